/*
 * A CommodityInfoBean holding a thumbnail URL, a list of image URLs, a VideoInfoBean and a
 * first-picture flag. Which constructor runs decides the starting state: the three-argument one
 * seeds the list with the thumbnail, while the two-argument one leaves both null. Callers of
 * getM_list or getM_thumUrl must therefore handle null.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.VideoInfoBean;

import java.util.ArrayList;

public class DetailHeadImgModuleEntity extends CommodityInfoBean {

    private String m_thumUrl;

    private VideoInfoBean m_videoInfoBean;

    private ArrayList<String> m_list;

    private boolean m_isShowFirstPic;

    public boolean isM_isShowFirstPic() {
        return m_isShowFirstPic;
    }

    public void setM_isShowFirstPic(boolean m_isShowFirstPic) {
        this.m_isShowFirstPic = m_isShowFirstPic;
    }

    /**
     * Returns the stored list itself, not a copy, so additions made by a caller change this
     * entity's list.
     */
    public ArrayList<String> getM_list() {
        return m_list;
    }

    public void setM_list(ArrayList<String> m_list) {
        this.m_list = m_list;
    }

    public String getM_thumUrl() {
        return m_thumUrl;
    }

    public void setM_thumUrl(String m_thumUrl) {
        this.m_thumUrl = m_thumUrl;
    }

    /**
     * Builds a fresh one-element list holding thumUrl; if thumUrl is null the list still has size
     * 1, holding null.
     */
    public DetailHeadImgModuleEntity(int itemType, int spanSize, String thumUrl) {
        super(itemType, spanSize);
        this.m_thumUrl = thumUrl;
        ArrayList<String> list = new ArrayList<>();
        list.add(thumUrl);
        m_list = list;
    }

    /**
     * Leaves m_thumUrl, m_list and m_videoInfoBean null and m_isShowFirstPic false until their
     * setters run.
     */
    public DetailHeadImgModuleEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }

    public VideoInfoBean getM_videoInfoBean() {
        return m_videoInfoBean;
    }

    public void setM_videoInfoBean(VideoInfoBean m_videoInfoBean) {
        this.m_videoInfoBean = m_videoInfoBean;
    }
}
