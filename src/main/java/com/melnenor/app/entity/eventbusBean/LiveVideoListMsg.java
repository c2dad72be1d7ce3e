package com.melnenor.app.entity.eventbusBean;

import com.belrovio.entity.live.VideoListEntity;
import java.util.List;

public class LiveVideoListMsg {
    private int pageNum;
    private boolean success;
    private List<VideoListEntity.VideoInfoBean> list;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setList(List<VideoListEntity.VideoInfoBean> list) {
        this.list = list;
    }
}
