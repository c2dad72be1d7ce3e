/*
 * Binds each material post to a card that shows the poster's avatar, name and time, its copy text,
 * and a nine-grid of goods pictures. It also wires the card's copy, preview, cloud-send, share,
 * save and send buttons. Colours, avatar and nickname come once from the config given to the
 * constructor and are reused on every bind. When sharing, the card fetches one share picture per
 * goods id and waits until every request has answered before opening the share dialog. The chosen
 * media goes out through OnSharePermissionListener, and shareByMedia takes that same media and
 * list pair. The loadingDialog field and the beiAnPassed flag are shared by all cards of one
 * adapter instance.
 */
package com.melnenor.app.ui.material.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belrovio.entity.BaseEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.BaseShareManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.PermissionManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CheckBeiAnUtils;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.SharePicUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.LoadingDialog;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.ViewHolder;
import com.belrovio.widget.showpic.GoodsNineGridLayout;
import com.belrovio.widget.showpic.NineGridLayout;
import com.me.iwf.photopicker.PhotoPreview;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.commodity.CommodityShareEntity;
import com.melnenor.app.entity.material.MaterialCfgEntity;
import com.melnenor.app.entity.material.MaterialGoodListEntity;
import com.melnenor.app.manager.CloudBillManager;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.manager.ShareManager;
import com.melnenor.app.ui.OnSharePermissionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MateriaTypeMultiGoodsAdapter extends RecyclerViewBaseAdapter<MaterialGoodListEntity.MaterialGoodInfo> {

    /**
     * Decides in bindItem whether the send button is visible; the click handler is attached either
     * way.
     */
    private boolean showSendButton;
    private OnSendListener sendListener;

    /**
     * Resolved once in the constructor; bgColor tints the share button fill, card stroke and
     * background, and fontColor tints the text and the share icon.
     */
    private int bgColor, fontColor;
    private String userPhoto, nickname;
    /**
     * Holds the dialog created last by showLoading or showLoadingNoText; hideLoading dismisses
     * only this one.
     */
    private LoadingDialog loadingDialog;

    private OnSharePermissionListener sharePermissionListener;

    /**
     * Set to true after any check succeeds in this adapter, then reported back through isChecked
     * on every later cloud-send or share check.
     */
    private boolean beiAnPassed = false;

    /**
     * With a null config, both colours fall back to ColorUtils defaults and the avatar and
     * nickname stay blank. Otherwise an unparseable font colour falls back through
     * parseColorOrDefault, and null avatar or nickname strings are made safe by
     * StringUtils.safeString.
     */
    public MateriaTypeMultiGoodsAdapter(Context context, List<MaterialGoodListEntity.MaterialGoodInfo> data, boolean showSendButton, MaterialCfgEntity.CfgBean cfgEntity) {

        super(context, R.layout.item_material_type_1, data);
        this.showSendButton = showSendButton;
        if (cfgEntity == null) {
            fontColor = ColorUtils.parseColor("");
            bgColor = ColorUtils.parseColor("");
            userPhoto = "";
            nickname = "";
        } else {
            fontColor = ColorUtils.parseColorOrDefault(cfgEntity.getMaterial_share_font_color(), ColorUtils.parseColor(""));
            bgColor = ColorUtils.parseColor(cfgEntity.getMaterial_share_bg_color());
            userPhoto = StringUtils.safeString(cfgEntity.getMaterial_image());
            nickname = StringUtils.safeString(cfgEntity.getMaterial_nickname());
        }
    }

    @Override
    public void bindItem(ViewHolder holder, MaterialGoodListEntity.MaterialGoodInfo good) {

        // Copies the goods list so the click handlers built below index this bind's snapshot; a
        // null list is treated as empty.
        final List<MaterialGoodListEntity.MaterialGoodInfo.CommodityInfo> items = new ArrayList<>();
        if (good.getItem_data() != null) {
            items.addAll(good.getItem_data());
        }

        //云发单
        View viewYfdDiv = holder.getView(R.id.view_yfd_div);
        View viewYfdBtn = holder.getView(R.id.view_yfd_btn);
        // The global switch is read again on every bind, so flipping it takes effect the next time
        // a card is bound.
        if (AppConstants.clickHairRingSwitch) {
            viewYfdDiv.setVisibility(View.VISIBLE);
            viewYfdBtn.setVisibility(View.VISIBLE);
            viewYfdBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            // The callbacks run as follows: onPrepare and onComplete bracket the
                            // work with the loading dialog, and onNeedConfirm runs the shared
                            // check before the manager is told to go on.
                            CloudBillManager obMg = new CloudBillManager(3, new CloudBillManager.OnCBStateListener() {
                                @Override
                                public void onBegin() {
                                    ToastUtils.show(context, "发圈成功");
                                    // Marks the post with send status 2, then looks up its current
                                    // row by equality, because the bound position may have moved
                                    // since the click. A missing row (index -1) is skipped, not
                                    // refreshed.
                                    good.setSend_status(2);
                                    List data = getData();
                                    int position = data.indexOf(good);
                                    if (position >= 0) {
                                        data.set(position, good);
                                        notifyItemChanged(position);
                                    }
                                }

                                @Override
                                public void onPrepare() {
                                    showLoading();
                                }

                                @Override
                                public void onComplete() {
                                    hideLoading();
                                }

                                @Override
                                public void onNeedConfirm(int type, final CloudBillManager.OnBAListener listener) {
                                    // Uses the type the manager passes in, not the post's item
                                    // type; on success it sets the shared flag and calls onProceed
                                    // only when a listener was given.
                                    CheckBeiAnUtils.getInstance().checkBeiAn(context, type, new CheckBeiAnUtils.BeiAnListener() {
                                        @Override
                                        public boolean isChecked() {
                                            return beiAnPassed;
                                        }

                                        @Override
                                        public void showLoading() {
                                            MateriaTypeMultiGoodsAdapter.this.showLoading();
                                        }

                                        @Override
                                        public void dismissLoading() {
                                            hideLoading();
                                        }

                                        @Override
                                        public void onSuccess() {
                                            beiAnPassed = true;
                                            if (listener != null) {
                                                listener.onProceed();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(String msg) {
                                    ToastUtils.show(context, StringUtils.safeString(msg));
                                }
                            });
                            obMg.sendGoodInfo(context, good);
                        }
                    });
                }
            });
        } else {
            viewYfdDiv.setVisibility(View.GONE);
            viewYfdBtn.setVisibility(View.GONE);
        }

        // Avatar and nickname come from the config, not the post, so every card shows the same
        // poster.
        ImageLoader.loadAvatar(context, ((ImageView) holder.getView(R.id.meterial_user_photo)), StringUtils.safeString(userPhoto), R.drawable.icon_user_photo_default);
        holder.setText(R.id.meterial_user_name, TextUtils.isEmpty(nickname) ? "" : nickname);
        holder.setText(R.id.meterial_time, StringUtils.safeString(good.getActivity_start_time_new()));

        final RoundGradientTextView2 shareGo = holder.getView(R.id.meterial_share_go);
        //设置分享文本
        shareGo.setGradientColor(bgColor);
        shareGo.setTextColor(fontColor);
        //设置图标
        Drawable drawable = context.getResources().getDrawable(R.drawable.material_button_share);
        // The bounds must be set before setCompoundDrawables, which draws at the drawable's set
        // bounds instead of measuring it.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Drawable tintDrawable = CommonUtils.tintDrawable(drawable, fontColor);
        shareGo.setCompoundDrawables(tintDrawable, null, null, null);

        ((RoundGradientLinearLayout2) holder.getView(R.id.ll_goods_stroke)).setStokeColor(bgColor);
        //设置背景颜色
        Drawable bgDrawable = context.getResources().getDrawable(R.drawable.material_button_bg);
        bgDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tintDrawable = CommonUtils.tintDrawable(bgDrawable, bgColor);
        holder.getView(R.id.ll_goods_bg).setBackground(tintDrawable);

        TextView tvPrice = holder.getView(R.id.tv_commodity_brokerage);
        TextView tvPriceDes = holder.getView(R.id.tv_brokerage_des);
        tvPrice.setTextColor(fontColor);
        tvPriceDes.setTextColor(fontColor);

        //商品名称
        TextView meterialName = holder.getView(R.id.meterial_name);
        // Only a null name hides the title; an empty name keeps it visible with no text.
        if (good.getName() == null) {
            meterialName.setVisibility(View.GONE);
        } else {
            meterialName.setVisibility(View.VISIBLE);
            meterialName.setText(good.getName());
        }
        //文案
        TextView meterialDes = holder.getView(R.id.meterial_des);
        // Decodes twice: the first pass turns escaped entities into markup text, and the second
        // strips that markup. For example, &lt;b&gt;Hi&lt;/b&gt; becomes <b>Hi</b> and then Hi.
        final String textInfo = Html.fromHtml(Html.fromHtml(StringUtils.safeString(good.getCopy_text())).toString()).toString();
        meterialDes.setText(textInfo);
        holder.getView(R.id.material_text_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyText(textInfo, true);
            }
        });


        //长按复制商品名称
        meterialName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies the name even when it is null; the result of the copy utility on null is
                // not handled here.
                copyText(good.getName(), true);
                // Returning false reports the long click as unconsumed, so the view's own
                // long-press handling can still run.
                return false;
            }
        });

        //长按复制文本
        meterialDes.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyText(textInfo, true);
                return false;
            }
        });

        GoodsNineGridLayout goodsNineGridLayout = holder.getView(R.id.nine_gridview);
        List<String> goodsUrlList = new ArrayList<>();
        List<String> goodsUrlOriList = new ArrayList<>();
        List<String> goodsBargainPrices = new ArrayList<>();
        // Builds three lists by index that line up with items: thumbnail URL, original URL and
        // price label. Items without a goods id get a blank price, so picture i always matches
        // item i.
        for (int i = 0; i < items.size(); i++) {
            goodsUrlList.add(PicSizeUtils.getSmallPicUrl(items.get(i).getItempic()));
            goodsUrlOriList.add(items.get(i).getItempic());
            String itemId = StringUtils.safeString(items.get(i).getItemid());
            if (itemId.equals("")) {
                goodsBargainPrices.add("");
            } else {
                goodsBargainPrices.add(StringUtils.safeString(items.get(i).getItemendprice()));
            }
        }
        goodsNineGridLayout.setImageData(goodsUrlList, goodsUrlOriList, goodsBargainPrices);
        goodsNineGridLayout.setIsShowAll(true);
        goodsNineGridLayout.setPicItemListener(new NineGridLayout.OnPicTtemListener() {
            @Override
            public void onPicClick(int i) {
                // The grid reports an index into the same items snapshot. Items with an id open
                // the goods detail page, and items without one open a preview of the id-less
                // pictures only.
                String itemId = StringUtils.safeString(items.get(i).getItemid());
                String shopType = StringUtils.safeString(items.get(i).getShoptype());
                int type;
                if (TextUtils.equals(shopType, "") || TextUtils.equals(shopType, "")) {
                    type = 2;
                } else {
                    type = 1;
                }
                if (!itemId.equals("")) {
                    PageManager.openCommodityDetailsWithIntro(context, itemId, type, items.get(i).getItemdesc());
                } else {
                    String currentUrl = items.get(i).getItempic();
                    ArrayList<String> list = new ArrayList<>();
                    // The preview list leaves out goods that have an id, so its positions differ
                    // from the grid's. The current picture is found again by URL, and a repeated
                    // URL resolves to its first copy.
                    for (int j = 0; j < items.size(); j++) {
                        String jItemId = StringUtils.safeString(items.get(j).getItemid());
                        if (jItemId.equals("")) {
                            list.add(StringUtils.safeString(items.get(j).getItempic()));
                        }
                    }
                    PhotoPreview.builder()
                            .setPhotos(list)
                            .setCurrentItem(list.indexOf(currentUrl))
                            .setShowDeleteButton(false)
                            .setShowSaveButton(true)
                            .start(((Activity) context));
                }
            }
        });


        View commentPanel = holder.getView(R.id.rl_material_comment);
        if (TextUtils.isEmpty("")) {
            commentPanel.setVisibility(View.GONE);
        } else {
            commentPanel.setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.material_comment_copy, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    copyText("", true);
                }
            });

        }
        holder.setOnClickListener(R.id.meterial_share_go, new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Sharing needs a logged-in user and a passed check on the post's item type; all
                // the work runs inside onSuccess.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        //去分享
                        CheckBeiAnUtils.getInstance().checkBeiAn(context, good.getItem_type(), new CheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean isChecked() {
                                return beiAnPassed;
                            }

                            @Override
                            public void showLoading() {
                                MateriaTypeMultiGoodsAdapter.this.showLoading();
                            }

                            @Override
                            public void dismissLoading() {
                                hideLoading();
                            }
                            @Override
                            public void onSuccess() {
                                beiAnPassed = true;
                                // 以下为分享时的处理
                                copyText(textInfo, false);
                                showLoading();
                                // The map is keyed by goods id, so goods that share an id share
                                // one entry. Each entry starts as a placeholder that
                                // requestSharePic overwrites with a URL or with "error".
                                Map<String, String> itemIdUrlMap = new HashMap<>();
                                final List<String> noItemIdPicList = new ArrayList<>();
                                //区分需要通过接口获取商品分享图的商品
                                for (int i = 0; i < items.size(); i++) {
                                    String itemId = StringUtils.safeString(items.get(i).getItemid());
                                    if (!itemId.equals("")) {
                                        itemIdUrlMap.put(itemId, "");
                                    } else {
                                        noItemIdPicList.add(items.get(i).getItempic());
                                    }
                                }
                                // With no id-bearing goods there is nothing to fetch, so the
                                // dialog opens at once with the raw pictures.
                                if (itemIdUrlMap.isEmpty()) {
                                    showShareDialog3(noItemIdPicList);
                                    return;
                                }
                                for (int i = 0; i < items.size(); i++) {
                                    final String itemId = StringUtils.safeString(items.get(i).getItemid());
                                    final String activityId = StringUtils.safeString(items.get(i).getActivityid());
                                    if (!itemId.equals("")) {
                                        // Requests go out in parallel and each answer calls
                                        // onPicsReady, but only the answer that fills the last
                                        // placeholder builds the list.
                                        requestSharePic(itemId, 1, activityId, itemIdUrlMap, new OnCreatPicListener() {
                                            @Override
                                            public void onPicsReady() {
                                                // Example: goods A (id 11), B (no id, picture p2)
                                                // and C (id 33). The map starts as {11, 33} with
                                                // placeholders. If 33 answers u3 first, 11 is still
                                                // pending and nothing happens. If 11 then fails, no
                                                // placeholder is left, and the list is [u3, p2].
                                                if (!itemIdUrlMap.containsValue("")) { //当所有商品的分享图接口数据返回时
                                                    List<String> shareUrlList = new ArrayList<>();
                                                    // The order of fetched URLs follows HashMap
                                                    // iteration, not the order of goods in the post.
                                                    // Failed fetches are dropped, and id-less pictures
                                                    // are always appended after them.
                                                    Iterator<Map.Entry<String, String>> iterator = itemIdUrlMap.entrySet().iterator();
                                                    while (iterator.hasNext()) {
                                                        Map.Entry<String, String> entry = iterator.next();
                                                        String url = entry.getValue();
                                                        if (!url.equals("error")) {
                                                            shareUrlList.add(url);
                                                        }
                                                    }
                                                    shareUrlList.addAll(noItemIdPicList); //添加不用接口拉取商品分享图的商品
                                                    //分享到各个平台 ，传数组
                                                    showShareDialog3(shareUrlList);
                                                }
                                            }
                                        });
                                    }
                                }

                            }
                        });
                    }
                });
            }
        });

        if (showSendButton) {
            holder.getView(R.id.meterial_send).setVisibility(View.VISIBLE);
            // The label depends on whether the post is already added.
            holder.setText(R.id.meterial_send, good.isIs_add() ? "" : "");
        } else {
            holder.getView(R.id.meterial_send).setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.meterial_send, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing for a post that is already added or when no listener is set. The
                // position is read at click time, so it reflects the row's current place in the
                // list.
                if (!good.isIs_add() && sendListener != null) {
                    sendListener.onSend(holder.getAdapterPosition());
                }
            }
        });

        holder.setOnClickListener(R.id.view_save_img, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the original, full-size URLs rather than the thumbnails, after putting the
                // text on the clipboard without a prompt.
                copyText(textInfo, false);
                saveLocalPics(goodsUrlOriList);
            }
        });
    }

    public void setOnSendListener(OnSendListener listener) {
        sendListener = listener;
    }

    /**
     * Always copies. When showTips is true it also shows a toast and a confirm dialog whose
     * confirm button calls PageManager.openWechat; cancelling does nothing.
     */
    private void copyText(String text, boolean showTips) {
        ClipBoardUtil.copy(context, text);
        if (!showTips) {
            return;
        }
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        DialogManager.getInstance(context).showConfirmDialog("", "复制成功,是否打开微信？", "", "", new DialogManager.OnClickListener() {
            @Override
            public void onConfirm() {
                PageManager.openWechat(context);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Called once per finished share-picture request, whether it succeeded or failed.
     */
    public interface OnCreatPicListener {
        void onPicsReady();
    }

    /**
     * Sends the goods id and activity id with a fixed platform string, zero coupon price and blank
     * check code. The outcome is written into the shared map under goodsId.
     */
    private void requestSharePic(final String goodsId, int type, String activityId, final Map<String, String> itemIdUrlMap, final OnCreatPicListener listener) {
        String checkCode = "";
        String str = "Android";
        int couponPrice = 0;
        RequestManager.commoditySharePics(goodsId, type, str, couponPrice, 0, activityId, checkCode, new SimpleHttpCallback<CommodityShareEntity>(context) {
            @Override
            public void success(CommodityShareEntity dataEntity) {
                handleShareResult(dataEntity);
            }

            // Calls the base success first to keep SimpleHttpCallback's own handling. It then
            // keeps only the first returned URL, and an empty or missing list is recorded as
            // "error".
            public void handleShareResult(CommodityShareEntity dataEntity) {
                super.success(dataEntity);
                List<String> result = dataEntity.getUrl();
                if (result != null && result.size() > 0) {
                    String url = result.get(0);
                    itemIdUrlMap.put(goodsId, url);
                } else {
                    itemIdUrlMap.put(goodsId, "error");
                }
                listener.onPicsReady();
            }

            @Override
            public void error(int type, String message) {
                // A failed request also fills its entry with "error", so the waiting loop still
                // finishes.
                super.error(type, message);
                itemIdUrlMap.put(goodsId, "error");
                listener.onPicsReady();
            }
        });

    }

    private void showShareDialog3(List<String> shareUrl) {
        // Hides the loading dialog opened before the fetches started, then shows the platform
        // picker.
        hideLoading();
        final List<String> finalShareUrlList = shareUrl;
        DialogManager.getInstance(context).showShareDialog(new DialogManager.OnShareDialogListener() {
            @Override
            public void onShareClick(ShareMedia shareMedia) {
                //分享平台回调
                if (sharePermissionListener != null) {
                    // A chosen platform is dropped when no permission listener has been set.
                    sharePermissionListener.onPermissionResult(shareMedia, finalShareUrlList);
                }

            }
        });
    }

    /**
     * Sends a ready list of image URLs to the chosen target. Moments with exactly one image shares
     * directly. With several images it first shows a tip dialog and then shares through OPEN_WX.
     * QQZONE is routed to SYSTEM_OS, and values with no case do nothing.
     */
    public void shareByMedia(ShareMedia share_media, final List<String> imgUrl) {
        switch (share_media) {
            case SAVE_LOCAL:
                //保存本地
                saveLocalPics(imgUrl);
                break;
            case WEIXIN_MOMENTS:
                if (imgUrl.size() == 1) {
                    shareViaSdk(imgUrl, ShareMedia.WEIXIN_MOMENTS);
                } else {
                    DialogManager.getInstance(context).showShareWechatTipDialog(new DialogManager.OnShareDialogListener() {
                        @Override
                        public void onShareClick(ShareMedia shareMedia) {
                            shareViaSdk(imgUrl, ShareMedia.OPEN_WX);
                        }
                    });
                }
                break;
            case WEIXIN_FRIENDS:
                shareViaSdk(imgUrl, ShareMedia.WEIXIN_FRIENDS);
                break;
            case QQZONE:
                shareViaSdk(imgUrl, ShareMedia.SYSTEM_OS);
                break;
            case QQ:
                shareViaSdk(imgUrl, ShareMedia.QQ);
                break;
        }
    }

    private void shareViaSdk(final List<String> imgUrl, final ShareMedia shareMedia) {
        // The loading dialog stays up until ShareManager reports onShareFinish.
        showLoadingNoText();
        ShareManager.shareImages(context, shareMedia, "", "", imgUrl, new BaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinish() {
                hideLoading();
            }
        });
    }


    private void saveLocalPics(final List<String> imgUrl) {
        // Downloads start only from onGranted; nothing in this callback handles a denied
        // permission.
        PermissionManager.getInstance(context).requestStoragePermission(new PermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                //获取权限成功
                showLoadingNoText();
                SharePicUtils.getInstance(context).downloadPics(imgUrl, true, new SharePicUtils.PicDownSuccessListener() {
                    @Override
                    public void onSuccess(List<String> resultList) {
                        // The success toast comes from downloadPics' success callback; no failure
                        // callback is given here.
                        hideLoading();
                        ToastUtils.show(context, "保存本地成功");
                    }
                });
            }
        });
    }

    private void showLoading() {
        // Creates a dialog with blank texts, non-cancelable so a back press cannot dismiss it
        // while a request runs.
        loadingDialog = new LoadingDialog(context, R.style.CommonDialog_none_bg2, "", "");
        if (!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(false);
            loadingDialog.showDialog();
        }
    }

    private void showLoadingNoText() {
        // Same as showLoading, but passes null texts, which is the variant used around sharing and
        // saving.
        loadingDialog = new LoadingDialog(context, R.style.CommonDialog_none_bg2, null, null);
        if (!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(false);
            loadingDialog.showDialog();
        }
    }

    private void hideLoading() {
        // Makes sure a dialog exists, so hideLoading can be called before any show without a null
        // dereference.
        ensureLoadingDialog();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    private void ensureLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context, R.style.CommonDialog_none_bg2, "", "");
        }
    }

    //分享授权成功回调
    public void setOnSharePermissionListener(OnSharePermissionListener sharePermissionListener) {
        this.sharePermissionListener = sharePermissionListener;
    }

    /**
     * Receives the adapter position of a post whose send button was tapped while it was not yet
     * added.
     */
    public interface OnSendListener {
        void onSend(int position);
    }
}
