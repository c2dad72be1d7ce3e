/*
 * Builds a product-sharing screen from a CommodityShareEntity passed in the launching Intent. It
 * lists toggle buttons for placeholder tags found in the entity's description and restores their
 * saved selections for the product's platform type. It then fills those tags, or deletes their
 * lines, to make the editable copywriting text, and separately builds a shorter shareText from an
 * app-config template. The screen also fetches share pictures into a selectable horizontal list
 * and sends the chosen pictures and text to share targets, the album or the clipboard. Toggle
 * state is persisted through CommodityShareConfigUtil, and a daily share task may award points
 * once a share finishes.
 */
package com.melnenor.app.ui.homePage.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.BaseShareManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.PermissionManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.SharePicUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.CommodityJDConfigEntity;
import com.melnenor.app.entity.CommodityPddConfigEntity;
import com.melnenor.app.entity.CommodityTBConfigEntity;
import com.melnenor.app.entity.CommodityVipConfigEntity;
import com.melnenor.app.entity.ShareBtnSelectEntity;
import com.melnenor.app.entity.XcxGoodsDetailBean;
import com.melnenor.app.entity.commodity.CommodityPinduoduoUrlEntity;
import com.melnenor.app.entity.commodity.CommodityShareEntity;
import com.melnenor.app.entity.integral.IntegralTaskEntity;
import com.melnenor.app.manager.CloudBillManager;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.manager.ShareManager;
import com.melnenor.app.ui.homePage.adapter.CommoditySharePicAdapter;
import com.melnenor.app.ui.mine.adapter.ShareBtnListAdapter;
import com.melnenor.app.util.CommodityShareConfigUtil;
import com.melnenor.app.util.IntegralTaskUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分享
 */
public class CommodityShareActivity extends BaseActivity {
    /**
     * Four-column grid of tag toggle buttons; its adapter is btnListAdapter, whose selection flags
     * drive both template renderers.
     */
    @BindView(R.id.recyclerViewBtn)
    RecyclerView recyclerViewBtn;
    @BindView(R.id.tv_get_commission)
    TextView tvGetCommission;
    /**
     * Floating entry for mini-program sharing; it is shown only when the app config enables it,
     * and can then be dragged vertically or tapped through gestureDetector.
     */
    @BindView(R.id.share_mini_program)
    View share_mini_program;
    @BindView(R.id.share_goods_award_hint_1)
    TextView share_goods_award_hint_1;
    @BindView(R.id.share_goods_award_hint_2)
    TextView share_goods_award_hint_2;
    /**
     * Holds the rendered copywriting. It scrolls internally and has long-click disabled; copy and
     * share actions read its current text, so any edits the user types are what gets copied.
     */
    @BindView(R.id.tv_share_copywriting)
    EditText tv_share_copywriting;
    /**
     * Copies only shareText rather than the full copywriting. Its label and visibility are set per
     * platform in initView.
     */
    @BindView(R.id.tv_share_copywriting_copy)
    RoundGradientTextView2 tvShareCopywritingCopy;
    /**
     * Created only after requestSharePics succeeds, so it stays null until then or for good if
     * that request fails; every picture-dependent action checks for null first.
     */
    private CommoditySharePicAdapter picAdapter;
    /**
     * Product data for this screen; initView never leaves it null, and requestPinduoduoShortUrl
     * and requestSharePics update its short URL and picture list later.
     */
    private CommodityShareEntity shareEntity;
    @BindView(R.id.pic_recyclerView)
    RecyclerView pic_recyclerView;
    private ShareBtnListAdapter btnListAdapter;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    /**
     * Shows the count of checked pictures; it is refreshed after select-all and after each picture
     * click.
     */
    @BindView(R.id.tv_pic_select_num)
    TextView tv_pic_select_num;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_share;
    }

    @BindView(R.id.pop_share_save)
    RoundGradientTextView2 pop_share_save;
    @BindView(R.id.pop_all_select)
    RoundGradientTextView2 popAllSelect;
    /**
     * Tracks which group option (button type 6 or 7) is active for type-4 products. It is passed
     * to savePddConfig on every toggle so the saved single/double choice is not lost when another
     * button changes.
     */
    private boolean singleSelect = true;   //单人，双人团购开关
    /**
     * Meaning of the next select-all click: true checks every picture, false unchecks them. It
     * flips after each click together with the popAllSelect label.
     */
    private boolean allSelected = true;    //true 点击时全选    false 点击时取消全选
    /**
     * Short text from buildShareText, copied by the copy-address button and passed to
     * publishToCircle. It is empty when no template or value is available.
     */
    private String shareText;
    /**
     * Last text produced by applyShareTemplate or applyShortUrlTemplate, kept for publishToCircle;
     * it stays empty when the description is empty because both renderers return early.
     */
    private String copywriting = "";

    /**
     * Sets up the views, reads the entity, then picks the button set and renderer by
     * shareEntity.getType(): types 3, 4, 9, 11 and 12 use applyShortUrlTemplate, and any other
     * type uses applyShareTemplate. It finishes by requesting the share pictures.
     */
    @Override
    protected void initView() {
        titleBar.setFinishActivity(this);
        titleBar.setTitle("商品分享");
        setCompoundIcon(pop_share_save, R.drawable.ic_share_save_red);
        // Scrolling movement lets a long copywriting scroll inside the fixed-size text box instead
        // of growing the layout.
        tv_share_copywriting.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_share_copywriting.setLongClickable(false);
        pic_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // A missing extra is replaced by an empty entity, so later calls such as getType() and
        // getDes() run on an object instead of null. Their string results can still be null, which
        // is why the tag checks test getDes() for null.
        shareEntity = (CommodityShareEntity) getIntent().getSerializableExtra("commodity_share_info");
        if (shareEntity == null) {
            shareEntity = new CommodityShareEntity();
        }
        // With no commission value the hint row is removed entirely (GONE); otherwise the
        // commission is put into the reminder sentence.
        if (TextUtils.isEmpty(shareEntity.getCommission())) {
            tvGetCommission.setVisibility(View.GONE);
        } else {
            tvGetCommission.setVisibility(View.VISIBLE);
            tvGetCommission.setText("预估佣金 ￥" + shareEntity.getCommission() + ",分享后不要忘记粘贴分享文案！");

        }
        tvGetCommission.getPaint().setFakeBoldText(true);
        //初始化分享按钮
        recyclerViewBtn.setLayoutManager(new GridLayoutManager(mContext, 4));
        btnListAdapter = new ShareBtnListAdapter(new ArrayList<>());
        recyclerViewBtn.setAdapter(btnListAdapter);
        // Only the exact config string "1" shows the mini-program entry; any other value,
        // including null, hides it and skips the drag setup.
        if (TextUtils.equals("1", AppConfigManager.getInstance().getAppcfg().getGoodsinfo_share_xcx())) {
            share_mini_program.setVisibility(View.VISIBLE);
            setupMiniProgramDrag();
        } else {
            share_mini_program.setVisibility(View.GONE);
        }
        // Buttons are added only for tags that actually appear in the description, so a tag
        // missing from the template never gets a toggle.
        List<ShareBtnSelectEntity> btnListData = new ArrayList<>();
        switch (shareEntity.getType()) {
            //京东
            case 3:
                // Type-3 branch. Each check adds a button whose type id (0 to 3) matches the tag
                // it controls; applyShortUrlTemplate later reads these ids through isSelected.
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    btnListData.add(new ShareBtnSelectEntity(0, "邀请码    ", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    btnListData.add(new ShareBtnSelectEntity(1, "自购佣金", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    btnListData.add(new ShareBtnSelectEntity(2, "个人店铺", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    btnListData.add(new ShareBtnSelectEntity(3, "下载地址", true));
                }
                btnListAdapter.setNewData(btnListData);
                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");
                // A null saved config means nothing has been stored for this platform yet, so all
                // four tag toggles start selected; otherwise the stored flags are restored.
                CommodityJDConfigEntity commodityJDConfigEntity = CommodityShareConfigUtil.getJdConfig();
                if (commodityJDConfigEntity == null) {
                    btnListAdapter.setSelected(0, true);
                    btnListAdapter.setSelected(1, true);
                    btnListAdapter.setSelected(2, true);
                    btnListAdapter.setSelected(3, true);

                } else {
                    btnListAdapter.setSelected(0, commodityJDConfigEntity.isSelectInvite());
                    btnListAdapter.setSelected(1, commodityJDConfigEntity.isSelectCommission());
                    btnListAdapter.setSelected(2, commodityJDConfigEntity.isSelectCustomShop());
                    btnListAdapter.setSelected(3, commodityJDConfigEntity.isSelectAppUrl());
                }
                // The list is refreshed after every setSelected call so the restored states
                // appear, and only then is the copywriting rendered, because the renderer reads
                // those same flags.
                btnListAdapter.notifyDataSetChanged();
                applyShortUrlTemplate();
                break;
            //拼多多
            case 4:
                // Type-4 products always get the two group buttons (6 and 7) ahead of any tag
                // buttons, whatever the description contains.
                btnListData.add(new ShareBtnSelectEntity(6, "单人拼团", false));
                btnListData.add(new ShareBtnSelectEntity(7, "双人拼团", false));
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    btnListData.add(new ShareBtnSelectEntity(0, "邀请码    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    btnListData.add(new ShareBtnSelectEntity(1, "自购佣金", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    btnListData.add(new ShareBtnSelectEntity(2, "个人店铺", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    btnListData.add(new ShareBtnSelectEntity(3, "下载地址", false));
                }
                btnListAdapter.setNewData(btnListData);
                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");
                // With no saved type-4 config, single-group (6) starts selected, which matches the
                // field default singleSelect = true.
                CommodityPddConfigEntity commodityPddConfigEntity = CommodityShareConfigUtil.getPddConfig();
                if (commodityPddConfigEntity == null) {
                    btnListAdapter.setSelected(6, true);//单人拼团
                    btnListAdapter.setSelected(0, true);
                    btnListAdapter.setSelected(1, true);
                    btnListAdapter.setSelected(2, true);
                    btnListAdapter.setSelected(3, true);

                } else {
                    // Types 6 and 7 act as a pair where exactly one is chosen, and singleSelect is
                    // synced to the stored choice so later saves write it back unchanged.
                    if (commodityPddConfigEntity.isSelectSingle()) {
                        btnListAdapter.setSelected(6, true);
                        btnListAdapter.setSelected(7, false);
                    } else {
                        btnListAdapter.setSelected(6, false);
                        btnListAdapter.setSelected(7, true);
                    }
                    btnListAdapter.setSelected(0, commodityPddConfigEntity.isSelectInvite());
                    singleSelect = commodityPddConfigEntity.isSelectSingle();
                    btnListAdapter.setSelected(1, commodityPddConfigEntity.isSelectCommission());
                    btnListAdapter.setSelected(2, commodityPddConfigEntity.isSelectCustomShop());
                    btnListAdapter.setSelected(3, commodityPddConfigEntity.isSelectAppUrl());
                }
                btnListAdapter.notifyDataSetChanged();
                applyShortUrlTemplate();
                break;
            //唯品会
            case 9:
                // Type 9 follows the same pattern as type 3 but restores from the config returned
                // by getVipConfig.
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    btnListData.add(new ShareBtnSelectEntity(0, "邀请码    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    btnListData.add(new ShareBtnSelectEntity(1, "自购佣金", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    btnListData.add(new ShareBtnSelectEntity(2, "个人店铺", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    btnListData.add(new ShareBtnSelectEntity(3, "下载地址", false));
                }
                btnListAdapter.setNewData(btnListData);
                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");
                CommodityVipConfigEntity commodityVipConfigEntity = CommodityShareConfigUtil.getVipConfig();
                if (commodityVipConfigEntity == null) {
                    btnListAdapter.setSelected(0, true);
                    btnListAdapter.setSelected(1, true);
                    btnListAdapter.setSelected(2, true);
                    btnListAdapter.setSelected(3, true);

                } else {
                    btnListAdapter.setSelected(0, commodityVipConfigEntity.isSelectInvite());
                    btnListAdapter.setSelected(1, commodityVipConfigEntity.isSelectCommission());
                    btnListAdapter.setSelected(2, commodityVipConfigEntity.isSelectCustomShop());
                    btnListAdapter.setSelected(3, commodityVipConfigEntity.isSelectAppUrl());
                }
                btnListAdapter.notifyDataSetChanged();
                applyShortUrlTemplate();
                break;
            //考拉
            case 11:
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    btnListData.add(new ShareBtnSelectEntity(0, "邀请码    ", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    btnListData.add(new ShareBtnSelectEntity(1, "自购佣金", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    btnListData.add(new ShareBtnSelectEntity(2, "个人店铺", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    btnListData.add(new ShareBtnSelectEntity(3, "下载地址", true));
                }
                btnListAdapter.setNewData(btnListData);
                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");
                // Types 11 and 12 reuse the CommodityJDConfigEntity shape and are loaded from
                // their own getters, so each platform keeps separate saved flags.
                CommodityJDConfigEntity commodityKaolaConfigEntity = CommodityShareConfigUtil.getKaolaConfig();
                if (commodityKaolaConfigEntity == null) {
                    btnListAdapter.setSelected(0, true);
                    btnListAdapter.setSelected(1, true);
                    btnListAdapter.setSelected(2, true);
                    btnListAdapter.setSelected(3, true);

                } else {
                    btnListAdapter.setSelected(0, commodityKaolaConfigEntity.isSelectInvite());
                    btnListAdapter.setSelected(1, commodityKaolaConfigEntity.isSelectCommission());
                    btnListAdapter.setSelected(2, commodityKaolaConfigEntity.isSelectCustomShop());
                    btnListAdapter.setSelected(3, commodityKaolaConfigEntity.isSelectAppUrl());
                }
                btnListAdapter.notifyDataSetChanged();
                applyShortUrlTemplate();
                break;
            //苏宁
            case 12:
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    btnListData.add(new ShareBtnSelectEntity(0, "邀请码    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    btnListData.add(new ShareBtnSelectEntity(1, "自购佣金", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    btnListData.add(new ShareBtnSelectEntity(2, "个人店铺", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    btnListData.add(new ShareBtnSelectEntity(3, "下载地址", false));
                }
                btnListAdapter.setNewData(btnListData);
                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");
                CommodityJDConfigEntity commoditySuningConfigEntity = CommodityShareConfigUtil.getSuningConfig();
                if (commoditySuningConfigEntity == null) {
                    btnListAdapter.setSelected(0, true);
                    btnListAdapter.setSelected(1, true);
                    btnListAdapter.setSelected(2, true);
                    btnListAdapter.setSelected(3, true);

                } else {
                    btnListAdapter.setSelected(0, commoditySuningConfigEntity.isSelectInvite());
                    btnListAdapter.setSelected(1, commoditySuningConfigEntity.isSelectCommission());
                    btnListAdapter.setSelected(2, commoditySuningConfigEntity.isSelectCustomShop());
                    btnListAdapter.setSelected(3, commoditySuningConfigEntity.isSelectAppUrl());
                }
                btnListAdapter.notifyDataSetChanged();
                applyShortUrlTemplate();
                break;
            //淘宝&天猫
            default:
                // Any other type is the password/short-link case. With no password value the
                // copy-password button is made INVISIBLE, keeping its layout space, and no type-4
                // toggle is added.
                if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                    tvShareCopywritingCopy.setVisibility(View.INVISIBLE);
                } else {
                    tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                    tvShareCopywritingCopy.setText("仅复制淘口令");
                    btnListData.add(new ShareBtnSelectEntity(4, "淘口令    ", false));
                }
                // The short-link toggle (type 5) is offered only in this branch and only when the
                // description contains its tag.
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#短链接#")) {
                    btnListData.add(new ShareBtnSelectEntity(5, "短链接    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    btnListData.add(new ShareBtnSelectEntity(0, "邀请码    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    btnListData.add(new ShareBtnSelectEntity(1, "自购佣金", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    btnListData.add(new ShareBtnSelectEntity(2, "个人店铺", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    btnListData.add(new ShareBtnSelectEntity(3, "下载地址", false));
                }
                btnListAdapter.setNewData(btnListData);
                CommodityTBConfigEntity tbshareEntity = CommodityShareConfigUtil.getTbConfig();
                if (tbshareEntity == null) {
                    // On first use, the default prefers the password when one exists and falls
                    // back to the short link otherwise. For example, an empty getTbPwd() selects 5
                    // and deselects 4.
                    if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                        btnListAdapter.setSelected(4, false);
                        btnListAdapter.setSelected(5, true);
                    } else {
                        btnListAdapter.setSelected(4, true);
                        btnListAdapter.setSelected(5, false);
                    }
                    btnListAdapter.setSelected(0, true);
                    btnListAdapter.setSelected(1, true);
                    btnListAdapter.setSelected(2, true);
                    btnListAdapter.setSelected(3, true);
                } else {
                    // With no password value, type 4 is forced off even if the saved config had it
                    // on, so applyShareTemplate removes the password line instead of inserting an
                    // empty string.
                    if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                        btnListAdapter.setSelected(4, false);
                        btnListAdapter.setSelected(5, tbshareEntity.isSelectShort());
                    } else {
                        btnListAdapter.setSelected(4, tbshareEntity.isSelectTbPwd());
                        btnListAdapter.setSelected(5, tbshareEntity.isSelectShort());
                    }
                    btnListAdapter.setSelected(0, tbshareEntity.isSelectInvite());
                    btnListAdapter.setSelected(1, tbshareEntity.isSelectCommission());
                    btnListAdapter.setSelected(2, tbshareEntity.isSelectCustomShop());
                    btnListAdapter.setSelected(3, tbshareEntity.isSelectAppUrl());
                }
                btnListAdapter.notifyDataSetChanged();
                applyShareTemplate();
                break;
        }
        // Handles button taps by type id. Types 0 to 3 toggle one tag, persist the whole set for
        // the current platform, and re-render the text; 4 and 5 toggle the password and short
        // link; 6 and 7 switch the group option.
        btnListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShareBtnSelectEntity data = (ShareBtnSelectEntity) adapter.getItem(position);
                // getItem can return null for a position outside the list, so the click is ignored
                // in that case.
                if (data == null) return;
                switch (data.getType()) {
                    case 0:
                        // The flag is flipped before the save call, so saveXxxConfig records the
                        // new state of all four tag toggles together.
                        boolean isSelectInvite = !btnListAdapter.isSelected(0);
                        btnListAdapter.setSelected(0, isSelectInvite);
                        btnListAdapter.notifyDataSetChanged();
                        // The save method must match the platform so the flags are restored by the
                        // same getter in initView. Type 4 also passes singleSelect so the group
                        // choice survives the save.
                        switch (shareEntity.getType()) {
                            case 3:
                                CommodityShareConfigUtil.saveJdConfig(btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            case 4:
                                CommodityShareConfigUtil.savePddConfig(singleSelect, btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            case 9:
                                CommodityShareConfigUtil.saveVipConfig(btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            case 11:
                                CommodityShareConfigUtil.saveKaolaConfig(btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            case 12:
                                CommodityShareConfigUtil.saveSuningConfig(btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            //淘宝&天猫
                            default:
                                // For types not listed above, the save also carries flags 4 and 5,
                                // because getTbConfig restores all six.
                                CommodityShareConfigUtil.saveTbConfig(btnListAdapter.isSelected(4), btnListAdapter.isSelected(5), btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShareTemplate();
                                break;
                        }
                        break;
                    case 1:
                        boolean isSelectCommission = !btnListAdapter.isSelected(1);
                        btnListAdapter.setSelected(1, isSelectCommission);
                        btnListAdapter.notifyDataSetChanged();
                        switch (shareEntity.getType()) {
                            case 3:
                                CommodityShareConfigUtil.saveJdConfig(btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            case 4:
                                CommodityShareConfigUtil.savePddConfig(singleSelect, btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            case 9:
                                CommodityShareConfigUtil.saveVipConfig(btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            case 11:
                                CommodityShareConfigUtil.saveKaolaConfig(btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            case 12:
                                CommodityShareConfigUtil.saveSuningConfig(btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            //淘宝&天猫
                            default:
                                CommodityShareConfigUtil.saveTbConfig(btnListAdapter.isSelected(4), btnListAdapter.isSelected(5), btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShareTemplate();
                                break;
                        }
                        break;
                    case 2:
                        boolean isSelectCustomShop = !btnListAdapter.isSelected(2);
                        btnListAdapter.setSelected(2, isSelectCustomShop);
                        btnListAdapter.notifyDataSetChanged();
                        switch (shareEntity.getType()) {
                            case 3:
                                CommodityShareConfigUtil.saveJdConfig(btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            case 4:
                                CommodityShareConfigUtil.savePddConfig(singleSelect, btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            case 9:
                                CommodityShareConfigUtil.saveVipConfig(btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            case 11:
                                CommodityShareConfigUtil.saveKaolaConfig(btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            case 12:
                                CommodityShareConfigUtil.saveSuningConfig(btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            //淘宝&天猫
                            default:
                                CommodityShareConfigUtil.saveTbConfig(btnListAdapter.isSelected(4), btnListAdapter.isSelected(5), btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShareTemplate();
                                break;
                        }
                        break;
                    case 3:
                        boolean isSelectAppUrl = !btnListAdapter.isSelected(3);

                        btnListAdapter.setSelected(3, isSelectAppUrl);
                        btnListAdapter.notifyDataSetChanged();
                        switch (shareEntity.getType()) {
                            case 3:
                                CommodityShareConfigUtil.saveJdConfig(btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            case 4:
                                CommodityShareConfigUtil.savePddConfig(singleSelect, btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            case 9:
                                CommodityShareConfigUtil.saveVipConfig(btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            case 11:
                                CommodityShareConfigUtil.saveKaolaConfig(btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            case 12:
                                CommodityShareConfigUtil.saveSuningConfig(btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShortUrlTemplate();
                                break;
                            //淘宝&天猫
                            default:
                                CommodityShareConfigUtil.saveTbConfig(btnListAdapter.isSelected(4), btnListAdapter.isSelected(5), btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShareTemplate();
                                break;
                        }
                        break;
                    // Unlike the tag cases, the password toggle is saved before setSelected, so
                    // the new value is passed directly as isSelectTbPwd rather than read back from
                    // the adapter.
                    case 4:
                        boolean isSelectTbPwd = !btnListAdapter.isSelected(4);
                        CommodityShareConfigUtil.saveTbConfig(isSelectTbPwd, btnListAdapter.isSelected(5), btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                        btnListAdapter.setSelected(4, isSelectTbPwd);
                        btnListAdapter.notifyDataSetChanged();
                        applyShareTemplate();
                        break;
                    // For types 3, 4, 11 and 12 the short-link toggle only re-renders and saves
                    // nothing. Any other type persists it through saveTbConfig and uses
                    // applyShareTemplate.
                    case 5:
                        boolean isSeectedShortUrl = !btnListAdapter.isSelected(5);

                        btnListAdapter.setSelected(5, isSeectedShortUrl);
                        btnListAdapter.notifyDataSetChanged();

                        switch (shareEntity.getType()) {
                            case 3:
                            case 4:
                            case 11:
                            case 12:
                                applyShortUrlTemplate();
                                break;
                            default:
                                CommodityShareConfigUtil.saveTbConfig(btnListAdapter.isSelected(4), isSeectedShortUrl, btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                                applyShareTemplate();
                                break;
                        }
                        break;
                    // Radio behaviour: tapping the already-active single option returns early, so
                    // it cannot be switched off. Otherwise singleSelect becomes true, is saved,
                    // and a new short URL is requested with argument 0.
                    case 6:
                        if (singleSelect) return;
                        singleSelect = !singleSelect;
                        CommodityShareConfigUtil.savePddConfig(singleSelect, btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                        // The request runs asynchronously, so the copywriting is rebuilt only in
                        // its callback, after the selection updates below have already been
                        // applied.
                        requestPinduoduoShortUrl(0);
                        btnListAdapter.setSelected(6, singleSelect);
                        btnListAdapter.setSelected(7, false);
                        btnListAdapter.notifyDataSetChanged();
                        break;

                    // Counterpart of type 6. It acts only while single is active, then flips
                    // singleSelect to false, saves, and requests the short URL with argument 1.
                    case 7:
                        if (!singleSelect) return;
                        singleSelect = !singleSelect;
                        CommodityShareConfigUtil.savePddConfig(singleSelect, btnListAdapter.isSelected(0), btnListAdapter.isSelected(1), btnListAdapter.isSelected(2), btnListAdapter.isSelected(3));
                        requestPinduoduoShortUrl(1);
                        btnListAdapter.setSelected(6, false);
                        btnListAdapter.setSelected(7, singleSelect);
                        btnListAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
        // 显示一键发圈按钮
        if (AppConstants.clickHairRingSwitch) {
            // 动态发圈入口
            titleBar.setAction("一键发圈", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    publishToCircle();
                }
            });
        }
        // Picture loading starts last; until its callback builds picAdapter, picture actions
        // return early.
        requestSharePics(shareEntity.getId(), shareEntity.getSnShopId(), shareEntity.getType(), shareEntity.getActivityId());
    }

    /**
     * Tints the icon with the fixed red color and places it on the left. setBounds is required
     * because setCompoundDrawables, unlike the intrinsic-bounds variant, draws nothing for a
     * drawable that has empty bounds.
     */
    private void setCompoundIcon(TextView textView, int resId) {
        Drawable icon = getResources().getDrawable(resId);
        Drawable drawable = CommonUtils.tintDrawable(icon, ColorUtils.parseColor("#f73734"));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    //按选中的按钮替换文案中的标签，未选中的标签所在行被删除
    private void applyShareTemplate() {
        // Renderer for the password/short-link branch. It always starts again from the raw
        // description, so toggling a tag off after it was filled still finds the tag and removes
        // its line.
        String shareDes = shareEntity.getDes();
        // With an empty or null description nothing is rendered and copywriting keeps its previous
        // value.
        if (TextUtils.isEmpty(shareDes)) return;
        String result;
        // Tags are handled in a fixed order: 4 password, 5 short link, 0 invite code, 1
        // commission, 2 shop URL, 3 download address. A selected tag is replaced in every
        // occurrence with its value, or with an empty string when the value is null; an unselected
        // tag has one line removed.
        if (!btnListAdapter.isSelected(4)) {
            result = removeLineWithTag(shareDes, "#淘口令#");
        } else {
            result = shareDes.replace("#淘口令#", StringUtils.nullToEmpty(shareEntity.getTbPwd()));
        }
        if (!btnListAdapter.isSelected(5)) {
            if (result.contains("#短链接#")) {
                result = removeLineWithTag(result, "#短链接#");
            }
        } else {
            result = result.replace("#短链接#", StringUtils.nullToEmpty(shareEntity.getShorUrl()));
        }
        if (!btnListAdapter.isSelected(0)) {
            if (result.contains("#邀请码#")) {
                result = removeLineWithTag(result, "#邀请码#");
            }
        } else {
            result = result.replace("#邀请码#", StringUtils.nullToEmpty(shareEntity.getInviteCode()));
        }
        if (!btnListAdapter.isSelected(1)) {
            if (result.contains("#自购佣金#")) {
                result = removeLineWithTag(result, "#自购佣金#");
            }
        } else {
            result = result.replace("#自购佣金#", StringUtils.nullToEmpty(shareEntity.getCommission()));
        }
        if (!btnListAdapter.isSelected(2)) {
            if (result.contains("#个人店铺#")) {
                result = removeLineWithTag(result, "#个人店铺#");
            }
        } else {
            result = result.replace("#个人店铺#", StringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
        }
        if (!btnListAdapter.isSelected(3)) {
            if (result.contains("#下载地址#")) {
                result = removeLineWithTag(result, "#下载地址#");
            }
        } else {
            // The download-address tag is filled from the app config, not from the entity, so its
            // value is the same for every product.
            result = result.replace("#下载地址#", StringUtils.nullToEmpty(AppConfigManager.getInstance().getAppcfg().getApp_tencenturl()));
        }
        // Both copywriting and the text box are updated together, so publishToCircle and the copy
        // buttons see the same result unless the user edits the box afterwards.
        copywriting = result;
        tv_share_copywriting.setText(result);
    }

    //替换各平台短网址，再按选中的按钮替换或删除其余标签
    private void applyShortUrlTemplate() {
        // Renderer for types 3, 4, 9, 11 and 12. It starts from the raw description on every call,
        // so repeated toggles never act on already-substituted text.
        String shareDes = shareEntity.getDes();
        if (TextUtils.isEmpty(shareDes)) return;
        // All five platform short-URL tags are always replaced with the same getShorUrl() value,
        // whichever platform this is; they have no toggle and are never removed.
        String result = shareDes.replace("#京东短网址#", StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                .replace("#拼多多短网址#", StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                .replace("#唯品会短网址#", StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                .replace("#苏宁短网址#", StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                .replace("#考拉短网址#", StringUtils.nullToEmpty(shareEntity.getShorUrl()));
        // The four optional tags follow the same select-or-remove rules as in applyShareTemplate,
        // with flags 4 and 5 ignored here.
        if (!btnListAdapter.isSelected(0)) {
            if (result.contains("#邀请码#")) {
                result = removeLineWithTag(result, "#邀请码#");
            }
        } else {
            result = result.replace("#邀请码#", StringUtils.nullToEmpty(shareEntity.getInviteCode()));
        }
        if (!btnListAdapter.isSelected(1)) {
            if (result.contains("#自购佣金#")) {
                result = removeLineWithTag(result, "#自购佣金#");
            }
        } else {
            result = result.replace("#自购佣金#", StringUtils.nullToEmpty(shareEntity.getCommission()));
        }
        if (!btnListAdapter.isSelected(2)) {
            if (result.contains("#个人店铺#")) {
                result = removeLineWithTag(result, "#个人店铺#");
            }
        } else {
            result = result.replace("#个人店铺#", StringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
        }
        if (!btnListAdapter.isSelected(3)) {
            if (result.contains("#下载地址#")) {
                result = removeLineWithTag(result, "#下载地址#");
            }
        } else {
            result = result.replace("#下载地址#", StringUtils.nullToEmpty(AppConfigManager.getInstance().getAppcfg().getApp_tencenturl()));
        }
        copywriting = result;
        tv_share_copywriting.setText(result);
    }

    /**
     * Deletes the line holding the first occurrence of tag, together with the newline before it.
     * For "A\nB #x# C\nD" and tag "#x#": tagIndex is 4, startIndex is 1 and endIndex is 9, so the
     * result is "A" + "\nD" = "A\nD". Only one line is removed per call, so a tag that appears
     * twice leaves its later lines in place.
     */
    private String removeLineWithTag(String text, String tag) {
        if (!text.contains(tag)) return text;
        int tagIndex = text.indexOf(tag);
        // lastIndexOf searches backwards from the tag, finding the newline that ends the previous
        // line. On the first line it returns -1 and is clamped to 0, so "#x#\nB" becomes "\nB"
        // with a leading newline left behind.
        int startIndex = text.lastIndexOf("\n", tagIndex);
        int endIndex = text.indexOf("\n", tagIndex);

        // 如果没有换行符则使用边界
        startIndex = startIndex == -1 ? 0 : startIndex;
        endIndex = endIndex == -1 ? text.length() : endIndex;

        // 删除包含标签的整行
        return text.substring(0, startIndex) + text.substring(endIndex);
    }

    /**
     * Both steps read shareEntity, so they rely on initView having already set it.
     */
    @Override
    protected void initData() {
        loadIntegralShareTask();
        buildShareText();
    }

    // 分享文本
    private void buildShareText() {
        // Chooses the short-text template from app config by product type. It turns each
        // line-break tag into "\n" and fills that platform's link tag and the shop tag. For
        // example, a type-3 template with a line-break tag between two other tags yields two
        // lines.
        AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
        String shareDiy;
        switch (shareEntity.getType()) {
            case 3:shareDiy =appcfg.getJd_goods_share_diy();
                if (!TextUtils.isEmpty(shareDiy)){
                    // Only the tags named in this chain are replaced, so any other tag in the
                    // config template stays in shareText as written.
                    shareDiy=shareDiy.replace("#换行#", "\n").replace("#京东短网址#", StringUtils.nullToEmpty(shareEntity.getShorUrl())).replace("#个人店铺#", StringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
                }else {
                    // With no template configured, shareText falls back to the bare short URL, or
                    // to the password for the default branch, and ends up empty when that value is
                    // also null.
                    shareDiy= StringUtils.nullToEmpty(shareEntity.getShorUrl());
                }
                break;
            case 4: shareDiy =appcfg.getPdd_goods_share_diy();
                if (!TextUtils.isEmpty(shareDiy)){
                    shareDiy=shareDiy.replace("#换行#", "\n").replace("#拼多多短网址#", StringUtils.nullToEmpty(shareEntity.getShorUrl())).replace("#个人店铺#", StringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
                }else {
                    shareDiy= StringUtils.nullToEmpty(shareEntity.getShorUrl());
                }
                break;
            case 9:shareDiy =appcfg.getVip_goods_share_diy();
                if (!TextUtils.isEmpty(shareDiy)){
                    shareDiy=shareDiy.replace("#换行#", "\n").replace("#唯品会短网址#", StringUtils.nullToEmpty(shareEntity.getShorUrl())).replace("#个人店铺#", StringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
                }else {
                    shareDiy= StringUtils.nullToEmpty(shareEntity.getShorUrl());
                }
                break;
            case 11:shareDiy =appcfg.getKaola_goods_share_diy();
                if (!TextUtils.isEmpty(shareDiy)){
                    shareDiy=shareDiy.replace("#换行#", "\n").replace("#考拉短网址#", StringUtils.nullToEmpty(shareEntity.getShorUrl())).replace("#个人店铺#", StringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
                }else {
                    shareDiy= StringUtils.nullToEmpty(shareEntity.getShorUrl());
                }
                break;
            case 12:shareDiy =appcfg.getSn_goods_share_diy();
                if (!TextUtils.isEmpty(shareDiy)){
                    shareDiy=shareDiy.replace("#换行#", "\n").replace("#苏宁短网址#", StringUtils.nullToEmpty(shareEntity.getShorUrl())).replace("#个人店铺#", StringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
                }else {
                    shareDiy= StringUtils.nullToEmpty(shareEntity.getShorUrl());
                }
                break;
            default:shareDiy =appcfg.getTaobao_goods_share_diy();
                if (!TextUtils.isEmpty(shareDiy)){
                    shareDiy=shareDiy.replace("#换行#", "\n").replace("#淘口令#", StringUtils.nullToEmpty(shareEntity.getTbPwd())).replace("#个人店铺#", StringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
                }else {
                    shareDiy= StringUtils.nullToEmpty(shareEntity.getTbPwd());
                }
                break;
        }
        // nullToEmpty keeps shareText non-null, because the default branch can leave a null from
        // the config getter; the clipboard copy and publishToCircle receive this string.
        shareText=StringUtils.nullToEmpty(shareDiy);
    }

    /**
     * Each share and save path first passes isShareAllowed and then validatePicSelection, which
     * already copies the copywriting. Storage permission is then requested, and the share runs
     * only in onGranted.
     */
    @OnClick({R.id.pop_share_weixin, R.id.pop_share_copy_text
            , R.id.pop_share_weixin_circle, R.id.pop_share_QQZone
            , R.id.pop_share_QQ, R.id.pop_share_save, R.id.pop_all_select, R.id.tv_share_copywriting_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Works only once pictures have loaded. Every item is set to the same allSelected
            // value, the count label is refreshed from the adapter, and then the flag and label
            // flip for the next click.
            case R.id.pop_all_select:
                if (picAdapter == null) {
                    return;
                }
                List<CommoditySharePicAdapter.SharePicInfo> picInfos = picAdapter.getData();
                if (picInfos != null) {
                    for (int i = 0; i < picInfos.size(); i++) {
                        CommoditySharePicAdapter.SharePicInfo adapterInfo = picInfos.get(i);
                        adapterInfo.setChecked(allSelected);
                        picInfos.set(i, adapterInfo);
                    }
                    picAdapter.notifyDataSetChanged();
                    int pic_select_num = picAdapter.getCheckedCount();
                    tv_pic_select_num.setText("已选择" + pic_select_num + "张图片");
                }
                if (allSelected) {
                    allSelected = false;
                    popAllSelect.setText("取消全选");
                } else {
                    allSelected = true;
                    popAllSelect.setText(" 全选 ");
                }
                break;
            // The QQ target goes through shareLinkToMedia, which awards points only for the two
            // WeChat-family targets, so this path never calls grantShareIntegral.
            case R.id.pop_share_QQ:
                if (!isShareAllowed()) {
                    return;
                }
                if (!validatePicSelection()) {
                    return;
                }
                getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        shareLinkToMedia(picAdapter.getCheckedPaths(), ShareMedia.QQ);
                    }
                });
                break;
            // Friends sharing uses sharePicsToMedia, which always attempts grantShareIntegral when
            // the share finishes.
            case R.id.pop_share_weixin:
                if (!isShareAllowed()) {
                    return;
                }
                if (!validatePicSelection()) {
                    return;
                }
                getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        sharePicsToMedia(picAdapter.getCheckedPaths(), ShareMedia.WEIXIN_FRIENDS);
                    }
                });
                break;
            // A single checked picture is shared straight to WEIXIN_MOMENTS. With two or more, a
            // tip dialog is shown first and its click shares to OPEN_WX instead.
            case R.id.pop_share_weixin_circle:
                if (!isShareAllowed()) {
                    return;
                }
                if (!validatePicSelection()) {
                    return;
                }
                getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        // picAdapter is checked again because this callback runs after the
                        // permission prompt, separately from validatePicSelection's check.
                        if (picAdapter == null) {
                            return;
                        }
                        if (picAdapter.getCheckedPaths().size() == 1) {
                            shareLinkToMedia(picAdapter.getCheckedPaths(), ShareMedia.WEIXIN_MOMENTS);
                        } else {
                            DialogManager.getInstance(mContext).showShareWechatTipDialog(new DialogManager.OnShareDialogListener() {
                                @Override
                                public void onShareClick(ShareMedia shareMedia) {
                                    shareLinkToMedia(picAdapter.getCheckedPaths(), ShareMedia.OPEN_WX);
                                }
                            });
                        }
                    }
                });
                break;

            // Despite the button id, this shares to SYSTEM_OS, so no points are awarded on finish.
            case R.id.pop_share_QQZone:
                if (!isShareAllowed()) {
                    return;
                }
                if (!validatePicSelection()) {
                    return;
                }
                getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        shareLinkToMedia(picAdapter.getCheckedPaths(), ShareMedia.SYSTEM_OS);
                    }
                });
                break;
            // Copies the edited box text rather than copywriting, then offers to open WeChat.
            // Cancelling does nothing beyond closing the dialog.
            case R.id.pop_share_copy_text:
                if (!isShareAllowed()) {
                    return;
                }
                copyToClipboard(tv_share_copywriting.getText().toString());

                Toast.makeText(mContext, "文案已复制到剪贴板", Toast.LENGTH_SHORT).show();
                DialogManager.getInstance(mContext).showConfirmDialog("", "复制成功,是否打开微信？", "取消", "确认", new DialogManager.OnClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        PageManager.openWechat(mContext);
                    }
                });
                break;
            // Saving needs storage permission for the downloaded files; validatePicSelection has
            // already copied the text, which the loading title reports.
            case R.id.pop_share_save:
                if (!isShareAllowed()) {
                    return;
                }
                if (!validatePicSelection()) {
                    return;
                }
                getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        savePicsToAlbum(picAdapter.getCheckedPaths());
                    }
                });
                break;
            // Copies shareText, the short password or order-address text, and needs no picture or
            // permission.
            case R.id.tv_share_copywriting_copy: //仅复制下单地址或淘口令
                copyToClipboard(shareText);
                ToastUtils.show(mContext, "复制成功");

                break;
            default:
                break;
        }
    }

    /**
     * Returns true, so every branch that guards on it goes ahead.
     */
    private boolean isShareAllowed() {
        return true;
    }

    /**
     * Copies the copywriting and shows the copied toast before checking the count, so the text is
     * copied even when the user is then told to pick a picture. Returns false when pictures have
     * not loaded or none are checked.
     */
    private boolean validatePicSelection() {
        if (picAdapter == null) return false;
        copyToClipboard(tv_share_copywriting.getText().toString());

        Toast.makeText(mContext, "文案已复制到剪贴板", Toast.LENGTH_SHORT).show();
        if (picAdapter.getCheckedPaths().size() == 0) {
            ToastUtils.show(mContext, "请选择图片");
            return false;
        }
        return true;
    }

    private void copyToClipboard(String text) {
        ClipBoardUtil.copy(mContext, text);
    }

    /**
     * Guards against a null or empty list with a toast. Otherwise it downloads the pictures
     * through SharePicUtils with the boolean flag true and dismisses the loading dialog only in
     * onSuccess.
     */
    private void savePicsToAlbum(List<String> picPaths) {
        if (picPaths == null || picPaths.size() == 0) {
            ToastUtils.show(mContext, "没有图片");
            return;
        } else {
            showLoadingDialogWithTitle("文案已复制...", "正在跳转中...");
            SharePicUtils.getInstance(mContext).downloadPics(picPaths, true, new SharePicUtils.PicDownSuccessListener() {
                @Override
                public void onSuccess(List<String> localPath) {
                    dismissProgressDialog();
                    ToastUtils.show(mContext, "保存本地成功");
                }
            });
        }
    }

    /**
     * The loading dialog is closed in onShareFinish; onResume also dismisses it in case the share
     * leaves this screen first.
     */
    private void sharePicsToMedia(List<String> picPaths, final ShareMedia media) {
        showLoadingDialogWithTitle("文案已复制...", "正在跳转中...");
        ShareManager.shareImages(mContext, true, media, "分享", "分享", picPaths,
                new BaseShareManager.ShareActionListener() {
                    @Override
                    public void onShareFinish() {
                        dismissProgressDialog();
                        grantShareIntegral();
                    }
                });
    }

    /**
     * Uses the shareImages overload without the boolean flag. Points are attempted only for
     * OPEN_WX and WEIXIN_MOMENTS, the two WeChat-family targets.
     */
    private void shareLinkToMedia(List<String> picPaths, final ShareMedia media) {
        showLoadingDialogWithTitle("文案已复制...", "正在跳转中...");
        ShareManager.shareImages(mContext, media, "分享", "分享", picPaths, new BaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinish() {
                dismissProgressDialog();
                if (media == ShareMedia.OPEN_WX || media == ShareMedia.WEIXIN_MOMENTS) {
                    grantShareIntegral();
                }
            }
        });

    }


    /**
     * Fetches a new type-4 short URL for the chosen group option (0 single, 1 double). On success
     * both shareText and the copywriting are rebuilt with it; on error the copywriting is
     * re-rendered with the existing URL.
     */
    private void requestPinduoduoShortUrl(int type) {
        showProgressDialog();
        showLoadingDialogWithNoTitle();
        RequestManager.getPinduoduoUrl(shareEntity.getSearch_id(), shareEntity.getId(), type, 0, new SimpleHttpCallback<CommodityPinduoduoUrlEntity>(mContext) {
            @Override
            public void success(CommodityPinduoduoUrlEntity pinduoduoUrlEntity) {
                super.success(pinduoduoUrlEntity);
                dismissProgressDialog();
                // The URL is stored on the shared entity before rebuilding, because buildShareText
                // and applyShortUrlTemplate both read it from there.
                shareEntity.setShorUrl(pinduoduoUrlEntity.getShort_url());
                buildShareText();
                applyShortUrlTemplate();

            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
                applyShortUrlTemplate();
            }
        });
    }

    /**
     * Closing the progress dialog on return covers the cases where a share switched to another app
     * before its finish callback could run.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "CommodityShareActivity");
        dismissProgressDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "CommodityShareActivity");
    }


    //小程序控件拖动
    private float downY;
    /**
     * Y of the mini-program view after the last drag, carried into downY when the next gesture
     * starts so drags build on each other.
     */
    private float currentY;
    /**
     * Created while the activity object is constructed, so it captures whatever mContext holds at
     * that moment.
     */
    private GestureDetector gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown is needed for the detector to keep delivering scroll and
            // tap events for this gesture.
            downY = currentY;
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The offset is measured in raw screen coordinates from the first touch, not per
            // event, so the view follows the finger. A movement within 8dp is ignored so that taps
            // do not nudge the view. For example, at density 3 the threshold is 24px, and a 30px
            // drag from downY 500 sets Y to 530.
            float offsetY = e2.getRawY() - e1.getRawY();
            if (Math.abs(offsetY) > CommonUtils.dip2px(mContext, 8.0f)) {
                currentY = downY + offsetY;
                share_mini_program.setY(downY + offsetY);
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }


        // A confirmed single tap, not a drag, starts the mini-program share.
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            shareMiniProgram();
            return super.onSingleTapConfirmed(e);
        }
    });

    /**
     * Posting delays reading getY until after layout, so downY and currentY start from the view's
     * laid-out position instead of 0.
     */
    private void setupMiniProgramDrag() {
        share_mini_program.post(new Runnable() {
            @Override
            public void run() {
                downY = share_mini_program.getY();
                currentY = share_mini_program.getY();
                share_mini_program.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return gestureDetector.onTouchEvent(event);
                    }
                });
            }
        });
    }

    /**
     * Type 2 is sent as type 1 for the detail-page request; every other type is sent unchanged.
     */
    private void shareMiniProgram() {
        int type = shareEntity.getType();
        if (type == 2) {
            type = 1;
        }
        final int goodsType = type;
        showProgressDialog();
        RequestManager.getXcxGoodsDetailPage(goodsType,
                StringUtils.nullToEmpty(shareEntity.getId()),
                StringUtils.nullToEmpty(shareEntity.getSearch_id()),
                StringUtils.nullToEmpty(shareEntity.getActivityId()),
                "Android",
                StringUtils.nullToEmpty(shareEntity.getSupplier_code()),
                new SimpleHttpCallback<XcxGoodsDetailBean>(mContext) {
                    @Override
                    public void success(XcxGoodsDetailBean bean) {
                        super.success(bean);
                        dismissProgressDialog();

                        String xcxTitle = bean.getTitle();
                        String image = bean.getImage();
                        // When the server gives no title, one is built from the commodity info.
                        // Type 9 uses the discount with one suffix and every other type uses the
                        // coupon with the other. For example, real 19.9, original 29.9 and coupon
                        // 10 give "【name】 券后￥19.9 原价￥29.9 限量  10元优惠券".
                        if (TextUtils.isEmpty(xcxTitle)) {
                            CommodityInfoBean commodityInfoBean = shareEntity.getCommodityInfo();
                            xcxTitle = String.format("【%s】 券后￥%s 原价￥%s 限量  %s" + (goodsType == 9 ? "折" : "元优惠券"),
                                    CommonUtils.getGoodsSourceName(goodsType),
                                    commodityInfoBean.getRealPrice(),
                                    commodityInfoBean.getOriginalPrice(),
                                    goodsType == 9 ? commodityInfoBean.getDiscount() : commodityInfoBean.getCoupon());
                        }
                        // A missing server image falls back to the entity's own image.
                        if (TextUtils.isEmpty(image)) {
                            image = shareEntity.getImg();
                        }
                        // Every argument is passed through nullToEmpty, so absent fields reach
                        // shareMiniProgram as empty strings.
                        ShareManager.shareMiniProgram(mContext, "", StringUtils.nullToEmpty(xcxTitle), "", "1", StringUtils.nullToEmpty(bean.getPage()),
                                StringUtils.nullToEmpty(bean.getSmall_original_id()), StringUtils.nullToEmpty(image),
                                new BaseShareManager.ShareActionListener() {
                                    @Override
                                    public void onShareFinish() {
                                        dismissProgressDialog();
                                    }
                                });
                    }

                    @Override
                    public void error(int type, String message) {
                        super.error(type, message);
                        dismissProgressDialog();
                    }
                });
    }

    //交给友盟分享处理回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from share targets that report back through onActivityResult are forwarded to
        // the UMShareAPI instance so its callbacks fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fetches the daily share task only when the points system is on and the task is not already
     * marked done in this process.
     */
    private void loadIntegralShareTask() {
        //总开关
        if (!IntegralTaskUtils.isScoreSystemEnabled()) {
            return;
        }
        //今日分享过商品，关闭提示。
        if (AppConstants.shareGoodsTaskDone) {
            return;
        }
        RequestManager.integralScoreTaskGet("daily_share", new SimpleHttpCallback<IntegralTaskEntity>(mContext) {
            @Override
            public void success(IntegralTaskEntity entity) {
                super.success(entity);
                // is_complete == 1 hides both reward hints and leaves awardHintShown false, so
                // later shares report nothing.
                if (entity.getIs_complete() == 1) {
                    share_goods_award_hint_1.setVisibility(View.GONE);
                    share_goods_award_hint_2.setVisibility(View.GONE);
                } else {
                    // Set whenever the task is incomplete, even if the score is empty and the
                    // hints stay hidden; grantShareIntegral depends only on this flag.
                    awardHintShown = true;
                    String score = StringUtils.nullToEmpty(entity.getScore());
                    if (TextUtils.isEmpty(score)) {
                        share_goods_award_hint_1.setVisibility(View.GONE);
                        share_goods_award_hint_2.setVisibility(View.GONE);
                    } else {
                        share_goods_award_hint_1.setVisibility(View.VISIBLE);
                        share_goods_award_hint_1.setText("+" + score);
                        share_goods_award_hint_2.setVisibility(View.VISIBLE);
                        share_goods_award_hint_2.setText("+" + score);
                    }
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
            }
        });
    }

    /**
     * Gate for grantShareIntegral; it becomes true only after the task query reports the task as
     * incomplete.
     */
    private boolean awardHintShown = false;

    /**
     * Reports the share event at most until it succeeds. Success clears the flag, hides both hints
     * and sets the global done flag, so later screens skip the task query. An error leaves
     * everything unchanged, so the next finished share tries again.
     */
    private void grantShareIntegral() {
        if (!awardHintShown) {
            return;
        }
        IntegralTaskUtils.reportTaskEvent(mContext, IntegralTaskUtils.TaskEvent.shareGoods, new IntegralTaskUtils.OnTaskResultListener() {
            @Override
            public void onTaskSuccess() {
                awardHintShown = false;
                share_goods_award_hint_1.setVisibility(View.GONE);
                share_goods_award_hint_2.setVisibility(View.GONE);
                AppConstants.shareGoodsTaskDone = true;
            }

            @Override
            public void onTaskError() {
            }
        });
    }

    /**
     * Posts the product through CloudBillManager with the rendered copywriting, shareText and
     * entity. The progress dialog opens in onPrepare and closes in onComplete, and failures show
     * the returned message as a toast.
     */
    private void publishToCircle() {
        new CloudBillManager(new CloudBillManager.OnCBStateListener() {
            @Override
            public void onPrepare() {
                showProgressDialog();
            }

            @Override
            public void onNeedConfirm(int pvCount, CloudBillManager.OnBAListener onBAListener) {

            }

            @Override
            public void onBegin() {
                ToastUtils.show(mContext, "发圈成功");
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.show(mContext, StringUtils.nullToEmpty(msg));
            }

            @Override
            public void onComplete() {
                dismissProgressDialog();
            }
        }).shareCommodity(mContext, copywriting, shareText, shareEntity);
    }

    //获取图片
    public void requestSharePics(String id, String snshopid, int type, String activityId) {
        // Requests the share pictures for this product. Success stores the returned URL list on
        // shareEntity and builds the picture adapter; failure leaves picAdapter null, so picture
        // actions stay disabled.
        RequestManager.commoditySharePics(id, StringUtils.nullToEmpty(snshopid), type,
               "Android", 0,  0, activityId, "1", new SimpleHttpCallback<CommodityShareEntity>(mContext) {
                    @Override
                    public void success(CommodityShareEntity commodityShareEntity) {
                        super.success(commodityShareEntity);
                        shareEntity.setUrl(commodityShareEntity.getUrl());
                        loadPicsIntoAdapter();
                    }

                    @Override
                    public void error(int type, String message) {
                        super.error(type, message);
                    }
                });
    }

    //填充分享图片列表，默认选中第一张
    private void loadPicsIntoAdapter() {
        // A null URL list is treated as empty, giving an adapter with no items instead of a crash.
        ArrayList<String> maimaterials = shareEntity.getUrl();
        if (maimaterials == null) {
            maimaterials = new ArrayList<>();
        }
        List<CommoditySharePicAdapter.SharePicInfo> picInfos = new ArrayList<>();
        for (int i = 0; i < maimaterials.size(); i++) {
            // Only index 0 starts checked; for example, three URLs produce check states true,
            // false, false.
            if (i == 0) {
                picInfos.add(new CommoditySharePicAdapter.SharePicInfo(maimaterials.get(i), true));
            } else {
                picInfos.add(new CommoditySharePicAdapter.SharePicInfo(maimaterials.get(i), false));
            }
        }
        // The adapter is rebuilt and replaced on each successful load, and the click listener
        // below keeps the selected-count label in step with the user's picks.
        picAdapter = new CommoditySharePicAdapter(mContext, picInfos, maimaterials);
        picAdapter.setOnPicClickListener(new CommoditySharePicAdapter.OnPicClickLisrener() {
            @Override
            public void onPicClick() {
                int pic_select_num = picAdapter.getCheckedCount();
                tv_pic_select_num.setText("已选择" + pic_select_num + "张图片");
            }
        });
        pic_recyclerView.setAdapter(picAdapter);
    }
}
