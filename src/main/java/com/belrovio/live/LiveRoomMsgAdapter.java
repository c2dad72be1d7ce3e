package com.belrovio.live;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.R;
import com.belrovio.base.BaseImManager;
import com.belrovio.entity.live.LiveImMsgBean;

import java.util.List;

/**
 * 直播间聊天消息列表：系统消息（html）、聊天、离开直播间
 */
public class LiveRoomMsgAdapter extends RecyclerView.Adapter<LiveRoomMsgAdapter.MsgHolder> {

    private final Context context;
    private final List<LiveImMsgBean> msgList;

    public LiveRoomMsgAdapter(Context context, List<LiveImMsgBean> msgList) {
        this.context = context;
        this.msgList = msgList;
    }

    public void addMsg(LiveImMsgBean msg) {
        msgList.add(msg);
        notifyDataSetChanged();
    }

    public void scrollToBottom(RecyclerView recyclerView) {
        if (getItemCount() > 0) {
            recyclerView.scrollToPosition(getItemCount() - 1);
        }
    }

    @NonNull
    @Override
    public MsgHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MsgHolder(LayoutInflater.from(context).inflate(R.layout.h6_item_live_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MsgHolder holder, int position) {
        LiveImMsgBean msg = msgList.get(position);
        String name = msg.getNickName() == null ? "" : msg.getNickName();
        if (msg.getType() == -1) {
            holder.text.setText(Html.fromHtml(msg.getMsg() == null ? "" : msg.getMsg()));
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(name);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD27C")), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (msg.getType() == BaseImManager.MsgEventType.LEAVE_ROOM) {
            builder.append(" 离开了直播间");
        } else {
            builder.append("：").append(msg.getMsg() == null ? "" : msg.getMsg());
        }
        holder.text.setText(builder);
    }

    @Override
    public int getItemCount() {
        return msgList == null ? 0 : msgList.size();
    }

    static class MsgHolder extends RecyclerView.ViewHolder {
        final TextView text;

        MsgHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.h6_live_msg_text);
        }
    }
}
