/*
 * Collects an invitation code to finish sign-up, either phone registration or WeChat binding,
 * using phone, SMS code and WeChat data from the launching intent. Typing is debounced through a
 * Handler: one second after the last edit, the inviter's profile is fetched. The confirm button is
 * enabled only when that lookup succeeds. A scanned QR code is sent to the server, and the
 * returned code is written into the field, which triggers the same lookup. The confirm and skip
 * buttons choose phone registration when no WeChat info was passed and a WeChat binding otherwise.
 * Success saves the user, posts EventBus events, sets RESULT_OK and finishes.
 */
package com.melnenor.app.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.PermissionManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.user.InvitationPersonInfoEntity;
import com.melnenor.app.manager.RequestManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zxing.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定邀请码界面
 */
public class BindInvitationCodeActivity extends BaseActivity {

	@BindView(R.id.titlebar)
	TitleBar titleBar;

	@BindView(R.id.et_invitation_code)
	EditText et_invitation_code;
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	@BindView(R.id.bind_invitation_code_login)
	TextView bindInvitationCodeLogin;
	@BindView(R.id.invita_person_layout)
	View invita_person_layout;
	@BindView(R.id.invita_person_photo)
	ImageView invita_person_photo;
	@BindView(R.id.invita_person_name)
	TextView invita_person_name;
	@BindView(R.id.tv_step)
	TextView tvStep;

	/**
	 * Created on the main thread, so delayed messages run on the UI thread. A message with what ==
	 * 1 carries the typed code to look up.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				Log.d("Handler-0000", "---------------------");
				loadInvitationPerson((String) msg.obj);
			}
		}
	};

	/**
	 * Read from the "TYPE" extra (default 0) and passed unchanged to register.
	 */
	private int type;

	String userPhone;
	String userIso;
	String smsCode;
	String inviteRequireCode;
	//微信登陆返回用户信息
	String wxUserInfo;

	@Override
	protected boolean isShowClip() {
		return false;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_bind_invitation_code;
	}

	@Override
	protected void initView() {
		type = getIntent().getIntExtra("TYPE", 0);
		userPhone = getIntent().getStringExtra("user_phone");
		userIso = getIntent().getStringExtra("user_iso");
		smsCode = getIntent().getStringExtra("user_sms_code");
		inviteRequireCode = getIntent().getStringExtra("invite_require_code");
		wxUserInfo = getIntent().getStringExtra("userWeixinInfo");

		titleBar.setFinishActivity(this);

		// The skip button is made visible only when the extra is exactly "0". Null or any other
		// value leaves the layout's own visibility.
		if (TextUtils.equals("0",inviteRequireCode)){
			tvStep.setVisibility(View.VISIBLE);
		}

		et_invitation_code.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// 输入停止一秒后再查询邀请人
				handler.removeCallbacksAndMessages(null);
				if (editable.toString().length() > 0) {
					Message msg = handler.obtainMessage();
					msg.what = 1;
					msg.obj = editable.toString();
					handler.sendMessageDelayed(msg, 1000);
				} else {
					// An emptied field disables confirm and hides the inviter card right away.
					bindInvitationCodeLogin.setEnabled(false);
					invita_person_layout.setVisibility(View.GONE);
				}
			}
		});


	}

	@OnClick({ R.id.bind_invitation_code_login, R.id.iv_scan_qr_code,R.id.tv_step})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.bind_invitation_code_login:
				// Empty WeChat info means the phone registration path. Both branches reject an
				// empty code with a toast.
				if (TextUtils.isEmpty(wxUserInfo)){
					String code = et_invitation_code.getText().toString();
					if(TextUtils.isEmpty(code)){
						ToastUtils.show(mContext, "请输入邀请码");
						return;
					}
					registerUser(code);
				}else{
					String code = et_invitation_code.getText().toString();
					if(TextUtils.isEmpty(code)){
						ToastUtils.show(mContext, "请输入邀请码");
						return;
					}
					bindWxPhone(code);
				}
				break;
			case R.id.iv_scan_qr_code:
				// The scan starts only after camera permission is granted. Request code 0 is
				// matched in onActivityResult.
				getPermissionManager().requestCameraPermission(new PermissionManager.PermissionResultListener() {
					@Override
					public void onGranted() {
						Intent intent = new Intent(BindInvitationCodeActivity.this,
								CaptureActivity.class);
						startActivityForResult(intent, 0);
					}
				});
				break;
			case R.id.tv_step:
			//跳过邀请码
			if (TextUtils.isEmpty(wxUserInfo)){
				registerUser("");
			}else {
				bindWxPhone("");
			}
			break;

			default:
		}
	}

	/**
	 * 注册
	 * @param inviteCode 邀请码
	 */
	private void registerUser(String inviteCode) {
		// The dialog is dismissed in both error and registerSuccess.
		showProgressDialog();
		RequestManager.register(type, userIso, userPhone, inviteCode, "", smsCode, "0",
				new SimpleHttpCallback<UserEntity>(mContext) {
					@Override
					public void success(UserEntity entity) {
						registerSuccess(entity);
					}

					@Override
					public void error(int errorCode, String message) {
						super.error(errorCode, message);
						ToastUtils.show(mContext, message);
						dismissProgressDialog();
					}

					// Posts "login" and then "REGISTER" before returning RESULT_OK to the caller.
					public void registerSuccess(UserEntity entity) {
						super.success(entity);
						dismissProgressDialog();
						UserManager.getInstance().saveUser(entity);
						EventBus.getDefault().post(new
								EventBusBean("login"));
						EventBus.getDefault().post
								(new EventBusBean("REGISTER"));
						setResult(Activity.RESULT_OK);
						finish();
					}
				});
	}

	/**
	 * 微信授权后绑定微信
	 */
	public void authWeixin() {
		// The platform info reaches WeixinAuthListener, which passes it to bindWeixinByMobile.
		UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new WeixinAuthListener(this));
	}

	/**
	 * Unlike the other success paths, this one posts only "login", not "REGISTER", and shows no
	 * progress dialog.
	 */
	final void bindWeixinByMobile(String userWeixinInfo) {
		RequestManager.mobilebindwx(userWeixinInfo, new SimpleHttpCallback<UserEntity>(mContext) {
			@Override
			public void success(UserEntity entity) {
				bindWeixinSuccess(entity);
			}

			@Override
			public void error(int errorCode, String message) {
				super.error(errorCode, message);
				ToastUtils.show(mContext, message);
			}

			public void bindWeixinSuccess(UserEntity entity) {
				UserManager.getInstance().saveUser(entity);
				EventBus.getDefault().post(new EventBusBean("login"));
				setResult(Activity.RESULT_OK);
				finish();
			}
		});
	}

	/* 二维码解析后 查询邀请码 */
	private void lookupInvitationCode(String inviteCode) {
		// Sends the scanned text to the server. The result fills the code field; setText fires the
		// TextWatcher, so the inviter lookup follows one second later.
		RequestManager.invitationCode(inviteCode, "", new SimpleHttpCallback<InvitationPersonInfoEntity>(mContext) {
			@Override
			public void success(InvitationPersonInfoEntity entity) {
				lookupSuccess(entity);
			}

			@Override
			public void error(int errorCode, String message) {
				super.error(errorCode, message);
				ToastUtils.show(mContext, message);
			}

			public void lookupSuccess(InvitationPersonInfoEntity entity) {
				super.success(entity);
				String invite_code = StringUtils.nullToEmpty(entity.getInvite_code());
				et_invitation_code.setText(invite_code);
				// Moves the cursor to the end of the inserted code.
				et_invitation_code.setSelection(invite_code.length());
			}
		});
	}

	/**
	 * Shows the inline spinner while fetching the inviter profile for the debounced code.
	 */
	private void loadInvitationPerson(String inviteCode) {
		progressBar.setVisibility(View.VISIBLE);
		RequestManager.invitationPersonInfo(inviteCode,
				new SimpleHttpCallback<InvitationPersonInfoEntity>
						(mContext) {
					@Override
					public void success(InvitationPersonInfoEntity entity) {
						personInfoSuccess(entity);
					}

					@Override
					public void error(int errorCode, String message) {
						// super.error is not called here. A failed lookup only hides the card and
						// disables confirm, with no toast.
						progressBar.setVisibility(View.INVISIBLE);
						bindInvitationCodeLogin.setEnabled(false);
						invita_person_layout.setVisibility(View.GONE);
					}

					public void personInfoSuccess(InvitationPersonInfoEntity entity) {
						super.success(entity);
						progressBar.setVisibility(View.INVISIBLE);
						// This is where the confirm button becomes enabled.
						bindInvitationCodeLogin.setEnabled(true);
						invita_person_layout.setVisibility(View.VISIBLE);
						ImageLoader.loadImage(mContext,invita_person_photo,
								entity.getAvatar(),R.drawable.icon_user_photo_default);
						invita_person_name.setText(StringUtils.nullToEmpty(entity.getNickname()));
					}
				});
	}

	private void bindWxPhone(String code) {
		// With no phone number, only the invitation code is bound to the WeChat account; otherwise
		// phone, SMS code and invitation code are bound together.
		if (TextUtils.isEmpty(userPhone)){
			bindWxInvitationCode(code);
		}else{
			RequestManager.wxBindPhone(userIso, wxUserInfo, userPhone, smsCode, code, 1, 0, new SimpleHttpCallback<UserEntity>(mContext) {
				@Override
				public void success(UserEntity entity) {
					bindWxPhoneSuccess(entity);
				}

				@Override
				public void error(int errorCode, String message) {
					super.error(errorCode, message);
					ToastUtils.show(mContext, message);
				}

				public void bindWxPhoneSuccess(UserEntity entity) {
					ToastUtils.show(mContext, "绑定成功");
					UserManager.getInstance().saveUser(entity);
					EventBus.getDefault().post(new EventBusBean("login"));
					EventBus.getDefault().post
							(new EventBusBean("REGISTER"));
					setResult(Activity.RESULT_OK);
					finish();
				}
			});
		}

	}
	
	private void bindWxInvitationCode(String code) {
		RequestManager.wxbindinvitecode(wxUserInfo, code, new SimpleHttpCallback<UserEntity>(mContext) {
			@Override
			public void success(UserEntity entity) {
				bindWxInvitationSuccess(entity);
			}

			@Override
			public void error(int errorCode, String message) {
				super.error(errorCode, message);
				ToastUtils.show(mContext, message);
			}

			public void bindWxInvitationSuccess(UserEntity entity) {
				ToastUtils.show(mContext, "绑定成功");
				UserManager.getInstance().saveUser(entity);
				EventBus.getDefault().post(new EventBusBean("login"));
				EventBus.getDefault().post
						(new EventBusBean("REGISTER"));
				setResult(Activity.RESULT_OK);
				finish();
			}
		});
	}
	

	/* 获取扫码结果 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for request code 0, the scan, is handled. An empty
		// "codedContent" is ignored.
		if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
			if (null != data) {
				String result = data.getStringExtra("codedContent");
				if (!TextUtils.isEmpty(result)) {
					lookupInvitationCode(result);
				}
			}

		}
	}

	@Override
	protected void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the annotated views to this activity right after super.onCreate.
		ButterKnife.bind(this);

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page name reported to the statistics manager; it matches the name used in onPause.
		StatisticsManager.onResume(mContext, "BindInvitationCodeActivity");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatisticsManager.onPause(mContext, "BindInvitationCodeActivity");
	}

}
