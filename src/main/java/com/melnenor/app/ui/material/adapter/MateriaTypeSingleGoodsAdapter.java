/*
 * Binds one single-product material card per list item: poster avatar and nickname, copy text,
 * comment, an image grid, a product summary and several action buttons whose colours come from the
 * config passed to the constructor. Each button's click handler goes through
 * LoginCheckUtil.needLogin first. Some handlers also go through a CheckBeiAnUtils check, which
 * reads and sets the adapter-wide beiAnPassed flag. Share, copy and save flows end up in copyText,
 * shareOrSaveImages, shareToMedia or saveImagesToAlbum. All of these flows use one lazily created
 * LoadingDialog through showLoading and hideLoading.
 */
package com.melnenor.app.ui.material.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.BaseShareManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.PermissionManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.util.CheckBeiAnUtils;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.SharePicUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.LoadingDialog;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.ViewHolder;
import com.belrovio.widget.showpic.GoodsNineGridLayout;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.commodity.CommodityShareEntity;
import com.melnenor.app.entity.material.MaterialCfgEntity;
import com.melnenor.app.entity.material.MaterialSelectedListEntity;
import com.melnenor.app.manager.CloudBillManager;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.ShareManager;
import com.melnenor.app.ui.OnSharePermissionListener;
import com.melnenor.app.util.CommodityDetailShareUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 单商品素材
 */
public class MateriaTypeSingleGoodsAdapter extends RecyclerViewBaseAdapter<MaterialSelectedListEntity.MaterialSelectedInfo> {
    /**
     * When false, bindData hides the meterial_send view. The send click handler is still attached
     * either way.
     */
    private boolean showSendButton;
    private String fanPriceText;

    private String userPhotoUrl;
    private String userNickname;
    /**
     * Used for the share button's text and icon tint and for the brokerage texts.
     */
    private int shareFontColor;//分享字体颜色
    /**
     * Used for the share button gradient, the goods card stroke and the tinted goods background.
     */
    private int shareBgColor; //分享背景颜色

    private OnSendListener onSendListener;
    private OnSharePermissionListener sharePermissionListener;
    private LoadingDialog loadingDialog;

    /**
     * Shared by every row of this adapter and never reset. Once any CheckBeiAnUtils check calls
     * onSuccess, isChecked reports true for every later check started from this adapter.
     */
    private boolean beiAnPassed = false;

    /**
     * params may be null. In that case both colours are parsed from an empty string and the avatar
     * URL and nickname become empty strings.
     */
    public MateriaTypeSingleGoodsAdapter(Context context, List<MaterialSelectedListEntity.MaterialSelectedInfo> list, boolean showSendButton, MaterialCfgEntity.CfgBean params) {
        super(context, R.layout.item_material_type_1, list);
        fanPriceText = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
        this.showSendButton = showSendButton;


        if (params == null) {
            shareFontColor = ColorUtils.parseColor("");
            shareBgColor = ColorUtils.parseColor("");
            userPhotoUrl = "";
            userNickname = "";
        } else {
            // The font colour falls back to a parsed empty string when the configured value can't
            // be parsed. The background colour is parsed without a fallback.
            shareFontColor = ColorUtils.parseColorOrDefault(params.getMaterial_share_font_color(), ColorUtils.parseColor(""));
            shareBgColor = ColorUtils.parseColor(params.getMaterial_share_bg_color());
            userPhotoUrl = StringUtils.nullToEmpty(params.getMaterial_image());
            userNickname = StringUtils.nullToEmpty(params.getMaterial_nickname());
        }
    }

    @Override
    public void bindData(ViewHolder holder, MaterialSelectedListEntity.MaterialSelectedInfo item) {
        //商品类型
        int type = item.getType();
        int is_tmall = item.getIs_tmall();

        // Overrides the type read from the item when both flags are 1. Example: type 1 with
        // is_tmall 1 becomes 2, while type 1 with is_tmall 0 stays 1. The result drives the title
        // badge, the detail page type and the CheckBeiAnUtils type.
        if (type == 1 && is_tmall == 1) {
            type = 2;
        }

        //商品Id
        String itemId = StringUtils.nullToEmpty(item.getItemid());
        //商品主图
        List<String> itempic = item.getItempic();//商品轮播
        // Null carousel lists become empty so the size checks and the grid loop below need no null
        // guards.
        if (itempic == null) {
            itempic = new ArrayList<>();
        }
        String sola_image = item.getSola_image(); //商品图片
        // Falls back to the first carousel picture only when sola_image is empty. Example:
        // sola_image "" with itempic [a, b] gives a. sola_image "" with an empty itempic keeps "".
        String goodsImage = TextUtils.isEmpty(sola_image) && itempic.size() > 0 ? itempic.get(0) : sola_image;
        // Writes the chosen image back into the bound item, so the item's sola_image is no longer
        // empty after this bind when a carousel picture existed.
        item.setSola_image(goodsImage);

        View divView = holder.getView(R.id.view_yfd_div);
        View btnView = holder.getView(R.id.view_yfd_btn);

        // A global static switch decides whether the send-to-circle divider and button appear on
        // every row.
        if (AppConstants.clickHairRingSwitch) {
            divView.setVisibility(View.VISIBLE);
            btnView.setVisibility(View.VISIBLE);

            btnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            // CloudBillManager reports through these callbacks. onPrepare and
                            // onComplete bracket the request with the shared loading dialog.
                            // onBegin marks the item as sent. onNeedConfirm runs the same
                            // CheckBeiAnUtils check as the copy button and continues through
                            // listener.onProceed only after that check succeeds.
                            CloudBillManager cloudBillManager = new CloudBillManager(2, new CloudBillManager.OnCBStateListener() {
                                @Override
                                public void onBegin() {
                                    ToastUtils.show(context, "发圈成功");

                                    // Sets the item's send status to 2 and then re-renders its
                                    // row.
                                    item.setSend_status(2);
                                    List<MaterialSelectedListEntity.MaterialSelectedInfo> dataList = getDataList();
                                    // The row is looked up by identity at callback time rather
                                    // than by the bind position, because the list may have shifted
                                    // while the request ran. A result of -1 means the item has
                                    // left the list, so nothing is refreshed.
                                    int position = dataList.indexOf(item);
                                    if (position >= 0) {
                                        dataList.set(position, item);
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
                                public void onNeedConfirm(int typeId, CloudBillManager.OnBAListener listener) {
                                    CheckBeiAnUtils.getInstance().checkBeiAn(context, typeId, new CheckBeiAnUtils.BeiAnListener() {
                                        @Override
                                        public boolean isChecked() {
                                            return beiAnPassed;
                                        }

                                        @Override
                                        public void showLoading() {
                                            MateriaTypeSingleGoodsAdapter.this.showLoading();
                                        }

                                        @Override
                                        public void dismissLoading() {
                                            hideLoading();
                                        }

                                        @Override
                                        public void onSuccess() {
                                            beiAnPassed = true;
                                            listener.onProceed();
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(String msg) {
                                    ToastUtils.show(context, StringUtils.nullToEmpty(msg));
                                }
                            });

                            // Sends the whole item, which at this point already carries the image
                            // chosen above.
                            cloudBillManager.sendSelectedInfo(context, item);
                        }
                    });
                }
            });
        } else {
            divView.setVisibility(View.GONE);
            btnView.setVisibility(View.GONE);
        }

        //用户头像
        ImageLoader.loadAvatar(context, (ImageView) holder.getView(R.id.meterial_user_photo), StringUtils.nullToEmpty(userPhotoUrl), R.drawable.icon_user_photo_default);
        //用户昵称
        holder.setText(R.id.meterial_user_name, TextUtils.isEmpty(userNickname) ? "" : userNickname);
        //发布时间
        holder.setText(R.id.meterial_time, StringUtils.nullToEmpty(item.getShow_time_mew()));

        //分享按钮
        RoundGradientTextView2 shareGo = (RoundGradientTextView2) holder.getView(R.id.meterial_share_go);
        shareGo.setGradientColor(shareBgColor);
        shareGo.setTextColor(shareFontColor);
        // The icon bounds must be set by hand because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, does not size drawables itself.
        Drawable icon_str = context.getResources().getDrawable(R.drawable.material_button_share);
        icon_str.setBounds(0, 0, icon_str.getIntrinsicWidth(), icon_str.getIntrinsicHeight());
        shareGo.setCompoundDrawables(CommonUtils.tintDrawable(icon_str, shareFontColor), null, null, null);

        ((RoundGradientLinearLayout2) holder.getView(R.id.ll_goods_stroke)).setStokeColor(shareBgColor);

        //商品背景
        Drawable icon = context.getResources().getDrawable(R.drawable.material_button_bg);
        icon.setBounds(0, 0, icon_str.getIntrinsicWidth(), icon_str.getIntrinsicHeight());
        Drawable drawable_goods_bg = CommonUtils.tintDrawable(icon, shareBgColor);

        holder.getView(R.id.ll_goods_bg).setBackground(drawable_goods_bg);
        TextView tv_commodity_brokerage = (TextView) holder.getView(R.id.tv_commodity_brokerage);
        TextView tv_brokerage_des = (TextView) holder.getView(R.id.tv_brokerage_des);

        tv_commodity_brokerage.setTextColor(shareFontColor);
        tv_brokerage_des.setTextColor(shareFontColor);

        //分享文案
        TextView meterial_des = (TextView) holder.getView(R.id.meterial_des);
        // LinkMovementMethod makes any link spans in the text clickable. The long-click listener
        // below still copies the whole text.
        meterial_des.setMovementMethod(LinkMovementMethod.getInstance());

        // Newlines are stripped, then the text is decoded twice so that escaped markup is removed
        // too. Example: "&lt;b&gt;hi&lt;/b&gt;" becomes "<b>hi</b>" after the first pass and "hi"
        // after the second. The resulting plain string is what every copy and share action below
        // uses.
        String contentText = Html.fromHtml(Html.fromHtml(StringUtils.nullToEmpty(item.getCopy_content()).replace("\n", "")).toString()).toString();
        meterial_des.setText(contentText);
        meterial_des.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyText(contentText, true);
                return true;
            }
        });
        holder.getView(R.id.material_text_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(contentText, true);
            }
        });

        //分享评论
        String commentText = Html.fromHtml(Html.fromHtml(StringUtils.nullToEmpty(item.getCopy_comment()).replace("\r\n", "").replace("\n", ""), null, null).toString(), null, null).toString();
        TextView material_comment = (TextView) holder.getView(R.id.material_comment);
        material_comment.setText(commentText);

        //组织九宫格图片地址（原生）
        GoodsNineGridLayout nineGridLayout = (GoodsNineGridLayout) holder.getView(R.id.nine_gridview);
        // The two lists stay index-aligned. Non-empty URLs go to bigImages in the PicSizeUtils
        // big-picture form for display, and to originImages unchanged for sharing and saving.
        // Empty entries are dropped from both.
        List<String> bigImages = new ArrayList<>();
        List<String> originImages = new ArrayList<>();
        for (int i = 0; i < itempic.size(); i++) {
            if (!TextUtils.isEmpty(itempic.get(i))) {
                bigImages.add(PicSizeUtils.toBigPicUrl(itempic.get(i)));
                originImages.add(itempic.get(i));
            }
        }
        nineGridLayout.setImageUrls(bigImages, originImages);
        nineGridLayout.setIsShowAll(true);

        // type was reassigned above, so it is not effectively final. The anonymous listeners need
        // this final copy.
        final int clickType = type;
        holder.setOnClickListener(R.id.rl_material_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openCommodityDetailsByType(context, itemId, clickType);
            }
        });

        //分享
        holder.setOnClickListener(R.id.meterial_share_go, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        copyText(contentText, false);
                        shareOrSaveImages(originImages, true);
                    }
                });
            }
        });

        //点击复制(分享内容/含券链接)
        holder.setOnClickListener(R.id.material_comment_copy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Copying the comment runs the CheckBeiAnUtils check first. Only its
                        // onSuccess builds the share text, and it passes the decoded comment, not
                        // the copy text, into shareCommodityDetail.
                        CheckBeiAnUtils.getInstance().checkBeiAn(context, clickType, new CheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean isChecked() {
                                return beiAnPassed;
                            }

                            @Override
                            public void showLoading() {
                                MateriaTypeSingleGoodsAdapter.this.showLoading();
                            }

                            @Override
                            public void dismissLoading() {
                                hideLoading();
                            }

                            @Override
                            public void onSuccess() {
                                beiAnPassed = true;

                                shareCommodityDetail(clickType,
                                        commentText,
                                        itemId, item.getQuan_id(),
                                        item.getCouponurl(),
                                        item.getTitle(),
                                        goodsImage,
                                        StringUtils.nullToEmpty(item.getSearch_id()),
                                        StringUtils.nullToEmpty(item.getShopId()));
                            }
                        });
                    }
                });
            }
        });

        //商品基本数据
        holder.setViewVisibility(R.id.rl_material_goods, 0);
        ImageLoader.loadRoundImage(context, (ImageView) holder.getView(R.id.iv_commodity_photo), StringUtils.nullToEmpty(goodsImage), 2, R.drawable.ic_pic_default);
        ((TextView) holder.getView(R.id.tv_commodity_name)).setText(String2SpannableStringUtil.buildTypedTitle(context, StringUtils.nullToEmpty(item.getTitle()), type));
        holder.setText(R.id.view_commodity_coupon, "" + StringUtils.nullToEmpty(item.getCouponmoney()));
        holder.setText(R.id.tv_commodity_real_price, "" + StringUtils.nullToEmpty(item.getItemendprice()));

        // Type 9 shows the item's discount in the coupon field. Other types show couponmoney.
        if (type == 9) {
            holder.setText(R.id.view_commodity_coupon, item.getDiscount() + "");
            holder.setText(R.id.tv_coupon_des, "");
        } else {
            holder.setText(R.id.view_commodity_coupon, "" + item.getCouponmoney());
            holder.setText(R.id.tv_coupon_des, "");
        }

        //默认佣金数据
        if (AppConstants.isValidMoney(item.getFan_price())) {
            holder.setText(R.id.tv_commodity_brokerage, "" + item.getFan_price());
            holder.setViewVisibility(R.id.tv_brokerage_des, View.VISIBLE);
        } else {
            holder.setText(R.id.tv_commodity_brokerage, "");
            holder.setViewVisibility(R.id.tv_brokerage_des, View.GONE);
        }

        if (showSendButton) {
            holder.getView(R.id.meterial_send).setVisibility(View.VISIBLE);
            holder.setText(R.id.meterial_send, item.isIs_add() ? "" : "");
        } else {
            holder.getView(R.id.meterial_send).setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.meterial_send, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends are ignored for items already added. The position is read at click time
                // through getAdapterPosition because rows may have moved since binding.
                if (!item.isIs_add()) {
                    if (onSendListener != null) {
                        onSendListener.onSend(holder.getAdapterPosition());
                    }
                }
            }
        });

        //点击保存图片
        holder.setOnClickListener(R.id.view_save_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        copyText(contentText, false);
                        shareOrSaveImages(originImages, false);
                    }
                });
            }
        });

        holder.setOnClickListener(R.id.view_save_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(contentText, false);
                saveImagesToAlbum(originImages);
            }
        });
    }

    /**
     * 生成分享文案
     */
    private void shareCommodityDetail(int type, String contentText,
                                      String goodsId, String quanId, String quanLink,
                                      String title, String pic,
                                      String searchId, String shopId) {
        //转链处理
        if (contentText.contains("$淘口令$") || contentText.contains("$下单地址$") || contentText.contains("$个人店铺$")) {
            showLoading();

            // The isLoadXCX flag passed to share is true only when the "$个人店铺$" placeholder is
            // present.
            boolean isLoadXCX = contentText.contains("$个人店铺$");
            new CommodityDetailShareUtil(context, type,
                    goodsId, quanId, quanLink,
                    title, pic, searchId, shopId, 0)
                    .share(true, isLoadXCX, new CommodityDetailShareUtil.OnShareListener() {
                        @Override
                        public void onShareReady(CommodityShareEntity commodityShareEntity) {
                            hideLoading();

                            // Each placeholder is replaced by its generated value, and a null
                            // value becomes empty. Example: "buy $下单地址$" with a null short URL
                            // becomes "buy ".
                            String shareContent = contentText.replace("$淘口令$", StringUtils.nullToEmpty(commodityShareEntity.getTbPwd()))
                                    .replace("$下单地址$", StringUtils.nullToEmpty(commodityShareEntity.getShorUrl()))
                                    .replace("$个人店铺$", StringUtils.nullToEmpty(commodityShareEntity.getShopWebUrl()));

                            copyText(shareContent, true);
                        }

                        @Override
                        public void onShareFailed(String msg) {
                            hideLoading();
                            ToastUtils.show(context, "生成淘口令失败");
                        }
                    });
        } else {
            //不处理转链
            copyText(contentText, true);
        }
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }


    /**
     * Copies the URLs into a new list, hides any loading dialog, then either opens the share
     * dialog or saves the images.
     */
    private void shareOrSaveImages(List<String> imagesUrl, boolean isShare) {
        final List<String> images = new ArrayList<>();
        images.addAll(imagesUrl);

        hideLoading();
        if (isShare) {
            showShareDialog4(images);
        } else {
            saveImagesToAlbum(images);
        }
    }

    /**
     * 复制文本
     */
    private void copyText(String contentText, boolean showToast) {

        ClipBoardUtil.copy(context, contentText);
        if (!showToast) {
            return;
        }
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();

        DialogManager.getInstance(context)
                .showConfirmDialog("", "复制成功,是否打开微信？", "",
                        "", new DialogManager.OnClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                PageManager.openWechat(context);
                            }
                        });
    }

    //分享弹框
    private void showShareDialog4(List<String> imagesUrl) {
        // The chosen media and images go to sharePermissionListener. If no listener has been set,
        // picking a target does nothing.
        DialogManager.getInstance(context).showShareDialog(new DialogManager.OnShareDialogListener() {
            @Override
            public void onShareClick(ShareMedia shareMedia) {
                if (sharePermissionListener != null) {
                    sharePermissionListener.onPermissionResult(shareMedia, imagesUrl);
                }
            }
        });
    }

    /**
     * Public entry point that routes a chosen target to the matching share or save call. For
     * WEIXIN_MOMENTS, one image is shared directly, while several images show a tip dialog that
     * then shares with OPEN_WX. QQZONE is sent as SYSTEM_OS. Any media not listed is ignored.
     */
    public void shareToMedia(ShareMedia shareMedia, List<String> imagesUrl) {
        switch (shareMedia) {
            case WEIXIN_MOMENTS: //微信朋友圈
                if (imagesUrl.size() == 1) {
                    //单张图片，分享
                    shareToPlatform(imagesUrl, ShareMedia.WEIXIN_MOMENTS);
                } else {
                    //多张图片，打开微信
                    DialogManager.getInstance(context).showShareWechatTipDialog(new DialogManager.OnShareDialogListener() {
                        @Override
                        public void onShareClick(ShareMedia shareMedia) {
                            shareToPlatform(imagesUrl, ShareMedia.OPEN_WX);
                        }
                    });
                }
                break;

            case SAVE_LOCAL: //保存图片
                saveImagesToAlbum(imagesUrl);
                break;

            case WEIXIN_FRIENDS: //微信好友
                shareToPlatform(imagesUrl, ShareMedia.WEIXIN_FRIENDS);
                break;

            case QQ: //QQ
                shareToPlatform(imagesUrl, ShareMedia.QQ);
                break;

            case QQZONE: //系统分享
                shareToPlatform(imagesUrl, ShareMedia.SYSTEM_OS);
                break;

            default:
                //do nothing
        }
    }

    //执行分享
    private void shareToPlatform(List<String> imagesUrl, ShareMedia shareMedia) {
        // The loading dialog stays up until ShareManager calls onShareFinish.
        showLoading();
        ShareManager.shareImages(context, shareMedia, "", "", imagesUrl, new BaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinish() {
                hideLoading();
            }
        });
    }

    //保存素材图到本地
    private void saveImagesToAlbum(List<String> imagesUrl) {
        // The download starts only after storage permission is granted. The loading dialog is
        // hidden and a success toast shown when downloadPics reports success.
        PermissionManager.getInstance(context).requestStoragePermission(new PermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                showLoading();
                SharePicUtils.getInstance(context).downloadPics(imagesUrl,
                        true, new SharePicUtils.PicDownSuccessListener() {
                            @Override
                            public void onSuccess(List<String> list) {
                                hideLoading();
                                ToastUtils.show(context, "保存本地成功");
                            }
                        });
            }
        });
    }

    /**
     * Starts the shared dialog only if it is not already showing, so nested flows don't start it
     * twice.
     */
    private void showLoading() {
        initLoadingDialog();
        if (!loadingDialog.isShowing()) {
            loadingDialog.startLoading();
        }
    }

    /**
     * Stops the dialog only while it is showing. This makes hideLoading harmless to call when no
     * loading is in progress, as shareOrSaveImages does.
     */
    private void hideLoading() {
        initLoadingDialog();
        if (loadingDialog.isShowing()) {
            loadingDialog.stopLoading();
        }
    }

    /**
     * The dialog is created on first use and then reused by every flow of this adapter instance.
     */
    private void initLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context, R.style.CommonDialog_none_bg2, null, null);
        }
    }

    /**
     * Receives the adapter position of a row whose send button was clicked while its item was not
     * yet added.
     */
    public interface OnSendListener {
        void onSend(int position);
    }

    public void setOnSharePermissionListener(OnSharePermissionListener listener) {
        this.sharePermissionListener = listener;
    }
}
