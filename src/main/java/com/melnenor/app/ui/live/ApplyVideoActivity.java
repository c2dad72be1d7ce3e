/*
 * Shows the screen where a user applies for permission to publish videos, and reflects the
 * server's review status. Every resume re-queries the application status. The response decides
 * whether the application form or a result panel is shown, and fills in the form's image, HTML
 * description, background colour, button label and title. Tapping the apply button submits a
 * request and, on success, queries the status again so the panel updates. The custom title bar and
 * a floating back button take turns being visible: scrolling, the result panel and a load error
 * each decide which of the two is shown.
 */
package com.melnenor.app.ui.live;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.live.LiveApplyDesEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;

public class ApplyVideoActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.toolbar_open_back)
    View toolbar_open_back;
    @BindView(R.id.layout_toolbar_root)
    View layout_toolbar_root;
    @BindView(R.id.apply_info_scrollView)
    NestedScrollView apply_info_scrollView;
    @BindView(R.id.layout_apply_info_bg)
    View layout_apply_info_bg;
    @BindView(R.id.apply_des_pic)
    ImageView apply_des_pic;
    @BindView(R.id.apply_des_content)
    TextView apply_des_content;
    @BindView(R.id.apply_result_layout)
    View apply_result_layout;
    @BindView(R.id.apply_result_pic)
    ImageView apply_result_pic;
    @BindView(R.id.apply_result_text)
    TextView apply_result_text;
    @BindView(R.id.apply_result_bt)
    TextView apply_result_bt;
    @BindView(R.id.tv_apply_live_permission)
    TextView tv_apply_live_permission;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_live;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        setStatusBar(3);

        titleBar.setTitle("申请视频主");
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setFinishActivity(this);
        titleBar.applyStyle();
        // Starts with the floating back button in place of the title bar; the scroll listener,
        // showApplyResult and the error path swap them later.
        titleBar.setVisibility(View.GONE);
        toolbar_open_back.setVisibility(View.VISIBLE);

        // The loading view covers the page until the first status response arrives; its reload
        // callback repeats the status query after an error.
        pageLoading.showLoading();
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadApplyInfo();
            }
        });
        tv_apply_live_permission.setText("申请发布视频权限");

        // The threshold is half of 20dp, using integer division. At a density of 3 this is 60px,
        // so a scrollY up to 30 keeps the floating back button and 31 or more shows the full title
        // bar.
        int toolbarOpenBottom = CommonUtils.dip2px(mContext, 20.0F);
        apply_info_scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (scrollY <= toolbarOpenBottom / 2) {
                    toolbar_open_back.setVisibility(View.VISIBLE);
                    titleBar.setVisibility(View.GONE);
                } else {
                    toolbar_open_back.setVisibility(View.GONE);
                    titleBar.setVisibility(View.VISIBLE);
                }
            }
        });

        initSections();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Querying here rather than in initView refreshes the status whenever the user comes back
        // to this screen, for example after returning from another page.
        loadApplyInfo();
    }

    @OnClick({R.id.toolbar_open_back, R.id.tv_apply_live_permission})
    public void onViewClicked(View view) {
        // Both IDs are wired to this method in the binding class; any other view ID falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.toolbar_open_back:
                finish();
                break;
            case R.id.tv_apply_live_permission:
                applyForVideo();
                break;
        }
    }

    /**
     * Submits the application behind a progress dialog, which is dismissed on both success and
     * error. On success the status is fetched again so the result panel reflects the new state; on
     * error the server's message is shown as a toast.
     */
    private void applyForVideo() {
        showProgressDialog();
        RequestManager.videoApply(new SimpleHttpCallback<BaseEntity>(mContext) {

            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ToastUtils.show(mContext, "已申请，请等待审核");
                loadApplyInfo();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void loadApplyInfo() {
        // The status query goes through the library-level RequestManager, not the app-level one
        // that applyForVideo uses.
        com.belrovio.manager.RequestManager.videoApplyInfo(new SimpleHttpCallback<LiveApplyDesEntity>(mContext) {
            @Override
            public void success(LiveApplyDesEntity entity) {
                applyInfoSuccess(entity);
            }

            // Handles status 0 by showing the form, 1 as pending, 2 as rejected and 3 as approved;
            // any other value leaves the result panel as it was. The server message is set first
            // and replaced by a default text only when it is empty. Each handled status except 0
            // reassigns the result button's click listener, so only the latest response's action
            // applies.
            public void applyInfoSuccess(LiveApplyDesEntity entity) {
                super.success(entity);

                // Removes the loading or error overlay as soon as a successful response arrives.
                pageLoading.setVisibility(View.GONE);

                int vod_apply_status = entity.getStatus();
                String vod_apply_msg = StringUtils.nullToEmpty(entity.getMsg());
                apply_result_text.setText(vod_apply_msg);

                // Status 0 shows no result panel, so the form and the apply button stay reachable.
                if (vod_apply_status == 0) {
                    showApplyResult(false);
                } else if (vod_apply_status == 1) {
                    showApplyResult(true);
                    apply_result_pic.setImageResource(R.mipmap.ic_attestation_wait);
                    if (TextUtils.isEmpty(vod_apply_msg)) {
                        apply_result_text.setText("等待审核");
                    }
                    apply_result_bt.setText("确认");
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                } else if (vod_apply_status == 2) {
                    showApplyResult(true);
                    apply_result_pic.setImageResource(R.mipmap.ic_attestation_fail);
                    if (TextUtils.isEmpty(vod_apply_msg)) {
                        apply_result_text.setText("审核失败");
                    }
                    apply_result_bt.setText("重新申请");
                    // Rejected: the button only hides the panel and reveals the form again;
                    // nothing is sent until the apply button is tapped.
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showApplyResult(false);
                        }
                    });
                } else if (vod_apply_status == 3) {
                    showApplyResult(true);
                    apply_result_pic.setImageResource(R.mipmap.ic_attestation_succeed);
                    if (TextUtils.isEmpty(vod_apply_msg)) {
                        apply_result_text.setText("申请成功");
                    }
                    apply_result_bt.setText("确认");
                    // Approved: confirming broadcasts USER_CHANGE over the event bus, opens the
                    // video publish page and closes this screen.
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBusManager.getInstance().post(new EventBusBean("USER_CHANGE"));
                            PageManager.openPublishVideo(mContext);
                            finish();
                        }
                    });
                }

                ImageLoader.loadImage(mContext, apply_des_pic, entity.getVod_apply_image());
                // The content is rendered as HTML; an empty or null value hides the text view
                // entirely.
                if (!TextUtils.isEmpty(entity.getVod_apply_content())) {
                    apply_des_content.setText(Html.fromHtml(entity.getVod_apply_content()));
                    apply_des_content.setVisibility(View.VISIBLE);
                } else {
                    apply_des_content.setVisibility(View.GONE);
                }
                // The server's colour string is parsed, with white given as the default value.
                layout_apply_info_bg.setBackgroundColor(ColorUtils.parseColorOrDefault(entity.getVod_apply_back_color(), ColorUtils.parseColor("#FFFFFF")));

                // The button label and page title keep the defaults set in initView when the
                // server sends empty values.
                String vod_apply_btn_value = entity.getVod_apply_btn_value();
                if (!TextUtils.isEmpty(vod_apply_btn_value)) {
                    tv_apply_live_permission.setText(vod_apply_btn_value);
                }
                if (!TextUtils.isEmpty(entity.getVod_apply_title())) {
                    titleBar.setTitle(entity.getVod_apply_title());
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Shows the error in the loading view, whose reload listener retries the query.
                // The title bar, which can finish the activity, takes the place of the floating
                // back button.
                pageLoading.showError(code, msg);
                titleBar.setVisibility(View.VISIBLE);
                toolbar_open_back.setVisibility(View.GONE);

            }
        });
    }

    /**
     * The result panel and the toolbar mode change together: showing the panel uses the title bar,
     * and hiding it brings back the floating back button. A later scroll can still swap them
     * through the scroll listener.
     */
    private void showApplyResult(boolean show) {
        apply_result_layout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            titleBar.setVisibility(View.VISIBLE);
            toolbar_open_back.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.GONE);
            toolbar_open_back.setVisibility(View.VISIBLE);
        }
    }

    private void initSections() {
        prepareContent();
        prepareFooter();
        prepareListeners();
    }

    private void prepareContent() {
        return;
    }

    private void prepareFooter() {
        return;
    }

    private void prepareListeners() {
        return;
    }
}
