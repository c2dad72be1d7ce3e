/*
 * Lets the user pick goods from several tab pages and add them all to a live room in one request.
 * initView reads two intent extras: one decides whether a shop tab is added, the other whether the
 * multi-select bar is shown. Each tab fragment reports its current picks through updateGoodsList,
 * which keeps one list per goods type and refreshes the count and add button. Tapping add merges
 * the lists into a JSON array and sends it with RequestManager.liveRoomAddGoods. On success it
 * posts an event bus message and finishes; searching filters only the first tab.
 */
package com.melnenor.app.ui.live;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrovio.act.BaseLiveGoodsSelectActivity;
import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.entity.live.LiveGoodsTypeListEntity;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.RequestManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.EditTextWithIcon;
import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.melnenor.app.R;
import com.melnenor.app.ui.live.fragment.GoodsSelectTypeFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/android/LiveGoodsSelectPage")
public class LiveGoodsSelectActivity extends BaseLiveGoodsSelectActivity {


    @BindView(R.id.statusbar_bg)
    View statusbarBg;
    @BindView(R.id.search_et)
    EditTextWithIcon search_et;
    /**
     * selectFragment is built with type 1, shopFragment with 3 and collectFragment with 4;
     * updateGoodsList uses these same numbers to choose which stored list a report replaces.
     */
    GoodsSelectTypeFragment selectFragment;

    /**
     * Stays null unless the user_is_shop extra is true.
     */
    GoodsSelectTypeFragment shopFragment;
    GoodsSelectTypeFragment collectFragment;
    String[] tabTitles;

    @BindView(R.id.live_main_viewPager)
    ShipViewPager viewPager;
    @BindView(R.id.live_main_tab_type)
    ScaleSlidingTabLayout tabLayout;
    /**
     * Read from the page_function extra, defaulting to 0, and passed to every tab fragment; only
     * the value 1 shows the multi-select bar.
     */
    int pageFunction;

    @BindView(R.id.goods_more_choose_layout)
    View goods_more_choose_layout;
    @BindView(R.id.goods_more_choose_num_tv)
    TextView goods_more_choose_num_tv;
    @BindView(R.id.goods_more_choose_sure_add)
    RoundGradientTextView2 goods_more_choose_sure_add;
    boolean isShopUser;

    /**
     * Last list reported by the matching tab; null until that tab reports, and skipped while null
     * by both counting and adding.
     */
    private List<LiveGoodsTypeListEntity.GoodsInfoBean> selectedGoods;
    private List<LiveGoodsTypeListEntity.GoodsInfoBean> collectedGoods;
    private List<LiveGoodsTypeListEntity.GoodsInfoBean> shopGoods;

    /**
     * Order matches tabTitles, so tab index 0 is always selectFragment, which searchGoods relies
     * on when it switches to tab 0.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_goods_select;
    }

    @Override
    protected void initView() {
        setStatusBar(4);
        // Sizes the spacer view to the real status bar height so the content starts below it.
        statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
        pageFunction = getIntent().getIntExtra("page_function", 0);
        isShopUser = getIntent().getBooleanExtra("user_is_shop", false);

        selectFragment = new GoodsSelectTypeFragment(1, pageFunction);
        collectFragment = new GoodsSelectTypeFragment(4, pageFunction);

        fragments.add(selectFragment);
        // Shop users get three pages (select, shop, collect) and others get two (select, collect),
        // so the collect tab sits at index 2 or 1.
        if (isShopUser) {
            shopFragment = new GoodsSelectTypeFragment(3, pageFunction);
            tabTitles = new String[]{"选择商品", "自营商品", "收藏商品"};
            fragments.add(shopFragment);
            fragments.add(collectFragment);
        } else {
            tabTitles = new String[]{"选择商品", "收藏商品"};
            fragments.add(collectFragment);
        }
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        tabLayout.setViewPager(viewPager, tabTitles);
        // The limit equals the page count (3 or 2), so the pager keeps every tab's fragment alive
        // instead of destroying the ones scrolled away from.
        viewPager.setOffscreenPageLimit(fragments.size());

        goods_more_choose_layout.setVisibility(pageFunction == 1 ? View.VISIBLE : View.GONE);

        // The add button starts disabled in the plain colour; updateGoodsList enables it once the
        // total count is above zero.
        goods_more_choose_sure_add.setClickable(false);
        goods_more_choose_sure_add.setGradientColor(getResources().getColor(R.color.live_bg_goods_select_color));
    }

    @Override
    protected void initData() {
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action returns true and is consumed, but only the keyboard's search
                // action runs searchGoods.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchGoods();
                }
                return true;
            }
        });
    }


    @OnClick({R.id.bar_back, R.id.bar_action,  R.id.goods_more_choose_sure_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.bar_action:
                searchGoods();
                break;
            case R.id.goods_more_choose_sure_add:
                addSelectedGoods();
                break;
        }
    }

    /**
     * Stores the selection for the given goods type and refreshes the selected count and add button.
     */
    public void updateGoodsList(int liveGoodsType, List<LiveGoodsTypeListEntity.GoodsInfoBean> goodList) {
        // A null report becomes an empty list, so that tab's earlier picks are cleared rather than
        // kept.
        if (goodList == null) {
            goodList = new ArrayList<>();
        }
        // A type other than 1, 3 or 4 stores nothing, but the count and button below are still
        // refreshed.
        if (liveGoodsType == 1) {
            this.selectedGoods = goodList;
        } else if (liveGoodsType == 4) {
            this.collectedGoods = goodList;
        } else if (liveGoodsType == 3) {
            this.shopGoods = goodList;
        }
        // The total is the sum of all three lists; for example, 2 picks on the select tab and 1 on
        // the collect tab show 3.
        int goodNum = 0;
        if (selectedGoods != null) {
            goodNum += selectedGoods.size();
        }

        if (collectedGoods != null) {
            goodNum += collectedGoods.size();
        }
        if (shopGoods != null) {
            goodNum += shopGoods.size();
        }
        goods_more_choose_num_tv.setText(String.format("已选择的商品（%s）", goodNum));
        // Zero picks disable the button and show the plain colour. Any pick enables it and
        // switches to the start/end gradient.
        if (goodNum ==0){
            goods_more_choose_sure_add.setClickable(false);
            goods_more_choose_sure_add.setGradientColor(getResources().getColor(R.color.live_bg_goods_select_color));
        }else{
            goods_more_choose_sure_add.setClickable(true);
            goods_more_choose_sure_add.setGradientColors(getResources().getColor(R.color.live_bg_color_gradient_start), getResources().getColor(R.color.live_bg_color_gradient_end));
        }
    }

    private void addSelectedGoods() {
        // Merges the lists in the order select, shop, collect, skipping any tab that has not
        // reported yet.
        List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsArray = new ArrayList<>();
        if (selectedGoods != null) {
            goodsArray.addAll(selectedGoods);
        }
        if (shopGoods != null) {
            goodsArray.addAll(shopGoods);
        }

        if (collectedGoods != null) {
            goodsArray.addAll(collectedGoods);
        }

        JSONArray jsonArray = new JSONArray();
        // Each item becomes an object with goods_id and type. The type comes from the item's own
        // getLive_goods_type, not from the list that held it.
        for (int i = 0; i < goodsArray.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("goods_id", goodsArray.get(i).getId());
            jsonObject.put("type", goodsArray.get(i).getLive_goods_type());
            jsonArray.add(jsonObject);
        }
        // On success it shows a toast, posts live_room_add_goods_success so listeners elsewhere
        // can react, then closes the page. On error it shows the server message and the page stays
        // open, so the user can try again.
        RequestManager.liveRoomAddGoods(jsonArray.toJSONString(), new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                ToastUtils.show(mContext, "添加成功");
                EventBusManager.getInstance().post(new EventBusBean("live_room_add_goods_success"));
                finish();
            }

            @Override
            public void error(int type, String msg) {
                super.error(type, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void searchGoods() {
        String searchKeyword = search_et.getText().toString().trim();
        // Only the first tab receives the trimmed keyword, and the pager jumps to that tab so the
        // filtered result is visible.
        if (selectFragment != null) {
            selectFragment.setKeyword(searchKeyword);
            tabLayout.setCurrentTab(0);
        }
        // Runs for both the keyboard's search action and the bar_action button.
        KeyboardUtils.hideSoftInput(mContext);
    }


}
