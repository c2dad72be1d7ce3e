/*
 * Shows the same college article list on RecyclerViewBaseAdapter, which receives the standard
 * layout in its constructor and calls convert for each row. getItemViewType returns each bean's
 * own type. onCreateViewHolder inflates the video layout for type 2 and the no-picture layout for
 * type 3, and hands every other type to the base holder. bindArticle then fills whichever layout
 * was created. A row tap either opens the article's H5 page or shows an authorization message that
 * is fetched once from the article config and cached in this class's static field.
 */
package com.melnenor.app.ui.material.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.entity.BaseEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.BaseWebUrlHostUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.melnenor.app.R;
import com.melnenor.app.entity.ArticleCfgEntity;
import com.melnenor.app.entity.material.MaterialCollegeArticleListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.util.WebUrlHostUtils;

import java.util.List;

public class HomeMateriaTypeCollegeAdapter extends RecyclerViewBaseAdapter {

    /**
     * This field is separate from HomeCollegeNewAdaper.authMessage, so each adapter class fetches
     * the config for itself the first time.
     */
    public static String authMessage;

    public HomeMateriaTypeCollegeAdapter(Context context, List<MaterialCollegeArticleListEntity.CollegeArticleBean> list) {
        super(context, R.layout.item_material_type_college, list);
    }

    @Override
    public void convert(com.belrovio.widget.ViewHolder holder, Object model) {
        // dataList must hold only CollegeArticleBean, since the Object model is cast without a
        // check.
        bindArticle(holder, (MaterialCollegeArticleListEntity.CollegeArticleBean)model);
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is returned unchanged as the view type, so a bean of type 2, for
        // example, gets the video layout in onCreateViewHolder.
        return ((MaterialCollegeArticleListEntity.CollegeArticleBean)dataList.get(position)).getType();
    }

    public void bindArticle(com.belrovio.widget.ViewHolder holder, final MaterialCollegeArticleListEntity.CollegeArticleBean article) {
        // The lock icon is hidden for authorized articles and shown for all others.
        holder.getView(R.id.iv_lock).setVisibility(article.isIs_auth() ? View.GONE : View.VISIBLE);
        ImageView imgView = holder.getView(R.id.college_news_photo);
        ImageLoader.loadRoundImage(context, imgView, StringUtils.safeString(article.getImage()), 5, R.drawable.ic_pic_default);
        holder.setText(R.id.college_news_time, StringUtils.safeString(article.getCreatetime_text()));
        holder.setText(R.id.college_news_viewCount, StringUtils.safeString(article.getLook_num()));

        TextView textView = holder.getView(R.id.college_news_title);
        String title = StringUtils.safeString(article.getTitle());
        //置顶标记
        if (article.getIs_topping() == 1) {
            // Only an is_topping value of exactly 1 decorates the title.
            textView.setText(String2SpannableStringUtil.toppingTitle(context, title));
        } else {
            textView.setText(title);
        }
        // type 3 is the layout without picture, which shows the description
        if (getItemViewType(holder.getAdapterPosition()) == 3) {
            TextView tv_content = holder.getView(R.id.college_news_content);
            // The null check covers a layout that lacks a description view.
            if (tv_content != null)
                tv_content.setText(StringUtils.safeString(article.getDescription()));
        }
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Authorization is read from the bean captured when this row was bound.
                if (article.isIs_auth()){
                    WebUrlHostUtils.getBusinessCollegeUrl(context, article.getId(), new BaseWebUrlHostUtils.GetH5UrlListener() {
                        @Override
                        public void onGetH5Url(String url) {
                            // The address arrives through the listener; an empty one shows a
                            // toast, and anything else opens the page with the article title.
                            if (TextUtils.isEmpty(url)){
                                ToastUtils.show(HomeMateriaTypeCollegeAdapter.this.context, "地址为空");
                                return;
                            }
                            PageManager.openApiLinkWithTitle(HomeMateriaTypeCollegeAdapter.this.context, url, article.getTitle());
                        }
                    });
                }else {
                    // An empty cached message counts as not loaded and triggers a config request;
                    // otherwise the cached text is shown directly.
                    if (TextUtils.isEmpty(authMessage)) {
                        RequestManager.getArticleCfg(new SimpleHttpCallback<ArticleCfgEntity>(context) {
                            @Override
                            public void success(ArticleCfgEntity response) {
                                onArticleCfgLoaded(response);
                            }

                            public void onArticleCfgLoaded(ArticleCfgEntity entity) {
                                // The base success handling runs before the message is cached and
                                // shown.
                                super.success(entity);
                                authMessage = entity.getArticle_model_auth_msg();
                                ToastUtils.show(HomeMateriaTypeCollegeAdapter.this.context, authMessage);
                            }

                            @Override
                            public void error(int type, String message) {
                                // A failure caches nothing, so the next tap on a locked row
                                // requests the config again.
                                super.error(type, message);
                            }
                        });
                    } else
                        ToastUtils.show(context, authMessage);

                }
            }
        });
    }

    @Override
    public com.belrovio.widget.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 2 and 3 inflate their own layout without a parent view. Any other type, including
        // 1, falls through to the base holder built from item_material_type_college.
        if (viewType == 2) {
            View v = View.inflate(context, R.layout.item_material_type_college_video, null);
            return new com.belrovio.widget.ViewHolder(context, v);
        } else if (viewType == 3) {
            View v = View.inflate(context, R.layout.item_material_type_college_nopic, null);
            return new com.belrovio.widget.ViewHolder(context, v);
        } else {
            return super.createItemHolder(parent, viewType);
        }

    }

}
