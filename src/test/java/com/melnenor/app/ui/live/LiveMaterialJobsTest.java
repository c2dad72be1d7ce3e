package com.melnenor.app.ui.live;

import static com.melnenor.app.Backend.api;
import static com.melnenor.app.Backend.app;
import static com.melnenor.app.Backend.click;
import static com.melnenor.app.Backend.editTexts;
import static com.melnenor.app.Backend.itemOf;
import static com.melnenor.app.Backend.onScreen;
import static com.melnenor.app.Backend.open;
import static com.melnenor.app.Backend.tap;
import static com.melnenor.app.Backend.until;
import static com.melnenor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belrovio.entity.UserEntity;
import com.belrovio.manager.UserManager;
import com.belrovio.util.ClipBoardUtil;
import com.galderel.module.live.live.SeeLiveActivity;
import com.google.gson.Gson;
import com.melnenor.app.Backend;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.ui.activities.CollegeActivity;
import com.melnenor.app.ui.douyin.DouQuanListActivity;
import com.melnenor.app.ui.douyin.VideoListActivity;
import com.melnenor.app.ui.material.HomeMaterialActivity;
import com.melnenor.app.ui.material.MateriaTypeCollegeTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

/** 素材中心、商学院、直播列表与直播间、主播中心、抖券短视频 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class LiveMaterialJobsTest {

    @ClassRule
    public static Backend backend = new Backend();

    @Before
    public void logIn() throws Exception {
        Backend.logIn("13800000001", "abc12345");
    }

    @After
    public void logOut() {
        UserManager.getInstance().saveUser(null);
    }

    // ---- jobs ----

    @Test
    public void materialCentreShowsTheTypesMaterialsAndCopiesTheText() {
        Backend.launch();   // 启动页加载 App 配置（下载地址）
        PageManager.openMaterialPage(app(), "素材", false);
        HomeMaterialActivity material = open(HomeMaterialActivity.class);
        String text = "夏天必备纯棉T恤，券后只要39元！";
        waitFor(material, text);
        assertTrue(onScreen(material).containsAll(java.util.Arrays.asList("每日爆款", "宣传素材", "精选单品", "商学院", "保温杯一整天都是热水，办公室囤起来")));
        tap(itemOf(material, text).findViewById(R.id.material_text_copy));
        assertEquals(text, ClipBoardUtil.getClipText(material));
        tap(itemOf(material, text).findViewById(R.id.material_comment_copy));
        assertTrue(Backend.waitUntil(() -> ClipBoardUtil.getClipText(material).matches("复制￥\\w+￥打开淘宝，或点http\\S+/g/\\w+领券下单")));
        click(material, "宣传素材");
        waitFor(material, "邀请好友一起省钱，注册就送新人红包");
        tap(itemOf(material, "邀请好友一起省钱，注册就送新人红包").findViewById(R.id.material_comment_copy));
        assertTrue(ClipBoardUtil.getClipText(material).matches("下载美逛http\\S+/static/h5/download\\.html，注册填邀请码XIAOMEI，新人红包马上领"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        click(material, "精选单品");
        waitFor(material, "抽纸12包整箱只要9.9，家里常备");
        Backend.logIn("13800000002", "qiang2024");   // 没有淘宝授权：拼多多素材照样可复制
        tap(itemOf(material, "抽纸12包整箱只要9.9，家里常备").findViewById(R.id.material_comment_copy));
        assertTrue(Backend.waitUntil(() -> ClipBoardUtil.getClipText(material).matches("领券链接http\\S+")));
    }

    @Test
    public void businessCollegeListsArticlesAndOpensACategory() {
        PageManager.dispatchRoute(app(), "native", "BusinessCollegePge", "", "商学院", "");
        CollegeActivity college = open(CollegeActivity.class);
        waitFor(college, "推广技巧");
        waitFor(college, "三分钟了解美逛");
        waitFor(college, "高佣选品秘籍");
        List<String> shown = onScreen(college);
        assertTrue(shown.indexOf("三分钟了解美逛") < shown.indexOf("高佣选品秘籍"));
        click(college, "推广技巧");
        Intent category = Backend.nextStarted(college);
        assertEquals("c2", category.getStringExtra("type_id"));

        MateriaTypeCollegeTypeActivity articles = Backend.open(MateriaTypeCollegeTypeActivity.class, category);
        assertTrue(until(articles, t -> t.contains("朋友圈文案怎么写") && t.contains("高佣选品秘籍") && !t.contains("三分钟了解美逛")));
    }

    @Test
    public void liveListShowsTheRoomsAndOpensTheLiveOne() {
        PageManager.dispatchRoute(app(), "native", "LiveMainPage", "", "直播", "");
        LiveMainActivity main = open(LiveMainActivity.class);
        waitFor(main, "保温杯实测：12小时还烫手");
        click(main, "直播");
        waitFor(main, "老王家电专场预告");
        assertTrue(onScreen(main).contains("明天 20:00 开播"));
        click(main, "小美夏日好物直播");
        Intent room = Backend.nextStarted(main);
        assertEquals(SeeLiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("r1", room.getStringExtra("live_room_id"));
    }

    @Test
    public void watchingALiveRoomShowsItsInfoGoodsAndTheChat() throws Exception {
        SeeLiveActivity room = Backend.open(SeeLiveActivity.class, roomIntent("r1"));
        waitFor(room, "欢迎来到小美的直播间，下单立减5元");
        assertTrue(onScreen(room).contains("小美"));
        assertEquals("2", ((TextView) room.findViewById(R.id.live_room_commodity_num)).getText().toString());
        tap(room.findViewById(R.id.live_room_open_commodity));
        waitFor(room, "316不锈钢保温杯");
        tap(room.findViewById(R.id.live_room_commodity_layout));

        tap(room.findViewById(R.id.btn_message_input));
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        editTexts(input.getWindow().getDecorView()).get(0).setText("主播好");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(room, "主播好");
        assertEquals(1, onScreen(room).stream().filter(t -> t.contains("主播好")).count());
    }

    @Test
    public void aViewerFollowsTheAnchor() throws Exception {
        Backend.logIn("13800000002", "qiang2024");
        SeeLiveActivity room = Backend.open(SeeLiveActivity.class, roomIntent("r1"));
        Backend.waitUntil(() -> room.findViewById(R.id.anchor_attention_layout).getVisibility() == View.VISIBLE);
        tap(room.findViewById(R.id.anchor_attention_layout));
        Backend.waitUntil(() -> api("/api/live/anchorInfo", "anchor_id=1001").contains("\"is_follow\":true"));
        assertTrue(api("/api/live/anchorInfo", "anchor_id=1001").contains("\"is_follow\":true"));

        // 短视频页：已关注的主播显示“取消关注”，点一下取关
        PageManager.dispatchRoute(app(), "native", "LiveMainPage", "", "直播", "");
        LiveMainActivity main = open(LiveMainActivity.class);
        waitFor(main, "保温杯实测：12小时还烫手");
        click(main, "保温杯实测：12小时还烫手");
        Activity video = Backend.openNext(main);
        click(video, "取消关注");
        assertTrue(until(video, t -> t.contains("关注")));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertTrue(api("/api/live/anchorInfo", "anchor_id=1001").contains("\"is_follow\":false"));
    }

    @Test
    public void anchorCentreShowsTheAnchorsData() {
        PageManager.dispatchRoute(app(), "native", "AnchorCenterPage", "", "主播中心", "");
        Backend.waitUntil(() -> Shadows.shadowOf(app()).peekNextStartedActivity() != null);
        AnchorCenterActivity centre = open(AnchorCenterActivity.class);
        waitFor(centre, "ID：880001");
        assertEquals("1", ((TextView) centre.findViewById(R.id.anchor_attention_num)).getText().toString());
        assertTrue(onScreen(centre).contains("￥128.5"));
    }

    @Test
    public void douQuanShowsTheTagsAndPlaysTheTappedVideo() {
        PageManager.dispatchRoute(app(), "native", "DouQuanPage", "", "抖券", "");
        DouQuanListActivity dou = open(DouQuanListActivity.class);
        waitFor(dou, "316不锈钢保温杯");
        click(dou, "居家");
        waitFor(dou, "抽纸12包整箱");
        click(dou, "抽纸12包整箱");
        Intent play = Backend.nextStarted(dou);
        assertEquals(1, play.getIntExtra("INTENT_CAT_ID", -1));
        assertEquals(2, play.getIntExtra("INTENT_PAGE", -1));

        VideoListActivity videos = Backend.open(VideoListActivity.class, play);
        waitFor(videos, "抽纸囤货攻略");
        com.belrovio.VideoPlayer.ListStandardGSYVideoPlayer player = itemOf(videos, "抽纸囤货攻略").findViewById(R.id.item_video_player);
        assertTrue(Backend.waitUntil(player::isPlaying));
        assertTrue(!onScreen(videos).contains("一杯热水喝一天"));
    }

    // ---- rules ----

    @Test
    public void aLockedArticleShowsTheUpgradeMessage() {
        CollegeActivity college = Backend.open(CollegeActivity.class, new Intent());
        waitFor(college, "高佣选品秘籍");
        click(college, "高佣选品秘籍");
        Backend.waitUntil(() -> "升级超级会员后可查看该文章".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("升级超级会员后可查看该文章", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEndedLiveShowsTheServersMessage() throws Exception {
        Backend.open(SeeLiveActivity.class, roomIntent("r2"));
        Backend.waitUntil(() -> "直播已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("直播已结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUserWhoIsNoAnchorIsSentToTheApplication() throws Exception {
        Backend.logIn("13800000002", "qiang2024");
        PageManager.dispatchRoute(app(), "native", "AnchorCenterPage", "", "主播中心", "");
        Backend.waitUntil(() -> Shadows.shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(ApplyLiveActivity.class.getName(), Shadows.shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    /** 直播列表点开直播间时的 Intent（房间信息取自直播列表） */
    private static Intent roomIntent(String nid) throws Exception {
        com.belrovio.entity.live.LiveListEntity list = new Gson().fromJson(api("/api/live/roomList", "page=1"), com.belrovio.entity.live.LiveListEntity.class);
        for (com.belrovio.entity.live.LiveListEntity.LiveInfoBean bean : list.getList()) {
            if (bean.getRoom_nid().equals(nid)) {
                PageManager.openSeeLive(app(), nid, bean);
            }
        }
        return Shadows.shadowOf(app()).getNextStartedActivity();
    }

    // ---- home entries, the anchor's paths, short videos, material videos ----

    @Test
    public void eachLiveAndMaterialScreenIsReachedFromTheHomeScreen() {
        com.belrovio.manager.SPManager.getInstance().putInt("version_code", 14);
        com.melnenor.app.HomeActivity home = Backend.open(com.melnenor.app.HomeActivity.class, Backend.launch());
        Object[][] entries = {{"直播", LiveMainActivity.class}, {"抖券", DouQuanListActivity.class}, {"素材中心", HomeMaterialActivity.class},
                {"商学院", CollegeActivity.class}, {"主播中心", AnchorCenterActivity.class}, {"好物群", com.melnenor.app.ui.douyin.LiveRoomActivity.class}};
        for (Object[] entry : entries) {
            waitFor(home, (String) entry[0]);
            click(home, (String) entry[0]);
            Backend.waitUntil(() -> Shadows.shadowOf(app()).peekNextStartedActivity() != null);
            assertEquals(((Class<?>) entry[1]).getName(), Shadows.shadowOf(app()).peekNextStartedActivity().getComponent().getClassName());
            if (entry[1] != com.melnenor.app.ui.douyin.LiveRoomActivity.class) Shadows.shadowOf(app()).getNextStartedActivity();
        }
        com.melnenor.app.ui.douyin.LiveRoomActivity studio = open(com.melnenor.app.ui.douyin.LiveRoomActivity.class);
        waitFor(studio, "美逛好物群");
        waitFor(studio, "限时秒杀马上开始，大家准备好");
    }

    @Test
    public void aNewUserAppliesToGoLive() {
        Backend.logIn("13800000002", "qiang2024");
        PageManager.dispatchRoute(app(), "native_center", "AnchorCenterPage", "", "主播中心", "");
        ApplyLiveActivity apply = reach(ApplyLiveActivity.class);
        waitFor(apply, "立即申请开通直播");
        click(apply, "立即申请开通直播");
        waitFor(apply, "申请已提交，请等待审核");
        assertEquals("已申请，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(api("/api/live/applyInfo", "").contains("\"status\":1"));
    }

    @Test
    public void theAnchorGoesLiveAndAddsASearchedGoods() {
        AnchorCenterActivity centre = anchorCentre();
        tap(centre.findViewById(R.id.ll_live_start));
        PublishLiveActivity publish = reach(PublishLiveActivity.class);
        tap(publish.findViewById(R.id.publish_start_live));
        com.galderel.module.live.live.LiveRoomAnchorActivity room = reach(com.galderel.module.live.live.LiveRoomAnchorActivity.class);
        TextView goodsNum = room.findViewById(R.id.room_goods_title_num);
        assertTrue(Backend.waitUntil(() -> goodsNum.getText().toString().equals("全部商品（2）")));
        room.findViewById(R.id.live_room_commodity_empty_goto_bt).performClick();
        LiveGoodsSelectActivity select = reach(LiveGoodsSelectActivity.class);
        assertTrue(Backend.waitUntil(() -> select.selectFragment.getView() != null && Backend.texts(select.selectFragment.getView()).contains("纯棉短袖T恤")));
        ((EditText) select.findViewById(R.id.search_et)).setText("耳机");
        tap(select.findViewById(R.id.bar_action));
        waitFor(select, "无线蓝牙耳机 降噪");
        assertTrue(Backend.waitUntil(() -> !Backend.texts(select.selectFragment.getView()).contains("316不锈钢保温杯")));
        click(select, "无线蓝牙耳机 降噪");
        assertEquals("已选择的商品（1）", ((TextView) select.findViewById(R.id.goods_more_choose_num_tv)).getText().toString());
        tap(select.findViewById(R.id.goods_more_choose_sure_add));
        Backend.waitUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Backend.waitUntil(() -> goodsNum.getText().toString().equals("全部商品（3）")));
        api("/api/live/roomDeleteGoods", "goods=[{\"goods_id\":\"g3\",\"type\":1}]");
    }

    @Test
    public void theLivePageSendsANewUserToApplyForVideosAndAnApprovedOneToPublish() throws Exception {
        Backend.logIn("13800000002", "qiang2024");
        PageManager.dispatchRoute(app(), "native", "LiveMainPage", "", "直播", "");
        LiveMainActivity main = open(LiveMainActivity.class);
        tap(main.findViewById(R.id.bar_action));
        ApplyVideoActivity apply = reach(ApplyVideoActivity.class);
        waitFor(apply, "立即申请发布视频");
        click(apply, "立即申请发布视频");
        waitFor(apply, "申请已提交，请等待审核");

        Backend.logIn("13800000001", "abc12345");
        tap(main.findViewById(R.id.bar_action));
        PublishVideoActivity publish = reach(PublishVideoActivity.class);
        waitFor(publish, "发布视频");
        Uri video = Uri.parse("content://media/external/video/media/7");
        Shadows.shadowOf(app().getContentResolver()).registerInputStream(video, new ByteArrayInputStream("mp4-bytes".getBytes()) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                assertFalse("视频在界面线程上复制", android.os.Looper.getMainLooper().isCurrentThread());
                return super.read(b, off, len);
            }
        });
        tap(publish.findViewById(R.id.publish_choose_video));
        Shadows.shadowOf(publish).receiveResult(Backend.nextStarted(publish), Activity.RESULT_OK, new Intent().setData(video));
        waitFor(publish, "publish_video.mp4");
        tap(publish.findViewById(R.id.publish_cover_pic));
        Shadows.shadowOf(publish).receiveResult(Backend.nextStarted(publish), Activity.RESULT_OK, picked(publish, "cover.png"));
        tap(publish.findViewById(R.id.publish_choose_goods));
        com.melnenor.app.ui.live.VideoGoodsSelectActivity goods = reach(com.melnenor.app.ui.live.VideoGoodsSelectActivity.class);
        waitFor(goods, "纯棉短袖T恤");
        tap(itemOf(goods, "纯棉短袖T恤").findViewById(R.id.goods_goto_publish));
        waitFor(publish, "纯棉短袖T恤");
        ((EditText) publish.findViewById(R.id.publish_video_title)).setText("T恤上身效果");
        tap(publish.findViewById(R.id.publish_submit));
        waitFor(main, "T恤上身效果");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // 新视频放的是上传的那个文件
        String url = new Gson().fromJson(api("/api/live_vod/getVodList", "user_id=1001&page=1"), com.google.gson.JsonObject.class)
                .getAsJsonArray("list").get(1).getAsJsonObject().get("video_url").getAsString();
        assertTrue(url, url.startsWith(backend.server.getUrl() + "/static/upload/video/"));
        assertEquals("mp4-bytes", get(url));
    }

    @Test
    public void aRefusedAnchorCertifiesAgainWithThreeUploadedCardPhotos() throws Exception {
        api("/api/sms/sendNew", "mobile=13800000003");
        UserManager.getInstance().saveUser(new Gson().fromJson(api("/api/user/mobilelogin", "mobile=13800000003&captcha="
                + backend.server.lastSmsCode("13800000003")), UserEntity.class));
        PageManager.dispatchRoute(app(), "native_center", "AnchorCenterPage", "", "主播中心", "");
        AnchorCenterActivity centre = reach(AnchorCenterActivity.class);
        waitFor(centre, "认证失败");
        click(centre, "认证失败");
        RealNameCertificationActivity cert = reach(RealNameCertificationActivity.class);
        waitFor(cert, "手持身份证照片不清晰");
        click(cert, "重新认证");
        for (int card : new int[]{R.id.fl_card_pre, R.id.fl_card_back, R.id.fl_card_hand}) {
            tap(cert.findViewById(card));
            Shadows.shadowOf(cert).receiveResult(Backend.nextStarted(cert), Activity.RESULT_OK, picked(cert, card + ".png"));
            Intent crop = Backend.nextStarted(cert);
            // 裁剪页把图写进 output（external_cache 下的文件）
            Files.write(new File(cert.getExternalCacheDir(), ((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment()).toPath(), "card".getBytes());
            Shadows.shadowOf(cert).receiveResult(crop, Activity.RESULT_OK, new Intent());
        }
        Backend.waitForAnswers();
        ((EditText) cert.findViewById(R.id.et_name)).setText("王建国");
        ((EditText) cert.findViewById(R.id.et_card_num)).setText("11010119800101123X");
        click(cert, "提交认证");
        waitFor(cert, "等待审核");
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        waitFor(centre, "审核中");
    }

    @Test
    public void theAnchorSeesFansAndFollows() {
        AnchorCenterActivity centre = anchorCentre();
        tap(centre.findViewById(R.id.ll_my_fans));
        AnchorFansActivity fans = reach(AnchorFansActivity.class);
        waitFor(fans, "店长老王");
        waitFor(fans, "关注  1");
    }

    @Test
    public void aViewersChatLineShowsTheirName() throws Exception {
        SeeLiveActivity room = Backend.open(SeeLiveActivity.class, roomIntent("r1"));
        waitFor(room, "欢迎来到小美的直播间，下单立减5元");
        tap(room.findViewById(R.id.btn_message_input));
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        editTexts(input.getWindow().getDecorView()).get(0).setText("有优惠吗");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(room, "我：有优惠吗");
        assertTrue(((TextView) room.findViewById(R.id.anchor_spectator_number)).getText().toString().matches("\\d+人"));
    }

    @Test
    public void aMaterialVideoPlaysFromItsCategoryAndIsSavedToTheAlbum() {
        PageManager.dispatchRoute(app(), "native", "MaterialPage", "", "素材中心", "");
        HomeMaterialActivity material = open(HomeMaterialActivity.class);
        waitFor(material, "宣传素材");
        click(material, "宣传素材");
        waitFor(material, "邀请海报");
        click(material, "节日素材");
        waitFor(material, "端午节安康，粽子礼盒限时特惠");
        // 下载在后台线程结束，提示回到主线程显示
        tap(itemOf(material, "端午节安康，粽子礼盒限时特惠").findViewById(R.id.view_save_img));
        assertTrue(Backend.waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        tap(itemOf(material, "端午节安康，粽子礼盒限时特惠").findViewById(R.id.video_player_layout));
        Intent play = Backend.nextStarted(material);
        assertTrue(play.getStringExtra("video_url").endsWith("/static/material/dw.mp4"));
        com.melnenor.app.ui.material.VideoPlayActivity player = Backend.open(com.melnenor.app.ui.material.VideoPlayActivity.class, play);
        com.belrovio.VideoPlayer.SampleCoverVideo video = player.findViewById(R.id.video_player);
        assertTrue(video.isPlaying());
    }

    @Test
    public void liveEarningsShowTheFiguresAndTheSoldOrders() {
        AnchorCenterActivity centre = anchorCentre();
        tap(centre.findViewById(R.id.ll_earning_money));
        LiveEarningActivity earning = reach(LiveEarningActivity.class);
        waitFor(earning, "自营 手工红糖 500g");
        assertTrue(onScreen(earning).toString(), onScreen(earning).stream().anyMatch(t -> t.contains("356")));
        assertTrue(onScreen(earning).stream().anyMatch(t -> t.contains("9.6")));
    }

    @Test
    public void theAnchorCollectsALiveGoods() {
        AnchorCenterActivity centre = anchorCentre();
        tap(centre.findViewById(R.id.ll_my_goods_store));
        LiveGoodsSelectActivity select = reach(LiveGoodsSelectActivity.class);
        waitFor(select, "316不锈钢保温杯");
        tap(itemOf(select, "316不锈钢保温杯").findViewById(R.id.bt_goto_collect));
        Backend.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(api("/api/live/collectGoodsList", "page=1").contains("316不锈钢保温杯"));
        click(select, "收藏商品");
        assertTrue(Backend.waitUntil(() -> Backend.texts(select.collectFragment.getView()).contains("316不锈钢保温杯")));
    }

    /** 选图页选好一张图（写在缓存目录）后回的结果 */
    private static Intent picked(Activity activity, String name) throws Exception {
        File photo = new File(activity.getCacheDir(), name);
        Files.write(photo.toPath(), name.getBytes());
        return new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath())));
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private AnchorCenterActivity anchorCentre() {
        PageManager.dispatchRoute(app(), "native_center", "AnchorCenterPage", "", "主播中心", "");
        AnchorCenterActivity centre = reach(AnchorCenterActivity.class);
        waitFor(centre, "ID：880001");
        return centre;
    }

    /** 等到下一个页面启动，并打开它 */
    private static <T extends Activity> T reach(Class<T> type) {
        assertTrue(type.getSimpleName(), Backend.waitUntil(() -> Shadows.shadowOf(app()).peekNextStartedActivity() != null));
        return open(type);
    }
}
