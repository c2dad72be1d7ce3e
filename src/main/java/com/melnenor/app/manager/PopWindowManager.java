/*
 * Builds and shows three full-width popups under an anchor view: a search filter with price range
 * and two toggles, a four-column category grid, and a two-option sort list. Each popup reports the
 * user's choice through its own listener interface. All three are shown through
 * showPopupAsDropDown, which on API 24 and above sizes the popup to reach from the anchor's bottom
 * edge to the bottom of the screen. The filter popup keeps its working toggle values in the
 * instance fields pinkageFilter and tmallFilter, so those values belong to the manager rather than
 * to a single popup.
 */
package com.melnenor.app.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePopWindowManager;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.KeyboardUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.classify.CommodityClassifyEntity;
import com.melnenor.app.ui.homePage.adapter.CrazyTagListAdapter;

import java.util.List;

public class PopWindowManager extends BasePopWindowManager {

    public PopWindowManager(Context context) {
        super(context);
    }

    public static PopWindowManager create(Context context){
        return new PopWindowManager(context);
    }

    /**
     * Loads the current conditions into the views and keeps edits in the EditTexts and the two
     * filter fields; only the sure button turns them into a new bean for onConfirm.
     * filterConditionBean is read at once, so it must be non-null.
     */
    public PopupWindow createSearchFilterPopup(View anchorView, CommoditySearchFilterConditionBean filterConditionBean,
                                               CommoditySearchFilterPopOnClickListener CommoditySearchFilterPopOnClickListener) {
        final PopupWindow popupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_commodity_search_filter, null);

        TextView tv_reset = (TextView) view.findViewById(R.id.tv_search_reset);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_search_sure);
        View rl_dis = view.findViewById(R.id.rl_dis);
        EditText et_minPrice = (EditText) view.findViewById(R.id.pop_price_min);
        EditText et_maxPrice = (EditText) view.findViewById(R.id.pop_price_max);
        TextView tv_toggleTmall = view.findViewById(R.id.pop_shop_tmall);
        TextView tv_togglePinkage = view.findViewById(R.id.pop_pinkage);
        View iv_pinkageChecked = view.findViewById(R.id.iv_checked_pinkage);
        View iv_tmallChecked = view.findViewById(R.id.iv_checked_tmall);

        // An empty price or "-1" means no bound and shows as an empty field; for example min "-1"
        // with max "200" shows an empty min and "200".
        if(!TextUtils.isEmpty(filterConditionBean.getMinPrice()) && !TextUtils.equals("-1",filterConditionBean.getMinPrice())){
            et_minPrice.setText(filterConditionBean.getMinPrice());
        }else{
            et_minPrice.setText("");
        }

        if(!TextUtils.isEmpty(filterConditionBean.getMaxPrice()) && !TextUtils.equals("-1",filterConditionBean.getMaxPrice())) {
            et_maxPrice.setText(filterConditionBean.getMaxPrice());
        }else{
            et_maxPrice.setText("");
        }

        // Only 2 shows Tmall as checked; any other value, such as 0, shows unchecked, and the
        // first tap then writes 2.
        tmallFilter = filterConditionBean.getTmall();
        if(tmallFilter == 2){
            updateToggleState(tv_toggleTmall,iv_tmallChecked,true);
        }else {
            updateToggleState(tv_toggleTmall,iv_tmallChecked,false);
        }

        tv_toggleTmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tmallFilter == 2){
                    tmallFilter = 1;
                    updateToggleState(tv_toggleTmall,iv_tmallChecked,false);
                }else {
                    tmallFilter = 2;
                    updateToggleState(tv_toggleTmall,iv_tmallChecked,true);
                }
            }
        });

        // Only 1 counts as on; turning the toggle off writes 0, so other incoming values are not
        // restored.
        pinkageFilter = filterConditionBean.getPinkage();
        if(pinkageFilter == 1){
            updateToggleState(tv_togglePinkage,iv_pinkageChecked,true);
        }else {
            updateToggleState(tv_togglePinkage,iv_pinkageChecked,false);
        }

        tv_togglePinkage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pinkageFilter == 1){
                    pinkageFilter = 0;
                    updateToggleState(tv_togglePinkage,iv_pinkageChecked,false);
                }else {
                    pinkageFilter = 1;
                    updateToggleState(tv_togglePinkage,iv_pinkageChecked,true);
                }
            }
        });

        // Tapping the background area closes the popup. Both price fields lose the keyboard
        // because either one may hold focus. onDismiss3 is called only on this path, not when the
        // user confirms.
        rl_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(et_minPrice);
                KeyboardUtils.hideSoftInput(et_maxPrice);
                popupWindow.dismiss();
                CommoditySearchFilterPopOnClickListener.onDismiss3();
            }
        });

        // Reset restores the defaults (tmall 1, pinkage 0, empty prices) in the views only; no
        // callback fires until sure is pressed.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_minPrice.setText("");
                et_maxPrice.setText("");
                tmallFilter = 1;
                updateToggleState(tv_toggleTmall,iv_tmallChecked,false);
                pinkageFilter = 0;
                updateToggleState(tv_togglePinkage,iv_pinkageChecked,false);
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prices are passed on as trimmed raw strings with no numeric check, so an empty
                // field stays empty and a min above the max passes through unchanged.
                String minPriceStr = et_minPrice.getText().toString().trim();
                String maxPriceStr = et_maxPrice.getText().toString().trim();
                CommoditySearchFilterPopOnClickListener.onConfirm(
                        new CommoditySearchFilterConditionBean(minPriceStr, maxPriceStr,pinkageFilter,tmallFilter));
                KeyboardUtils.hideSoftInput(et_minPrice);
                KeyboardUtils.hideSoftInput(et_maxPrice);
                popupWindow.dismiss();
            }
        });

        // Focusable plus INPUT_METHOD_NEEDED lets the price fields open the soft keyboard, and
        // ADJUST_PAN pans the content instead of resizing it. Outside touches do not close the
        // popup, so closing depends on rl_dis or confirming.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popupWindow.setOutsideTouchable(false);
        // On API 24 and above the MATCH_PARENT height is replaced in showPopupAsDropDown.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        showPopupAsDropDown(popupWindow, anchorView);
        return popupWindow;

    }
    /**
     * The toggle listeners write these fields and the sure button reads them. Each
     * createSearchFilterPopup call reloads them from its bean, so two filter popups from one
     * manager would share them.
     */
    private int pinkageFilter;
    private int tmallFilter;//2:天猫，1:所有商品

    public interface CommoditySearchFilterPopOnClickListener {
        void onConfirm(CommoditySearchFilterConditionBean conditionBean);
        void onDismiss3();
    }

    /**
     * 更新开关状态
     */
    private void updateToggleState(TextView textView,View checkBox,boolean isChecked){
        // The checked state shows the check mark and the highlighted background and text colour.
        // The unchecked state uses GONE, so the hidden mark takes no space.
        if(isChecked){
            checkBox.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(R.drawable.round_shape_custom_type_bt_bg_yellow);
            textView.setTextColor(ColorUtils.parseColor("#ff4f11"));
        }else{
            checkBox.setVisibility(View.GONE);
            textView.setBackgroundResource(R.drawable.round_shape_custom_type_bt_bg);
            textView.setTextColor(mContext.getResources().getColor(R.color.text_black));
        }
    }

    /**
     * Immutable value passed into and out of the filter popup. For prices, empty or "-1" means
     * unset; pinkage 1 means on and tmall 2 means Tmall only.
     */
    public static class CommoditySearchFilterConditionBean {

        private String minPrice;
        private String maxPrice;
        private int pinkage;
        private int tmall;

        public CommoditySearchFilterConditionBean(String minPrice, String maxPrice, int pinkage,int tmall) {
            this.minPrice = minPrice;
            this.maxPrice = maxPrice;
            this.pinkage = pinkage;
            this.tmall = tmall;
        }

        public int getPinkage() {
            return pinkage;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public int getTmall() {
            return tmall;
        }
    }

    /**
     * Shows typeList in a grid with selectPos highlighted. Tapping an item moves the highlight,
     * reports the position and item, and closes the popup.
     */
    public PopupWindow createClassicPopup(View anchorView,List<CommodityClassifyEntity.BigCommodityInfo> typeList,
                                          int selectPos,ClassicPopWindowOnClickListener listener){

        PopupWindow popupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_crazy_buy_classic, null);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        view.findViewById(R.id.rl_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Four columns per row; for example, 10 categories lay out as rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        CrazyTagListAdapter typeAdapter = new CrazyTagListAdapter(typeList);
        recyclerView.setAdapter(typeAdapter);
        typeAdapter.setSelectedIndex(selectPos);

        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                CommodityClassifyEntity.BigCommodityInfo item = (CommodityClassifyEntity.BigCommodityInfo) baseQuickAdapter.getItem(position);
                typeAdapter.setSelectedIndex(position);
                // The popup closes only inside this check, so with a null listener a tap just
                // moves the highlight.
                if(listener != null){
                    listener.onItemSelected(position,item);
                    popupWindow.dismiss();
                }
            }
        });

        // Runs on every dismissal: background tap, item pick, outside touch or back key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss2();
            }
        });

        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        showPopupAsDropDown(popupWindow,anchorView);
        return popupWindow;
    }

    public interface ClassicPopWindowOnClickListener {
        void onItemSelected(int pos, CommodityClassifyEntity.BigCommodityInfo bigCommodityInfo);
        void onDismiss2();
    }


    /**
     * sortType 1 highlights the "all" option and 2 highlights the commission option. Tapping the
     * option that is already current only closes the popup; any other tap updates the highlight
     * and reports the new type through onSortSelected.
     */
    public PopupWindow createFilterSortPopup(View anchorView, int sortType ,FilterPopWindowOnClickListener listener){

        PopupWindow popupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_filter_sort, null);

        view.findViewById(R.id.rl_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        TextView tv_sort_all = view.findViewById(R.id.tv_sort_all);
        TextView tv_sort_commission_per_high = view.findViewById(R.id.tv_sort_commission_per_high);

        // For example, 0 leaves both options unhighlighted, while 2 bolds only the commission
        // option. Values outside 0 to 2 change neither view.
        switch (sortType){
            case 0:{
                updateSortItemState(tv_sort_all,false);
                updateSortItemState(tv_sort_commission_per_high,false);
                break;
            }
            case 1:{
                updateSortItemState(tv_sort_all,true);
                updateSortItemState(tv_sort_commission_per_high,false);
                break;
            }
            case 2:{
                updateSortItemState(tv_sort_all,false);
                updateSortItemState(tv_sort_commission_per_high,true);
                break;
            }
        }

        tv_sort_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the early return, so onDismiss4 still fires when the
                // current option is tapped again. sortType is the value captured when the popup
                // was built.
                popupWindow.dismiss();
                if(sortType == 1)
                    return;
                updateSortItemState(tv_sort_all,true);
                updateSortItemState(tv_sort_commission_per_high,false);
                if(listener != null){
                    listener.onSortSelected(1);
                }
            }
        });

        tv_sort_commission_per_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if(sortType == 2)
                    return;
                updateSortItemState(tv_sort_all,false);
                updateSortItemState(tv_sort_commission_per_high,true);
                if(listener != null){
                    listener.onSortSelected(2);
                }
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(listener != null){
                    listener.onDismiss4();
                }
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setContentView(view);
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        showPopupAsDropDown(popupWindow,anchorView);
        return popupWindow;
    }

    public interface FilterPopWindowOnClickListener {
        void onSortSelected(int sortType);
        void onDismiss4();
    }

    /**
     * A selected option gets bold text and a leading check icon; an unselected option loses both.
     */
    private void updateSortItemState(TextView textView, boolean isSelected) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(ColorUtils.parseColor(isSelected ? "#333333" : "#333334"));
        textView.getPaint().setFakeBoldText(isSelected);
        if (isSelected) {
            final Drawable drawable = textView.getContext().getResources().getDrawable(R.drawable.ic_search_sort_right);
            // setCompoundDrawables draws only within explicit bounds; here the icon is half its
            // intrinsic size, for example 48x48 becomes 24x24.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * android 7.0的适配
     */
    private void showPopupAsDropDown(PopupWindow mPopupWindow,View view){
        // On API 24 and above the height is the display height minus the anchor's bottom in screen
        // coordinates; for example, 2340 minus 400 gives 1940. An Activity context uses
        // getRealMetrics, which counts the system bars; any other context uses the resource
        // metrics. Below 24 the earlier height is kept.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            if(mContext instanceof Activity){
                DisplayMetrics displayMetrics= new DisplayMetrics();
                ((Activity)mContext).getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);

                int h = displayMetrics.heightPixels - rect.bottom;
                mPopupWindow.setHeight(h);
            }else {
                int h = view.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                mPopupWindow.setHeight(h);
            }

            mPopupWindow.showAsDropDown(view);

        } else {
            mPopupWindow.showAsDropDown(view);
        }
    }

}
