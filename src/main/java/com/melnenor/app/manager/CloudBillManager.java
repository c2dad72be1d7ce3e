package com.melnenor.app.manager;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.entity.CloudBillParam;
import com.melnenor.app.entity.ClouldBillLoginEntity;
import com.melnenor.app.entity.GoodsYFDStatusEntity;
import com.melnenor.app.entity.SendYFDEntity;
import com.melnenor.app.entity.commodity.CommodityShareEntity;
import com.melnenor.app.entity.material.MaterialGoodListEntity;
import com.melnenor.app.entity.material.MaterialSelectedListEntity;
import com.melnenor.app.entity.material.MaterialSingleListEntity;
import com.melnenor.app.ui.material.adapter.MateriaTypeMultiGoodsAdapter;
import com.melnenor.app.util.CommodityDetailShareUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CloudBillManager {

    private OnCBStateListener stateListener;
    private int sendMode;//0软件解析


    public interface OnCBStateListener {
        void onPrepare();

        void onBegin();

        void onNeedConfirm(int type, OnBAListener baListener);

        void onFailure(String msg);

        void onComplete();
    }

    public interface OnBAListener {
        void onProceed();
    }

    /**
     * 默认发单模式
     *
     * @param stateListener
     */
    public CloudBillManager(OnCBStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public CloudBillManager(int sendMode, OnCBStateListener stateListener) {
        this.sendMode = sendMode;
        this.stateListener = stateListener;
    }

    //    分享商品
    public void shareCommodity(Context context, String word, String comments, CommodityShareEntity shareEntity) {
        checkLoginThenSend(context, -1, new OnCloudBillSendStateListener() {
            @Override
            public void onSendState(int sendStatus) {
                //  校验发单状态
                RequestManager.getGoodsSendStatus(shareEntity.getId(), shareEntity.getType() + "", new SimpleHttpCallback<GoodsYFDStatusEntity>(context) {
                    @Override
                    public void success(GoodsYFDStatusEntity mGoodsYFDStatusEntity) {
                        onGoodsStatus(mGoodsYFDStatusEntity);
                    }

                    @Override
                    public void error(int code, String msg) {
                        CloudBillManager.this.endOperation();
                        if (stateListener != null) {
                            stateListener.onFailure(msg);
                        }
                    }

                    public void onGoodsStatus(GoodsYFDStatusEntity goodsYFDStatusEntity) {
                        super.success(goodsYFDStatusEntity);
                        confirmResend(context, goodsYFDStatusEntity.getStatus(), new OnCloudBillListener() {
                            @Override
                            public void onConfirm() {
                                buildShareParam(word, comments, shareEntity, new OnCloudBillParamListener() {
                                    @Override
                                    public void onParamReady(CloudBillParam param) {
                                        CloudBillManager.this.endOperation();
                                        CloudBillManager.this.sendBill(context, param);
                                    }

                                    @Override
                                    public void onParamError(String msg) {
                                        CloudBillManager.this.endOperation();
                                        if (stateListener != null) {
                                            stateListener.onFailure(msg);
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });

    }

    public void buildShareParam(String word, String comments, CommodityShareEntity shareEntity, OnCloudBillParamListener paramListener) {
        CloudBillParam param = new CloudBillParam();
        param.setType(1);
        param.setUnique_id(shareEntity.getId());
        param.setUnique_type(shareEntity.getType() + "");
        param.setWord(word);
        param.setComments(comments);
        param.setImages(CommonUtils.listToString(shareEntity.getUrl()));
        notifyParam(param, paramListener);
    }

    //    分享图文
    public void sendMaterialInfo(Context context, MaterialSingleListEntity.MaterialInfo info) {
        checkLoginThenSend(context, info.getSend_status(), new OnCloudBillSendStateListener() {
            @Override
            public void onSendState(int sendStatus) {
                buildMaterialInfoParam(context, info, new OnCloudBillParamListener() {
                    @Override
                    public void onParamReady(CloudBillParam param) {
                        CloudBillManager.this.endOperation();
                        CloudBillManager.this.sendBill(context, param);
                    }

                    @Override
                    public void onParamError(String msg) {
                        CloudBillManager.this.endOperation();
                        if (stateListener != null) {
                            stateListener.onFailure(msg);
                        }
                    }
                });
            }
        });

    }

    public void buildMaterialInfoParam(Context context, MaterialSingleListEntity.MaterialInfo info, OnCloudBillParamListener paramListener) {
        CloudBillParam param = new CloudBillParam();
        param.setType(2);
        param.setUnique_id(info.getId());
        param.setUnique_type(info.getShare_type_id());
        param.setWord(Html.fromHtml(StringUtils.nullToEmpty(info.getContent()).replace("\n", "<br />")).toString());
        param.setVideoUrl(StringUtils.nullToEmpty(info.getVideo()));
        param.setImages(CommonUtils.listToString(info.getImages()));
        resolveMaterialComment(context, info, new OnCommentListener() {
            @Override
            public void onComment(String comment) {
                param.setComments(comment);
                notifyParam(param, paramListener);
            }

            @Override
            public void onCommentError(String msg) {
                if (paramListener != null) {
                    paramListener.onParamError(msg);
                }
            }
        });
    }

    /**
     * 解析图文文案
     *
     * @param context
     * @param info
     * @param listener
     */
    private void resolveMaterialComment(Context context, MaterialSingleListEntity.MaterialInfo info, OnCommentListener listener) {
        if (this.sendMode == 0) {
            if (listener != null) {
                listener.onComment(fillInviteTemplate(info.getComment()));
            }
        } else {
            endOperation();
            if (stateListener != null) {
                stateListener.onNeedConfirm(info.getType(), new OnBAListener() {
                    @Override
                    public void onProceed() {
                        resolveGoodsTokens(context, StringUtils.nullToEmpty(info.getComment()), info.getGoodsinfo(), listener);
                    }
                });
            }
        }
    }

    /**
     * 填充个人应用信息
     */
    private String fillInviteTemplate(String origin) {
        if (TextUtils.isEmpty(origin)) {
            return "";
        }
        String appUrl = AppConfigManager.getInstance().getAppConfig().getApp_tencenturl();
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        String userInviteCode = userInfo.getCustom_invite_code();
        if (TextUtils.isEmpty(userInviteCode)) {
            userInviteCode = userInfo.getInvite_code();
        }
            return origin
                    .replace("$下载地址$", StringUtils.nullToEmpty(appUrl))
                    .replace("$邀请码$", StringUtils.nullToEmpty(userInviteCode));
    }

    private void resolveGoodsTokens(Context context, String comment, MaterialSingleListEntity.MaterialInfo.GoodsInfo goodsinfo, OnCommentListener listener) {
        if (goodsinfo == null) {
            if (listener != null) {
                listener.onComment(comment);
            }
            return;
        }
        if (comment.contains("$淘口令$") || comment.contains("$下单地址$") || comment.contains("$个人店铺$")) {
            CommodityDetailShareUtil shareUtil = new CommodityDetailShareUtil(context, goodsinfo.getType(), goodsinfo.getOrigin_id(), goodsinfo.getQuan_id(), goodsinfo.getQuan_link(), goodsinfo.getTitle(), goodsinfo.getImage(), goodsinfo.getSearch_id(), "", 0);
            shareUtil.share(true, comment.contains("$个人店铺$"), new CommodityDetailShareUtil.OnShareListener() {
                @Override
                public void onShareReady(CommodityShareEntity shareEntity) {
                    String rp = comment
                            .replace("$淘口令$", StringUtils.nullToEmpty(shareEntity.getTbPwd()))
                            .replace("$下单地址$", StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                            .replace("$个人店铺$", StringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
                    if (listener != null) {
                        listener.onComment(rp);
                    }
                }

                @Override
                public void onShareFailed(String msg) {
                    if (listener != null) {
                        listener.onCommentError("生成淘口令失败");
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onComment(comment);
            }
        }
    }

    //    分享选品
    public void sendSelectedInfo(Context context, MaterialSelectedListEntity.MaterialSelectedInfo info) {
        checkLoginThenSend(context, info.getSend_status(), new OnCloudBillSendStateListener() {
            @Override
            public void onSendState(int sendStatus) {
                buildSelectedInfoParam(context, info, new OnCloudBillParamListener() {
                    @Override
                    public void onParamReady(CloudBillParam param) {
                        CloudBillManager.this.endOperation();
                        CloudBillManager.this.sendBill(context, param);
                    }

                    @Override
                    public void onParamError(String msg) {
                        CloudBillManager.this.endOperation();
                        if (stateListener != null) {
                            stateListener.onFailure(msg);
                        }
                    }
                });
            }
        });

    }

    public void buildSelectedInfoParam(Context context, MaterialSelectedListEntity.MaterialSelectedInfo info, OnCloudBillParamListener paramListener) {
        CloudBillParam param = new CloudBillParam();
        param.setType(3);
        param.setUnique_id(info.getEdit_id());
        int type = info.getType();
        int isTmall = info.getIs_tmall();
        int param_type = type;
        if (type == 1 && isTmall == 1) {
            param_type = 2;
        }
        param.setUnique_type(param_type + "");
        String content = StringUtils.nullToEmpty(info.getCopy_content()).replace("\n", "&lt;br&gt;");
        param.setWord(Html.fromHtml(Html.fromHtml(content).toString()).toString());
        String commet = StringUtils.nullToEmpty(info.getCopy_comment())
                .replace("\r\n", "&lt;br&gt;")
                .replace("\n", "&lt;br&gt;");
        param.setComments(Html.fromHtml(Html.fromHtml(commet, null, null).toString(), null, null).toString());
        param.setImages(CommonUtils.listToString(info.getItempic()));
        resolveSelectedComment(context, info, new OnCommentListener() {
            @Override
            public void onComment(String comment) {
                param.setComments(comment);
                notifyParam(param, paramListener);
            }

            @Override
            public void onCommentError(String msg) {
                if (paramListener != null) {
                    paramListener.onParamError(msg);
                }
            }
        });
    }

    private void resolveSelectedComment(Context context, MaterialSelectedListEntity.MaterialSelectedInfo info, OnCommentListener listener) {
        endOperation();
        if (stateListener != null) {
            stateListener.onNeedConfirm(info.getType(), new OnBAListener() {
                @Override
                public void onProceed() {
                    resolveSelectedCopyComment(context, info, listener);
                }
            });
        }
    }

    private void resolveSelectedCopyComment(Context context, MaterialSelectedListEntity.MaterialSelectedInfo info, OnCommentListener listener) {
        String copy_comment = StringUtils.nullToEmpty(info.getCopy_comment());
        if (copy_comment.contains("$淘口令$") || copy_comment.contains("$下单地址$") || copy_comment.contains("$个人店铺$")) {
            CommodityDetailShareUtil shareUtil = new CommodityDetailShareUtil(context, info.getType(), info.getItemid(), info.getQuan_id(), info.getCouponurl(), info.getTitle(), info.getSola_image(), "", "", 0);
            shareUtil.share(true, copy_comment.contains("$个人店铺$"), new CommodityDetailShareUtil.OnShareListener() {
                @Override
                public void onShareReady(CommodityShareEntity shareEntity) {
                    String rp = copy_comment
                            .replace("$淘口令$", StringUtils.nullToEmpty(shareEntity.getTbPwd()))
                            .replace("$下单地址$", StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                            .replace("$个人店铺$", StringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
                    if (listener != null) {
                        listener.onComment(rp);
                    }
                }

                @Override
                public void onShareFailed(String msg) {
                    if (listener != null) {
                        listener.onCommentError("生成链接失败");
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onComment(copy_comment);
            }
        }

    }

    //    分享素材
    public void sendGoodInfo(Context context, MaterialGoodListEntity.MaterialGoodInfo info) {

        checkLoginThenSend(context, info.getSend_status(), new OnCloudBillSendStateListener() {
            @Override
            public void onSendState(int sendStatus) {

                buildGoodInfoParam(context, info, new OnCloudBillParamListener() {
                    @Override
                    public void onParamReady(CloudBillParam param) {
                        CloudBillManager.this.endOperation();
                        CloudBillManager.this.sendBill(context, param);
                    }

                    @Override
                    public void onParamError(String msg) {
                        CloudBillManager.this.endOperation();
                        if (stateListener != null) {
                            stateListener.onFailure(msg);
                        }
                    }
                });
            }
        });

    }

    public void buildGoodInfoParam(Context context, MaterialGoodListEntity.MaterialGoodInfo info, OnCloudBillParamListener paramListener) {
        CloudBillParam param = new CloudBillParam();
        param.setType(4);
        param.setUnique_id(info.getSubject_id());
        param.setUnique_type(info.getItem_type() + "");
        String copy_text = info.getCopy_text();
        copy_text = StringUtils.nullToEmpty(copy_text);
        param.setWord(Html.fromHtml(Html.fromHtml(copy_text).toString()).toString());
        resolveGoodComment(context, info, new OnCommentListener() {
            @Override
            public void onComment(String comment) {
                param.setImages(comment);
                notifyParam(param, paramListener);
            }

            @Override
            public void onCommentError(String msg) {
                if (paramListener != null) {
                    paramListener.onParamError(msg);
                }
            }
        });
    }

    private void resolveGoodComment(Context context, MaterialGoodListEntity.MaterialGoodInfo info, OnCommentListener listener) {
        endOperation();
        if (stateListener != null) {
            stateListener.onNeedConfirm(info.getItem_type(), new OnBAListener() {
                @Override
                public void onProceed() {
                    fetchGoodSharePics(context, info, listener);
                }
            });
        }
    }

    private void fetchGoodSharePics(Context context, MaterialGoodListEntity.MaterialGoodInfo info, OnCommentListener listener) {
        Map<String, String> sharePics = new HashMap<>();
        List<String> rawPics = new ArrayList<>();
        List<MaterialGoodListEntity.MaterialGoodInfo.CommodityInfo> data = info.getItem_data();
        for (int i = 0; i < data.size(); i++) {
            String itemId = StringUtils.nullToEmpty(data.get(i).getItemid());
            if (!itemId.equals("")) {
                sharePics.put(itemId, "");
            } else {
                rawPics.add(data.get(i).getItempic());
            }
        }
        if (sharePics.isEmpty()) {
            if (listener != null) {
                listener.onComment(CommonUtils.listToString(rawPics));
            }
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            String itemId = StringUtils.nullToEmpty(data.get(i).getItemid());
            String activityId = StringUtils.nullToEmpty(data.get(i).getActivityid());
            if (!TextUtils.isEmpty(itemId)) {
                requestSharePic(context, itemId, 1, activityId, sharePics, new MateriaTypeMultiGoodsAdapter.OnCreatPicListener() {
                    @Override
                    public void onPicsReady() {
                        if (!sharePics.containsValue("")) {
                            List<String> resList = new ArrayList<>();
                            Iterator<Map.Entry<String, String>> iterator = sharePics.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, String> entry = iterator.next();
                                String picSrc = entry.getValue();
                                if (!picSrc.equals("error")) {
                                    resList.add(picSrc);
                                }
                            }
                            resList.addAll(rawPics);
                            if (listener != null) {
                                listener.onComment(CommonUtils.listToString(resList));
                            }
                        }
                    }
                });
            }
        }
    }

    private void requestSharePic(Context context, String itemId, int type, String activityId, Map<String, String> sharePics, MateriaTypeMultiGoodsAdapter.OnCreatPicListener picListener) {
        RequestManager.commoditySharePics(itemId, type, "Android", 0, 0, activityId, "", new SimpleHttpCallback<CommodityShareEntity>(context) {
            @Override
            public void success(CommodityShareEntity mCommodityShareEntity) {
                onSharePic(mCommodityShareEntity);
            }

            public void onSharePic(CommodityShareEntity shareEntity) {
                super.success(shareEntity);
                List<String> url = shareEntity.getUrl();
                if (url != null && url.size() > 0) {
                    String src = url.get(0);
                    sharePics.put(itemId, src);
                } else {
                    sharePics.put(itemId, "error");
                }
                picListener.onPicsReady();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                sharePics.put(itemId, "error");
                picListener.onPicsReady();
            }
        });
    }

    private void checkLoginThenSend(Context context, int sendStatus, OnCloudBillSendStateListener listener) {
        beginOperation();
        checkLogin(context, new OnCBLoginListener() {
            @Override
            public void onLoginResult(boolean isLogin) {
                if (isLogin) {
                    if (listener != null) {
                        listener.onSendState(sendStatus);
                    }
                } else {
                    CloudBillManager.this.endOperation();
                    DialogManager.getInstance(context).showConfirmDialog("提示", "您好，发单助手尚未登录，请先登录", "取消", "登录", new DialogManager.OnClickListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            PageManager.openCustomerServiceWeb(context);
                        }
                    });
                }
            }

            @Override
            public void onLoginError(String msg) {
                CloudBillManager.this.endOperation();
                if (stateListener != null) {
                    stateListener.onFailure(msg);
                }
            }
        });
    }

    private void confirmResend(Context context, int status, OnCloudBillListener listener) {
        switch (status) {
            case 0:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case 1: //  已添加发送队列
                CloudBillManager.this.endOperation();
                ToastUtils.show(context, "已添加发送队列");
                break;
            case 2:  //  发送过
                CloudBillManager.this.endOperation();
                DialogManager.getInstance(context).showConfirmDialog("提示", "该内容已发送，是否继续发送", "取消", "发送", new DialogManager.OnClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                });
                break;
            default:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }


    private void checkLogin(Context context, OnCBLoginListener listener) {
        RequestManager.getCloudBillIndex(new SimpleHttpCallback<ClouldBillLoginEntity>(context) {
            @Override
            public void success(ClouldBillLoginEntity mdata) {
                onIndexLoaded(mdata);
            }

            public void onIndexLoaded(ClouldBillLoginEntity indexEntity) {
                super.success(indexEntity);
                if (listener != null) {
                    ClouldBillLoginEntity.WechatBean wechat = indexEntity.getWechat();
                    if (wechat != null) {
                        listener.onLoginResult(wechat.isIs_login());
                    } else {
                        listener.onLoginResult(false);
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (listener != null) {
                    listener.onLoginError(msg);
                }
            }
        });
    }

    private void notifyParam(CloudBillParam param, OnCloudBillParamListener paramListener) {
        if (paramListener != null) {
            paramListener.onParamReady(param);
        }
    }

    private void beginOperation() {
        if (stateListener != null) {
            stateListener.onPrepare();
        }
    }

    private void endOperation() {
        if (stateListener != null) {
            stateListener.onComplete();
        }
    }

    private void sendBill(Context context, CloudBillParam param) {
        beginOperation();
        RequestManager.addSendRingWord(param.getType(),
                StringUtils.nullToEmpty(param.getUnique_id()),
                StringUtils.nullToEmpty(param.getUnique_type()),
                StringUtils.nullToEmpty(param.getImages()),
                StringUtils.nullToEmpty(param.getWord()),
                StringUtils.nullToEmpty(param.getComments()),
                StringUtils.nullToEmpty(param.getVideoUrl()), new SimpleHttpCallback<SendYFDEntity>(context) {
                    @Override
                    public void success(SendYFDEntity sendYFDEntity) {
                        onSendSuccess(sendYFDEntity);
                    }

                    public void onSendSuccess(SendYFDEntity sendYFDEntity) {
                        super.success(sendYFDEntity);
                        if (stateListener != null) {
                            stateListener.onBegin();
                        }
                        CloudBillManager.this.endOperation();
                    }

                    @Override
                    public void error(int code, String msg) {
                        if (stateListener != null) {
                            stateListener.onFailure(msg);
                        }
                        CloudBillManager.this.endOperation();
                    }
                });
    }

    public interface OnCBLoginListener {
        void onLoginResult(boolean isLogin);

        void onLoginError(String msg);
    }

    public interface OnCloudBillSendStateListener {
        void onSendState(int sendStatus);
    }

    public interface OnCloudBillParamListener {
        void onParamReady(CloudBillParam param);

        void onParamError(String msg);
    }

    public interface OnCommentListener {
        void onComment(String comment);

        void onCommentError(String msg);
    }

    public interface OnCloudBillListener {
        void onConfirm();
    }


}
