/*
 * Binds each material entry into a row of the item_material_type_1 layout: author header, text, an
 * image grid or video cover, an optional goods card, and buttons to copy, share, save and post.
 * Every row gets its click handlers again on each bind, and most of them run only after
 * LoginCheckUtil.needLogin reports a logged-in user. Share buttons open a DialogManager share
 * dialog and pass the chosen target to OnSharePermissionListener. The adapter never calls its
 * public shareTo and shareImages itself, so the listener's owner must call them to carry out the
 * choice. All async flows share one lazily created loading dialog and the beiAnPassed flag.
 */
package com.melnenor.app.ui.material.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belrovio.entity.UserEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.BaseShareManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.PermissionManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.manager.UserManager;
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
import com.melnenor.app.entity.material.MaterialSingleListEntity;
import com.melnenor.app.manager.CloudBillManager;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.ShareManager;
import com.melnenor.app.ui.material.VideoPlayActivity;
import com.melnenor.app.util.CommodityDetailShareUtil;
import com.melnenor.app.util.ShareVideoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses the same layout and is bound from one MaterialInfo. The colours and author fields
 * are fixed at construction and are the same for every row.
 */
public class MateriaTypeMateriaAdapter extends RecyclerViewBaseAdapter<MaterialSingleListEntity.MaterialInfo> {

    /**
     * Receives the target picked in a share dialog. While it is null, the choice is dropped and
     * nothing is shared.
     */
    private OnSharePermissionListener sharePermissionListener;
    /**
     * Told the video URL after images are saved, but only when listType is 1. Stays silent while
     * null.
     */
    private OnSaveVideoListener saveVideoListener;
    /**
     * Created on first use by ensureLoadingDialog and reused after that. Every operation in every
     * row shows and hides this one dialog, so the first hide closes it even if another operation
     * is still running.
     */
    private LoadingDialog loadingDialog;
    /**
     * Shows or hides the meterial_send view in every row.
     */
    private boolean sendEnabled;
    private String fanPriceText;
    /**
     * Resolved once in the constructor. textColor tints the share button text and icon and the
     * brokerage texts; bgColor fills the share button and colours the goods card stroke and
     * background.
     */
    private int textColor, bgColor;
    /**
     * Author avatar and name taken from the config entity, not from each item, so every row shows
     * the same author.
     */
    private String userPhoto;
    private String userName;
    /**
     * Chooses between the two row styles. It decides the video block layout, whether the comment
     * copy fills invite placeholders (0) or runs the filing check (other values), the type given
     * to CloudBillManager, and whether saving images also notifies saveVideoListener (1).
     */
    private int listType;
    /**
     * Set to true after any CheckBeiAnUtils check in this adapter succeeds, and returned from
     * isChecked. One success therefore counts for every row and for both the post flow and the
     * comment flow, for as long as the adapter lives.
     */
    private boolean beiAnPassed = false;


    public MateriaTypeMateriaAdapter(Context context, List<MaterialSingleListEntity.MaterialInfo> lists,
                                     boolean sendEnabled, int listType, MaterialCfgEntity.CfgBean entity) {
        super(context, R.layout.item_material_type_1, lists);
        this.sendEnabled = sendEnabled;
        fanPriceText = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
        this.listType = listType;
        // With no config entity, both colours come from ColorUtils defaults and the avatar and
        // name are blank strings rather than null.
        if (entity == null) {
            textColor = ColorUtils.parseColor("");
            bgColor = ColorUtils.parseColor("");
            userPhoto = "";
            userName = "";

        } else {
            // An unparsable font colour falls back to the default colour, while the background
            // colour goes straight through parseColor.
            textColor = ColorUtils.parseColorOrDefault(entity.getMaterial_share_font_color(), ColorUtils.parseColor(""));
            bgColor = ColorUtils.parseColor(entity.getMaterial_share_bg_color());
            // nullToEmpty keeps null out of the later image loading and setText calls.
            userPhoto = StringUtils.nullToEmpty(entity.getMaterial_image());
            userName = StringUtils.nullToEmpty(entity.getMaterial_nickname());
        }
    }

    /**
     * Runs for each row as it is bound, and rows are recycled views. That is why most toggles set
     * both VISIBLE and GONE: otherwise state from the previously bound item would stay on screen.
     * Listeners are closures over this bind's item, so they always act on the item shown.
     */
    @Override
    public void convert(ViewHolder holder, MaterialSingleListEntity.MaterialInfo item) {
        // This first visibility of the goods card comes from hasgoods, but the goodsInfo check
        // near the end of convert sets it again. Whether goodsInfo is null decides the final
        // state.
        if(item.getSharetype().getHasgoods() == 1){
            holder.setVisibility(R.id.rl_material_goods, View.VISIBLE);
        }else{
            holder.setVisibility(R.id.rl_material_goods, View.GONE);
        }

        View divView = holder.getView(R.id.view_yfd_div);
        View btnView = holder.getView(R.id.view_yfd_btn);
        // A global switch in AppConstants controls the post button. When it is on, the listener is
        // replaced on every bind so it always posts the current item.
        if(AppConstants.clickHairRingSwitch){
            divView.setVisibility(View.VISIBLE);
            btnView.setVisibility(View.VISIBLE);
            btnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            // A new CloudBillManager is created for each click. onPrepare shows
                            // the loading dialog, onComplete hides it, onBegin marks the item, and
                            // onFailure shows the server message as a toast.
                            CloudBillManager mCloudBillManager = new CloudBillManager(listType, new CloudBillManager.OnCBStateListener() {
                                @Override
                                public void onBegin() {
                                    ToastUtils.show(context,"发圈成功");
                                    // Marks the item with send status 2. The row is then found
                                    // with indexOf instead of the bind position, because rows can
                                    // move after binding. If the item is no longer in the list
                                    // (-1), no refresh is made.
                                    item.setSend_status(2);
                                    int position = getData().indexOf(item);
                                    if (position >= 0) {
                                        getData().set(position, item);
                                        notifyItemChanged(position);
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    hideLoading();
                                }

                                @Override
                                public void onNeedConfirm(int type, final CloudBillManager.OnBAListener onProceed) {
                                    CheckBeiAnUtils.getInstance().checkBeiAn(context, type, new CheckBeiAnUtils.BeiAnListener() {
                                        @Override
                                        public boolean isChecked() {
                                            return beiAnPassed;
                                        }

                                        @Override
                                        public void showLoading() {
                                            MateriaTypeMateriaAdapter.this.showLoading();
                                        }

                                        @Override
                                        public void dismissLoading() {
                                            hideLoading();
                                        }

                                        @Override
                                        public void onSuccess() {
                                            beiAnPassed = true;
                                            if (onProceed != null) {
                                                onProceed.onProceed();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onPrepare() {
                                    showLoading();
                                }

                                @Override
                                public void onFailure(String message) {
                                    ToastUtils.show(context, StringUtils.nullToEmpty(message));
                                }
                            });
                            // Starts the send. Every callback above arrives later through the
                            // listener.
                            mCloudBillManager.sendMaterialInfo(context, item);

                        }
                    });
                }
            });
        }else{
            divView.setVisibility(View.GONE);
            btnView.setVisibility(View.GONE);
        }

        RoundGradientTextView2 meterialShareGo = (RoundGradientTextView2) holder.getView(R.id.meterial_share_go);
        meterialShareGo.setGradientColor(bgColor);
        meterialShareGo.setTextColor(textColor);

        // setCompoundDrawables draws with the drawable's current bounds, so the bounds must be set
        // to the intrinsic size first or the icon would not show. The icon is tinted to match the
        // text colour.
        Drawable shareBg1 = context.getResources().getDrawable(R.drawable.material_button_share);
        shareBg1.setBounds(0, 0, shareBg1.getIntrinsicWidth(), shareBg1.getIntrinsicHeight());
        meterialShareGo.setCompoundDrawables(CommonUtils.tintDrawable(shareBg1, textColor), null, null, null);

        RoundGradientLinearLayout2 llGoodsStroke = (RoundGradientLinearLayout2) holder.getView(R.id.ll_goods_stroke);
        llGoodsStroke.setStokeColor(bgColor);
        Drawable shareBg = context.getResources().getDrawable(R.drawable.material_button_bg);
        shareBg.setBounds(0, 0, shareBg1.getIntrinsicWidth(), shareBg1.getIntrinsicHeight());
        // The tinted drawable becomes the goods card background, so it carries the configured
        // background colour.
        shareBg = CommonUtils.tintDrawable(shareBg, bgColor);
        holder.getView(R.id.ll_goods_bg).setBackground(shareBg);

        TextView tvCommodityBrokerage = (TextView) holder.getView(R.id.tv_commodity_brokerage);
        TextView tvBrokerageDes = (TextView) holder.getView(R.id.tv_brokerage_des);
        tvCommodityBrokerage.setTextColor(textColor);
        tvBrokerageDes.setTextColor(textColor);

        MaterialSingleListEntity.MaterialInfo.GoodsInfo goodsInfo = item.getGoodsinfo();
        // 0 图文 1 视频
        int mode = item.getMode();
        ImageView videoPlayer = (ImageView) holder.getView(R.id.video_player);
        ImageView videoPlayer_img = (ImageView) holder.getView(R.id.video_player_img);
        View videoPlayLayout = holder.getView(R.id.video_player_layout);
        View videoPre = holder.getView(R.id.view_video_pre);
        // Captured as finals so the video click listener and the share and save handlers use this
        // item's URLs.
        final String videoUrl = item.getVideo();
        final String videoCoverUrl = item.getVideo_image();

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoPlayLayout.getLayoutParams();
        // Row style 0 shows the cover in videoPlayer with a 10dp bottom margin, and only when a
        // video URL exists and mode is 1. The other styles use videoPlayer_img with the preview
        // overlay and no margin, and show the block whenever a URL exists, whatever the mode. For
        // example, with listType 1, mode 0 and a video URL, the video block appears next to the
        // image grid.
        if(listType == 0){
            layoutParams.bottomMargin = CommonUtils.dp2px(context, 10.0F);
            videoPlayLayout.setLayoutParams(layoutParams);

            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer_img.setVisibility(View.GONE);
            videoPre.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(videoUrl) && mode == 1){
                videoPlayLayout.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(context, videoPlayer, videoCoverUrl);
            }else{
                videoPlayLayout.setVisibility(View.GONE);
            }
        }else{
            layoutParams.bottomMargin = CommonUtils.dp2px(context, 0.0F);
            videoPlayLayout.setLayoutParams(layoutParams);

            videoPlayer.setVisibility(View.GONE);
            videoPlayer_img.setVisibility(View.VISIBLE);
            videoPre.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(videoUrl)){
                videoPlayLayout.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(context, videoPlayer_img, videoCoverUrl);
            }else{
                videoPlayLayout.setVisibility(View.GONE);
            }
        }
        // Attached even when the block is GONE. VideoPlayActivity must read the extras under these
        // exact keys, including the spelling video_cove_url.
        videoPlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VideoPlayActivity.class);
                intent.putExtra("video_url",videoUrl);
                intent.putExtra("video_cove_url",videoCoverUrl);
                context.startActivity(intent);
            }
        });



        // icon_user_photo_default is the placeholder drawable that ImageLoader uses for the
        // avatar.
        ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.meterial_user_photo), StringUtils.nullToEmpty(userPhoto), R.drawable.icon_user_photo_default);
        holder.setText(R.id.meterial_user_name, TextUtils.isEmpty(userName) ? "" : userName);
        holder.setText(R.id.meterial_time, StringUtils.nullToEmpty(item.getCreatetime_new()));
        //文案内容
        TextView tv_material_text = (TextView) holder.getView(R.id.meterial_des);
        // Raw newlines are removed before Html.fromHtml, so line breaks come only from HTML
        // markup. toString drops all spans, so the plain text is what gets shown and copied.
        final String content = Html.fromHtml(StringUtils.nullToEmpty(item.getContent()).replace("\n","")).toString();
        (tv_material_text).setText(content);
        // Copies with the WeChat prompt (toWeChat true), unlike the silent copy done before
        // sharing or saving.
        holder.getView(R.id.material_text_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyText(content,true);
            }
        });

        // Long press copies the same text. It returns false, so the long click counts as
        // unconsumed.
        tv_material_text.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                copyText(content,true);
                return false;
            }
        });
        //图文内容
        GoodsNineGridLayout nineGridViewWrapper = (GoodsNineGridLayout) holder.getView(R.id.nine_gridview);
        // A null image list is treated as empty, so the loop below runs zero times.
        final List<String> raw_images = item.getImages() == null ? new ArrayList<>() : item.getImages();
        List<String> images = new ArrayList<>();
        List<String> thumbs = new ArrayList<>();
        // Empty URLs are skipped. images gets the resized form of each URL and thumbs keeps the
        // original, so the two lists stay index-aligned. For example, ["a", "", "b"] gives images
        // [resizeUrl(a), resizeUrl(b)] and thumbs [a, b]. Sharing and saving later use thumbs.
        for (int i = 0; i < raw_images.size(); i++) {
            if (!TextUtils.isEmpty(raw_images.get(i))) {
                images.add(PicSizeUtils.resizeUrl(raw_images.get(i)));
                thumbs.add(raw_images.get(i));
            }
        }

        // Only mode 0 fills the grid and shows it expanded. Any other mode hides it.
        if (mode == 0) {
            nineGridViewWrapper.setImageData(images, thumbs);
            nineGridViewWrapper.setIsShowAll(true);
        }else{
            nineGridViewWrapper.setVisibility(View.GONE);
        }
        // A null comment becomes empty, and an empty comment hides the whole comment block, so its
        // copy button never gets a listener.
        final String comment = StringUtils.nullToEmpty(item.getComment());
        View mCommentLayout = holder.getView(R.id.rl_material_comment);

        holder.setText(R.id.material_comment, comment);
        if (TextUtils.isEmpty(comment)) {
            mCommentLayout.setVisibility(View.GONE);
        } else {
            mCommentLayout.setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.material_comment_copy, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            // Style 0 fills in the download link and invite code. Other styles run
                            // the filing check first and then expand the goods placeholders, using
                            // the goodsInfo captured in this bind.
                            if (listType == 0) {
                                copyTextWithInvite(comment);
                            } else {
                                CheckBeiAnUtils.getInstance().checkBeiAn(context, item.getType(), new CheckBeiAnUtils.BeiAnListener() {
                                    @Override
                                    public boolean isChecked() {
                                        return beiAnPassed;
                                    }

                                    @Override
                                    public void showLoading() {
                                        MateriaTypeMateriaAdapter.this.showLoading();
                                    }

                                    @Override
                                    public void dismissLoading() {
                                        hideLoading();
                                    }

                                    @Override
                                    public void onSuccess() {
                                        beiAnPassed = true;
                                        shareWithGoods(comment, goodsInfo);
                                    }
                                });
                            }
                        }
                    });

                }
            });
        }

        // The content is copied silently first, so the text is already on the clipboard when the
        // share dialog opens. With hasgoods 1, the images are shared and videoUrl goes in the word
        // argument. Otherwise, mode 1 opens the video share and other modes share the images with
        // an empty word.
        holder.setOnClickListener(R.id.meterial_share_go, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if(item.getSharetype().getHasgoods() == 1){
                            // A new list holding the thumbs, so the share dialog keeps its own
                            // list separate from the one captured by the other handlers.
                            List<String> newPicList = new ArrayList<>();
                            newPicList.addAll(thumbs);
                            copyText(content, false);
                            showShareImagesDialog(newPicList, videoUrl);
                        }else{
                            copyText(content, false);
                            if (mode == 1) {
                                showShareDialog2(content, videoUrl, videoCoverUrl);
                            } else {
                                showShareImagesDialog(thumbs, "");
                            }
                        }
                    }
                });

            }
        });

        // Opens the goods detail page using the item's id and type, not the fields of goodsInfo.
        holder.setOnClickListener(R.id.rl_material_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openCommodityDetailsByType(context, StringUtils.nullToEmpty(item.getItem_id()),item.getType());
            }
        });

        if (sendEnabled) {
            holder.getView(R.id.meterial_send).setVisibility(View.VISIBLE);
            if (item.isIs_add()) {
                holder.setText(R.id.meterial_send, "");
            } else {
                holder.setText(R.id.meterial_send, "");
            }
        } else {
            holder.getView(R.id.meterial_send).setVisibility(View.GONE);
        }


        // Decides the goods card's final visibility, overriding the hasgoods toggle earlier in
        // convert, and fills the card only when there is data for it.
        if (goodsInfo == null) {
            holder.setVisibility(R.id.rl_material_goods, View.GONE);

        } else {
            holder.setVisibility(R.id.rl_material_goods, View.VISIBLE);
            ImageLoader.loadRoundImage(context, (ImageView) holder.getView(R.id.iv_commodity_photo), goodsInfo.getImage(), 2, R.drawable.ic_pic_default);
            ((TextView) holder.getView(R.id.tv_commodity_name)).setText(
                    String2SpannableStringUtil.getTitleSpannable(context,
                            StringUtils.nullToEmpty(goodsInfo.getTitle()),
                            goodsInfo.getType()));

            // The coupon price is shown as the real price. Type 9 shows the discount where other
            // types show the coupon amount.
            holder.setText(R.id.tv_commodity_real_price, "" + goodsInfo.getCoupon_price());
            if(goodsInfo.getType() == 9){
                holder.setText(R.id.view_commodity_coupon, goodsInfo.getDiscount() + "");
                holder.setText(R.id.tv_coupon_des, "");
            }else{
                holder.setText(R.id.view_commodity_coupon, goodsInfo.getQuan_price() + "");
                holder.setText(R.id.tv_coupon_des, "");
            }
            // A brokerage value that isValidMoney rejects clears the text and hides its label.
            if (AppConstants.isValidMoney(goodsInfo.getFan_price())) {
                holder.setText(R.id.tv_commodity_brokerage, goodsInfo.getFan_price() + "");
                holder.setVisibility(R.id.tv_brokerage_des, View.VISIBLE);
            } else {
                holder.setText(R.id.tv_commodity_brokerage, "");
                holder.setVisibility(R.id.tv_brokerage_des, View.GONE);
            }
        }



        // Copies the content silently and then saves. Mode 1 saves the video through
        // ShareVideoUtils. Other modes save the images, and style 1 also reports videoUrl to
        // saveVideoListener, which may be empty.
        holder.setOnClickListener(R.id.view_save_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(content, false);
                if (mode == 1) {
                    // The cast needs the adapter's context to be an Activity, or it throws
                    // ClassCastException.
                    ShareVideoUtils.getInstance().share(ShareMedia.SAVE_LOCAL, (Activity) context, videoUrl);
                } else {
                    saveImages(thumbs);
                    if(listType == 1){
                        notifySaveVideo(videoUrl);
                    }
                }
            }
        });

    }


    /**
     * Used only for style 0 rows, after needLogin, so user info is expected to exist. The custom
     * invite code is preferred and the plain invite code is used only when the custom one is
     * empty. For example, custom "" and invite "K7" put K7 in place of the invite-code
     * placeholder. Null values are replaced with empty text.
     */
    private void copyTextWithInvite(String comment) {
        if (TextUtils.isEmpty(comment)) {
            return;
        }
        String link = AppConfigManager.getInstance().getAppConfig().getApp_tencenturl();
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        String self_code = userInfo.getCustom_invite_code();
        String code = TextUtils.isEmpty(self_code) ? userInfo.getInvite_code() : self_code;
        String replaceComment = comment.replace("$下载地址$", StringUtils.nullToEmpty(link)).replace("$邀请码$", StringUtils.nullToEmpty(code));
        copyText(replaceComment, true);
    }


    /**
     * Without goods data, or when none of the three goods placeholders appears, the comment is
     * copied unchanged. Otherwise a share link is generated for the goods. Its token, short URL
     * and shop URL replace the matching placeholders, and only then is the text copied. On failure
     * a toast is shown and nothing is copied.
     */
    private void shareWithGoods(final String comment, MaterialSingleListEntity.MaterialInfo.GoodsInfo goodsInfo) {
        if (goodsInfo == null) {
            copyText(comment,true);
            return;
        }
        if (!(comment.contains("$淘口令$") || comment.contains("$下单地址$") || comment.contains("$个人店铺$"))) {
            copyText(comment,true);
            return;
        }
        showLoading();
        CommodityDetailShareUtil commodityDetailShareUtil = new CommodityDetailShareUtil(context,
                goodsInfo.getType(),
                goodsInfo.getOrigin_id(),
                goodsInfo.getQuan_id(),
                goodsInfo.getQuan_link(),
                goodsInfo.getTitle(),
                goodsInfo.getImage(),
                goodsInfo.getSearch_id(),
                "", 0);
        // The second flag is true only when the personal-shop placeholder is present, so the shop
        // URL is requested only when the text needs it.
        commodityDetailShareUtil.share(true, comment.contains("$个人店铺$"), new CommodityDetailShareUtil.OnShareListener() {
            @Override
            public void onShareReady(CommodityShareEntity commodityShareEntity) {
                hideLoading();
                String replaceComment = comment.replace("$淘口令$", StringUtils.nullToEmpty(commodityShareEntity.getTbPwd()))
                        .replace("$下单地址$", StringUtils.nullToEmpty(commodityShareEntity.getShorUrl()))
                        .replace("$个人店铺$", StringUtils.nullToEmpty(commodityShareEntity.getShopWebUrl()));
                copyText(replaceComment, true);
            }

            @Override
            public void onShareFailed(String msg) {
                hideLoading();
                ToastUtils.show(context, "生成淘口令失败");
            }
        });
    }

    /**
     * Shows the share dialog and forwards the chosen target together with the text and video URLs.
     * The adapter does not share anything here.
     */
    private void showShareDialog2(final String word, final String video_url, final String video_cove_url) {
        DialogManager.getInstance(context).showShareDialog(new DialogManager.OnShareDialogListener() {
            @Override
            public void onShareClick(ShareMedia shareMedia) {
                if (sharePermissionListener != null) {
                    sharePermissionListener.onShare(shareMedia, word, video_url, video_cove_url);
                }
            }
        });
    }

    /**
     * Maps a dialog choice to an action: SAVE_LOCAL downloads the video, and each other listed
     * choice goes to a ShareManager target. QQZONE is sent to the SYSTEM_OS target. Values not
     * listed do nothing.
     */
    public void shareTo(final ShareMedia shareMedia, String word, String video_url, String video_cove_url) {
        switch (shareMedia) {
            case SAVE_LOCAL:
                ShareVideoUtils.getInstance().share(ShareMedia.SAVE_LOCAL, (Activity) context, video_url);
                break;
            case WEIXIN_MOMENTS:
                shareWithMedia(word, video_url, video_cove_url, ShareMedia.WEIXIN_MOMENTS);
                break;
            case WEIXIN_FRIENDS:
                shareWithMedia(word, video_url, video_cove_url, ShareMedia.WEIXIN_FRIENDS);
                break;
            case QQZONE:
                shareWithMedia(word, video_url, video_cove_url, ShareMedia.SYSTEM_OS);
                break;
            case QQ:
                shareWithMedia(word, video_url, video_cove_url, ShareMedia.QQ);
                break;
        }
    }

    /**
     * Shows the loading dialog for the whole share, and ShareManager's finish callback hides it.
     * The title argument is always empty here.
     */
    private void shareWithMedia(String word, String video_url, String video_cove_url, ShareMedia shareMedia) {
        showLoading();
        ShareManager.shareMedia(context, shareMedia, "", word, video_url, video_cove_url, new BaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinish() {
                hideLoading();
            }
        });
    }


    /**
     * The word argument is passed on as the third argument of onShareImages. From the share
     * button's hasgoods path it holds the video URL.
     */
    private void showShareImagesDialog(final List<String> images, final String word) {
        DialogManager.getInstance(context)
                .showShareDialog(new DialogManager.OnShareDialogListener() {
                    @Override
                    public void onShareClick(ShareMedia shareMedia) {
                        if (sharePermissionListener != null) {
                            sharePermissionListener.onShareImages(shareMedia, images, word);
                        }
                    }
                });
    }

    /**
     * SAVE_LOCAL saves the images and, for style 1, passes word to saveVideoListener as the video
     * URL. Moments shares directly only when there is exactly one image. Any other count,
     * including zero, first shows the tip dialog and then opens WeChat through OPEN_WX.
     */
    public void shareImages(final ShareMedia shareMedia, final List<String> images, String word) {
        switch (shareMedia) {
            case SAVE_LOCAL:
                saveImages(images);
                if(listType == 1){
                    notifySaveVideo(word);
                }
                break;
            case WEIXIN_MOMENTS:
                if (images.size() == 1) {
                    shareImagesTo(images, ShareMedia.WEIXIN_MOMENTS);
                } else {
                    DialogManager.getInstance(context).showShareWechatTipDialog(new DialogManager.OnShareDialogListener() {
                        @Override
                        public void onShareClick(ShareMedia shareMedia) {
                            // This shareMedia parameter hides the outer one and is ignored. The
                            // target is always OPEN_WX.
                            shareImagesTo(images, ShareMedia.OPEN_WX);
                        }
                    });

                }
                break;
            case WEIXIN_FRIENDS:
                shareImagesTo(images, ShareMedia.WEIXIN_FRIENDS);
                break;
            case QQZONE:
                shareImagesTo(images, ShareMedia.SYSTEM_OS);
                break;
            case QQ:
                shareImagesTo(images, ShareMedia.QQ);
                break;
        }

    }

    /**
     * Both text arguments to ShareManager are empty, so only the images are shared. The loading
     * dialog closes when ShareManager reports the share finished.
     */
    private void shareImagesTo(List<String> images, ShareMedia shareMedia) {
        showLoading();
        ShareManager.shareImages(context, shareMedia, "", "", images, new BaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinish() {
                hideLoading();
            }
        });
    }

    /**
     * Asks for storage permission first. The download starts only after permission is granted. The
     * loading dialog is hidden and the success toast shown only from the download success
     * callback.
     */
    private void saveImages(final List<String> images) {
        PermissionManager.getInstance(context).requestStoragePermission(new PermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                showLoading();
                SharePicUtils.getInstance(context).downloadPics(images, true, new SharePicUtils.PicDownSuccessListener() {
                    @Override
                    public void onSuccess(List<String> localPaths) {
                        hideLoading();
                        ToastUtils.show(context, "保存本地成功");
                    }
                });
            }
        });
    }

    /**
     * Always puts the text on the clipboard. With toWeChat false it stops there silently. With
     * true it shows a toast and a confirm dialog whose confirm opens WeChat and whose cancel does
     * nothing.
     */
    private void copyText(String word, boolean toWeChat) {
        ClipBoardUtil.copy(context, word);
        if (!toWeChat) {
            return;
        }
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        DialogManager.getInstance(context).showConfirmDialog("", "复制成功,是否打开微信？", "", "", new DialogManager.OnClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                PageManager.openWechat(context);
            }
        });

    }

    /**
     * Does nothing while no listener is set.
     */
    private void notifySaveVideo(String videoUrl) {
        if (saveVideoListener != null) {
            saveVideoListener.onSaveVideo(videoUrl);
        }
    }

    /**
     * Checks isShowing, so repeated calls from nested flows do not show the dialog twice.
     */
    private void showLoading() {
        ensureLoadingDialog();
        if (!loadingDialog.isShowing()) {
            loadingDialog.showDialog();
        }
    }

    /**
     * Calls ensureLoadingDialog too, so hiding before anything was shown still has a dialog object
     * to check instead of a null field.
     */
    private void hideLoading() {
        ensureLoadingDialog();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * Creates the dialog only on first use, with the adapter's context.
     */
    private void ensureLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
        }
    }

    private LoadingDialog createLoadingDialog() {
        return new LoadingDialog(context,
                R.style.CommonDialog_none_bg2,
                null, null);
    }

    /**
     * Replaces any previous listener. Passing null turns off forwarding from the share dialogs.
     */
    public void setOnSharePermissionListener(OnSharePermissionListener listener) {
        sharePermissionListener = listener;
    }


    public void setOnSaveVideoListener(OnSaveVideoListener listener) {
        saveVideoListener = listener;
    }

    /**
     * onShare carries video shares from showShareDialog2. onShareImages carries image shares, and
     * its third argument receives the word passed to showShareImagesDialog, which is either empty
     * or a video URL.
     */
    public interface OnSharePermissionListener {
        void onShare(ShareMedia shareMedia, String word, String video_url, String video_cove_url);

        void onShareImages(ShareMedia shareMedia, List<String> images, String localVideo);
    }

    /**
     * Called with the video URL after images are saved in style 1 rows.
     */
    public interface OnSaveVideoListener {
        void onSaveVideo(String video_url);
    }
}
