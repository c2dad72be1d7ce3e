/*
 * Screen for creating or editing a shipping address. initView fills the form from an
 * AddressInfoBean passed in the intent, or starts from an empty bean, and then builds the tag
 * chips so a stored tag can be preselected. Tapping the area field opens a region picker. Its
 * result is handled in onActivityResult and replaces the bean that holds the province, city,
 * district and town ids and names. Saving checks the four text inputs and sends everything through
 * RequestManager.editAddressInfo. On success it posts an address_edit_success event and closes the
 * screen.
 */
package com.melnenor.app.ui.liveOrder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.liveOrder.AddressListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.widget.ItemButtonLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EditAddressActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.et_address_name)
    ItemButtonLayout et_address_name;
    @BindView(R.id.et_address_phone)
    ItemButtonLayout et_address_phone;
    @BindView(R.id.et_address_area)
    ItemButtonLayout et_address_area;
    @BindView(R.id.et_address_info)
    EditText et_address_info;
    @BindView(R.id.set_address_default)
    Switch set_address_default;
    @BindView(R.id.flowLayout_address_tag)
    TagFlowLayout flowLayout;

    /**
     * Empty for a new address; when editing, it is set from the passed-in bean and sent as the id
     * on save.
     */
    String addressId = "";
    /**
     * Source of the region ids and names sent on save; initView sets it to a non-null bean, and
     * onActivityResult replaces it with the picker's result.
     */
    AddressListEntity.AddressInfoBean addressInfo;
    TagAdapter<String> tagAdapter;
    /**
     * Label of the selected tag chip, or null when none is chosen; on save, null is sent as an
     * empty string.
     */
    String tag;
    /**
     * Chip labels; a label's index is its chip position, which initTags uses to preselect a stored
     * tag.
     */
    List<String> tagNames;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_address;
    }
    @Override
    protected void initView() {
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("新建收货地址");
        titleBar.setFinishActivity(this);

        // A non-null extra switches the screen to edit mode. Otherwise a blank bean is created, so
        // the getters called on addressInfo later have an object to read.
        addressInfo = (AddressListEntity.AddressInfoBean)getIntent().getSerializableExtra("address_info");
        if (addressInfo!=null){
            titleBar.setTitle("编辑收货地址");
            addressId = StringUtils.nullToEmpty(addressInfo.getId());
            et_address_name.setContentText(StringUtils.nullToEmpty(addressInfo.getConsigner()));
            et_address_phone.setContentText(StringUtils.nullToEmpty(addressInfo.getMobile()));
            et_address_area.setContentText(addressInfo.getProvince()+addressInfo.getCity()+addressInfo.getDistrict()+addressInfo.getTown());
            et_address_info.setText(StringUtils.nullToEmpty(addressInfo.getAddress()));
            // An is_default of 1 turns the switch on; any other value leaves it off.
            set_address_default.setChecked(addressInfo.getIs_default()==1);
            tag = addressInfo.getTag();
        }else {
            addressInfo = new AddressListEntity.AddressInfoBean();
        }
       // Runs after tag is read from the bean, so initTags can preselect the matching chip.
       initTags();

        initSections();
    }

    @OnClick({R.id.et_address_area, R.id.save_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_address_area://选择省市区
                PageManager.openSelectAddress(mContext,addressInfo);
                break;
            case R.id.save_address://保存

                submitAddress();

                break;
        }
    }

    /**
     * Builds the three fixed tag chips and, if tag equals one of their labels, marks that chip as
     * selected.
     */
    private void initTags(){
        tagNames = new ArrayList<>();
        tagNames.add("家");
        tagNames.add("公司");
        tagNames.add("学校");
        tagAdapter = new TagAdapter<String>(tagNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The chip is inflated against the flow layout for its layout params but not
                // attached, and the returned view is handed back to the flow layout.
                RelativeLayout itemView = (RelativeLayout) getLayoutInflater().inflate(R.layout.flowlayout_address_tag,
                        flowLayout, false);
                TextView tv_tag = itemView.findViewById(R.id.fl_item_tv);
                tv_tag.setText(s);
                return itemView;
            }

            // tag selected
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);

                TextView tv_tag = (TextView) view.findViewById(R.id.fl_item_tv);
                View view_bg = view.findViewById(R.id.fl_item_bg);
                tv_tag.setTextColor(getResources().getColor(R.color.text_red));
                view_bg.setBackgroundResource(R.drawable.round_shape_address_tag_bg_selected);
                // Selecting a chip stores its label in tag, which submitAddress sends.
                tag = tagNames.get(position);
            }

            // tag unselected
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);

                // Only the chip's colors are reset here; tag keeps the last selected label.
                TextView tv_tag = (TextView) view.findViewById(R.id.fl_item_tv);
                View view_bg = view.findViewById(R.id.fl_item_bg);
                tv_tag.setTextColor(getResources().getColor(R.color.text_black));
                view_bg.setBackgroundResource(R.drawable.round_shape_address_tag_bg);

            }
        };
        flowLayout.setAdapter(tagAdapter);

        if (!TextUtils.isEmpty(tag)){
            // A stored tag that matches none of the three labels gives -1 and leaves every chip
            // unselected, although tag still holds that value for saving.
            int selectTag = tagNames.indexOf(tag);
            if (selectTag!=-1){
                tagAdapter.setSelectedList(selectTag);
            }

        }
    }

    /**
     * Checks name, phone, area and detail in that order and stops at the first empty one with a
     * toast. The area text is whatever initView or onActivityResult last put into the field.
     */
    private void submitAddress(){
        String name = et_address_name.getContentStr();
        String phone = et_address_phone.getContentStr();
        String area = et_address_area.getContentStr();
        // Detail text made only of whitespace becomes empty after trim and fails the check below.
        String info = et_address_info.getText().toString().trim();
        // This local copy shadows the field and turns null into an empty string, so "no tag" is
        // sent as an empty value.
        String tag = StringUtils.nullToEmpty(this.tag);
        if (TextUtils.isEmpty(name)){
            ToastUtils.show(mContext,"姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)){
            ToastUtils.show(mContext,"手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(area)){
            ToastUtils.show(mContext,"地区不能为空");
            return;
        }

        if (TextUtils.isEmpty(info)){
            ToastUtils.show(mContext,"详细地址不能为空");
            return;
        }

        // The switch state maps to 1 when on and 0 when off.
        int is_default = 0;
        if (set_address_default.isChecked()){
            is_default = 1;
        }
        // Region ids and names come from addressInfo rather than from the area text, so they
        // reflect the last picker result or the original bean.
        RequestManager.editAddressInfo(addressId,name,phone,addressInfo.getProvince_id(),addressInfo.getProvince(),
                addressInfo.getCity_id(),addressInfo.getCity(),addressInfo.getDistrict_id(),addressInfo.getDistrict(),
                addressInfo.getTown_id(),addressInfo.getTown(),info,"","",is_default,tag,new SimpleHttpCallback<BaseEntity>(mContext){
                    @Override
                    public void success(BaseEntity response) {
                        super.success(response);
                        // The event is posted before finish, so any EventBus subscriber learns of
                        // the save.
                        EventBusManager.getInstance().post(new EventBusBean("address_edit_success"));
                        ToastUtils.show(EditAddressActivity.this.mContext,"保存成功");
                        finish();

                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // Shows the server message and leaves the form open for another attempt.
                        ToastUtils.show(EditAddressActivity.this.mContext,msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with non-null data is handled. The picker's bean replaces
        // addressInfo, and its four region names, with null parts as empty strings, are joined
        // into the area text.
        if (requestCode==100&&data!=null){
            addressInfo = (AddressListEntity.AddressInfoBean)data.getSerializableExtra("INTENT_ADDRESS_ENTITY");
            if (addressInfo!=null){
                String area = StringUtils.nullToEmpty(addressInfo.getProvince())+StringUtils.nullToEmpty(addressInfo.getCity())+
                        StringUtils.nullToEmpty(addressInfo.getDistrict())+StringUtils.nullToEmpty(addressInfo.getTown());
                et_address_area.setContentText(area);

            }
        }
    }

    @Override
    protected void initData() {

    }

    private void initSections() {
        setupHeader();
        setupFilter();
        setupSearch();
    }

    private void setupHeader() {
    }

    private void setupFilter() {
    }

    private void setupSearch() {
    }
}
