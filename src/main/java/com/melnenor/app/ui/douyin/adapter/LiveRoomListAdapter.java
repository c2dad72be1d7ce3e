/*
 * Renders chat-room messages in one of two layouts, chosen by item type: type 0 is a
 * text-and-pictures message and type 1 is a product card with coupon prices. Every row shows the
 * same avatar, whose URL is read from app config once, in the constructor. A picture message nests
 * a RecyclerView driven by LiveRoomPicListAdapter. Tapping one of its pictures opens a
 * PhotoPreview over all of that message's pictures.
 */
package com.melnenor.app.ui.douyin.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.me.iwf.photopicker.PhotoPreview;
import com.melnenor.app.R;
import com.melnenor.app.entity.ChatRoomListBean;
import com.melnenor.app.entity.LiveRoomEntity;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomListAdapter extends BaseMultiItemQuickAdapter<ChatRoomListBean, BaseViewHolder> {
    private String recommendImage;

    public LiveRoomListAdapter(List<ChatRoomListBean> data) {
        super(data);
        addItemType(0, R.layout.item_chat_sys_text_img);
        addItemType(1, R.layout.item_chat_sys_quan);

        recommendImage = AppConfigManager.getInstance().getAppConfig().getRecommend_image();
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomListBean item) {
        // The avatar is loaded before the switch, so both layouts are expected to contain
        // iv_live_avatar.
        ImageLoader.loadAvatar(mContext, helper.getView(R.id.iv_live_avatar), recommendImage, R.drawable.ic_default_avatar_white);
        int imgId;

        switch (item.getItemType()) {
            case 0:

                RecyclerView recyclerView = helper.getView(R.id.recycler_view);
                // The nested list gets a new layout manager on every bind. Its pictures are
                // replaced by attaching a new adapter; when the list is null or empty, the nested
                // list is only hidden.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                final List<String> imgUrls = item.getImgUrl();
                String content = item.getContent();
                if (imgUrls == null || imgUrls.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    LiveRoomPicListAdapter picListAdapter = new LiveRoomPicListAdapter(imgUrls);
                    recyclerView.setAdapter(picListAdapter);
                    picListAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (view.getId() == R.id.iv_item_img) {
                                // PhotoPreview takes an ArrayList, so the message's URLs are
                                // copied into one, and the tapped position becomes the starting
                                // page. mContext is cast to Activity, so it must be an Activity
                                // here or the tap throws ClassCastException.
                                ArrayList<String> imagePaths = new ArrayList<>();
                                imagePaths.addAll(imgUrls);
                                PhotoPreview.builder()
                                        .setPhotos(imagePaths)
                                        .setCurrentItem(position)
                                        .setShowDeleteButton(false)
                                        .setShowSaveButton(true)
                                        .start((Activity) mContext);
                            }
                        }
                    });
                }

                if (TextUtils.isEmpty(content)) {
                    helper.getView(R.id.tv_item_chat_content).setVisibility(View.GONE);
                } else {
                    // Only one leading CRLF pair is removed, so "\r\n\r\nhi" becomes "\r\nhi". The
                    // escaped regex matches the same two characters that startsWith checks.
                    if (content.startsWith("\r\n")) {
                        content = content.replaceFirst("\\r\\n", "");
                    }
                    helper.getView(R.id.tv_item_chat_content).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_item_chat_content, content);
                }

                // These ids are registered with the outer adapter. A long press on the text
                // reaches its long-click listener, and clicks on iv_item_img reach its child-click
                // listener.
                helper.addOnLongClickListener(R.id.tv_item_chat_content);
                helper.addOnClickListener(new int[]{R.id.iv_item_img});
                break;
            case 1:

                LiveRoomEntity.ListBean quanDetailBean = item.getProductBean();
                // A missing product is replaced by an empty bean, so the getters below can run
                // without null checks.
                if (quanDetailBean == null) {
                    quanDetailBean = new LiveRoomEntity.ListBean();
                }

                // Here is_tmall is a string: "1" selects 2, and anything else, including null,
                // selects 1.
                imgId = TextUtils.equals(quanDetailBean.getIs_tmall(), "1") ? 2 : 1;
                helper.setText(R.id.tv_live_title, String2SpannableStringUtil.getSpannableTitle(mContext, StringUtils.nullToEmpty(quanDetailBean.getTitle()), imgId));
                helper.setText(R.id.tv_live_des, StringUtils.nullToEmpty(quanDetailBean.getIntroduce()));
                helper.setText(R.id.tv_live_end_price, "￥" + StringUtils.nullToEmpty(quanDetailBean.getCoupon_price() + ""));
                helper.setText(R.id.tv_live_price, "￥" + StringUtils.nullToEmpty(quanDetailBean.getOrigin_price() + ""));
                helper.setText(R.id.tv_live_quan, StringUtils.nullToEmpty(quanDetailBean.getQuan_price()) + "元券");

                TextView textView = helper.getView(R.id.tv_live_price);
                textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                break;
        }
    }
}
