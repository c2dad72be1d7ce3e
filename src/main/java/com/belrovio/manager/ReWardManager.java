package com.belrovio.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.BaseEntity;
import com.belrovio.model.net.callback.SimpleHttpCallback;

/**
 * 搜索口令红包：搜索词等于口令时打开活动页
 */
public class ReWardManager {

    /** rewardCfg 接口的返回 */
    public static class RewardConfigEntity extends BaseEntity {
        private String reward_keyword;
        private String reward_link;
        private String reward_code;
        private String reward_url;
    }

    private static String rewardKeyword = "";
    private static String rewardCode = "";
    /** 口令对应的活动页 */
    public static String rewardLink = "";
    public static String rewardUrl = "";

    public static void init(Context context) {
        RequestManager.rewardConfig(new SimpleHttpCallback<RewardConfigEntity>(context) {
            @Override
            public void success(RewardConfigEntity entity) {
                rewardKeyword = nonNull(entity.reward_keyword);
                rewardLink = nonNull(entity.reward_link);
                rewardCode = nonNull(entity.reward_code);
                rewardUrl = nonNull(entity.reward_url);
            }
        });
    }

    private static String nonNull(String s) {
        return s == null ? "" : s.trim();
    }

    public static boolean isRewardKeyword(String keyword) {
        return !TextUtils.isEmpty(rewardKeyword) && !TextUtils.isEmpty(rewardLink) && rewardKeyword.equals(nonNull(keyword));
    }

    public static boolean isRewardCode(String keyword) {
        return !TextUtils.isEmpty(rewardCode) && !TextUtils.isEmpty(rewardUrl) && rewardCode.equals(nonNull(keyword));
    }
}
