/*
 * A BaseEntity carrying three Strings named miniPath, miniId and miniProgramType, each null until
 * its setter runs, with no checks on any value.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;

public class LiveMIniShareEntity extends BaseEntity {

    /**
     * miniPath 高佣卷小程序路径
     * miniId : 小程序ID
     * miniProgramType : 小程序版本类型 0:正式版, 1:开发版, 2:体验版
     */

    private String miniPath;
    private String miniId;
    /**
     * Held as a String, so the type codes listed above are compared as text, for example "0"
     * rather than 0, and null must be handled when unset.
     */
    private String miniProgramType;

    public String getMiniPath() {
        return miniPath;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }

    public String getMiniId() {
        return miniId;
    }

    public void setMiniId(String miniId) {
        this.miniId = miniId;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public void setMiniProgramType(String miniProgramType) {
        this.miniProgramType = miniProgramType;
    }
}
