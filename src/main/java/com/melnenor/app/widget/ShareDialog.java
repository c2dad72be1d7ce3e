/*
 * A bottom-anchored share dialog. The type given at construction decides, in onCreate, which copy,
 * save, QQ and mini entries are visible and how some labels read. Every entry's click goes to
 * onClick, which reports the matching ShareMedia to the listener and then dismisses. The window is
 * dimmed behind, sits at the bottom and closes on outside touches.
 */
package com.melnenor.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrovio.manager.ShareMedia;
import com.melnenor.app.R;

/**
 * 类说明：分享dialog
 */
public class ShareDialog extends Dialog implements View.OnClickListener {


    private String shareType = "";
    /**
     * Must be set before the user picks a share entry, because onClick calls it without a null
     * check.
     */
    private ShareMediaSelectListener listener;
    private boolean hideQq = false;//是否隐藏QQ分享

    public ShareDialog(Context context, int theme) {
        super(context, theme);
    }

    public ShareDialog(Context context) {
        this(context, R.style.list_dialog_style);
    }

    public ShareDialog(Context context, String type) {
        this(context, R.style.list_dialog_style);
        // Stored after the chained constructor. onCreate reads it when the dialog is first
        // created, so only a value given here counts.
        this.shareType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popw_share_bottom);
        View rlDis=findViewById(R.id.rl_dis);
        View imCopy = findViewById(R.id.pop_share_save_url);
        View tvCopy = findViewById(R.id.pop_share_save);
        View imQQ = findViewById(R.id.pop_share_QQ);
        View imQQZone = findViewById(R.id.pop_share_QQZone);
        View imWeixin = findViewById(R.id.pop_share_weixin);
        View imWeChat = findViewById(R.id.pop_share_weixin_circle);
        View imMini = findViewById(R.id.pop_share_mini);
        TextView tvSave = (TextView) findViewById(R.id.tv_save);
        TextView tvCopyText = (TextView)findViewById(R.id.tv_copy_text);

        if (hideQq) {
            imQQ.setVisibility(View.GONE);
            imQQZone.setVisibility(View.GONE);
        }

        // An empty type hides both copy entries, and a non-empty type matching no branch leaves
        // every entry as the layout declares it. Only goodsPlatform shows the mini entry
        // explicitly, and both vipShop and goodsPlatform hide the two QQ entries.
        if (TextUtils.isEmpty(shareType)) {
            imCopy.setVisibility(View.GONE);
            tvCopy.setVisibility(View.GONE);
        } else if (TextUtils.equals(shareType, "url")) {
            tvCopy.setVisibility(View.GONE);
            imCopy.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(shareType, "pic")) {
            tvCopy.setVisibility(View.VISIBLE);
            imCopy.setVisibility(View.GONE);
            tvSave.setText("保存相册");
        } else if (TextUtils.equals(shareType, "vipShop")) {
            imCopy.setVisibility(View.VISIBLE);
            imQQ.setVisibility(View.GONE);
            imQQZone.setVisibility(View.GONE);
            tvCopy.setVisibility(View.GONE);
            tvCopyText.setText("复制文案");
        } else if (TextUtils.equals(shareType, "goodsPlatform")) {
            imQQ.setVisibility(View.GONE);
            tvCopy.setVisibility(View.GONE);
            imQQZone.setVisibility(View.GONE);
            imCopy.setVisibility(View.VISIBLE);
            imMini.setVisibility(View.VISIBLE);
        }

        // rl_dis only dismisses; every other entry reports a medium first.
        rlDis.setOnClickListener(this);
        imCopy.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
        imQQ.setOnClickListener(this);
        imQQZone.setOnClickListener(this);
        imWeixin.setOnClickListener(this);
        imWeChat.setOnClickListener(this);
        imMini.setOnClickListener(this);

        Window window = getWindow();
        // 底部显示
        window.setGravity(Gravity.BOTTOM);
        // wl is written again below and then handed to onWindowAttributesChanged, which applies
        // the bottom gravity and full height.
        WindowManager.LayoutParams wl = window.getAttributes();
        // dimAmount 0.5 takes effect together with FLAG_DIM_BEHIND, darkening the content behind
        // the dialog by half.
        wl.dimAmount = 0.5f;
        window.setAttributes(wl);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // ALT_FOCUSABLE_IM flips the window's focusability for the input method, so the dialog
        // does not become the keyboard's target.
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        wl.x = 0;
        wl.y = -1000;
        wl.gravity = Gravity.BOTTOM;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.onWindowAttributesChanged(wl);
        //点击外部可以dismiss
        setCanceledOnTouchOutside(true);
    }

    /**
     * 设置分享监听
     * @param listener
     */
    public void setListener(ShareMediaSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The QQ Zone entry reports SYSTEM_OS rather than a QQ-specific value. Each branch
        // notifies before dismissing, and ids outside these cases are ignored.
        switch (v.getId()) {
            case R.id.rl_dis:
                dismiss();
                break;
            case R.id.pop_share_QQ:
                listener.onMediaSelected(ShareMedia.QQ);
                dismiss();
                break;
            case R.id.pop_share_QQZone:
                listener.onMediaSelected(ShareMedia.SYSTEM_OS);
                dismiss();
                break;
            case R.id.pop_share_weixin:
                listener.onMediaSelected(ShareMedia.WEIXIN_FRIENDS);
                dismiss();
                break;
            case R.id.pop_share_weixin_circle:
                listener.onMediaSelected(ShareMedia.WEIXIN_MOMENTS);
                dismiss();
                break;
            case R.id.pop_share_save_url:
                listener.onMediaSelected(ShareMedia.COPY_TEXT);
                dismiss();
                break;
            case R.id.pop_share_save:
                listener.onMediaSelected(ShareMedia.SAVE_LOCAL);
                dismiss();
                break;
            case R.id.pop_share_mini:
                 listener.onMediaSelected(ShareMedia.SHARE_MINI);
                 dismiss();
                 break;
        }
    }

    /**
     * 分享选择监听
     */
    public interface ShareMediaSelectListener {
        /**
         * Receives the chosen medium once per click, just before the dialog closes.
         */
        void onMediaSelected(ShareMedia media);
    }
}
