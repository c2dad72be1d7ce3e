/*
 * Fills one authorization card per account entry for the platform chosen by mode. Each card shows
 * the current user's avatar and nickname, a default marker, a start text and an expiry line. It
 * then reuses up to three labelled text rows whose labels, hints, values and visibility depend on
 * mode. Taps on the default area and the update button are registered per item and handled by
 * whoever sets the adapter's child click listener.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.AllianceAccountEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.DateUtils;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;

import java.util.List;

/**
 * 联盟授权列表
 */

public class AllianceAccountListAdapter extends BaseQuickAdapter<AllianceAccountEntity.ListBean, BaseViewHolder> {
	private int mode;

	/**
	 * May be null, in which case avatar and nickname fall back to empty strings and the avatar
	 * shows the default image.
	 */
	private UserEntity.UserInfo userInfo;
	public AllianceAccountListAdapter(@Nullable List<AllianceAccountEntity.ListBean> data,UserEntity.UserInfo userInfo,int mode) {
		// 0 --- 淘宝 1 --- 京东 2 --- 拼多多
		super(R.layout.item_list_alliance_account, data);
		this.mode = mode;
		this.userInfo = userInfo;
	}

	@Override
	protected void convert(BaseViewHolder helper, AllianceAccountEntity.ListBean item) {
		helper.addOnClickListener(new int[]{R.id.ll_default, R.id.tv_update});
		ImageLoader.loadImage(this.mContext, (ImageView) helper.getView(R.id.iv_avatar),  StringUtils.nullToEmpty(this.userInfo == null?"":this.userInfo.getAvatar()),R.drawable.ic_default_avatar_white);
		helper.setText(R.id.tv_name, StringUtils.nullToEmpty(this.userInfo == null?"":this.userInfo.getNickname()));

		// Only isdefault equal to 1 shows the selected icon; any other value, including 0, shows
		// the unselected one.
		ImageLoader.loadImageRes(this.mContext, (ImageView) helper.getView(R.id.iv_is_default), item.getIsdefault() == 1?R.drawable.system_selected_agent:R.drawable.system_unselected);

		LinearLayout llId1 = helper.getView(R.id.ll_id_1);
		TextView tvId1 = helper.getView(R.id.tv_id_1);
		TextView etId1 = helper.getView(R.id.et_id_1);

		LinearLayout llId2 = helper.getView(R.id.ll_id_2);
		TextView tvId2 = helper.getView(R.id.tv_id_2);
		TextView etId2 = helper.getView(R.id.et_id_2);

		LinearLayout llId3 = helper.getView(R.id.ll_id_3);
		TextView tvId3 = helper.getView(R.id.tv_id_3);
		TextView etId3 = helper.getView(R.id.et_id_3);

		helper.setText(R.id.et_id_5, StringUtils.nullToEmpty(item.getSyn_start_text()));

		// JD shows three rows (ID, key, default position); PDD and the default branch hide the
		// third row.
		switch (mode){
			case 1://京东
				llId1.setVisibility(View.VISIBLE);
				llId2.setVisibility(View.VISIBLE);
				llId3.setVisibility(View.VISIBLE);

				tvId1.setText("联盟ID：");
				tvId2.setText("授权KEY：");
				tvId3.setText("默认推广位：");

				etId1.setHint("请填写京东联盟ID");
				etId2.setHint("请填写京东授权KEY");
				etId3.setHint("请填写京东默认推广位");

				helper.setText(R.id.tv_time, "授权到期时间："+StringUtils.nullToEmpty(DateUtils.formatDate(item.getJd_ext_time())));

				etId1.setText(StringUtils.nullToEmpty(item.getUnion_id()));
				etId2.setText(StringUtils.nullToEmpty(item.getUnion_key()));
				etId3.setText(StringUtils.nullToEmpty(item.getDefault_pid()));
				break;
			case 2:
				llId1.setVisibility(View.VISIBLE);
				llId2.setVisibility(View.VISIBLE);
				// The third row's text is left untouched here; only its container is hidden.
				llId3.setVisibility(View.GONE);

				tvId1.setText("联盟ID：");
				tvId2.setText("默认推广位：");

				etId1.setHint("请填写拼多多联盟ID");
				etId2.setHint("请填写拼多多默认推广位");

				helper.setText(R.id.tv_time, "授权到期时间："+ StringUtils.nullToEmpty(DateUtils.formatDate(item.getPdd_expires_in())));

				etId1.setText(StringUtils.nullToEmpty(item.getPdd_owner_id()));
				etId2.setText(StringUtils.nullToEmpty(item.getDefault_pid()));
				break;
			// Taken for mode 0 and for any value other than 1 or 2, so an unexpected mode renders
			// as the Taobao card.
			default:
				llId1.setVisibility(View.VISIBLE);
				llId2.setVisibility(View.VISIBLE);
				llId3.setVisibility(View.GONE);

				tvId1.setText("默认PID：");
				tvId2.setText("渠道专用PID：");

				etId1.setHint("请填写默认PID（格式:mm_数字_数字_数字)");
				etId2.setHint("请填写渠道专用PID");

				// Unlike the other branches, this expiry comes as ready-made text from the entry
				// instead of passing through DateUtils.formatDate.
				helper.setText(R.id.tv_time, "授权到期时间："+StringUtils.nullToEmpty(item.getTaobao_ext_time_new_text()));

				etId1.setText(StringUtils.nullToEmpty(item.getPid_android()));
				etId2.setText(StringUtils.nullToEmpty(item.getPid_relation()));
				break;

		}
	}
}
