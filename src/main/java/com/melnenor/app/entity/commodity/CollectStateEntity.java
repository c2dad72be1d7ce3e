/*
 * Carries one int collect flag for a goods detail, which reads 0 (the not-collected case) when
 * unset.
 */
package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;

/**商品详情   商品收藏状态实体**/
public class CollectStateEntity extends BaseEntity {

    //收藏状态1已经收藏0没有收藏
    private int is_collect;




    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }
}
