package com.belrovio.entity;

import java.io.Serializable;

/**
 * 接口返回的公共部分：rsp_code 为 1 表示成功
 */
public class BaseEntity implements Serializable {

    private int rsp_code;
    private String rsp_msg;
    private String rsp_data;

    public int getRsp_code() {
        return rsp_code;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }

    public String getRsp_data() {
        return rsp_data;
    }
}
