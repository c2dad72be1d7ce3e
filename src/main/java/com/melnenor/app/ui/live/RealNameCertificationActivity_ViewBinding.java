/*
 * Connects RealNameCertificationActivity to its layout. It looks up each required view by id,
 * casts it to the field's type and assigns it. It also hooks the three card frames, tv_ver and
 * tv_service to onViewClicked through debounced click listeners. The clickable views are kept in
 * fields so unbind can remove their listeners. unbind nulls the activity's fields and this
 * object's own, and it can run only once; a second call throws.
 */
package com.melnenor.app.ui.live;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.EmptyView;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class RealNameCertificationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private RealNameCertificationActivity target;

    /**
     * References to the clickable views, held only so unbind can detach their listeners after the
     * activity fields are cleared.
     */
    private View viewCardPre;
    private View viewVer;
    private View viewCardBack;
    private View viewCardHand;
    private View viewService;

    @UiThread
    public RealNameCertificationActivity_ViewBinding(final RealNameCertificationActivity target, View source) {
        this.target = target;

        // Reused for every view that needs a click listener, whether or not it also fills a field.
        View view;
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.ivCardPre = Utils.findRequiredViewAsType(source, R.id.iv_card_pre, "field 'ivCardPre'", ImageView.class);
        // If the id is missing, Utils puts this description into the exception it throws. It names
        // both the field and the method that rely on this view.
        view = Utils.findRequiredView(source, R.id.fl_card_pre, "field 'flCardPre' and method 'onViewClicked'");
        target.flCardPre = Utils.castView(view, R.id.fl_card_pre, "field 'flCardPre'", FrameLayout.class);
        viewCardPre = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on a
        // card frame opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_card_back, "field 'flCardBack' and method 'onViewClicked'");
        target.flCardBack = Utils.castView(view, R.id.fl_card_back, "field 'flCardBack'", FrameLayout.class);
        viewCardBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivCardHand = Utils.findRequiredViewAsType(source, R.id.iv_card_hand, "field 'ivCardHand'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.fl_card_hand, "field 'flCardHand' and method 'onViewClicked'");
        target.flCardHand = Utils.castView(view, R.id.fl_card_hand, "field 'flCardHand'", FrameLayout.class);
        viewCardHand = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivCardDemo = Utils.findRequiredViewAsType(source, R.id.iv_card_demo, "field 'ivCardDemo'", ImageView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
        target.apply_result_layout = Utils.findRequiredView(source, R.id.apply_result_layout, "field 'apply_result_layout'");
        target.apply_result_pic = Utils.findRequiredViewAsType(source, R.id.apply_result_pic, "field 'apply_result_pic'", ImageView.class);
        target.apply_result_text = Utils.findRequiredViewAsType(source, R.id.apply_result_text, "field 'apply_result_text'", TextView.class);
        target.apply_result_msg = Utils.findRequiredViewAsType(source, R.id.apply_result_msg, "field 'apply_result_msg'", TextView.class);
        target.apply_result_bt = Utils.findRequiredViewAsType(source, R.id.apply_result_bt, "field 'apply_result_bt'", TextView.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
        // tv_ver and tv_service have no field in the activity; they only get a listener that
        // forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_ver, "method 'onViewClicked'");
        viewVer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
        viewService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * The target is copied to a local and this.target is cleared before anything else. A repeated
     * call then sees null and throws instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        RealNameCertificationActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mytitlebar = null;
        target.ivCardPre = null;
        target.flCardPre = null;
        target.ivCardBack = null;
        target.flCardBack = null;
        target.ivCardHand = null;
        target.flCardHand = null;
        target.ivCardDemo = null;
        target.etName = null;
        target.etCardNum = null;
        target.apply_result_layout = null;
        target.apply_result_pic = null;
        target.apply_result_text = null;
        target.apply_result_msg = null;
        target.apply_result_bt = null;
        target.pageLoading = null;
        // Removing the listeners drops the views' references to the activity held through the
        // anonymous listener classes.
        viewCardPre.setOnClickListener(null);
        this.viewCardPre = null;
        viewCardBack.setOnClickListener(null);
        this.viewCardBack = null;
        viewCardHand.setOnClickListener(null);
        this.viewCardHand = null;
        viewVer.setOnClickListener(null);
        this.viewVer = null;
        viewService.setOnClickListener(null);
        this.viewService = null;
    }
}
