/*
 * Lets the user pick a region level by level, from province down to town, and hands the result
 * back to the caller. The lower list shows the areas loaded for the current parent id. The
 * horizontal tab row holds one tab per chosen level, followed by a "请选择" placeholder. Picking an
 * area writes its id and name into the shared addressInfo, trims the tabs after that level and
 * loads the area's children. A level-4 pick, or a load that returns no children, ends the screen
 * with RESULT_OK and addressInfo under the extra "INTENT_ADDRESS_ENTITY".
 */
package com.melnenor.app.ui.liveOrder;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.liveOrder.AddressEntity;
import com.melnenor.app.entity.liveOrder.AddressListEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.adapter.SelectAddressAdapter;
import com.melnenor.app.ui.liveOrder.adapter.SelectAddressTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends BaseActivity {
  @BindView(R.id.mytitlebar) TitleBar mytitlebar;
  @BindView(R.id.tabList) RecyclerView tabList;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  /**
   * Set while an area request is in flight; the area list ignores taps until the response clears
   * it, on success or on error.
   */
  boolean loading;
  private List<AddressEntity.ListBean> addressList = new ArrayList<>();
  SelectAddressTabAdapter tabAdapter;
  SelectAddressAdapter addressAdapter;
  /**
   * Collects the chosen levels; created fresh in initView and placed in the result intent when the
   * screen ends.
   */
  AddressListEntity.AddressInfoBean addressInfo;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_select_address;
  }

  @Override
  protected void initView() {
    mytitlebar.setFinishActivity(this);
    mytitlebar.setTitle("选择省市");
    addressInfo = new AddressListEntity.AddressInfoBean();
    setupTabList();
    setupAddressList();
  }

  private void setupTabList() {
    tabList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
    tabAdapter = new SelectAddressTabAdapter(new ArrayList<>());
    tabList.setAdapter(tabAdapter);
    tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tab at position p lists the children of the tab before it, so tab 0 reloads the top
        // level (parent id 0) and tab p>0 reloads with the id of tab p-1. Example: with tabs
        // [province, city, 请选择], tapping position 1 reloads the province's children so another
        // city can be picked.
        tabAdapter.setSelectedPosition(position);
        if (position == 0) {
          loadAreaList(0);
        } else {
          AddressEntity.ListBean item = (AddressEntity.ListBean) adapter.getItem(position - 1);
          if (item != null) {
            loadAreaList(item.getId());
          }
        }
      }
    });
    // Until the first pick, this placeholder is the only tab.
    tabAdapter.addData(new AddressEntity.ListBean("请选择"));
  }

  private void setupAddressList() {
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    addressAdapter = new SelectAddressAdapter(addressList);
    recyclerView.setAdapter(addressAdapter);
    addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (loading) {
          return;
        }
        AddressEntity.ListBean item = (AddressEntity.ListBean) adapter.getItem(position);
        if (item == null) {
          return;
        }
        int level = item.getLevel();
        if (level == 1) {
          addressInfo.setProvince_id(item.getId());
          addressInfo.setProvince(item.getName());
        } else if (level == 2) {
          addressInfo.setCity_id(item.getId());
          addressInfo.setCity(item.getName());
        } else if (level == 3) {
          addressInfo.setDistrict_id(item.getId());
          addressInfo.setDistrict(item.getName());
        } else if (level == 4) {
          addressInfo.setTown_id(item.getId());
          addressInfo.setTown(item.getName());
        }
        // Picking a higher level clears every lower level so an older pick cannot remain under a
        // new parent; e.g. picking a province (level 1) clears city, district and town.
        if (level < 2) { addressInfo.setCity_id(0); addressInfo.setCity(null); }
        if (level < 3) { addressInfo.setDistrict_id(0); addressInfo.setDistrict(null); }
        if (level < 4) { addressInfo.setTown_id(0); addressInfo.setTown(null); }
        if (level == 4) {
          Intent intent = new Intent();
          intent.putExtra("INTENT_ADDRESS_ENTITY", addressInfo);
          setResult(RESULT_OK, intent);
          finish();
          return;
        }
        // Removes the tab at index level-1 and every tab after it, then appends the pick and a new
        // placeholder. Example: tabs [province, 请选择] and a city pick (level 2) remove index 1,
        // giving [province, city, 请选择] with index 2 selected.
        for (int i = tabAdapter.getItemCount() - 1; i >= level - 1; i--) {
          tabAdapter.remove(i);
        }
        tabAdapter.addData(item);
        tabAdapter.addData(new AddressEntity.ListBean("请选择"));
        tabAdapter.setSelectedPosition(level);
        loadAreaList(item.getId());
      }
    });
  }

  @Override
  protected void initData() {
    loadAreaList(0);
  }

  /**
   * Sets loading and shows a progress dialog; both are undone in the success and error handlers
   * below.
   */
  private void loadAreaList(int parentId) {
    loading = true;
    showProgressDialog();
    RequestManager.getAreaList(parentId, new SimpleHttpCallback<AddressEntity>(mContext) {
      @Override
      public void success(AddressEntity baseEntity) {
        handleAreaList(baseEntity);
      }

      public void handleAreaList(AddressEntity entity) {
        super.success(entity);
        dismissProgressDialog();
        loading = false;
        // A null or empty list means the parent has no lower areas, so the selection so far is
        // returned as final; e.g. a district with no towns returns town id 0 and a null town name.
        if (entity.getList() != null && entity.getList().size() > 0) {
          addressAdapter.setNewData(entity.getList());
        } else {
          Intent intent = new Intent();
          intent.putExtra("INTENT_ADDRESS_ENTITY", addressInfo);
          setResult(RESULT_OK, intent);
          finish();
        }
      }

      @Override
      public void error(int code, String msg) {
        super.error(code, msg);
        dismissProgressDialog();
        loading = false;
      }
    });
  }
}
