/*
 * Shows a grid of share buttons, each bound with its selected state and label text. Callers select
 * or query buttons by their type value rather than by position, and setSelected and isSelected
 * delegate to the type-based methods.
 */
package com.melnenor.app.ui.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.ShareBtnSelectEntity;

import java.util.List;

public class ShareBtnListAdapter extends BaseQuickAdapter<ShareBtnSelectEntity, BaseViewHolder> {

    public ShareBtnListAdapter(@Nullable List<ShareBtnSelectEntity> data) {
        super(R.layout.item_grid_share_btn, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShareBtnSelectEntity item) {
        helper.getView(R.id.cb_btn).setSelected(item.isChecked());
        helper.setText(R.id.tv_share_text, StringUtils.safeString(item.getContent()));
    }

    /**
     * Updates every entry with a matching type, so duplicate types all change. Rows show the new
     * state on their next bind, since convert reads isChecked.
     */
    public void setCheckedByType(int type, boolean check){
        List<ShareBtnSelectEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            ShareBtnSelectEntity item = data.get(i);
            if (item.getType() == type) {
                item.setChecked(check);
                data.set(i, item);
            }
        }
    }

    /**
     * Returns the state of the first entry with that type, or false when no entry matches or the
     * list is empty.
     */
    public boolean isCheckedByType(int type) {
        List<ShareBtnSelectEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            ShareBtnSelectEntity item = data.get(i);
            if (item.getType() == type) {
                return item.isChecked();
            }
        }
        return false;
    }

    public void setSelected(int type, boolean check) {
        setCheckedByType(type, check);
    }

    public boolean isSelected(int type) {
        return isCheckedByType(type);
    }
}
