package com.melnenor.app.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.BaseEntity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.melnenor.app.entity.mine.ZFBInfoBean;

/**
 * 查询用户绑定的支付宝提现账号
 */
public class ZfbManager {
    public interface OnCheckListener {
        void onLoaded(ZFBInfoBean zfbInfo);

        void onEmpty();
    }

    public ZfbManager(Context context, final OnCheckListener listener) {
        RequestManager.userWithdraw(new SimpleHttpCallback<ZfbAccountEntity>(context) {
            @Override
            public void success(ZfbAccountEntity entity) {
                super.success(entity);
                if (TextUtils.isEmpty(entity.withdraw_to)) {
                    listener.onEmpty();
                    return;
                }
                ZFBInfoBean info = new ZFBInfoBean();
                info.setAccount(entity.withdraw_to);
                info.setName(entity.realname);
                listener.onLoaded(info);
            }

            @Override
            public void error(int code, String msg) {
                listener.onEmpty();
            }
        });
    }

    /** /api/user/UserWithdraw 的返回：提现账号与真实姓名 */
    public static class ZfbAccountEntity extends BaseEntity {
        private String withdraw_to;
        private String realname;
    }
}
