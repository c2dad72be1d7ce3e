package com.belrovio.entity.live;

import com.belrovio.entity.BaseEntity;
import java.io.Serializable;

public class LiveRoomInfoEntity extends BaseEntity {
    private String room_nid;
    private String group_id;
    private String push_url;
    private playUrlInfo play_urls;
    private String account_id;
    private String gen_sig;
    private String live_bulletin;
    private int live_record_switch;

    public String getRoom_nid() {
        return room_nid;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getPush_url() {
        return push_url;
    }

    public playUrlInfo getPlay_urls() {
        return play_urls;
    }

    public String getAccount_id() {
        return account_id;
    }

    public String getGen_sig() {
        return gen_sig;
    }

    public String getLive_bulletin() {
        return live_bulletin;
    }

    public int getLive_record_switch() {
        return live_record_switch;
    }

    public static class playUrlInfo implements Serializable {
        private String rtmp;

        public String getRtmp() {
            return rtmp;
        }
    }
}
