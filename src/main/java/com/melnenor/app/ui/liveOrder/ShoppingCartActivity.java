/*
 * Shows the user's cart as expandable groups, one per shop plus a trailing group of invalid goods,
 * and handles selection, deletion and checkout. Each load replaces the adapter data and resets the
 * select-all display. The adapter's checked listener then reports the groups, and the activity
 * recomputes the select-all icon, total price and item count and keeps checkedShops for building
 * id strings. Delete and submit send the checked goods ids as one string; a submit either opens
 * the order page directly or shows a panel offering two separate settlements. The cart reloads on
 * pull-to-refresh, after a delete, on a cart-change EventBus event, and on resume after payment
 * was opened.
 */
package com.melnenor.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.CartSubmitEntity;
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import com.melnenor.app.entity.customShop.ShoppingCartEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.adapter.ShoppingCartAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/android/CustomShopCart")
public class ShoppingCartActivity extends BaseActivity {
  @BindView(R.id.mytitlebar) TitleBar mytitlebar;
  @BindView(R.id.refreshLayout) ShipRefreshLayout refreshLayout;
  @BindView(R.id.pageLoading) EmptyView pageLoading;
  @BindView(R.id.shopping_cart_all_check) ImageView shopping_cart_all_check;
  @BindView(R.id.shopping_cart_all_check_tv) TextView shopping_cart_all_check_tv;
  @BindView(R.id.recycler_commodity) ExpandableListView recycler_commodity;
  @BindView(R.id.shopping_cart_del) View shopping_cart_del;
  @BindView(R.id.layout_total_money_view) View layout_total_money_view;
  @BindView(R.id.tv_total_price) TextView tv_total_price;
  @BindView(R.id.shopping_cart_sure_pay) TextView shopping_cart_sure_pay;
  @BindView(R.id.layout_settlement) View layout_settlement;
  @BindView(R.id.close_settlement_layout) View close_settlement_layout;
  @BindView(R.id.settlement_layout_0) View settlement_layout_0;
  @BindView(R.id.tv_settlement_title_0) TextView tv_settlement_title_0;
  @BindView(R.id.tv_settlement_num_0) TextView tv_settlement_num_0;
  @BindView(R.id.tv_settlement_total_price_0) TextView tv_settlement_total_price_0;
  @BindView(R.id.goto_settlement_0) TextView goto_settlement_0;
  @BindView(R.id.settlement_layout_1) View settlement_layout_1;
  @BindView(R.id.tv_settlement_title_1) TextView tv_settlement_title_1;
  @BindView(R.id.tv_settlement_num_1) TextView tv_settlement_num_1;
  @BindView(R.id.tv_settlement_total_price_1) TextView tv_settlement_total_price_1;
  @BindView(R.id.goto_settlement_1) TextView goto_settlement_1;

  ShoppingCartAdapter cartAdapter;
  List<ShoppingCartEntity.ShopInfoBean> shopList = new ArrayList<>();
  /**
   * The group list last reported by the adapter's checked listener; it is null until the first
   * report and is read by getCheckedGoodsIds.
   */
  List<ShoppingCartEntity.ShopInfoBean> checkedShops;
  /**
   * Mirrors the select-all icon; only updateAllCheckView sets it, and a tap on the select-all
   * control passes its inverse to the adapter.
   */
  boolean allChecked = false;
  /**
   * Set when the order page is opened so that onResume reloads the cart once on return.
   */
  boolean needRefresh = false;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_shopping_cart;
  }

  @Override
  protected void initView() {
    // Paired with the unregister call in onDestroy; events are delivered to onEventChange.
    EventBusManager.getInstance().register(this);
    mytitlebar.setTitle("购物车");
    mytitlebar.setFinishActivity(this);
    mytitlebar.setAction("管理", new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The action text itself holds the mode. "管理" means normal mode, so a tap switches to
        // manage mode and shows "完成"; any other text switches back.
        if (TextUtils.equals(mytitlebar.getActionText().getText().toString(), "管理")) {
          mytitlebar.setActionText("完成");
          setManageMode(true);
        } else {
          mytitlebar.setActionText("管理");
          setManageMode(false);
        }
      }
    });
    // Load-more is disabled, so only pull-to-refresh calls loadCartList.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setEnableAutoLoadMore(false);
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        loadCartList();
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
      }
    });
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    cartAdapter = new ShoppingCartAdapter(mContext);
    recycler_commodity.setAdapter(cartAdapter);
    pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
      @Override
      public void onReload() {
        loadCartList();
      }
    });
    // Starts with select-all off, which also shows a zero total and "结算(0)".
    updateAllCheckView(false);
    cartAdapter.setClearInvalidGoodsListener(new ShoppingCartAdapter.OnClearInvalidGoodsListener() {
      @Override
      public void onClear(String cartIds) {
        deleteGoods(cartIds);
      }
    });
    cartAdapter.setCheckedListener(new ShoppingCartAdapter.OnCheckedListener() {
      @Override
      public void onChecked(List<ShoppingCartEntity.ShopInfoBean> list) {
        checkedShops = list;
        int checkedShop = 0;
        BigDecimal newTotal = new BigDecimal(0);
        int num = 0;
        // Counts the groups that are shop-checked and sums the checked goods. The loop stops at
        // the first invalid group and counts it as checked, so the invalid group never blocks
        // select-all. Goods listed after that point in the reported list are not counted.
        for (int i = 0; i < list.size(); i++) {
          //有失效
          if (list.get(i).isInvalid()) {
            checkedShop++;
            break;
          }
          //店铺已选中
          if (list.get(i).isShopChecked()) {
            checkedShop++;
          }
          List<OrderGoodsInfoEntity> goodsList = list.get(i).getGoods_list();
          for (int j = 0; j < goodsList.size(); j++) {
            OrderGoodsInfoEntity goods = goodsList.get(j);
            if (goods.isChecked()) {
              num++;
              //计算价格
              String unit_price = goods.getUnit_price();
              int buyNum = goods.getBuy_num();
              // unit_price must be a numeric string; BigDecimal throws NumberFormatException on
              // null or non-numeric text.
              BigDecimal unitPrice = new BigDecimal(unit_price);
              BigDecimal multiply = new BigDecimal(buyNum).multiply(unitPrice);
              newTotal = newTotal.add(multiply);
            }
          }
        }
        // Select-all shows only when every reported group counted as checked; e.g. two checked
        // shops plus the invalid group give 3 of 3. An empty list stays unchecked. This call must
        // run before the total is set below, because updateAllCheckView(false) writes "￥0" over
        // the total.
        if (checkedShop >= list.size() && checkedShop > 0) {
          updateAllCheckView(true);
        } else {
          updateAllCheckView(false);
        }
        // The sum is rounded half up to two decimals, then trailing zeros are dropped; e.g. 2 ×
        // "19.90" = 39.80 shows as "39.8". A "0.00" string is mapped to "0".
        String total = newTotal.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        if (total.equals("0.00")) {
          total = "0";
        }
        tv_total_price.setText(String2SpannableStringUtil.formatPrice(total));
        shopping_cart_sure_pay.setText(String.format("结算(%s)", num));
      }
    });
    showPageLoading();
    loadCartList();
  }

  /**
   * Sets the select-all icon and label and records the state in allChecked. The unchecked branch
   * also resets the total and the settle count, so any caller that shows a total afterwards must
   * call this first.
   */
  private void updateAllCheckView(boolean allChecked) {
    if (allChecked) {
      shopping_cart_all_check.setImageResource(R.drawable.icon_radio_selected);
      shopping_cart_all_check_tv.setText("全不选");
    } else {
      shopping_cart_all_check.setImageResource(R.drawable.icon_radio_unselected);
      shopping_cart_all_check_tv.setText("全选");
      tv_total_price.setText("￥0");
      shopping_cart_sure_pay.setText(String.format("结算(%s)", 0));
    }
    this.allChecked = allChecked;
  }

  @OnClick({R.id.shopping_cart_all_check, R.id.shopping_cart_all_check_tv, R.id.shopping_cart_del, R.id.shopping_cart_sure_pay})
  public void onViewClicked(View v){
    switch (v.getId()){
      case R.id.shopping_cart_all_check:
      case R.id.shopping_cart_all_check_tv:
        // Passes the inverse of the current select-all state to the adapter.
        cartAdapter.setAllChecked(!allChecked);
        break;
      case R.id.shopping_cart_del:
        deleteGoods(getCheckedGoodsIds());
        break;
      case R.id.shopping_cart_sure_pay:
        submitOrder();
        break;
    }
  }

  /**
   * Manage mode swaps the settle button and total for the delete button. Leaving manage mode
   * resets the shown total and count to zero.
   */
  private void setManageMode(boolean isManage) {
    if (isManage) {
      shopping_cart_sure_pay.setVisibility(View.GONE);
      layout_total_money_view.setVisibility(View.GONE);
      shopping_cart_del.setVisibility(View.VISIBLE);
    } else {
      shopping_cart_sure_pay.setVisibility(View.VISIBLE);
      layout_total_money_view.setVisibility(View.VISIBLE);
      shopping_cart_del.setVisibility(View.GONE);
      tv_total_price.setText("￥0");
      shopping_cart_sure_pay.setText(String.format("结算(%s)", 0));
    }
  }

  private void loadCartList() {
    RequestManager.liveCartList(new SimpleHttpCallback<ShoppingCartEntity>(mContext) {
      @Override
      public void success(ShoppingCartEntity baseEntity) {
        handleCartResponse(baseEntity);
      }

      public void handleCartResponse(ShoppingCartEntity entity) {
        super.success(entity);
        // Guards against the bound views having been cleared before the response arrives.
        if (refreshLayout != null && pageLoading != null) {
          refreshLayout.finishLoading();
          hidePageLoading();
        }
        List<ShoppingCartEntity.ShopInfoBean> shopList = entity.getShopList();
        // A null shop list is treated as empty, so invalid goods can still be shown on their own.
        if (shopList == null) {
          shopList = new ArrayList<>();
        }
        //有失效商品
        ShoppingCartEntity.ShopInfoBean invalidShop = new ShoppingCartEntity.ShopInfoBean();
        List<OrderGoodsInfoEntity> invalid_list = entity.getInvalid_list();
        if (invalid_list != null && invalid_list.size() > 0) {
          String title = "失效商品"+invalid_list.size()+"件";
          invalidShop.setGroup_name(title);
          invalidShop.setInvalid(true);
          for (int i = 0; i < invalid_list.size(); i++) {
            invalid_list.get(i).setInvalid(true);
          }
          invalidShop.setGoods_list(invalid_list);
          shopList.add(invalidShop);
        }
        if (shopList.size() > 0) {
          cartAdapter.setData(shopList);
          for (int i = 0; i < shopList.size(); i++) {
            //默认展开父节点列表
            recycler_commodity.expandGroup(i);
          }
          //设置父节点点击事件不处理，这样父节点列表就无法展开关闭
          recycler_commodity.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
              return true;
            }
          });
        } else {
          // With no groups at all, the page view shows error code 5007 in place of the list.
          pageLoading.setErrorCode(5007, "");
        }
        // Every successful reload resets the select-all display to off.
        updateAllCheckView(false);
      }

      @Override
      public void error(int code, String msg) {
        super.error(code, msg);
        // On failure the page view shows the server's code and message, and its reload listener
        // can call loadCartList again.
        if (refreshLayout != null && pageLoading != null) {
          refreshLayout.finishLoading();
          pageLoading.setErrorCode(code, msg);
        }
      }
    });
  }

  private void showPageLoading() {
    pageLoading.showLoading();
  }

  private void hidePageLoading() {
    pageLoading.setVisibility(View.GONE);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventChange(Object object) {
    // Only EventBusBean events of type "event_shopping_cart_change" act; other objects are
    // ignored.
    if (object instanceof EventBusBean) {
      EventBusBean event = (EventBusBean) object;
      switch (event.getType()) {
        case "event_shopping_cart_change":
          //更新购物车
          loadCartList();
          break;
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBusManager.getInstance().unregister(this);
  }

  @Override
  public void onBackPressed() {
    // Back first closes the settlement panel if it is open, and only otherwise finishes the
    // screen.
    if (layout_settlement.getVisibility() == View.VISIBLE) {
      layout_settlement.setVisibility(View.GONE);
    } else {
      finish();
    }
  }

  /**
   * cartIds is the id string built by getCheckedGoodsIds or supplied by the adapter. An empty
   * string makes no request and shows a toast; a successful delete reloads the cart.
   */
  private void deleteGoods(String cartIds) {
    if (TextUtils.isEmpty(cartIds)) {
      ToastUtils.show(mContext, "请先选择商品");
      return;
    }
    showProgressDialog();
    RequestManager.liveCartDel(cartIds, new SimpleHttpCallback<BaseEntity>(mContext) {
      @Override
      public void success(BaseEntity baseEntity) {
        super.success(baseEntity);
        dismissProgressDialog();
        loadCartList();
      }

      @Override
      public void error(int code, String msg) {
        super.error(code, msg);
        dismissProgressDialog();
      }
    });
  }

  /**
   * Sends the checked ids; the server's submit_status then picks between direct payment and split
   * settlement. On error, the server message is shown as a toast.
   */
  private void submitOrder() {
    String cardIds = getCheckedGoodsIds();
    if (TextUtils.isEmpty(cardIds)) {
      ToastUtils.show(mContext, "请先选择商品");
      return;
    }
    showProgressDialog();
    RequestManager.liveCartSubmit(cardIds, new SimpleHttpCallback<CartSubmitEntity>(mContext) {
      @Override
      public void success(CartSubmitEntity baseEntity) {
        handleSubmitResponse(baseEntity);
      }

      public void handleSubmitResponse(CartSubmitEntity entity) {
        super.success(entity);
        dismissProgressDialog();
        // The ids and goods type passed on here come from the server response, not from the local
        // id string.
        if (entity.getSubmit_status() == 1) {
          //进入下单页面
          goToPayment(entity.getCart_ids(), entity.getGoods_type());
        } else {
          //拆单结算，展示选择弹框
          List<CartSubmitEntity.singleSubmitInfo> list = entity.getList();
          showSettlement(list);
        }
      }

      @Override
      public void error(int code, String msg) {
        super.error(code, msg);
        dismissProgressDialog();
        ToastUtils.show(ShoppingCartActivity.this.mContext, msg);
      }
    });
  }

  /**
   * Builds the id string from the goods marked checked in checkedShops. It returns an empty string
   * when nothing is checked, which both callers treat as "nothing selected".
   */
  private String getCheckedGoodsIds() {
    StringBuilder cardIds = new StringBuilder();
    if (checkedShops == null) {
      checkedShops = new ArrayList<>();
    }
    for (int i = 0; i < checkedShops.size(); i++) {
      List<OrderGoodsInfoEntity> goodsList = checkedShops.get(i).getGoods_list();
      // A group with a null goods list is treated as empty, and null goods entries are skipped.
      if (goodsList == null) {
        goodsList = new ArrayList<>();
      }
      for (int j = 0; j < goodsList.size(); j++) {
        OrderGoodsInfoEntity goods = goodsList.get(j);
        if (goods != null && goods.isChecked()) {
          //已选中的商品id
          if (j == goodsList.size()) {
            cardIds.append(goods.getId());
          } else {
            cardIds.append(goods.getId()).append(",");
          }
        }
      }
    }
    return String.valueOf(cardIds);
  }

  /**
   * Reads exactly entries 0 and 1 of the server list, so the list needs at least two entries. Each
   * row shows its group name, goods count and amount, with null strings shown as empty, and its
   * button opens payment for that part alone.
   */
  private void showSettlement(List<CartSubmitEntity.singleSubmitInfo> list) {
    CartSubmitEntity.singleSubmitInfo single0 = list.get(0);
    CartSubmitEntity.singleSubmitInfo single1 = list.get(1);
    layout_settlement.setVisibility(View.VISIBLE);
    close_settlement_layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        layout_settlement.setVisibility(View.GONE);
      }
    });
    layout_settlement.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // 消费点击事件
      }
    });
    tv_settlement_title_0.setText(StringUtils.nullToEmpty(single0.getGroup_name()));
    tv_settlement_num_0.setText(String.format("共%s件，合计：", single0.getGoods_count()));
    tv_settlement_total_price_0.setText("￥" + StringUtils.nullToEmpty(single0.getOrder_amount()));
    goto_settlement_0.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        goToPayment(single0.getCart_ids(), single0.getGoods_type());
      }
    });

    tv_settlement_title_1.setText(StringUtils.nullToEmpty(single1.getGroup_name()));
    tv_settlement_num_1.setText(String.format("共%s件，合计：", single1.getGoods_count()));
    tv_settlement_total_price_1.setText("￥" + StringUtils.nullToEmpty(single1.getOrder_amount()));
    goto_settlement_1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        goToPayment(single1.getCart_ids(), single1.getGoods_type());
      }
    });
  }

  /**
   * Hides the panel and sets needRefresh before opening the order page, so the cart reloads when
   * this screen resumes.
   */
  private void goToPayment(String cartIds, int goodsType) {
    layout_settlement.setVisibility(View.GONE);
    needRefresh = true;
    PageManager.openCartSureOrder(mContext, cartIds, goodsType);
  }

  @Override
  protected void onResume() {
    super.onResume();
    //刷新购物车
    if (needRefresh) {
      loadCartList();
      needRefresh = false;
    }
  }

  /**
   * The first load already starts from initView, so nothing runs here.
   */
  @Override
  protected void initData() {

  }
}
