package com.melnenor.app.ui.liveOrder;

import static com.melnenor.app.Backend.api;
import static com.melnenor.app.Backend.app;
import static com.melnenor.app.Backend.first;
import static com.melnenor.app.Backend.logIn;
import static com.melnenor.app.Backend.texts;
import static com.melnenor.app.Backend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.UserManager;
import com.google.gson.Gson;
import com.melnenor.app.Backend;
import com.melnenor.app.R;
import com.melnenor.app.entity.liveOrder.AddressListEntity;
import com.melnenor.app.entity.liveOrder.CommGoodsInfoBean;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.ui.customShop.CustomShopActivity;
import com.melnenor.app.ui.customShop.activity.CustomShopGoodsDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** 自营商城与订单：逛店、选规格加购、购物车、确认订单与支付、订单列表与详情、取消、退款、退货物流、物流、收货地址 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderJobsTest {

    /** 每个测试一个新的后端（订单、购物车、地址都会被改动） */
    @Rule
    public Backend backend = new Backend();

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void loggedOut() {
        UserManager.getInstance().saveUser(null);
    }

    @After
    public void closeScreensAndLogOut() {
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // 已经关闭的页面
            }
        }
        UserManager.getInstance().saveUser(null);
    }

    // ---- helpers ----

    private void loginXiaomei() throws Exception {
        logIn("13800000001", "abc12345");
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) throws Exception {
        assertNotNull("no page was opened", intent);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        opened.add(c);
        return (T) c.get();
    }

    /** 像程序那样经 PageManager 打开页面 */
    private <T extends Activity> T page(Consumer<Application> opener) throws Exception {
        opener.accept(app());
        return open(shadowOf(app()).getNextStartedActivity());
    }

    /** 这个页面接着打开的页面 */
    private <T extends Activity> T next(Activity from) throws Exception {
        return open(Backend.nextStarted(from));
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static boolean shows(View root, String... parts) {
        return waitUntil(() -> {
            String all = String.join("|", texts(root));
            return Arrays.stream(parts).allMatch(all::contains);
        });
    }

    private static boolean shows(Activity a, String... parts) {
        return shows(root(a), parts);
    }

    private static List<View> withText(View v, String text, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) withText(((ViewGroup) v).getChildAt(i), text, out);
        }
        return out;
    }

    /** 点一下显示这段文字的控件（或接收点击的上层控件） */
    private static void tap(View root, String text) {
        List<View> found = withText(root, text, new ArrayList<>());
        assertFalse("nothing shows " + text, found.isEmpty());
        View v = found.get(0);
        while (!v.hasOnClickListeners() && !(v instanceof Checkable)) v = (View) v.getParent();
        click(v);
    }

    private static void tap(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** 点击后让主线程把这次点击处理完（ButterKnife 的防连点要等下一轮才放开） */
    private static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void type(View itemButtonLayout, String text) {
        EditText edit = (EditText) (itemButtonLayout instanceof EditText ? itemButtonLayout : first(itemButtonLayout, EditText.class));
        edit.setText(text);
    }

    /** 最新弹出的对话框（等它出现） */
    private static AlertDialog dialog() {
        assertTrue("no dialog", waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** 在弹出的列表里选一项（等带这一项的列表弹出） */
    private static void choose(String item) {
        assertTrue("no list with " + item, waitUntil(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && d.getListView() != null && Arrays.asList(shadowOf(d).getItems()).contains(item);
        }));
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(d).clickOnItem(Arrays.asList(shadowOf(d).getItems()).indexOf(item));
        ShadowLooper.idleMainLooper();
    }

    /** 在弹出的输入框里填字并确定 */
    private static void answer(String text) {
        AlertDialog d = dialog();
        type(shadowOf(d).getView(), text);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void confirm() {
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static boolean toasted(String text) {
        return waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static boolean serverSays(ThrowingSupplier<String> call, String part) {
        return waitUntil(() -> {
            try {
                return call.get().contains(part);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    interface ThrowingSupplier<T> {
        T get() throws Exception;
    }

    private String order(String sn) throws Exception {
        return api("/api/seller/orderDetail", "order_id=" + sn);
    }

    /** 订单列表“我的订单”里的第 i 个标签页（全部、待付款、待发货、待收货、退货/售后） */
    private static View orderTab(FragmentActivity list, int i) {
        Fragment mine = list.getSupportFragmentManager().getFragments().get(0);
        ViewPager pager = mine.getView().findViewById(R.id.viewPager);
        Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        assertTrue(waitUntil(() -> tab.getView() != null));
        return tab.getView();
    }

    /** 最新下的一单（订单列表按下单时间倒序） */
    private String newestOrder() throws Exception {
        String list = api("/api/seller/unionOrderList", "order_status=&page=1&pagesize=1");
        return order(com.google.gson.JsonParser.parseString(list).getAsJsonObject().getAsJsonArray("list")
                .get(0).getAsJsonObject().get("order_sn").getAsString());
    }

    // ---- browse the own shop ----

    @Test
    public void shopShowsCategoriesAndGoodsAndOpensAGoods() throws Exception {
        CustomShopActivity shop = open(new Intent(app(), CustomShopActivity.class));
        assertTrue(shows(shop, "服饰", "居家", "自营 手工红糖 500g", "自营 真丝眼罩"));

        ViewPager pager = shop.findViewById(R.id.bbs_home_viewPager);
        pager.setCurrentItem(2);
        Fragment home = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        assertTrue(waitUntil(() -> home.getView() != null) && shows(home.getView(), "日用", "电器", "自营 手工红糖 500g"));
        assertFalse(texts(home.getView()).contains("自营 真丝眼罩"));

        tap(home.getView(), "自营 手工红糖 500g");
        Intent details = Backend.nextStarted(shop);
        assertEquals(CustomShopGoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("c101", details.getStringExtra("goods_id"));
    }

    @Test
    public void categoryPageListsOnlyThatCategory() throws Exception {
        Activity type = page(c -> PageManager.openCustomShopGoodsType(c, "服饰", "1", false, ""));
        assertTrue(shows(type, "服饰", "自营 真丝眼罩", "已售88"));
        assertFalse(texts(root(type)).contains("自营 手工红糖 500g"));
    }

    // ---- goods details: choose SKU, add to cart ----

    @Test
    public void goodsDetailsNeedsASkuThenAddsItToTheCart() throws Exception {
        loginXiaomei();
        Activity details = page(c -> PageManager.openCustomShopGoodsDetails(c, "c101", "", 0));
        assertTrue(shows(details, "自营 手工红糖 500g"));

        tap(details, R.id.goto_goods_add_to_cart);
        assertTrue(shows(details, "库存120件", "请选择：规格", "500g", "1000g"));
        tap(details, R.id.bt_goods_model_sure);
        assertTrue(toasted("请选择商品属性"));

        tap(root(details), "1000g");
        assertTrue(shows(details, "已选择：1000g", "库存20件"));
        tap(root(details), "+");
        tap(root(details), "确定");
        assertTrue(toasted("已加入购物车"));
        String cart = api("/api/seller/cartList", "");
        assertTrue(cart, cart.contains("\"sku_name\":\"1000g\"") && cart.contains("\"buy_num\":2"));
    }

    // ---- cart ----

    @Test
    public void cartChangesQuantityDeletesAndSettlesTheChosenGoods() throws Exception {
        loginXiaomei();
        api("/api/seller/cartAdd", "goods_type=3&goods_id=c101&sku_id=c101-500&num=2");
        api("/api/seller/cartAdd", "goods_type=3&goods_id=c102&num=1");
        FragmentActivity cart = page(PageManager::openShoppingCart);
        assertTrue(shows(cart, "美乃自营旗舰店", "自营 手工红糖 500g", "自营 真丝眼罩", "结算(0)"));

        tap(root(cart), "+");
        assertTrue(serverSays(() -> api("/api/seller/cartList", ""), "\"buy_num\":3"));
        assertTrue(shows(cart, "3"));

        tap(root(cart), "管理");
        View rowCheck = ((ViewGroup) withText(root(cart), "自营 真丝眼罩", new ArrayList<>()).get(0).getParent().getParent()).findViewById(R.id.iv_cart_goods_check);
        rowCheck.performClick();
        tap(cart, R.id.shopping_cart_del);
        assertTrue(waitUntil(() -> !texts(root(cart)).contains("自营 真丝眼罩")));
        assertFalse(api("/api/seller/cartList", "").contains("c102"));

        tap(root(cart), "完成");
        tap(cart, R.id.shopping_cart_all_check);
        assertTrue(shows(cart, "￥59.7", "结算(1)"));
        tap(cart, R.id.shopping_cart_sure_pay);
        Intent sure = Backend.nextStarted(cart);
        assertEquals(SureOrderCustomActivity.class.getName(), sure.getComponent().getClassName());
        assertEquals("1", sure.getStringExtra("cart_ids"));
    }

    @Test
    public void emptyCartShowsNothingToSettle() throws Exception {
        logIn("13800000002", "qiang2024");
        Activity cart = page(PageManager::openShoppingCart);
        assertTrue(shows(cart, "暂无数据", "结算(0)"));
        tap(cart, R.id.shopping_cart_sure_pay);
        assertTrue(toasted("请先选择商品"));
    }

    // ---- confirm order and pay ----

    private Activity sureOrderForCart() throws Exception {
        loginXiaomei();
        api("/api/seller/cartAdd", "goods_type=3&goods_id=c101&sku_id=c101-500&num=2");
        Activity sure = page(c -> PageManager.openSureOrderCustom(c, "1"));
        assertTrue(shows(sure, "科技园1号", "小美", "自营 手工红糖 500g", "39.8", "店铺余额：￥200.00"));
        return sure;
    }

    private void payWithBalance(Activity sure, String password) {
        tap(root(sure), "余额支付");
        tap(root(sure), "提交订单");
        answer(password);
    }

    @Test
    public void confirmedOrderPaidWithTheShopBalanceWaitsForDelivery() throws Exception {
        Activity sure = sureOrderForCart();
        payWithBalance(sure, "135790");
        assertTrue(toasted("支付成功"));
        assertEquals(CustomOrderListActivity.class.getName(), Backend.nextStarted(sure).getComponent().getClassName());
        String paid = newestOrder();
        assertTrue(paid, paid.contains("\"order_status\":1") && paid.contains("\"pay_money\":\"39.80\"") && paid.contains("科技园1号"));
        assertFalse(api("/api/seller/cartList", "").contains("c101"));
        assertTrue(api("/api/shop_order/confirmOrder", "id=c102&num=1").contains("\"credit_money\":\"160.20\""));
    }

    @Test
    public void wrongPayPasswordPlacesNoOrder() throws Exception {
        Activity sure = sureOrderForCart();
        payWithBalance(sure, "111111");
        assertTrue(toasted("支付密码错误"));
        assertTrue(newestOrder().contains("SO1004"));
    }

    @Test
    public void alipayIsUnavailableSoTheOrderStaysUnpaid() throws Exception {
        Activity sure = sureOrderForCart();
        tap(root(sure), "提交订单");
        assertEquals(CustomOrderListActivity.class.getName(), Backend.nextStarted(sure).getComponent().getClassName());
        String unpaid = newestOrder();
        assertTrue(unpaid, unpaid.contains("\"order_status\":0") && unpaid.contains("\"pay_money\":\"39.80\""));
    }

    @Test
    public void orderNeedsAnAddressOfTheBuyer() throws Exception {
        logIn("13800000002", "qiang2024");
        CommGoodsInfoBean goods = new CommGoodsInfoBean();
        goods.setGoods_id("c102");
        goods.setQuantity(1);
        Activity sure = page(c -> PageManager.openSureOrderCustomPromotion(c, goods, 0, 0, 0, 0, 0));
        assertTrue(shows(sure, "添加收货地址", "自营 真丝眼罩", "39"));
        tap(root(sure), "提交订单");
        assertTrue(toasted("请选择收货地址"));

        // 选到的地址不是本人的（如已在别处删掉）：后端拒绝
        AddressListEntity.AddressInfoBean other = new Gson().fromJson("{\"id\":\"1\"}", AddressListEntity.AddressInfoBean.class);
        EventBusManager.getInstance().post(new EventBusBean("address_choose_success", other));
        assertTrue(shows(sure, "收货地址不存在"));
    }

    // ---- orders ----

    @Test
    public void orderListShowsOrdersByStatusAndOpensTheDetails() throws Exception {
        loginXiaomei();
        FragmentActivity list = page(c -> PageManager.openLiveOrderList(c, 0, 0));
        assertTrue(shows(orderTab(list, 1), "订单号：SO1001", "待付款", "去支付", "取消订单"));
        assertFalse(String.join("|", texts(orderTab(list, 1))).contains("SO1002"));
        assertTrue(shows(orderTab(list, 2), "订单号：SO1002", "待发货", "自营 手工红糖 500g"));
        assertTrue(shows(orderTab(list, 4), "订单编号：SO1004", "订单编号：SO1006"));
        Backend.scrollTo(orderTab(list, 4).findViewById(R.id.recyclerView), 2);   // 1688 的售后单也在
        assertTrue(shows(orderTab(list, 4), "订单编号：AO1002"));
        tap(orderTab(list, 4), "纯棉短袖T恤");   // 1688 售后单的详情：退款金额与进度
        assertTrue(shows(next(list), "纯棉短袖T恤", "42.00", "填写退货物流"));

        tap(orderTab(list, 2), "订单号：SO1002");
        Intent details = Backend.nextStarted(list);
        assertEquals(OrderDetailsCustomActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("SO1002", details.getStringExtra("order_id"));
    }

    @Test
    public void orderDetailsShowTheOrder() throws Exception {
        loginXiaomei();
        Activity details = page(c -> PageManager.openOrderDetails(c, "SO1002", 3, "D2"));
        assertTrue(shows(details, "待发货", "小美", "13800000001", "广东省深圳市南山区粤海街道科技园1号", "美乃自营旗舰店",
                "自营 手工红糖 500g", "X2", "SO1002", "T20240502001", "申请退款"));
    }

    @Test
    public void buyingACompletedOrderAgainOpensItsGoods() throws Exception {
        logIn("13800000002", "qiang2024");
        Activity details = page(c -> PageManager.openOrderDetails(c, "SO1005", 3, "D5"));
        assertTrue(shows(details, "交易完成", "再次购买"));
        tap(details, R.id.order_buy_again);
        Activity goods = next(details);
        assertEquals(CustomShopGoodsDetailsActivity.class, goods.getClass());
        assertTrue(shows(goods, "自营 手工红糖 500g"));
    }

    @Test
    public void unpaidOrderIsCancelled() throws Exception {
        loginXiaomei();
        Activity details = page(c -> PageManager.openOrderDetails(c, "SO1001", 3, ""));
        assertTrue(shows(details, "等待买家付款"));
        tap(details, R.id.order_cancle_order);
        confirm();
        assertTrue(toasted("订单已取消"));
        assertTrue(shows(details, "订单已关闭"));
        assertTrue(order("SO1001").contains("\"order_status\":-1"));
    }

    // ---- refunds ----

    @Test
    public void refundIsAppliedForWithinThePaidAmount() throws Exception {
        loginXiaomei();
        Activity details = page(c -> PageManager.openOrderDetails(c, "SO1002", 3, "D2"));
        assertTrue(shows(details, "申请退款"));
        tap(details, R.id.order_goto_refund);
        Activity apply = next(details);
        assertTrue(shows(apply, "申请退款", "自营 手工红糖 500g", "39.80"));

        tap(apply, R.id.order_refund_reason_select);
        choose("拍错/多拍/不想要");
        type(apply.findViewById(R.id.et_refund_remark), "不想要了");
        type(apply.findViewById(R.id.order_refund_money), "100");
        tap(apply, R.id.goto_submit);
        assertTrue(toasted("退款金额须大于0且不超过实付金额￥39.80"));
        assertTrue(order("SO1002").contains("\"refund_status\":0"));

        type(apply.findViewById(R.id.order_refund_money), "39.80");
        tap(apply, R.id.goto_submit);
        assertTrue(toasted("申请退款成功"));
        assertTrue(order("SO1002").contains("\"refund_status\":1"));
        assertTrue(shows(details, "退款中", "待同意"));
    }

    @Test
    public void rejectedAfterSaleIsEditedAndSentAgain() throws Exception {
        loginXiaomei();
        FragmentActivity list = page(c -> PageManager.openLiveOrderList(c, 0, 4));
        View afterSales = orderTab(list, 4);
        assertTrue(shows(afterSales, "订单编号：SO1006", "自营 手工红糖 500g"));
        tap(afterSales, "自营 手工红糖 500g");
        Activity refund = next(list);
        assertTrue(shows(refund, "拒绝/待买家修改", "商家驳回：请说明哪里与描述不符"));

        tap(refund, R.id.tv_refund_edit);
        Activity edit = next(refund);
        assertTrue(shows(edit, "修改退款申请", "请说明哪里与描述不符", "售中等待买家收货", "商品与描述不符", "19.90", "颜色不对"));
        type(edit.findViewById(R.id.et_refund_remark), "颜色比图片深很多");
        tap(edit, R.id.goto_submit);
        assertTrue(toasted("修改退款信息成功"));
        String info = api("/api/seller/refundOrderInfo", "order_goods_id=OG6");
        assertTrue(info, info.contains("\"refund_status\":1") && info.contains("颜色比图片深很多"));
    }

    @Test
    public void refundDetailsShowProgressAndTheRefundCanBeWithdrawn() throws Exception {
        loginXiaomei();
        Activity details = page(c -> PageManager.openRefundDetails(c, "SO1004", 3));
        assertTrue(shows(details, "商家已同意，请寄回商品", "张店长  0755-86000001", "退货仓1号", "退款金额：￥39.00", "退款原因：商品与描述不符"));
        tap(details, R.id.goto_refund_progress);
        Activity progress = next(details);
        assertTrue(shows(progress, "退款进度", "买家发起退货退款申请", "商家同意退货，请寄回商品", "退回方式：原路退回"));

        tap(details, R.id.goto_cancel_refund);
        confirm();
        assertTrue(toasted("已撤销退款申请"));
        assertTrue(order("SO1004").contains("\"refund_status\":0"));
    }

    @Test
    public void returnLogisticsAreFilledIn() throws Exception {
        loginXiaomei();
        Activity details = page(c -> PageManager.openRefundDetails(c, "SO1004", 3));
        assertTrue(shows(details, "填写退货物流"));
        tap(details, R.id.goto_fill_logistics);
        Activity fill = next(details);
        assertTrue(shows(fill, "填写物流信息", "自营 真丝眼罩"));

        type(fill.findViewById(R.id.refund_logistics_Mo), "SF998877");
        tap(fill, R.id.goto_submit);
        assertTrue(toasted("请选择物流公司"));
        tap(fill, R.id.refund_logistics_company);
        choose("顺丰速运");
        tap(fill, R.id.goto_submit);
        assertTrue(toasted("物流信息已提交"));
        String refund = api("/api/shop_order/refundOrderInfo", "order_id=SO1004");
        assertTrue(refund, refund.contains("商品已寄回，待商家确认") && refund.contains("SF998877"));
    }

    @Test
    public void shippedOrderShowsItsLogistics() throws Exception {
        loginXiaomei();
        Activity details = page(c -> PageManager.openOrderDetails(c, "SO1003", 3, "D3"));
        assertTrue(shows(details, "卖家已发货", "快件已到达深圳南山集散中心"));
        tap(details, R.id.order_look_logistics);
        Activity logistics = next(details);
        assertTrue(shows(logistics, "顺丰速运", "运输中", "SF1234567890", "快件已到达深圳南山集散中心", "顺丰已揽收"));
    }

    // ---- addresses ----

    @Test
    public void newAddressIsAddedWithAnAreaAndAValidPhone() throws Exception {
        loginXiaomei();
        Activity list = page(c -> PageManager.openAddressList(c, false));
        assertTrue(shows(list, "小美", "广东省深圳市南山区粤海街道科技园1号"));
        tap(list, R.id.goto_new_address);
        Activity edit = next(list);
        assertTrue(shows(edit, "新建收货地址"));

        type(edit.findViewById(R.id.et_address_name), "老王");
        type(edit.findViewById(R.id.et_address_phone), "12345");
        tap(edit, R.id.et_address_area);
        Intent pick = Backend.nextStarted(edit);
        Activity area = open(pick);
        for (String name : new String[]{"广东省", "深圳市", "南山区", "粤海街道"}) {
            assertTrue(shows(area, name));
            tap(root(area), name);
        }
        assertTrue(waitUntil(area::isFinishing));
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(area).getResultIntent());
        type(edit.findViewById(R.id.et_address_info), "科技园2号");

        tap(edit, R.id.save_address);
        assertTrue(toasted("手机号格式不正确"));
        type(edit.findViewById(R.id.et_address_phone), "13900000009");
        tap(edit, R.id.save_address);
        assertTrue(toasted("保存成功"));
        assertTrue(api("/api/user_address/index", "").contains("\"town\":\"粤海街道\",\"address\":\"科技园2号\""));
        assertTrue(shows(list, "老王", "广东省深圳市南山区粤海街道科技园2号"));
    }

    @Test
    public void editedAddressBecomesTheDefault() throws Exception {
        loginXiaomei();
        api("/api/user_address/add", "consigner=老王&mobile=13900000009&province_id=110000&province=北京市&city_id=110100&city=北京市"
                + "&district_id=110105&district=朝阳区&address=望京1号&is_default=0");
        Activity list = page(c -> PageManager.openAddressList(c, false));
        assertTrue(shows(list, "老王"));
        View row = withText(root(list), "老王", new ArrayList<>()).get(0);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.address_goto_edit).performClick();
        Activity edit = next(list);
        assertTrue(shows(edit, "编辑收货地址", "老王", "望京1号"));

        ((android.widget.Switch) edit.findViewById(R.id.set_address_default)).setChecked(true);
        tap(edit, R.id.save_address);
        assertTrue(toasted("保存成功"));
        com.google.gson.JsonArray addresses = com.google.gson.JsonParser.parseString(api("/api/user_address/index", "")).getAsJsonObject().getAsJsonArray("list");
        assertEquals("望京1号", addresses.get(1).getAsJsonObject().get("address").getAsString());
        assertEquals(1, addresses.get(1).getAsJsonObject().get("is_default").getAsInt());
        assertEquals(0, addresses.get(0).getAsJsonObject().get("is_default").getAsInt());
    }
    // ---- featured goods, my shop, coupons ----

    @Test
    public void featuredGoodsTapOpensTheirDetails() throws Exception {
        CustomShopActivity shop = open(new Intent(app(), CustomShopActivity.class));
        assertTrue(shows(shop, "自营 真丝眼罩"));
        tap(root(shop), "自营 真丝眼罩");
        Intent details = Backend.nextStarted(shop);
        assertEquals(CustomShopGoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("c102", details.getStringExtra("goods_id"));
    }

    @Test
    public void goodsPutOnTheShelfShowInMyShopAtMyPrice() throws Exception {
        loginXiaomei();
        Activity details = page(c -> PageManager.openCustomShopGoodsDetails(c, "c102", "", 0));
        assertTrue(Backend.until(details, t -> t.contains("自营 真丝眼罩")));
        tap(root(details), "上架");
        answer("45");
        assertTrue(toasted("上架成功"));

        tap(details, R.id.iv_mine_shop);
        Activity mine = next(details);
        assertTrue(shows(mine, "我的店铺", "自营 手工红糖 500g", "25.90", "自营 真丝眼罩", "45.00"));
    }

    @Test
    public void shopCouponIsReceivedOnceAndTakenOffTheOrder() throws Exception {
        loginXiaomei();
        Activity details = page(c -> PageManager.openCustomShopGoodsDetails(c, "c102", "", 0));
        assertTrue(shows(details, "共2张"));
        tap(details, R.id.layout_goods_get_coupon);
        choose("￥10 优惠券");
        assertTrue(toasted("已领取"));
        tap(details, R.id.layout_goods_get_coupon);
        choose("￥10 优惠券");
        assertTrue(toasted("已经领取过了"));

        tap(details, R.id.layout_buy_brokerage);
        tap(details, R.id.bt_goods_model_sure);
        Activity sure = next(details);
        assertTrue(shows(sure, "自营 真丝眼罩", "科技园1号"));
        tap(sure, R.id.layout_order_choose_coupon);
        choose("￥10 优惠券");
        assertEquals(Arrays.asList("￥10 优惠券"), Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
        assertTrue(shows(sure, "-￥10", "￥29"));
        tap(root(sure), "提交订单");
        Backend.nextStarted(sure);
        String paid = newestOrder();
        assertTrue(paid, paid.contains("\"pay_money\":\"29.00\"") && paid.contains("\"shop_coupon_money\":\"10.00\""));
    }

    // ---- platform intervention ----

    @Test
    public void rejectedRefundGoesToThePlatform() throws Exception {
        loginXiaomei();
        Activity refund = page(c -> PageManager.openNewRefundDetail(c, "OG6"));
        assertTrue(shows(refund, "拒绝/待买家修改", "申请平台介入"));
        tap(root(refund), "申请平台介入");
        Activity apply = next(refund);
        assertTrue(shows(apply, "申请平台介入"));
        type(apply.findViewById(R.id.et_platform_remark), "颜色与图片不符");
        tap(apply, R.id.goto_submit);
        assertTrue(toasted("平台已介入"));
        assertTrue(order("SO1006").contains("\"third_in\":1"));
    }

    // ---- 1688 goods of a live room and their orders ----

    @Test
    public void liveRoomGoodsIsBoughtAndTheUnpaidOrderShown() throws Exception {
        loginXiaomei();
        Activity details = page(c -> PageManager.openLiveGoodsDetails(c, "1001", "g1", 2, 1, null));
        assertTrue(shows(details, "纯棉短袖T恤"));
        tap(details, R.id.bt_goto_buy);
        assertTrue(shows(details, "库存80件", "M", "L"));
        first(root(details), androidx.core.widget.NestedScrollView.class).scrollTo(0, details.findViewById(R.id.goods_price).getTop());
        assertTrue(Backend.until(details, t -> t.contains("￥39") && t.contains("库存80件")));
        tap(root(details), "L");
        assertTrue(shows(details, "已选择：L", "库存30件"));
        tap(details, R.id.bt_goods_model_sure);
        Activity sure = next(details);
        assertTrue(shows(sure, "纯棉短袖T恤", "科技园1号", "42"));

        tap(root(sure), "提交订单");
        FragmentActivity list = open(Backend.nextStarted(sure));
        assertTrue(shows(orderTab(list, 1), "订单号：AO2003", "纯棉短袖T恤"));
        assertFalse(String.join("|", texts(orderTab(list, 1))).contains("京东"));
        tap(orderTab(list, 1), "订单号：AO2003");
        Activity order = next(list);
        assertTrue(shows(order, "等待买家付款", "纯棉短袖T恤", "L", "X1", "AO2003", "小美"));
        assertTrue(api("/api/alimarket/goodsDetail", "goods_id=g1").contains("\"amountOnSale\":\"79\""));
    }

    @Test
    public void liveGoodsInTheCartAreSettledApartFromShopGoodsAndOrdered() throws Exception {
        loginXiaomei();
        Activity details = page(c -> PageManager.openLiveGoodsDetails(c, "1001", "g1", 2, 1, null));
        assertTrue(shows(details, "纯棉短袖T恤"));
        tap(details, R.id.goto_goods_add_to_cart);
        assertTrue(shows(details, "L"));
        tap(root(details), "L");
        tap(details, R.id.bt_goods_model_sure);
        assertTrue(toasted("已加入购物车"));
        api("/api/seller/cartAdd", "goods_type=3&goods_id=c102&num=1");

        tap(details, R.id.iv_mine_buy);
        Activity cart = next(details);
        assertTrue(shows(cart, "义乌织造", "纯棉短袖T恤", "美乃自营旗舰店", "自营 真丝眼罩"));
        tap(cart, R.id.shopping_cart_all_check);
        tap(cart, R.id.shopping_cart_sure_pay);
        assertTrue(shows(cart, "请分开结算", "直播商品", "￥42.00", "自营商品", "￥39.00"));
        tap(root(cart), "去结算");   // 第一单：直播商品
        Activity sure = next(cart);
        assertTrue(shows(sure, "纯棉短袖T恤", "科技园1号", "42"));

        tap(root(sure), "提交订单");   // 支付宝在这里不可用：订单待付款
        FragmentActivity list = open(Backend.nextStarted(sure));
        assertTrue(shows(orderTab(list, 1), "订单号：AO2003", "纯棉短袖T恤", "去支付"));
        String left = api("/api/seller/cartList", "");
        assertTrue(left, left.contains("c102") && !left.contains("g1"));
        assertTrue(api("/api/alimarket/goodsDetail", "goods_id=g1").contains("\"amountOnSale\":\"79\""));
    }

    @Test
    public void shippedLiveOrderIsRefundedAndShowsTheProgress() throws Exception {
        loginXiaomei();
        Activity details = page(c -> PageManager.openOrderDetails(c, "AO1001", 1, ""));
        assertTrue(shows(details, "卖家已发货", "316不锈钢保温杯", "包裹已到达深圳转运中心"));
        tap(details, R.id.order_goto_refund);
        Activity apply = next(details);
        assertTrue(shows(apply, "申请退款", "316不锈钢保温杯", "89"));
        tap(apply, R.id.order_goods_status_select);
        choose("售中等待买家收货");
        tap(apply, R.id.order_refund_reason_select);
        choose("物流太慢");
        type(apply.findViewById(R.id.et_refund_remark), "等太久了");
        tap(apply, R.id.goto_submit);
        assertTrue(toasted("申请退款成功"));
        assertTrue(shows(details, "退款中，等待卖家同意"));

        tap(details, R.id.order_refund_state);
        Activity progress = next(details);
        assertTrue(shows(progress, "退款中，等待卖家同意", "退款金额：￥89.00", "买家申请仅退款"));
    }

    @Test
    public void agreedLiveReturnIsSentBackWithLogistics() throws Exception {
        loginXiaomei();
        Activity refund = page(c -> PageManager.openRefundDetails(c, "AO1002", 1));
        assertTrue(shows(refund, "卖家已同意，请寄回商品", "义乌织造  0579-85000001", "工业园8号", "退款原因：尺码不合适"));
        tap(refund, R.id.goto_fill_logistics);
        Activity fill = next(refund);
        assertTrue(shows(fill, "填写物流信息"));
        type(fill.findViewById(R.id.refund_logistics_Mo), "YT123456");
        tap(fill, R.id.refund_logistics_company);
        choose("圆通速递");
        tap(fill, R.id.goto_submit);
        assertTrue(toasted("物流信息已提交"));
        assertTrue(shows(refund, "商品已寄回，等待卖家确认收货"));
    }

    @Test
    public void ordersShowTheCommissionOfTheirGoods() throws Exception {
        loginXiaomei();
        FragmentActivity list = page(c -> PageManager.openLiveOrderList(c, 0, 2));
        assertTrue(shows(orderTab(list, 2), "订单号：SO1002", "X2", "佣金￥2.40"));
    }
}
