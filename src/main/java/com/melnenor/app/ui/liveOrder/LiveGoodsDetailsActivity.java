/*
 * Shows a product detail screen: the goods summary passed in the launching intent is drawn at
 * once, then a network request replaces it with full details, pictures and the SKU list. From that
 * SKU list the success callback builds per-attribute value sets and a map from joined attribute
 * values to SKU, and buildSpecViews turns each attribute into a tag row whose selections feed
 * selectedSpecs and refreshSpecState. Clicking buy, add-to-cart or the spec line opens the spec
 * panel; its confirm button resolves the chosen SKU through getSelectedSpec and either adds it to
 * the cart or opens the order confirmation page and finishes. An event bus subscription,
 * registered in initView and removed in onDestroy, receives the address picked on the address list
 * page.
 */
package com.melnenor.app.ui.liveOrder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.act.BaseLiveGoodsDetailsActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.VideoInfoBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.entity.live.LiveGoodsTypeListEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.ShipVideoImageViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.liveOrder.AddressListEntity;
import com.melnenor.app.entity.liveOrder.AliGoodsDetailsEntity;
import com.melnenor.app.entity.liveOrder.CommGoodsInfoBean;
import com.melnenor.app.manager.MeiqiaManager;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.adapter.CommodityDetailsPicAdapter;
import com.melnenor.app.ui.liveOrder.Utils.ShoppingCartUtils;
import com.melnenor.app.util.ShareVideoUtils;
import com.melnenor.app.widget.NumAddViw;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情页面
 */
@Route(path = "/android/LiveGoodsDetailsPage")
public class LiveGoodsDetailsActivity extends BaseLiveGoodsDetailsActivity {
    @BindView(R.id.toolbar_close)
    View toolbar_close;
    @BindView(R.id.toolbar_open)
    View toolbar_open;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.flTopPic)
    FrameLayout flTopPic;
    @BindView(R.id.goods_pic)
    ImageView goods_pic;
    @BindView(R.id.goods_price)
    TextView goods_price;
    @BindView(R.id.goods_stock)
    TextView goods_stock;
    @BindView(R.id.goods_select_address)
    TextView goods_select_address;
    @BindView(R.id.goods_select_spec)
    TextView goods_select_spec;
    @BindView(R.id.bt_goto_buy)
    RoundGradientTextView2 bt_goto_buy;
    @BindView(R.id.layout_goods_model_part)
    View layout_goods_model_part;//选择商品规格布局
    @BindView(R.id.layout_goods_select_spec)
    View layout_goods_select_spec;//选择商品布局区域
    @BindView(R.id.num_add_view)
    NumAddViw num_add_view;//购买数量选择
    @BindView(R.id.layout_empty_spec)
    LinearLayout layout_empty_spec;
    @BindView(R.id.bt_goto_buy_sold_out)
    View bt_goto_buy_sold_out;
    @BindView(R.id.live_goods_has_out)
    View live_goods_has_out;
    @BindView(R.id.goods_model_has_choose_des)
    TextView goods_model_has_choose_des;
    @BindView(R.id.bt_goods_model_sure)
    View bt_goods_model_sure;


    @BindView(R.id.commodity_details_name)
    TextView commodityDetailsName;//商品名称
    @BindView(R.id.commodity_details_quanhou_price)
    TextView commodityDetailsQuanhouPrice;//现价
    @BindView(R.id.commodity_details_original_price)
    TextView commodityDetailsOriginalPrice;//原价
    @BindView(R.id.commodity_details_sell_num)
    TextView commodityDetailsSellNum;//已售数量
    @BindView(R.id.commodity_details_price_des)
    TextView commodity_details_price_des;//商品标签

    @BindView(R.id.myAdsVp)
    ShipVideoImageViewPager myAdsVp;

    @BindView(R.id.ll_introduce_layout)
    LinearLayout ll_introduce_layout;//推荐语布局部分

    @BindView(R.id.tvIntroduce)
    TextView tvIntroduce;//推荐语

    /**
     * Filled from the first SKU's attributes in their order; index i here lines up with
     * specAttributes, specValueSets and specFlowLayouts at the same index.
     */
    List<String> specNames;//规格参数名（颜色等）
    /**
     * One value bean per distinct attribute value; a bean is added only when its value is new to
     * specValueSets at the same index, so each value appears once even if many SKUs share it.
     */
    List<Set<AliGoodsDetailsEntity.SkuInfosBean.AttributesBean>> specAttributes;//细分规格参数值（天蓝色等）
    /**
     * Holds the value strings already seen per attribute, used to decide whether a bean joins
     * specAttributes.
     */
    List<TreeSet<String>> specValueSets;
    /**
     * Keys are a SKU's attribute values joined with no separator in that SKU's own attribute
     * order, e.g. a SKU with Red and M gives the key "RedM".
     */
    Map<String, AliGoodsDetailsEntity.SkuInfosBean> skuMap;//规格参数值拼接串对应的sku
    /**
     * Spec name to chosen value; an empty string marks a spec that was deselected, which
     * refreshSpecState treats like one never chosen.
     */
    Map<String, String> selectedSpecs;//选中规格分类对应的参数值
    /**
     * Built in buildSpecViews in specNames order; getSelectedSpec relies on row i here matching
     * specAttributes index i.
     */
    List<TagFlowLayout> specFlowLayouts;//每个规格参数的viewgroup布局
    @BindView(R.id.ll_commodity_details_pics_view)
    LinearLayout ll_commodity_details_pics_view;//商品详情图片布局
    @BindView(R.id.pics_recyclerView)
    RecyclerView pics_recyclerView;//图片容器
    @BindView(R.id.llController)
    LinearLayout llController;

    @BindView(R.id.tvControllerPic)
    TextView tvControllerPic;

    @BindView(R.id.tvControllerVideo)
    TextView tvControllerVideo;
    CommodityDetailsPicAdapter picAdapter;//图片适配器
    /**
     * Set back to 1 by the panel close button; hiding the panel by tapping its backdrop or
     * pressing back keeps the last value.
     */
    private int buyNum = 1;//购买数量
    private String unitStr;//商品单位
    /**
     * Set true by buildSpecViews when the SKU data yields no spec names; lets the confirm button
     * go on without a selection.
     */
    private boolean noSpec = false;//是否没有规格
    private String anchorId;//主播id
    private String goodsId;//商品id
    /**
     * Read from the intent and forwarded unchanged to the details request, the cart call and the
     * order page.
     */
    int fromType;
    VideoInfoBean videoInfo;

    CommGoodsInfoBean commGoodsInfo;//准备购买的商品信息详情
    /**
     * Starts with the intent's single image, then the detail images are appended to it, so the
     * pager can show both.
     */
    ArrayList<String> imageList = new ArrayList<>();
    /**
     * Chosen by showGoodsModel and read by the confirm button to pick the cart path or the order
     * page.
     */
    private boolean isAddToCart;
    LiveGoodsTypeListEntity.GoodsInfoBean goodsInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_goods_details;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        setInterceptQuickClick(false);
        // When the intent carries a summary it is drawn before the request returns so the page
        // isn't blank; the later response overwrites the same views.
        goodsInfo = (LiveGoodsTypeListEntity.GoodsInfoBean) getIntent().getSerializableExtra("goods_info");
        fromType = getIntent().getIntExtra("from_type", 0);
        anchorId = getIntent().getStringExtra("anchor_id");
        goodsId = getIntent().getStringExtra("goods_id");
        // Paired with the unregister in onDestroy; this lets onEventChange receive the address
        // chosen on the page opened from goods_select_address.
        EventBusManager.getInstance().register(this);
        if (goodsInfo != null) {
            bindGoodsInfo(goodsInfo.getSubject(), goodsInfo.getReference_price(), goodsInfo.getSalePrice(), goodsInfo.getSales_num() + "", "", goodsInfo.getOffer_tags(), goodsInfo.getUnit());
            imageList.clear();
            imageList.add(goodsInfo.getImage());
            setupImages(imageList);
        }
        // Created before the request so the success callback and the confirm button write into one
        // object.
        commGoodsInfo = new CommGoodsInfoBean();
        loadGoodsDetails();
        // The top picture area is made as tall as the screen is wide, giving a square header; -1
        // is MATCH_PARENT for the width.
        int height = ScreenUtils.getScreenWidth(mContext);
        CollapsingToolbarLayout.LayoutParams flTopPicParams = new CollapsingToolbarLayout.LayoutParams(-1, height);
        flTopPic.setLayoutParams(flTopPicParams);
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The expanded toolbar shows while the bar has collapsed by at most half its
                // scroll range; e.g. with a range of 600 px, offsets 0 to -300 keep toolbar_open,
                // and from -301 on toolbar_close shows.
                if (Math.abs(verticalOffset) <= appBarLayout.getTotalScrollRange() / 2) {
                    toolbar_open.setVisibility(View.VISIBLE);
                    toolbar_close.setVisibility(View.GONE);
                } else {
                    toolbar_open.setVisibility(View.GONE);
                    toolbar_close.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.toolbar_close_back, R.id.toolbar_open_back, R.id.goto_kefu_service, R.id.iv_mine_buy, R.id.bt_goto_buy,
            R.id.layout_goods_model_part, R.id.bt_model_part_close, R.id.goods_select_address, R.id.goods_select_spec,
            R.id.bt_goods_model_sure, R.id.goto_goods_add_to_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_open_back:
            case R.id.toolbar_close_back:
                finish();
                break;
            case R.id.goto_kefu_service:
                //打开客服页面
                MeiqiaManager.create(mContext).startChat();
                break;
            // Both ids share this case: the cart icon opens the cart and returns, while
            // add-to-cart has no break and falls into the showGoodsModel call below with true.
            case R.id.goto_goods_add_to_cart:
            case R.id.iv_mine_buy:
                //跳转到购物车
                if (view.getId() == R.id.iv_mine_buy) {
                    PageManager.openShoppingCart(mContext);
                    return;
                }
            // The spec line and buy button reach showGoodsModel with false, since only
            // goto_goods_add_to_cart passes the id test.
            case R.id.goods_select_spec:
            case R.id.bt_goto_buy:
                //点击立即购买后显示的规格选择布局
                showGoodsModel(view.getId() == R.id.goto_goods_add_to_cart);
                break;
            case R.id.layout_goods_model_part:
                //点击区域消失选择规格区域
                layout_goods_model_part.setVisibility(View.GONE);
                break;
            case R.id.bt_model_part_close:
                //恢复默认的状态
                buyNum = 1;
                num_add_view.setNumberValue(buyNum);
                layout_goods_model_part.setVisibility(View.GONE);
                break;
            case R.id.goods_select_address:
                //选择地址
                PageManager.openAddressList(mContext, true);
                break;
            case R.id.bt_goods_model_sure:
                //确定购买
                String tbSpec = getSelectedSpec();
                // An empty id blocks purchase only when the goods have specs; with noSpec true the
                // order may go ahead with an empty spec id.
                if (TextUtils.isEmpty(tbSpec) && !noSpec) {
                    ToastUtils.show(mContext, "请选择商品属性");
                    return;
                }
                layout_goods_model_part.setVisibility(View.GONE);
                //构建订单信息
                commGoodsInfo.setAnchor_id(anchorId);
                commGoodsInfo.setGoods_id(goodsId);
                commGoodsInfo.setQuantity(buyNum);
                commGoodsInfo.setSpecId(tbSpec);
                if (isAddToCart) {
                    //加入购物车
                    ShoppingCartUtils.addToCart(mContext, 1, goodsId, tbSpec, buyNum, fromType,anchorId);
                } else {
                    PageManager.openSureOrder(mContext, commGoodsInfo, fromType);
                    finish();
                }
                break;
        }
    }

    /**
     * Records which action the confirm button will take and shows the panel; the value listener is
     * set again on each opening and keeps buyNum in step with the counter.
     */
    private void showGoodsModel(boolean isAddToCart) {
        this.isAddToCart = isAddToCart;
        layout_goods_model_part.setVisibility(View.VISIBLE);
        num_add_view.setOnValueListener(new NumAddViw.OnValueListener() {
            @Override
            public void onValueChanged(int num) {
                buyNum = num;
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        // Only EventBusBean events are handled; any other posted object is ignored, as is any type
        // string other than the address one.
        if (object instanceof EventBusBean) {
            EventBusBean bean = (EventBusBean) object;
            switch (bean.getType()) {
                case "address_choose_success"://地址变化
                    AddressListEntity.AddressInfoBean addressInfo = (AddressListEntity.AddressInfoBean) bean.getBean();
                    if (addressInfo != null) {
                        // Only province and city are shown; a null bean leaves the previous text
                        // in place.
                        goods_select_address.setText(String.format("%s%s", addressInfo.getProvince(), addressInfo.getCity()));
                    }
                    break;
            }
        }
    }

    private void setupImages(ArrayList<String> imageList) {
        String videoUrl = null;
        // When the list holds exactly one entry, that entry is also passed as the pager's video
        // URL argument; with zero or several entries the argument is null.
        if (imageList != null && imageList.size() == 1) {
            videoUrl = imageList.get(0);
        }
        myAdsVp.setData(imageList, videoUrl, 1, videoInfo);
        myAdsVp.setVideoImageViewPagerListener(new ShipVideoImageViewPager.VideoImageViewPagerListener() {
            @Override
            public void onVideoSelected() {
                // The controller strip is made visible when the video page is selected; selecting
                // an image moves the highlight but leaves the strip as it is.
                llController.setVisibility(View.VISIBLE);
                tvControllerVideo.setSelected(true);
                tvControllerPic.setSelected(false);
            }

            @Override
            public void onSaveVideo(String videoUrl) {
                ShareVideoUtils.getInstance().share(ShareMedia.SAVE_LOCAL, LiveGoodsDetailsActivity.this, videoUrl);
            }

            @Override
            public void onImageSelected() {
                tvControllerVideo.setSelected(false);
                tvControllerPic.setSelected(true);
            }
        });
    }

    /**
     * 获取商品的详情信息
     */
    private void loadGoodsDetails() {
        // The dialog is dismissed in both the success and error callbacks, so every completed
        // request closes it.
        showProgressDialog();
        RequestManager.alibbGoodsDetails(goodsId, fromType, new SimpleHttpCallback<AliGoodsDetailsEntity>(mContext) {
            @Override
            public void success(AliGoodsDetailsEntity detailsEntity) {
                super.success(detailsEntity);
                dismissProgressDialog();
                //获取商品详情图片
                List<String> descriptionArray = detailsEntity.getDescriptionArray();
                showDescPics(descriptionArray);
                //绑定商品的相关信息
                String goodsTitle = StringUtils.nullToEmpty(detailsEntity.getSubject());
                bindGoodsInfo(goodsTitle,
                        detailsEntity.getReferencePrice(),
                        detailsEntity.getSalePrice(),
                        detailsEntity.getSoldOut(),
                        "",
                        detailsEntity.getOffer_tags(),
                        detailsEntity.getUnit());
                //设置图片
                String goodsPic = detailsEntity.getGoods_img();
                ArrayList<String> goodsDetailsImg = detailsEntity.getImages();
                // Detail images are appended to imageList, which may already hold the intent
                // image, and the pager is set up again; with no detail images the pager keeps what
                // initView gave it.
                if (goodsDetailsImg != null && goodsDetailsImg.size() > 0) {
                    imageList.addAll(goodsDetailsImg);
                    setupImages(imageList);
                }
                updateSoldOutState(detailsEntity.getStatus());
                ImageLoader.loadImage(mContext, goods_pic, goodsPic);
                //零售价
                goods_price.setText(String2SpannableStringUtil.toPriceSpannable(detailsEntity.getSalePrice()));
                // unitStr was just set by bindGoodsInfo above, so this line must stay after that
                // call.
                goods_stock.setText(String.format("库存%s%s", detailsEntity.getAmountOnSale(), unitStr));
                // All spec structures are rebuilt from scratch on each response.
                specNames = new ArrayList<>();
                specAttributes = new ArrayList<>();
                specValueSets = new ArrayList<>();
                skuMap = new TreeMap<>();
                List<AliGoodsDetailsEntity.SkuInfosBean> skuInfosBeanList = detailsEntity.getSkuInfos();
                if (skuInfosBeanList == null) {
                    skuInfosBeanList = new ArrayList<>();
                }
                for (int i = 0; i < skuInfosBeanList.size(); i++) {
                    AliGoodsDetailsEntity.SkuInfosBean skuInfosBean = skuInfosBeanList.get(i);
                    List<AliGoodsDetailsEntity.SkuInfosBean.AttributesBean> attributesBeans = skuInfosBean.getAttributes();
                    // Only the first SKU defines the spec names and their order; later SKUs are
                    // matched to them by attribute name. E.g. SKUs (Color=Red, Size=M) and
                    // (Color=Blue, Size=M) give specNames [Color, Size], value sets {Blue, Red}
                    // and {M}, and keys "RedM" and "BlueM".
                    if (i == 0) {
                        if (attributesBeans.size() > 0) {
                            for (int j = 0; j < attributesBeans.size(); j++) {
                                specNames.add(attributesBeans.get(j).getAttributeName());
                                //滤重，将规格分类中不同的参数值加入到列表中
                                specAttributes.add(new TreeSet<AliGoodsDetailsEntity.SkuInfosBean.AttributesBean>());
                                specValueSets.add(new TreeSet<String>());
                            }
                        }
                    }
                    // The key uses this SKU's own attribute order, while refreshSpecState joins
                    // values in specNames order, so a lookup matches when the two orders agree.
                    StringBuilder skuKey = new StringBuilder();
                    for (int j = 0; j < attributesBeans.size(); j++) {
                        AliGoodsDetailsEntity.SkuInfosBean.AttributesBean attributesBean = attributesBeans.get(j);
                        String skuName = attributesBean.getAttributeName();
                        String skuNameValue = attributesBean.getAttributeValue();
                        skuKey.append(skuNameValue);
                        // An attribute whose name isn't among the first SKU's names still goes
                        // into the key but adds no selectable value.
                        for (int l = 0; l < specNames.size(); l++) {
                            if (TextUtils.equals(skuName, specNames.get(l))) {
                                // add returns false for a value already seen, so the first bean
                                // carrying each value is kept, along with its image URL.
                                if (specValueSets.get(l).add(skuNameValue)) {
                                    specAttributes.get(l).add(attributesBean);
                                }
                            }
                        }
                    }
                    skuMap.put(skuKey.toString(), skuInfosBean);
                }
                commGoodsInfo.setGoode_pic(goodsPic);
                commGoodsInfo.setGoods_title(goodsTitle);
                // Must run after the maps are filled, since the tag rows are built from specNames
                // and specAttributes.
                buildSpecViews();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 售罄状态
     */
    private void updateSoldOutState(int status) {
        // Status 0 is treated as sold out: the buy button swaps for its sold-out form and the spec
        // and address lines stop reacting to clicks.
        if (status == 0) {
            //已售罄
            live_goods_has_out.setVisibility(View.VISIBLE);
            bt_goto_buy_sold_out.setVisibility(View.VISIBLE);
            bt_goto_buy.setVisibility(View.GONE);
            goods_select_spec.setClickable(false);
            goods_select_address.setClickable(false);
        } else {
            //售卖
            live_goods_has_out.setVisibility(View.GONE);
            bt_goto_buy_sold_out.setVisibility(View.GONE);
            bt_goto_buy.setVisibility(View.VISIBLE);
            goods_select_spec.setClickable(true);
            goods_select_address.setClickable(true);
        }
    }

    /**
     * Called first with the intent summary and again with the server details; each call overwrites
     * the same views and sets unitStr, which the sold-count text here and the stock text append.
     */
    private void bindGoodsInfo(String goodsTitle, String golden_price, String onSell_price, String salesCnt, String recommendAdvice, List<String> tags, String unit) {
        unitStr = StringUtils.nullToEmpty(unit);
        commodityDetailsName.setText(StringUtils.nullToEmpty(goodsTitle));//商品名称
        commodityDetailsQuanhouPrice.setText(StringUtils.nullToEmpty(onSell_price));//现售价
        String tag = "";
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                // Only the first two tags are shown, each followed by two spaces; e.g. [A, B, C]
                // gives "A  B  ".
                if (i < 2) {
                    tag = tag + tags.get(i) + "  ";
                }
            }
        }
        commodity_details_price_des.setText(tag);
        commodityDetailsOriginalPrice.setText(String2SpannableStringUtil.toPriceSpannable(golden_price));//原价
        // The original price is drawn struck through to set it apart from the current price.
        commodityDetailsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        commodityDetailsSellNum.setText(StringUtils.nullToEmpty(String.format("已售%s%s", salesCnt, unitStr)));
        commodityDetailsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipboard(StringUtils.nullToEmpty(goodsTitle));
                return true;
            }
        });
        // With text present the advice is rendered with clickable links, long press is turned off,
        // and a tap copies the full text with its prefix.
        if (!TextUtils.isEmpty(recommendAdvice)) {
            ll_introduce_layout.setVisibility(View.VISIBLE);
            String content_recommendAdvice = StringUtils.nullToEmpty("推荐理由：" + recommendAdvice);
            tvIntroduce.setMovementMethod(LinkMovementMethod.getInstance());
            tvIntroduce.setLongClickable(false);
            tvIntroduce.setText(String2SpannableStringUtil.toLinkSpannable(content_recommendAdvice));
            tvIntroduce.setOnClickListener(v -> {
                copyToClipboard(content_recommendAdvice);
            });
        } else {
            ll_introduce_layout.setVisibility(View.GONE);
        }
    }

    private void copyToClipboard(String content) {
        ClipBoardUtil.copy(mContext, content);
        ToastUtils.show(mContext, "复制成功");
    }

    private void showDescPics(List<String> descriptionArray) {
        // A null list is treated as empty, which hides the picture section.
        if (descriptionArray == null) {
            descriptionArray = new ArrayList<>();
        }
        if (descriptionArray.size() > 0) {
            ll_commodity_details_pics_view.setVisibility(View.VISIBLE);
            List<String> picByPrice = new ArrayList<>();
            if (descriptionArray.size() > 0) {
                picByPrice.addAll(descriptionArray);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            pics_recyclerView.setLayoutManager(linearLayoutManager);
            // The adapter receives the list and a separate copy of it as two arguments.
            picAdapter = new CommodityDetailsPicAdapter(mContext, descriptionArray, picByPrice);
            pics_recyclerView.setAdapter(picAdapter);
        } else {
            ll_commodity_details_pics_view.setVisibility(View.GONE);
        }
    }

    /**
     * 获取选择的规格
     */
    private String getSelectedSpec() {
        // Stays null until the details response arrives, so confirming before then yields an empty
        // id.
        if (specFlowLayouts == null) {
            return "";
        }
        String skuKey = "";
        for (int i = 0; i < specFlowLayouts.size(); i++) {
            // Only the first position iterated from each row's selected set is used; a row with
            // nothing selected adds nothing to the key.
            for (Integer position : specFlowLayouts.get(i).getSelectedList()) {
                // Positions index a copy of the same set that buildSpecViews copied into its tag
                // adapter, so a tag position maps to the same bean in both.
                List<AliGoodsDetailsEntity.SkuInfosBean.AttributesBean> list = new ArrayList<>(specAttributes.get(i));
                skuKey += list.get(position).getAttributeValue();
                break;
            }
        }
        // E.g. Red in the Color row and M in the Size row give "RedM", which finds that SKU; with
        // only Red chosen, "Red" matches neither "RedM" nor "BlueM" and an empty id comes back.
        AliGoodsDetailsEntity.SkuInfosBean skuInfosBean = skuMap.get(skuKey);
        if (skuInfosBean != null) {
            if (!TextUtils.isEmpty(skuInfosBean.getSalePrice())) {
                goods_price.setText(String2SpannableStringUtil.toPriceSpannable(skuInfosBean.getSalePrice()));
            }
            goods_stock.setText(String.format("库存%s%s", skuInfosBean.getAmountOnSale(), unitStr));
            return skuInfosBean.getSpecId();
        } else {
            return "";
        }
    }

    /**
     * Rebuilt after every tag change: joins chosen values in specNames order and, separately, the
     * names of specs still open, then updates both summary labels and, on a SKU match, price and
     * stock.
     */
    private void refreshSpecState() {
        String chooseSkuKey = "";
        String notChooseSkuKey = "";
        for (int i = 0; i < specNames.size(); i++) {
            String specName = specNames.get(i);
            if (selectedSpecs.containsKey(specName)) {
                if (!TextUtils.isEmpty(selectedSpecs.get(specName))) {
                    chooseSkuKey += selectedSpecs.get(specName);
                    continue;
                }
            }
            // A spec with no entry or an empty value counts as unchosen and its name goes into the
            // prompt, e.g. Color set to Red with Size open gives "请选择：Size".
            notChooseSkuKey += specName;
        }
        // With no spec names at all both strings stay empty, so the labels read the chosen prefix
        // with nothing after it.
        if (TextUtils.isEmpty(notChooseSkuKey)) {
            goods_model_has_choose_des.setText("已选择：" + chooseSkuKey);
            goods_select_spec.setText("已选择：" + chooseSkuKey);
        } else {
            goods_model_has_choose_des.setText("请选择：" + notChooseSkuKey);
            goods_select_spec.setText("请选择：" + notChooseSkuKey);
        }
        AliGoodsDetailsEntity.SkuInfosBean skuInfosBean = skuMap.get(chooseSkuKey);
        if (skuInfosBean != null) {
            if (!TextUtils.isEmpty(skuInfosBean.getSalePrice())) {
                goods_price.setText(String2SpannableStringUtil.toPriceSpannable(skuInfosBean.getSalePrice()));
            }
            goods_stock.setText(String.format("库存%s%s", skuInfosBean.getAmountOnSale(), unitStr));
            // Zero stock only warns; the selection stays and the confirm button is not blocked by
            // it.
            if (skuInfosBean.getAmountOnSale() == 0) {
                ToastUtils.show(mContext, "这个规格没有库存哦");
            }
        }
    }


    /**
     * 构建规格参数视图
     */
    private void buildSpecViews() {
        // Clears rows from any earlier build and resets the selections, so a rebuild starts with
        // nothing selected.
        layout_empty_spec.removeAllViews();
        this.specFlowLayouts = new ArrayList<>();
        if (this.specNames == null) {
            this.specNames = new ArrayList<>();
        }
        if (this.specAttributes == null) {
            this.specAttributes = new ArrayList<>();
        }
        this.selectedSpecs = new TreeMap<>();
        // With no spec names the selector line is hidden and noSpec lets purchase go ahead without
        // a choice.
        if (this.specNames.size() == 0) {
            noSpec = true;
            //没有规格属性，隐藏规格选择
            layout_goods_select_spec.setVisibility(View.GONE);
        }
        for (int i = 0; i < specNames.size(); i++) {
            final String specName = StringUtils.nullToEmpty(specNames.get(i));//颜色分类名称
            // Copied to a list so tag positions can index values; getSelectedSpec makes the same
            // copy from the same set.
            final List<AliGoodsDetailsEntity.SkuInfosBean.AttributesBean> attributesBeans = new ArrayList<>(specAttributes.get(i));
            View inflate = View.inflate(mContext, R.layout.layout_goods_model_spec_part, null);
            TextView spec_title = inflate.findViewById(R.id.spec_title);
            TagFlowLayout flowLayout = inflate.findViewById(R.id.spec_flowLayout);
            spec_title.setText(specName);
            flowLayout.setAdapter(new TagAdapter<AliGoodsDetailsEntity.SkuInfosBean.AttributesBean>(attributesBeans) {
                @Override
                public View getView(FlowLayout parent, int position, AliGoodsDetailsEntity.SkuInfosBean.AttributesBean bean) {
                    RelativeLayout linearLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.flowlayout_goods_model, flowLayout, false);
                    TextView textView = linearLayout.findViewById(R.id.fl_item_tv);
                    textView.setText(bean.getAttributeValue());
                    return linearLayout;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    TextView textView = view.findViewById(R.id.fl_item_tv);
                    View view1 = view.findViewById(R.id.fl_item_bg);
                    textView.setTextColor(getResources().getColor(R.color.text_red));
                    view1.setBackgroundResource(R.drawable.round_shape_goods_model_bg_selected);
                    //选择图片
                    String skuImageUrl = attributesBeans.get(position).getSkuImageUrl();
                    if (!TextUtils.isEmpty(skuImageUrl)) {
                        ImageLoader.loadImage(mContext, goods_pic, skuImageUrl);
                    }
                    // Each row writes only its own spec name, so choices in other rows stay as
                    // they are.
                    selectedSpecs.put(specName, attributesBeans.get(position).getAttributeValue());
                    refreshSpecState();
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    TextView textView = view.findViewById(R.id.fl_item_tv);
                    View view1 = view.findViewById(R.id.fl_item_bg);
                    textView.setTextColor(getResources().getColor(R.color.text_black));
                    view1.setBackgroundResource(R.drawable.round_shape_goods_model_bg);
                    // Deselecting stores an empty string rather than removing the key;
                    // refreshSpecState treats both alike.
                    selectedSpecs.put(specName, "");
                    refreshSpecState();
                }
            });
            layout_empty_spec.addView(inflate);
            specFlowLayouts.add(flowLayout/* 规格流布局*/);
        }
        // Runs once with nothing selected so both labels start with the prompt listing every spec
        // name.
        refreshSpecState();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open spec panel, keeping buyNum, and a further press leaves the
        // page.
        if (layout_goods_model_part.getVisibility() == View.VISIBLE) {
            layout_goods_model_part.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register call in initView so the bus no longer holds this activity after it
        // is destroyed.
        EventBusManager.getInstance().unregister(this);
    }
}
