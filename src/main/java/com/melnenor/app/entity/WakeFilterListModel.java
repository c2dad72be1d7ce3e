/*
 * Wraps a list of WakeFilterModel under BaseEntity; it is marked deprecated, so the compiler warns
 * wherever it is used.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

import java.util.List;

@Deprecated
public class WakeFilterListModel extends BaseEntity {

    private List<WakeFilterModel> data;

    public List<WakeFilterModel> getData() {
        return data;
    }

    public void setData(List<WakeFilterModel> data) {
        this.data = data;
    }
}
