/*
 * Renders the college article list with three item layouts and handles taps on each row. Each
 * bean's item type selects the layout, and convert fills the title, image, time and view count
 * into whichever layout was chosen. Tapping an authorized article fetches its H5 page address
 * asynchronously and opens it. Tapping a locked one shows an authorization message, which is
 * fetched from the article config once and then kept in a static field shared by all instances of
 * this class.
 */
package com.melnenor.app.ui.material.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.BaseEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.BaseWebUrlHostUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.ArticleCfgEntity;
import com.melnenor.app.entity.material.MaterialCollegeArticleListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.util.WebUrlHostUtils;

import java.util.List;

public class HomeCollegeNewAdaper extends BaseMultiItemQuickAdapter<MaterialCollegeArticleListEntity.CollegeArticleBean,BaseViewHolder> {

    /**
     * Cached authorization text, where null or empty means not yet loaded; it is a separate field
     * from the one of the same name in HomeMateriaTypeCollegeAdapter.
     */
    public static String authMessage;

    public HomeCollegeNewAdaper(List<MaterialCollegeArticleListEntity.CollegeArticleBean> data){
        super(data);
        // Types 1, 2 and 3 map to the standard, video and no-picture layouts; no other type has a
        // layout registered here.
        addItemType(1, R.layout.item_material_type_college);
        addItemType(2, R.layout.item_material_type_college_video);
        addItemType(3, R.layout.item_material_type_college_nopic);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MaterialCollegeArticleListEntity.CollegeArticleBean article) {
        // The lock icon shows only for articles the user is not authorized to read.
        helper.getView(R.id.iv_lock).setVisibility(article.isIs_auth() ? View.GONE : View.VISIBLE);
        ImageView imgView = helper.getView(R.id.college_news_photo);
        // safeString guards the nullable fields; the image is rounded with radius 5 and falls back
        // to the default drawable.
        ImageLoader.loadRoundImage(mContext, imgView, StringUtils.safeString(article.getImage()), 5, R.drawable.ic_pic_default);
        helper.setText(R.id.college_news_time, StringUtils.safeString(article.getCreatetime_text()));
        helper.setText(R.id.college_news_viewCount, StringUtils.safeString(article.getLook_num()));

        TextView textView = helper.getView(R.id.college_news_title);
        String title = StringUtils.safeString(article.getTitle());
        //置顶标记
        if (article.getIs_topping() == 1) {
            // Only an is_topping value of exactly 1 gets the topping decoration; any other value
            // shows the plain title.
            textView.setText(String2SpannableStringUtil.toppingTitle(mContext, title));
        } else {
            textView.setText(title);
        }

        // type 3 is the layout without picture, which shows the description
        if (getItemViewType(helper.getAdapterPosition()) == 3) {
            TextView tv_content = helper.getView(R.id.college_news_content);
            // The null check covers a layout that lacks a description view.
            if (tv_content != null)
                tv_content.setText(StringUtils.safeString(article.getDescription()));
        }

        // 12dp of horizontal padding is reapplied on every bind, so recycled rows keep the same
        // insets.
        helper.itemView.setPadding(CommonUtils.dpToPx(mContext,12),0,CommonUtils.dpToPx(mContext,12),0);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (article.isIs_auth()){
                    WebUrlHostUtils.getBusinessCollegeUrl(mContext, article.getId(), new BaseWebUrlHostUtils.GetH5UrlListener() {
                        @Override
                        public void onGetH5Url(String url) {
                            // An empty address shows a toast instead of opening a page.
                            if (TextUtils.isEmpty(url)){
                                ToastUtils.show(HomeCollegeNewAdaper.this.mContext, "地址为空");
                                return;
                            }
                            PageManager.openApiLinkWithTitle(HomeCollegeNewAdaper.this.mContext, url, article.getTitle());
                        }
                    });
                }else {
                    // An empty cached message counts as not loaded, so if the config returns an
                    // empty message, every tap requests it again.
                    if (TextUtils.isEmpty(authMessage)) {
                        RequestManager.getArticleCfg(new SimpleHttpCallback<ArticleCfgEntity>(mContext) {
                            @Override
                            public void success(ArticleCfgEntity response) {
                                onArticleCfgLoaded(response);
                            }

                            public void onArticleCfgLoaded(ArticleCfgEntity entity) {
                                // The base success handling runs first, then the message is cached
                                // and shown.
                                super.success(entity);
                                authMessage = entity.getArticle_model_auth_msg();
                                ToastUtils.show(HomeCollegeNewAdaper.this.mContext, authMessage);
                            }

                            @Override
                            public void error(int type, String message) {
                                // A failure gets only the base callback's handling and caches
                                // nothing, so the next tap tries again.
                                super.error(type, message);
                            }
                        });
                    } else
                        ToastUtils.show(mContext, authMessage);
                }
            }
        });
    }
}
