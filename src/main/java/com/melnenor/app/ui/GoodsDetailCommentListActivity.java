/*
 * Shows every comment for one item, identified by the "ORIGIN_ID" intent extra, in a single
 * non-paged list whose header holds keyword tags. RecyclerViewHelper drives refresh through
 * requestData, which calls loadComments. The response fills the list and builds one "word(count)"
 * tag per keyword. Tapping a row's share button copies the comment text, then opens a share
 * dialog. After storage permission is granted, the chosen target maps to a ShareManager channel or
 * to a local download. The share and save steps show a progress dialog that is cleared by their
 * callbacks or by onResume.
 */
package com.melnenor.app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.manager.BaseShareManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.PermissionManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.SharePicUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.GoodsDetailCommentListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.manager.ShareManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论页
 */
public class GoodsDetailCommentListActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String originId;
    /**
     * Set only when the helper inflates the header; loadComments drops responses while it is still
     * null.
     */
    private TagFlowLayout tagLayout;
    RecyclerViewHelper<GoodsDetailCommentListEntity.CommentsBean> commentHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail_comment_list;
    }

    @Override
    protected void initView() {
        originId = getIntent().getStringExtra("ORIGIN_ID");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("全部评论");
        // The helper owns the refresh layout and dataList. This anonymous subclass supplies the
        // header, the adapter and the click routing.
        commentHelper = new RecyclerViewHelper<GoodsDetailCommentListEntity.CommentsBean>(refreshLayout) {
            @Override
            protected View getHeaderView() {
                View header = inflateView(R.layout.item_head_goods_detail_comment_list_head);
                tagLayout = header.findViewById(R.id.tag_comment);
                return header;
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                return new GoodsDetailCommentAdapter(dataList);
            }

            @Override
            protected boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsDetailCommentListEntity.CommentsBean item = (GoodsDetailCommentListEntity.CommentsBean) adapter.getItem(position);
                if (item == null) {
                    return false;
                }

                if (view.getId() == R.id.comment_info) {
                    copyAndOpenWechat(StringUtils.nullToEmpty(item.getHotComment()), false);
                    return true;
                }

                return super.onItemChildLongClick(adapter, view, position);
            }

            @Override
            protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The helper's default handling runs first, and the share action runs after it.
                super.onItemChildClick(adapter, view, position);

                GoodsDetailCommentListEntity.CommentsBean item = (GoodsDetailCommentListEntity.CommentsBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }

                if (view.getId() == R.id.view_share) {
                    shareComment(item);
                }
            }

            @Override
            protected boolean enableDivider() {
                return false;
            }

            @Override
            protected boolean enableLoadMore() {
                return false;
            }

            @Override
            protected void requestData() {
                loadComments();
            }
        };
    }

    /**
     * 分享评论
     */
    private void shareComment(GoodsDetailCommentListEntity.CommentsBean item) {
        copyAndOpenWechat(StringUtils.nullToEmpty(item.getHotComment()), false);
        shareImages(withScheme(item.getImages()));
    }

    private List<String> withScheme(List<String> urls) {
        if (urls == null) {
            return null;
        }
        List<String> result = new ArrayList<>();
        for (String url : urls) {
            if (url == null || url.contains("://")) {
                result.add(url);
            } else if (url.startsWith("//")) {
                result.add("https:" + url);
            } else {
                result.add("https://" + url);
            }
        }
        return result;
    }


    /**
     * 复制文字并打开微信
     *
     * @param openWx 复制成功后是否打开微信
     */
    private void copyAndOpenWechat(String text, boolean openWx) {
        // The text is copied and the toast shown every time. Only openWx decides whether the
        // confirm dialog follows, and confirming it calls PageManager.openWechat.
        ClipBoardUtil.copy(mContext, text);
        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
        if (!openWx) {
            return;
        }

        DialogManager.getInstance(mContext).showConfirmDialog("", "复制成功,是否打开微信？", "取消", "确认", new DialogManager.OnClickListener() {
            @Override
            public void onConfirm() {
                PageManager.openWechat(mContext);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * 转发图文
     *
     * @param imgUrls 图片地址
     */
    private void shareImages(List<String> imgUrls) {
        DialogManager.getInstance(mContext).showShareDialog(new DialogManager.OnShareDialogListener() {
                                                      @Override
                                                      public void onShareClick(ShareMedia shareMedia) {
                                                          getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
                                                              @Override
                                                              public void onGranted() {
                                                                  shareByMedia(shareMedia, imgUrls);
                                                              }
                                                          });
                                                      }
                                                  }
        );
    }

    public void shareByMedia(ShareMedia media, List<String> imgUrls) {
        // Maps the user's chosen target to the channel passed to ShareManager. QQZONE is sent
        // through SYSTEM_OS, SAVE_LOCAL downloads instead of sharing, and other values do nothing.
        switch (media) {
            case WEIXIN_MOMENTS: {
                // A single image goes straight to WEIXIN_MOMENTS. Two or more first show a tip
                // dialog, and its button shares through OPEN_WX instead.
                if (imgUrls.size() == 1) {
                    shareImagesViaMedia(imgUrls, ShareMedia.WEIXIN_MOMENTS);
                } else {
                    DialogManager.getInstance(mContext).showShareWechatTipDialog(new DialogManager.OnShareDialogListener() {
                        @Override
                        public void onShareClick(ShareMedia shareMedia) {
                            shareImagesViaMedia(imgUrls, ShareMedia.OPEN_WX);
                        }
                    });
                }

            }
            break;
            case WEIXIN_FRIENDS: {
                shareImagesViaMedia(imgUrls, ShareMedia.WEIXIN_FRIENDS);
            }
            break;
            case QQZONE: {
                shareImagesViaMedia(imgUrls, ShareMedia.SYSTEM_OS);
            }
            break;
            case QQ: {
                shareImagesViaMedia(imgUrls, ShareMedia.QQ);
            }
            break;
            case SAVE_LOCAL: {
                saveImagesLocal(imgUrls);
            }
            break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears a progress dialog left open by shareImagesViaMedia or saveImagesLocal when the
        // user returns to this screen.
        dismissProgressDialog();
    }

    /**
     * 分享图片
     */
    private void shareImagesViaMedia(List<String> mediaUrls, ShareMedia shareMedia) {
        // The progress dialog stays up until onShareFinish or onResume dismisses it.
        showProgressDialog();
        ShareManager.shareImages(mContext, shareMedia, "", "", mediaUrls, new BaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 保存本地
     */
    private void saveImagesLocal(List<String> mediaUrls) {
        showProgressDialog();
        // The progress dialog and the success toast are cleared only through onSuccess or
        // onResume.
        SharePicUtils
                .getInstance(mContext)
                .downloadPics(mediaUrls, true, new SharePicUtils.PicDownSuccessListener() {
                    @Override
                    public void onSuccess(List<String> successImageUris) {
                        dismissProgressDialog();
                        ToastUtils.show(mContext, "保存本地成功");
                    }
                });
    }

    /**
     * 加载评论
     */
    private void loadComments() {
        // A missing origin id is sent as an empty string rather than null.
        RequestManager.getGoodsCommentList(StringUtils.nullToEmpty(originId), new SimpleHttpCallback<GoodsDetailCommentListEntity>(mContext) {
            @Override
            public void success(GoodsDetailCommentListEntity entity) {
                super.success(entity);
                // With no header yet the response is dropped, and the helper is never told about
                // it.
                if(tagLayout==null)return;
                commentHelper.onLoadSuccess(entity.getComments());
                // Reapplied after each response, so the layout has no load-more whatever the
                // helper's success or error handling did.
                refreshLayout.setEnableLoadMore(false);
                final List<GoodsDetailCommentListEntity.KeywordsBean> keywords = entity.getKeywords();
                // A null or empty keyword list hides the tag row, and the list itself has already
                // been filled above.
                if (keywords == null || keywords.size() == 0) {
                    tagLayout.setVisibility(View.GONE);
                    return;
                }
                tagLayout.setAdapter(new TagAdapter(keywords) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object o) {
                        GoodsDetailCommentListEntity.KeywordsBean keywordsBean = keywords.get(position);
                        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_comment_hot, parent, false);
                        TextView tvTag = view.findViewById(R.id.tv_comment_tag);
                        // The tag label is the word followed by its count in parentheses, so word
                        // "fast" with count 12 reads "fast(12)".
                        tvTag.setText(keywordsBean.getWord() + "(" + keywordsBean.getCount() + ")");
                        return view;
                    }
                });
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                // Errors go to the helper to show, and load-more is switched off as on success.
                commentHelper.onLoadError(type, message);
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    @Override
    protected void initData() {

    }
}
