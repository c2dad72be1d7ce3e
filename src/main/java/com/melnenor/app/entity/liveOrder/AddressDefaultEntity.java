/*
 * Wraps one address record, held as AddressListEntity's nested AddressInfoBean type, behind a
 * single getter and setter.
 */
package com.melnenor.app.entity.liveOrder;

import com.belrovio.entity.BaseEntity;

public class AddressDefaultEntity extends BaseEntity {
    private AddressListEntity.AddressInfoBean address;

    public AddressListEntity.AddressInfoBean getAddress() {
        return address;
    }

    public void setAddress(AddressListEntity.AddressInfoBean address) {
        this.address = address;
    }
}
