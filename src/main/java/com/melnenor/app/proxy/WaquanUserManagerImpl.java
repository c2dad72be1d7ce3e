package com.melnenor.app.proxy;

import android.content.Context;

import com.belrovio.manager.UserManager;
import com.melnenor.app.AppConstants;

/**
 * App 侧的用户管理扩展：退出登录时清掉与用户相关的状态
 */
public class WaquanUserManagerImpl implements UserManager.IUserManager {
    @Override
    public void onLogout(Context context) {
        AppConstants.clickHairRingSwitch = false;
        AppConstants.isShareAwardDone = false;
        AppConstants.shareGoodsTaskDone = false;
    }
}
