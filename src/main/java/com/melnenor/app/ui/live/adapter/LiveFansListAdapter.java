/*
 * Shows a user list for either the fans page or the following page. Each row has an avatar, a
 * nickname and a follow-state button, and tapping the row opens that user's live home page. The
 * follow and unfollow buttons call RequestManager; on success they update the bean or remove the
 * row, then post a fans_num_change event carrying isFollowingList so other screens can refresh
 * their counts. The isFollowingList flag, fixed at construction, decides both which button a row
 * shows and how a successful unfollow changes the list.
 */
package com.melnenor.app.ui.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.RequestManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.live.LiveFansListEntity;
import com.melnenor.app.manager.PageManager;

import java.util.List;

/**
 * 粉丝列表适配器
 *
 */
public class LiveFansListAdapter extends RecyclerViewBaseAdapter<LiveFansListEntity.FansInfoBean> {


    /**
     * True when the list shows users being followed, false for the fans list. It is set once in
     * the constructor and read by both bindItem and unfollow.
     */
    boolean isFollowingList;

    public LiveFansListAdapter(Context context, List<LiveFansListEntity.FansInfoBean> list, boolean isFollowingList) {
        super(context, R.layout.item_live_fans_list, list);
        this.isFollowingList = isFollowingList;
    }

    @Override
    public void bindItem(ViewHolder holder, LiveFansListEntity.FansInfoBean bean) {

        ImageLoader.loadAvatar(context, (ImageView) holder.getView(R.id.ic_author_photo), bean
                .getAvatar(), R.drawable.icon_user_photo_default);

        holder.setText(R.id.tv_author_name, StringUtils.nonNull(
                bean.getNickname()
        ));

        TextView mCancelAttentionBt = (TextView) holder.getView(R.id.tv_cancel_attention);
        TextView mAttentionBt = (TextView) holder.getView(R.id.tv_attention);

        boolean isFollow = bean.isIs_mutual_follow();

        // mode picks the button. It is 1 when isFollowingList is false and 2 when it is true, but
        // a mutual follow overrides both with 0. For example, a non-mutual user on the following
        // list gives 2 and shows only the follow button, while a mutual user on either list gives
        // 0 and shows the mutual label.
        int mode = isFollowingList ? 2 : 1;
        mode = isFollow ? 0 : mode;

        if (mode == 1) {//已关注列表的页面，显示取消关注
            mAttentionBt.setVisibility(View.GONE);
            mCancelAttentionBt.setText("取消关注");
            mCancelAttentionBt.setVisibility(View.VISIBLE);
        } else if (mode == 2) {
            //粉丝列表的页面
            mAttentionBt.setVisibility(View.VISIBLE);
            mCancelAttentionBt.setVisibility(View.GONE);

        } else {
            mAttentionBt.setVisibility(View.GONE);
            mCancelAttentionBt.setText("互相关注");
            mCancelAttentionBt.setVisibility(View.VISIBLE);
        }

        // Whenever the cancel button is visible, whether labelled unfollow or mutual, a tap calls
        // unfollow. The position is read at click time, so it reflects any rows removed since
        // binding.
        mCancelAttentionBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消关注
                unfollow(bean.getUser_id(), holder.getAdapterPosition());
            }
        });

        mAttentionBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                follow(
                        bean.getUser_id(),
                        holder.getAdapterPosition());
            }
        });

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openLivePersonHome(context, bean.getUser_id(), bean.getNickname());
            }
        });
    }

    //取消关注主播
    private void unfollow(String user_id, int position) {
        // On success, the following list keeps the row and only clears its mutual flag, while the
        // fans list removes the row at position. The position passed in must still index the same
        // bean in dataList.
        RequestManager.liveUnFollow(user_id, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                ToastUtils.show(LiveFansListAdapter.this.context, "已取消关注");
                if (isFollowingList) {
                    dataList.get(position).setIs_mutual_follow(false);
                    notifyDataSetChanged();
                } else {
                    dataList.remove(position);
                    notifyItemRemoved(position);
                }
                //更新粉丝列表和关注列表数量
                EventBusManager.getInstance().post(new EventBusBean("fans_num_change", isFollowingList));
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
            }
        });
    }

    //关注主播
    private void follow(String user_id, int position) {
        // A successful follow always marks the row as mutual, so the rebind after
        // notifyDataSetChanged shows the mode 0 mutual label on either list.
        RequestManager.liveFollow(user_id, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                ToastUtils.show(LiveFansListAdapter.this.context, "关注成功");
                dataList.get(position).setIs_mutual_follow(true);
                notifyDataSetChanged();
                //更新粉丝列表和关注列表数量
                EventBusManager.getInstance().post(new EventBusBean("fans_num_change", isFollowingList));
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
            }
        });
    }
}
