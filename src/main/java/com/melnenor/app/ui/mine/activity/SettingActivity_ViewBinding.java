/*
 * Connects SettingActivity to the views of its settings screen. The constructor looks up each view
 * by resource id inside source, stores the typed view into a field of the activity, and for
 * clickable rows saves the raw View here and attaches a debouncing listener that forwards every
 * click to the activity's single onViewClicked(View). unbind() reverses this: it clears the
 * activity's view fields, detaches every listener and drops the saved Views. It must be called at
 * most once after construction, and a second call throws.
 */
package com.melnenor.app.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.widget.ItemButtonLayout;
import com.melnenor.app.widget.LongclickView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() also uses it as the "already cleared"
   * flag, so it must not be reset anywhere else.
   */
  private SettingActivity target;

  /**
   * Each viewSetting* field keeps the exact View that received a listener, so unbind() can detach
   * it without a second lookup, including for ids the activity has no field for.
   */
  private View viewSettingPhoto;

  private View viewSettingNickName;

  private View viewSettingBindPhone;

  private View viewSettingBindZfb;

  private View viewSettingBindWx;

  private View viewSettingClearCache;

  private View viewSettingTaobaoAuthorization;

  private View viewSettingTaobaoBeian;

  private View viewSettingUserLogout;

  private View viewSettingAboutUs;

  private View viewSettingWechatNum;

  private View viewSettingEditPayPwd;

  private View viewSettingPrivacy;

  private View viewSettingPersonalRecommend;

  private View viewSettingPushNotice;

  /**
   * Like viewSettingEditPwd, this is the only reference to its view: the activity has no matching
   * field.
   */
  private View viewSettingChangePhoto;

  private View viewSettingEditPwd;

  /**
   * Must run on the UI thread with a source that contains every id below. The ButterKnife
   * "required" lookups fail with an exception that quotes the description string if an id is
   * absent, and the cast helpers fail if the view has another type.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused as a scratch slot for each clickable view in turn, and copied into its viewSetting*
    // field before it is overwritten.
    View view;
    // Title bar is only bound, with no listener, so unbind() nulls the field and there is no saved
    // View to clean up.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    // Lookup and cast are done in two steps because the same untyped View is needed both for the
    // typed activity field and as the host of the click listener.
    view = Utils.findRequiredView(source, R.id.setting_photo, "field 'setting_photo' and method 'onViewClicked'");
    target.setting_photo = Utils.castView(view, R.id.setting_photo, "field 'setting_photo'", ImageView.class);
    viewSettingPhoto = view;
    // Debouncing drops a repeat click that arrives before the previous one has been handled. This
    // keeps a double tap from running the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor parameter, not this.target, so clearing the field in
        // unbind() does not silence this listener; only the setOnClickListener(null) calls there
        // do. onViewClicked must tell the rows apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_nickName, "field 'setting_nickName' and method 'onViewClicked'");
    target.setting_nickName = Utils.castView(view, R.id.setting_nickName, "field 'setting_nickName'", ItemButtonLayout.class);
    viewSettingNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for access only; no click is wired here, so any interaction with this view is handled
    // by the activity itself.
    target.mine_bt_custom = Utils.findRequiredViewAsType(source, R.id.mine_bt_custom, "field 'mine_bt_custom'", LongclickView.class);
    view = Utils.findRequiredView(source, R.id.setting_bind_phone, "field 'settingBindPhone' and method 'onViewClicked'");
    target.settingBindPhone = Utils.castView(view, R.id.setting_bind_phone, "field 'settingBindPhone'", ItemButtonLayout.class);
    viewSettingBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_bind_zfb, "field 'settingBindZfb' and method 'onViewClicked'");
    target.settingBindZfb = Utils.castView(view, R.id.setting_bind_zfb, "field 'settingBindZfb'", ItemButtonLayout.class);
    viewSettingBindZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_bind_wx, "field 'settingBindWx' and method 'onViewClicked'");
    target.settingBindWx = Utils.castView(view, R.id.setting_bind_wx, "field 'settingBindWx'", ItemButtonLayout.class);
    viewSettingBindWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_cache, "field 'settingClearCache' and method 'onViewClicked'");
    target.settingClearCache = Utils.castView(view, R.id.setting_clear_cache, "field 'settingClearCache'", ItemButtonLayout.class);
    viewSettingClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_taobao_authorization, "field 'settingTaobaoAuthorization' and method 'onViewClicked'");
    target.settingTaobaoAuthorization = Utils.castView(view, R.id.setting_taobao_authorization, "field 'settingTaobaoAuthorization'", ItemButtonLayout.class);
    viewSettingTaobaoAuthorization = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_taobao_beian, "field 'settingTaobaoBeian' and method 'onViewClicked'");
    target.settingTaobaoBeian = Utils.castView(view, R.id.setting_taobao_beian, "field 'settingTaobaoBeian'", ItemButtonLayout.class);
    viewSettingTaobaoBeian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The logout row is cast to TextView rather than ItemButtonLayout; changing its layout element
    // to a type that is not a TextView makes this cast fail at bind time.
    view = Utils.findRequiredView(source, R.id.setting_user_logout, "field 'settingUserLogout' and method 'onViewClicked'");
    target.settingUserLogout = Utils.castView(view, R.id.setting_user_logout, "field 'settingUserLogout'", TextView.class);
    viewSettingUserLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_us, "field 'settingAboutUs' and method 'onViewClicked'");
    target.settingAboutUs = Utils.castView(view, R.id.setting_about_us, "field 'settingAboutUs'", ItemButtonLayout.class);
    viewSettingAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_wechat_num, "field 'settingWechatNum' and method 'onViewClicked'");
    target.settingWechatNum = Utils.castView(view, R.id.setting_wechat_num, "field 'settingWechatNum'", ItemButtonLayout.class);
    viewSettingWechatNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_edit_pay_pwd, "field 'setting_edit_pay_pwd' and method 'onViewClicked'");
    target.setting_edit_pay_pwd = Utils.castView(view, R.id.setting_edit_pay_pwd, "field 'setting_edit_pay_pwd'", ItemButtonLayout.class);
    viewSettingEditPayPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_privacy, "field 'settingPrivacy' and method 'onViewClicked'");
    target.settingPrivacy = Utils.castView(view, R.id.setting_privacy, "field 'settingPrivacy'", ItemButtonLayout.class);
    viewSettingPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_personal_recommend, "field 'settingPersonalRecommend' and method 'onViewClicked'");
    target.settingPersonalRecommend = Utils.castView(view, R.id.setting_personal_recommend, "field 'settingPersonalRecommend'", ItemButtonLayout.class);
    viewSettingPersonalRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_push_notice, "field 'setting_push_notice' and method 'onViewClicked'");
    target.setting_push_notice = Utils.castView(view, R.id.setting_push_notice, "field 'setting_push_notice'", ItemButtonLayout.class);
    viewSettingPushNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only binding: the description names just the method, and the view is kept only in
    // viewSettingChangePhoto.
    view = Utils.findRequiredView(source, R.id.setting_change_photo, "method 'onViewClicked'");
    viewSettingChangePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Also click-only, so edit-password taps reach onViewClicked while the activity holds no
    // reference to this view.
    view = Utils.findRequiredView(source, R.id.setting_edit_pwd, "method 'onViewClicked'");
    viewSettingEditPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Tears down in a fixed order: claim the target, null the activity fields, then detach
   * listeners. For example, the first call clears everything and the second finds this.target null
   * and throws "Bindings already cleared."
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled, so the rest of the method still reaches the
    // activity.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read as null, so code in the activity that touches
    // them after unbinding must check for null.
    target.titleBar = null;
    target.setting_photo = null;
    target.setting_nickName = null;
    target.mine_bt_custom = null;
    target.settingBindPhone = null;
    target.settingBindZfb = null;
    target.settingBindWx = null;
    target.settingClearCache = null;
    target.settingTaobaoAuthorization = null;
    target.settingTaobaoBeian = null;
    target.settingUserLogout = null;
    target.settingAboutUs = null;
    target.settingWechatNum = null;
    target.setting_edit_pay_pwd = null;
    target.settingPrivacy = null;
    target.settingPersonalRecommend = null;
    target.setting_push_notice = null;

    // Listeners are removed because they hold the activity through the captured parameter; without
    // this a late click could still call onViewClicked on a torn-down activity. These calls are
    // safe from null only because the guard above lets this block run once.
    viewSettingPhoto.setOnClickListener(null);
    viewSettingPhoto = null;
    viewSettingNickName.setOnClickListener(null);
    viewSettingNickName = null;
    viewSettingBindPhone.setOnClickListener(null);
    viewSettingBindPhone = null;
    viewSettingBindZfb.setOnClickListener(null);
    viewSettingBindZfb = null;
    viewSettingBindWx.setOnClickListener(null);
    viewSettingBindWx = null;
    viewSettingClearCache.setOnClickListener(null);
    viewSettingClearCache = null;
    viewSettingTaobaoAuthorization.setOnClickListener(null);
    viewSettingTaobaoAuthorization = null;
    viewSettingTaobaoBeian.setOnClickListener(null);
    viewSettingTaobaoBeian = null;
    viewSettingUserLogout.setOnClickListener(null);
    viewSettingUserLogout = null;
    viewSettingAboutUs.setOnClickListener(null);
    viewSettingAboutUs = null;
    viewSettingWechatNum.setOnClickListener(null);
    viewSettingWechatNum = null;
    viewSettingEditPayPwd.setOnClickListener(null);
    viewSettingEditPayPwd = null;
    viewSettingPrivacy.setOnClickListener(null);
    viewSettingPrivacy = null;
    viewSettingPersonalRecommend.setOnClickListener(null);
    viewSettingPersonalRecommend = null;
    viewSettingPushNotice.setOnClickListener(null);
    viewSettingPushNotice = null;
    // These last two views exist only in this class, so this is the sole place their listeners are
    // ever removed.
    viewSettingChangePhoto.setOnClickListener(null);
    viewSettingChangePhoto = null;
    viewSettingEditPwd.setOnClickListener(null);
    viewSettingEditPwd = null;
  }
}
