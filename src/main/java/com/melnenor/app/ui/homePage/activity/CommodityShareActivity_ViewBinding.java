/*
 * Wires a CommodityShareActivity to its layout. The constructor looks up each required view in the
 * given root and stores typed references in the activity's fields. It also attaches debounced
 * click listeners that all forward to the activity's single onViewClicked handler. The eight
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners later. Construction comes first and unbind once afterwards: unbind clears the
 * activity's view fields and those listeners, and a second call fails.
 */
package com.melnenor.app.ui.homePage.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class CommodityShareActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null then marks the bindings as
     * already cleared.
     */
    private CommodityShareActivity target;
    /**
     * Clickable views are held here only so unbind can remove their listeners. Five of them (the
     * share targets and copy text) get no field on the activity at all.
     */
    private View shareCopywritingCopyView;
    private View shareSaveView;
    private View allSelectView;
    private View shareWeixinView;
    private View shareWeixinCircleView;
    private View shareQqView;
    private View shareQqZoneView;
    private View shareCopyTextView;

    @UiThread
    public CommodityShareActivity_ViewBinding(final CommodityShareActivity target, View source) {
        this.target = target;

        // Each findRequired lookup throws if the id is missing from source, using the quoted
        // description in its message. A layout that drops one of these ids therefore fails here at
        // bind time rather than later through a null field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.tv_share_copywriting = Utils.findRequiredViewAsType(source, R.id.tv_share_copywriting, "field 'tv_share_copywriting'", EditText.class);
        target.pic_recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_share_pic_recyclerView, "field 'pic_recyclerView'", RecyclerView.class);
        target.tvGetCommission = Utils.findRequiredViewAsType(source, R.id.tv_get_commission, "field 'tvGetCommission'", TextView.class);
        // view is reused for every clickable lookup: found untyped, cast where the activity keeps
        // a typed field, then saved for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_share_copywriting_copy, "field 'tvShareCopywritingCopy' and method 'onViewClicked'");
        target.tvShareCopywritingCopy = Utils.castView(view, R.id.tv_share_copywriting_copy, "field 'tvShareCopywritingCopy'", RoundGradientTextView2.class);
        shareCopywritingCopyView = view;
        // The debounced listener filters rapid repeated clicks. Every clickable view forwards to
        // the same onViewClicked, which has to tell them apart by the clicked view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_share_save, "field 'pop_share_save' and method 'onViewClicked'");
        target.pop_share_save = Utils.castView(view, R.id.pop_share_save, "field 'pop_share_save'", RoundGradientTextView2.class);
        shareSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.share_goods_award_hint_1 = Utils.findRequiredViewAsType(source, R.id.share_goods_award_hint_1, "field 'share_goods_award_hint_1'", TextView.class);
        target.share_goods_award_hint_2 = Utils.findRequiredViewAsType(source, R.id.share_goods_award_hint_2, "field 'share_goods_award_hint_2'", TextView.class);
        target.tv_pic_select_num = Utils.findRequiredViewAsType(source, R.id.tv_pic_select_num, "field 'tv_pic_select_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pop_all_select, "field 'popAllSelect' and method 'onViewClicked'");
        target.popAllSelect = Utils.castView(view, R.id.pop_all_select, "field 'popAllSelect'", RoundGradientTextView2.class);
        allSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerViewBtn = Utils.findRequiredViewAsType(source, R.id.recycler_view_btn, "field 'recyclerViewBtn'", RecyclerView.class);
        // Kept as a plain View with no cast and no listener, so any view type with this id
        // satisfies the binding.
        target.share_mini_program = Utils.findRequiredView(source, R.id.share_mini_program, "field 'share_mini_program'");
        // From here on, the share-target views are bound only for their click handler; the
        // activity receives no field for them.
        view = Utils.findRequiredView(source, R.id.pop_share_weixin, "method 'onViewClicked'");
        shareWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_share_weixin_circle, "method 'onViewClicked'");
        shareWeixinCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_share_QQ, "method 'onViewClicked'");
        shareQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_share_QQZone, "method 'onViewClicked'");
        shareQqZoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pop_share_copy_text, "method 'onViewClicked'");
        this.shareCopyTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Because of CallSuper, a subclass that overrides unbind must still call this version so these
     * references get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the activity reachable for clearing its fields after this object's
        // reference is dropped.
        CommodityShareActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to views in the bound layout.
        target.titleBar = null;
        target.tv_share_copywriting = null;
        target.pic_recyclerView = null;
        target.tvGetCommission = null;
        target.tvShareCopywritingCopy = null;
        target.pop_share_save = null;
        target.share_goods_award_hint_1 = null;
        target.share_goods_award_hint_2 = null;
        target.tv_pic_select_num = null;
        target.popAllSelect = null;
        target.recyclerViewBtn = null;
        target.share_mini_program = null;

        // Each anonymous listener captures the activity, so a listener left attached would keep it
        // reachable through its view. Removing all eight before dropping the saved views releases
        // them.
        shareCopywritingCopyView.setOnClickListener(null);
        shareCopywritingCopyView = null;
        shareSaveView.setOnClickListener(null);
        shareSaveView = null;
        allSelectView.setOnClickListener(null);
        allSelectView = null;
        shareWeixinView.setOnClickListener(null);
        shareWeixinView = null;
        shareWeixinCircleView.setOnClickListener(null);
        shareWeixinCircleView = null;
        shareQqView.setOnClickListener(null);
        shareQqView = null;
        shareQqZoneView.setOnClickListener(null);
        shareQqZoneView = null;
        this.shareCopyTextView.setOnClickListener(null);
        this.shareCopyTextView = null;
    }
}
