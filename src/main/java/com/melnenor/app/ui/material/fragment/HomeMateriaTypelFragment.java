/*
 * Shows one paged list of material entries, choosing one of three list modes from the type
 * argument, each with its own adapter and request. Pull-to-refresh resets pageNo to 1 and
 * load-more reuses it. Each non-empty page replaces the adapter data on page 1 or is appended on
 * later pages, then pageNo advances, while empty pages and failures share one error path. Share
 * actions first ask the host activity for storage permission, and send actions go through
 * addRingInfo, whose success callback marks the entry as added in its backing list. View fields
 * are cleared on unbind, so late network callbacks check them for null, and login events reload
 * the selected-items mode.
 */
package com.melnenor.app.ui.material.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.BaseAbActivity;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.PermissionManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.material.MaterialCfgEntity;
import com.melnenor.app.entity.material.MaterialGoodListEntity;
import com.melnenor.app.entity.material.MaterialSelectedListEntity;
import com.melnenor.app.entity.material.MaterialSingleListEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.OnSharePermissionListener;
import com.melnenor.app.ui.material.adapter.MateriaTypeMateriaAdapter;
import com.melnenor.app.ui.material.adapter.MateriaTypeMultiGoodsAdapter;
import com.melnenor.app.ui.material.adapter.MateriaTypeSingleGoodsAdapter;
import com.melnenor.app.util.ShareVideoUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class HomeMateriaTypelFragment extends BasePageFragment {
    /**
     * Bound by the view binding class; unbind sets all four view fields to null, which is why the
     * callbacks below test them before use.
     */
    @BindView(R.id.shiplist_refreshLayout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.meterial_type_recycleView)
    RecyclerView myRecycler;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    /**
     * Raw type argument; initView maps 0 or 1 to list mode 1, and 2 and 3 to modes 2 and 3.
     */
    private  int type;
    /**
     * Sent as the category id to the mode 1 and mode 2 list requests and to every add request; the
     * mode 3 list request does not take it.
     */
    String typeId;

    /**
     * Backing lists handed to the adapters at construction; the mode 2 and mode 3 send callbacks
     * write entries back into their list by position and then notify the adapter.
     */
    List<MaterialSingleListEntity.MaterialInfo> singleList = new ArrayList<>();
    List<MaterialGoodListEntity.MaterialGoodInfo> goodsList = new ArrayList<>();
    List<MaterialSelectedListEntity.MaterialSelectedInfo> selectedList = new ArrayList<>();

    MateriaTypeMateriaAdapter materiaAdapter;
    MateriaTypeSingleGoodsAdapter singleGoodsAdapter;
    MateriaTypeMultiGoodsAdapter multiGoodsAdapter;
    /**
     * Stays 0 for any type other than 0 to 3, in which case no adapter is set and loadData sends
     * no request.
     */
    private int listMode = 0;//当前列表模式 1-素材 2-精选单品 3-多品
    private boolean from;
    /**
     * When true, a pull-to-refresh also posts a material_refresh event before this list reloads.
     */
    private boolean isRefreshTotal;//刷新时是否通知整体刷新
    private boolean fromSub;
    MaterialCfgEntity.CfgBean cfg;
    /**
     * Next page to request; reset to 1 on refresh and on login events in mode 2, and raised only
     * after a non-empty page is shown, so load-more retries the same page after an empty or failed
     * response.
     */
    private int pageNo = 1;

    /**
     * Packs every argument into the Bundle under the keys onCreate reads back, so the values
     * survive the system recreating the fragment.
     */
    public static HomeMateriaTypelFragment newInstance(int type, String id, boolean from, boolean isRefreshTotal, boolean fromSub, MaterialCfgEntity.CfgBean cfg) {
        HomeMateriaTypelFragment fragment = new HomeMateriaTypelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putString("ID", id);
        bundle.putBoolean("FROM", from);
        bundle.putBoolean("IS_REFRESH_TOTAL", isRefreshTotal);
        bundle.putBoolean("FROM_SUB", fromSub);
        bundle.putParcelable("CFG", cfg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: type 0 selects mode 1 and typeId stays
        // null.
        if (getArguments() != null) {
            type = getArguments().getInt("TYPE");
            typeId = getArguments().getString("ID");
            from = getArguments().getBoolean("FROM");
            isRefreshTotal = getArguments().getBoolean("IS_REFRESH_TOTAL");
            fromSub = getArguments().getBoolean("FROM_SUB");
            cfg = getArguments().getParcelable("CFG");
        }
    }

    @OnClick(R.id.go_back_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                // Hides the button at once instead of waiting for a scroll callback to do it.
                myRecycler.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initView(View rootView) {
        if (type == 0 || type == 1) {
            listMode = 1;
        } else if (type == 2) {
            listMode = 2;
        } else if (type == 3) {
            listMode = 3;
        }
        // Top padding of 10dp, converted to pixels for the current screen density.
        myRecycler.setPadding(0, CommonUtils.dip2px(mContext, 10.0F), 0, 0);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the broadcast is conditional; this fragment's own subscriber does not act
                // on material_refresh, and the list always reloads from page 1.
                if (isRefreshTotal) {
                    EventBus.getDefault().post(new EventBusBean("material_refresh"));
                }
                pageNo = 1;
                loadData();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecycler.setLayoutManager(layoutManager);
        myRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the back-to-top button once the first visible row index exceeds 1: index 2
                // shows it, and index 0 or 1 hides it. The null checks guard against unbind having
                // cleared the field.
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                if (firstItem > 1) {
                    if (go_back_top != null) {
                        go_back_top.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (go_back_top != null) {
                        go_back_top.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Builds only the adapter for the chosen mode; the other two adapter fields stay null, so
        // code for one mode must not touch another mode's adapter.
        switch (listMode) {
            case 1:
                //素材
                materiaAdapter = new MateriaTypeMateriaAdapter(mContext, singleList, from, this.type, cfg);
                materiaAdapter.setOnSaveVideoListener(new MateriaTypeMateriaAdapter.OnSaveVideoListener() {
                    @Override
                    public void onSaveVideo(String url) {
                        // Null or empty urls are ignored; otherwise the video is saved locally
                        // through the share utility.
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        ShareVideoUtils.getInstance().share(ShareMedia.SAVE_LOCAL, getActivity(), url);
                    }
                });
                materiaAdapter.setOnSharePermissionListener(new MateriaTypeMateriaAdapter.OnSharePermissionListener() {
                    @Override
                    public void onShare(ShareMedia shareMedia, String platform, String title, String text) {
                        FragmentActivity fragmentActivity = getActivity();
                        // Without a BaseAbActivity host there is no permission manager, so the
                        // share is dropped silently; the adapter shares only after storage
                        // permission is granted.
                        if (fragmentActivity == null || !(fragmentActivity instanceof BaseAbActivity)) {
                            return;
                        }
                        ((BaseAbActivity) fragmentActivity).getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                materiaAdapter.shareTo(shareMedia, platform, title, text);
                            }
                        });
                    }

                    @Override
                    public void onShareImages(ShareMedia shareMedia, List<String> imgPaths, String shareWord) {
                        // Same permission gate as onShare, applied to a batch of image paths and a
                        // share text.
                        FragmentActivity fragmentActivity = getActivity();
                        if (fragmentActivity == null || !(fragmentActivity instanceof BaseAbActivity)) {
                            return;
                        }
                        ((BaseAbActivity) fragmentActivity).getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                materiaAdapter.shareImages(shareMedia, imgPaths, shareWord);
                            }
                        });
                    }
                });
                myRecycler.setAdapter(materiaAdapter);
                break;
            case 2:
                //精选单品
                singleGoodsAdapter = new MateriaTypeSingleGoodsAdapter(mContext, selectedList, from, cfg);
                singleGoodsAdapter.setOnSharePermissionListener(new OnSharePermissionListener() {
                    @Override
                    public void onPermissionResult(ShareMedia shareMedia, List<String> imgPaths) {
                        // Same permission gate for the mode 2 adapter's media share.
                        FragmentActivity fragmentActivity = getActivity();
                        if (fragmentActivity == null || !(fragmentActivity instanceof BaseAbActivity)) {
                            return;
                        }
                        ((BaseAbActivity) fragmentActivity).getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                singleGoodsAdapter.shareToMedia(shareMedia, imgPaths);
                            }
                        });
                    }
                });
                singleGoodsAdapter.setOnSendListener(new MateriaTypeSingleGoodsAdapter.OnSendListener() {
                    @Override
                    public void onSend(int position) {
                        // Reads the entry by the adapter position at click time; that same
                        // position is reused for the write-back after the request returns.
                        MaterialSelectedListEntity.MaterialSelectedInfo materialInfo = selectedList.get(position);
                        List<String> imagesPath = materialInfo.getItempic();
                        StringBuilder stringBuilder = new StringBuilder();
                        // Joins the image urls with commas and no trailing comma, so [a, b, c]
                        // gives "a,b,c"; a null or empty list gives an empty string.
                        if (imagesPath != null && imagesPath.size() > 0) {
                            for (int i = 0; i < imagesPath.size(); i++) {
                                stringBuilder.append(imagesPath.get(i));
                                if (i != imagesPath.size() - 1) {
                                    stringBuilder.append(",");
                                }
                            }
                        }
                        // Html.fromHtml runs twice: the first pass turns escaped entities into
                        // markup and the second strips that markup, so "&lt;b&gt;hi&lt;/b&gt;"
                        // becomes "<b>hi</b>" and then "hi".
                        String copy_content = Html.fromHtml(Html.fromHtml(StringUtils.nullToEmpty(materialInfo.getCopy_content())).toString()).toString();
                        // Same double decode for the comment, using the overload with no image
                        // getter and no tag handler.
                        String copy_comment = Html.fromHtml(Html.fromHtml(StringUtils.nullToEmpty(materialInfo.getCopy_comment()), null, null).toString(), null, null).toString();
                        // The write-back runs only when the add request succeeds; on failure the
                        // entry keeps its old is_add state and only a toast is shown.
                        addRingInfo(materialInfo.getEdit_id(), typeId, copy_content, copy_comment, materialInfo.getItemid(), stringBuilder.toString(), new OnSendbackListener() {
                            @Override
                            public void onSendBack() {
                                materialInfo.setIs_add(true);
                                selectedList.set(position, materialInfo);
                                singleGoodsAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
                myRecycler.setAdapter(singleGoodsAdapter);
                break;
            case 3:
                //多品
                multiGoodsAdapter = new MateriaTypeMultiGoodsAdapter(mContext, goodsList, from, cfg);
                multiGoodsAdapter.setOnSharePermissionListener(new OnSharePermissionListener() {
                    @Override
                    public void onPermissionResult(ShareMedia shareMedia, List<String> imgPaths) {
                        // Same permission gate for the mode 3 adapter's media share.
                        FragmentActivity fragmentActivity = getActivity();
                        if (fragmentActivity == null || !(fragmentActivity instanceof BaseAbActivity)) {
                            return;
                        }
                        ((BaseAbActivity) fragmentActivity).getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                multiGoodsAdapter.shareByMedia(shareMedia, imgPaths);
                            }
                        });
                    }
                });
                multiGoodsAdapter.setOnSendListener(new MateriaTypeMultiGoodsAdapter.OnSendListener() {
                    @Override
                    public void onSend(int position) {
                        // Builds two parallel comma lists from the item data, adding a comma
                        // before every item after the first and using empty strings for null
                        // fields, so ids and pics stay aligned: items (A, p1) and (null, p2) give
                        // "A," and "p1,p2".
                        MaterialGoodListEntity.MaterialGoodInfo goodInfo = goodsList.get(position);
                        List<MaterialGoodListEntity.MaterialGoodInfo.CommodityInfo> items = goodInfo.getItem_data();
                        StringBuilder itemIds = new StringBuilder();
                        StringBuilder pics = new StringBuilder();
                        if (items != null) {
                            for (int i = 0; i < items.size(); i++) {
                                if (i > 0) {
                                    itemIds.append(",");
                                    pics.append(",");
                                }
                                itemIds.append(StringUtils.nullToEmpty(items.get(i).getItemid()));
                                pics.append(StringUtils.nullToEmpty(items.get(i).getItempic()));
                            }
                        }
                        // Same double decode as mode 2; this mode sends an empty comment and
                        // passes the subject id where mode 2 passes the edit id.
                        String copy_content = Html.fromHtml(Html.fromHtml(StringUtils.nullToEmpty(goodInfo.getCopy_text())).toString()).toString();
                        addRingInfo(goodInfo.getSubject_id(), typeId, copy_content, "", itemIds.toString(), pics.toString(),
                                new GoodsSendBackListener(HomeMateriaTypelFragment.this, goodInfo, position));
                    }
                });
                myRecycler.setAdapter(multiGoodsAdapter);
                break;
        }
        // Shows the full-page loading view before the first request; later loads rely on the
        // refresh layout's own indicators.
        showLoading();
        loadData();
        // Reload from the error view repeats the current pageNo, which is still 1 if the first
        // page never loaded.
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadData();
            }
        });
        // Reports page creation under the fixed page name also used by the resume, pause and
        // destroy hooks.
        StatisticsManager.onCreate(mContext, "HomeMateriaTypelFragment");
    }

    /**
     * Sends the request for the current mode: modes 1 and 3 are handled inline and mode 2 through
     * loadSelectedData, all with the same success and error handling.
     */
    private void loadData() {
        switch (listMode) {
            case 1:
                //素材
                RequestManager.materialIndex(typeId, pageNo, new SimpleHttpCallback<MaterialSingleListEntity>(mContext) {
                    @Override
                    public void success(MaterialSingleListEntity listEntity) {
                        handleSingleList(listEntity);
                    }

                    public void handleSingleList(MaterialSingleListEntity listEntity) {
                        // The base success runs first, then the view check drops responses that
                        // arrive after the views were unbound.
                        super.success(listEntity);
                        if (refreshLayout == null || pageLoading == null) {
                            return;
                        }
                        // The full-page loading view is hidden on any success response, even when
                        // the page turns out to be empty.
                        hideLoading();
                        List<MaterialSingleListEntity.MaterialInfo> list = listEntity.getDataList();
                        // A null data list is treated as an empty one.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // Page 1 replaces the adapter data and later pages append to it; pageNo
                        // advances only here, so after pages 1 and 2 have loaded it is 3.
                        if (list.size() > 0) {
                            refreshLayout.finishLoading();
                            if (pageNo == 1) {
                                materiaAdapter.setData(list);
                            } else {
                                materiaAdapter.addData(list);
                            }
                            pageNo++;
                        } else {
                            // An empty page is routed through error with ret 0, so it is shown the
                            // same way as a failure.
                            error(0, listEntity.getRsp_msg());
                        }
                    }

                    @Override
                    public void error(int ret, String msg) {
                        super.error(ret, msg);
                        if (refreshLayout == null || pageLoading == null) {
                            return;
                        }
                        // ret 0 marks an empty page: on page 1 the empty view gets the fixed code
                        // 5007 with the server message, and finishLoading is called with false.
                        // Any other code is shown as is on page 1 and loading finishes normally.
                        // On later pages only the refresh layout changes, so the rows already
                        // shown remain.
                        if (ret == 0) {
                            if (pageNo == 1) {
                                pageLoading.setErrorCode(5007, msg);
                            }
                            refreshLayout.finishLoading(false);
                        } else {
                            if (pageNo == 1) {
                                pageLoading.setErrorCode(ret, msg);
                            }
                            refreshLayout.finishLoading();
                        }
                    }
                });
                break;
            case 2:
                //精选单品
                loadSelectedData();
                break;
            case 3:
                //多品
                RequestManager.materialSubjectHot(pageNo, 10, new SimpleHttpCallback<MaterialGoodListEntity>(mContext) {
                    @Override
                    public void success(MaterialGoodListEntity listEntity) {
                        handleGoodsList(listEntity);
                    }

                    public void handleGoodsList(MaterialGoodListEntity listEntity) {
                        // Same handling as mode 1, applied to the multi-goods adapter.
                        super.success(listEntity);
                        if (refreshLayout == null || pageLoading == null) {
                            return;
                        }
                        hideLoading();
                        List<MaterialGoodListEntity.MaterialGoodInfo> list = listEntity.getDataList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (list.size() > 0) {
                            refreshLayout.finishLoading();
                            if (pageNo == 1) {
                                multiGoodsAdapter.setData(list);
                            } else {
                                multiGoodsAdapter.addData(list);
                            }
                            pageNo++;
                        } else {
                            error(0, listEntity.getRsp_msg());
                        }
                    }

                    @Override
                    public void error(int ret, String msg) {
                        super.error(ret, msg);
                        if (refreshLayout == null || pageLoading == null) {
                            return;
                        }
                        if (ret == 0) {
                            if (pageNo == 1) {
                                pageLoading.setErrorCode(5007, msg);
                            }
                            refreshLayout.finishLoading(false);
                        } else {
                            if (pageNo == 1) {
                                pageLoading.setErrorCode(ret, msg);
                            }
                            refreshLayout.finishLoading();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Not null-checked, so it must only run while the views are bound, as it does from initView.
     */
    private void showLoading() {
        pageLoading.showLoading();
    }

    /**
     * Null-checked because network callbacks that call it can outlive the view.
     */
    private void hideLoading() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Mode 2 request, used both by loadData and by login events; it sends pageNo with typeId.
     */
    private void loadSelectedData() {
        RequestManager.materialSelected(pageNo, typeId, new SimpleHttpCallback<MaterialSelectedListEntity>(mContext) {
            @Override
            public void success(MaterialSelectedListEntity listEntity) {
                handleSelectedList(listEntity);
            }

            public void handleSelectedList(MaterialSelectedListEntity listEntity) {
                super.success(listEntity);
                if (refreshLayout == null || pageLoading == null) {
                    return;
                }
                hideLoading();
                List<MaterialSelectedListEntity.MaterialSelectedInfo> list = listEntity.getDataList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (list.size() > 0) {
                    refreshLayout.finishLoading();
                    if (pageNo == 1) {
                        singleGoodsAdapter.setData(list);
                    } else {
                        // On later pages, drops from the new page every entry whose itemid matches
                        // one already in the adapter. TextUtils.equals makes two null ids match as
                        // well. The inner loop walks backwards so removals do not skip entries:
                        // shown ids A, B and a new page A, C append only C.
                        List<MaterialSelectedListEntity.MaterialSelectedInfo> infoList = singleGoodsAdapter.getData();
                        for (MaterialSelectedListEntity.MaterialSelectedInfo info : infoList) {
                            for (int i = list.size() - 1; i >= 0; i--) {
                                MaterialSelectedListEntity.MaterialSelectedInfo selectedInfo = list.get(i);
                                if (TextUtils.equals(info.getItemid(), selectedInfo.getItemid())) {
                                    list.remove(selectedInfo);
                                }
                            }
                        }

                        // pageNo still advances when every entry on the page was a duplicate and
                        // nothing new is appended.
                        singleGoodsAdapter.addData(list);
                    }
                    pageNo++;
                } else {
                    error(0, listEntity.getRsp_msg());
                }
            }

            @Override
            public void error(int ret, String msg) {
                // Same error handling as the other two modes.
                super.error(ret, msg);
                if (refreshLayout == null || pageLoading == null) {
                    return;
                }
                if (ret == 0) {
                    if (pageNo == 1) {
                        pageLoading.setErrorCode(5007, msg);
                    }
                    refreshLayout.finishLoading(false);
                } else {
                    if (pageNo == 1) {
                        pageLoading.setErrorCode(ret, msg);
                    }
                    refreshLayout.finishLoading();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so each view lifecycle registers
        // once; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    //eventbus事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        // Receives every posted object on the main thread; only EventBusBean login and login_out
        // events act, and only in mode 2, where the selected list reloads from page 1 and replaces
        // the adapter data.
        if (object instanceof EventBusBean) {
            switch (((EventBusBean) object).getType()) {
                case "login":
                case "login_out":
                    if (listMode == 2) {
                        pageNo = 1;
                        loadSelectedData();
                    }
                    break;
            }
        }
    }

    //添加ring信息
    private void addRingInfo(String editId, String typeId, String content, String comment, String itemId, String pics, OnSendbackListener listener) {
        // The request runs only inside the onLogin callback; the progress dialog is shown there
        // and dismissed on both success and error.
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                showProgressDialog();
                // Every argument passes through nullToEmpty, so null ids, text or pics are sent as
                // empty strings.
                RequestManager.addRingInfo(StringUtils.nullToEmpty(editId), StringUtils.nullToEmpty(typeId), StringUtils.nullToEmpty(content), StringUtils.nullToEmpty(comment), StringUtils.nullToEmpty(itemId), StringUtils.nullToEmpty(pics), new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        // Shows the server's response message, then runs the send-back callback
                        // that marks the entry as added.
                        ToastUtils.show(HomeMateriaTypelFragment.this.mContext, entity.getRsp_msg());
                        if (listener != null) {
                            listener.onSendBack();
                        }
                    }

                    @Override
                    public void error(int ret, String msg) {
                        // On failure only the message is shown; the send-back callback is not
                        // invoked.
                        super.error(ret, msg);
                        dismissProgressDialog();
                        ToastUtils.show(HomeMateriaTypelFragment.this.mContext, msg);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
        StatisticsManager.onPageDestroy(mContext, "HomeMateriaTypelFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "HomeMateriaTypelFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "HomeMateriaTypelFragment");
        // Pauses video playback when the page leaves the foreground; onDestroy then releases all
        // players.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Run after an add request succeeds; mode 2 implements it inline and mode 3 uses
     * GoodsSendBackListener.
     */
    public interface OnSendbackListener {
        void onSendBack();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_material_type;
    }

    /**
     * Empty: all loading starts from initView instead.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void lazyInitData() {

    }
}
