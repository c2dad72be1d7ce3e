/*
 * Extends BaseModuleEntity with one list of DouQuanBean.ListBean items; the getter returns the
 * stored list itself rather than a copy, so changes made through it are shared, and it is null
 * until setList runs.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.BaseModuleEntity;

import java.util.ArrayList;

public class CustomDouQuanEntity extends BaseModuleEntity {

    private ArrayList<DouQuanBean.ListBean> list;

    public ArrayList<DouQuanBean.ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<DouQuanBean.ListBean> list) {
        this.list = list;
    }

}
