package com.melnenor.app.ui.live;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UploadEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.entity.live.LiveGoodsTypeListEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.ThreadManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.me.iwf.photopicker.PhotoPicker;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 发布视频：选视频与封面、填标题描述、挂商品，上传后发布
 */
public class PublishVideoActivity extends BaseActivity implements View.OnClickListener {

    private static final int REQUEST_VIDEO = 101;
    private static final int REQUEST_COVER = 233;

    TextView publish_choose_video;
    ImageView publish_cover_pic;
    EditText publish_video_title;
    EditText publish_video_des;
    TextView publish_choose_goods;

    File videoFile;
    String coverPath;
    LiveGoodsTypeListEntity.GoodsInfoBean goodsInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_video;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("发布视频");
        titleBar.setFinishActivity(this);
        publish_choose_video = findViewById(R.id.publish_choose_video);
        publish_cover_pic = findViewById(R.id.publish_cover_pic);
        publish_video_title = findViewById(R.id.publish_video_title);
        publish_video_des = findViewById(R.id.publish_video_des);
        publish_choose_goods = findViewById(R.id.publish_choose_goods);
        publish_choose_video.setOnClickListener(this);
        publish_cover_pic.setOnClickListener(this);
        publish_choose_goods.setOnClickListener(this);
        findViewById(R.id.publish_submit).setOnClickListener(this);
        EventBusManager.getInstance().register(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.publish_choose_video:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                startActivityForResult(intent, REQUEST_VIDEO);
                break;
            case R.id.publish_cover_pic:
                PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(false).start(this, REQUEST_COVER);
                break;
            case R.id.publish_choose_goods:
                PageManager.openVideoGoodsSelect(mContext);
                break;
            case R.id.publish_submit:
                submit();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof EventBusBean && "VIDEO_goods_choose_success".equals(((EventBusBean) object).getType())) {
            goodsInfo = (LiveGoodsTypeListEntity.GoodsInfoBean) ((EventBusBean) object).getBean();
            publish_choose_goods.setText(goodsInfo != null ? goodsInfo.getSubject() : "添加商品");
        }
    }

    private void submit() {
        final String title = publish_video_title.getText().toString().trim();
        if (videoFile == null) {
            ToastUtils.show(mContext, "请选择视频");
            return;
        }
        if (TextUtils.isEmpty(coverPath)) {
            ToastUtils.show(mContext, "请选择封面");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(mContext, "请填写视频标题");
            return;
        }
        showProgressDialog();
        // 先取上传签名，再依次上传视频与封面，最后发布
        RequestManager.videoSignature(new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                upload(videoFile, "video", new OnUploaded() {
                    @Override
                    public void onUploaded(final String videoUrl) {
                        upload(new File(coverPath), "cover", new OnUploaded() {
                            @Override
                            public void onUploaded(String coverUrl) {
                                addVideo(videoUrl, title, coverUrl);
                            }
                        });
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                onFailed(msg);
            }
        });
    }

    private interface OnUploaded {
        void onUploaded(String url);
    }

    private void upload(File file, String type, final OnUploaded listener) {
        com.belrovio.manager.RequestManager.upload(file, type, new SimpleHttpCallback<UploadEntity>(mContext) {
            @Override
            public void success(UploadEntity entity) {
                super.success(entity);
                listener.onUploaded(entity.getUrl_full());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                onFailed(msg);
            }
        });
    }

    private void addVideo(String videoUrl, String title, String coverUrl) {
        String goodsId = goodsInfo != null ? goodsInfo.getId() : "";
        int goodsType = goodsInfo != null ? goodsInfo.getLive_goods_type() : 0;
        RequestManager.videoAdd(videoUrl, title, publish_video_des.getText().toString().trim(), coverUrl, videoUrl, goodsId, goodsType,
                new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        ToastUtils.show(mContext, "发布成功");
                        EventBusManager.getInstance().post(new EventBusBean("video_publish_success"));
                        finish();
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        onFailed(msg);
                    }
                });
    }

    private void onFailed(String msg) {
        dismissProgressDialog();
        ToastUtils.show(mContext, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_VIDEO && data.getData() != null) {
            final Uri uri = data.getData();
            // 整个视频的复制放到后台，完成后回到主线程显示
            ThreadManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    final File file = copyToCache(uri);
                    ThreadManager.getInstance().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            videoFile = file;
                            publish_choose_video.setText(videoFile != null ? videoFile.getName() : "选择视频");
                        }
                    });
                }
            });
        } else if (requestCode == REQUEST_COVER) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            if (photos != null && !photos.isEmpty()) {
                coverPath = photos.get(0);
                ImageLoader.loadImage(mContext, publish_cover_pic, coverPath);
            }
        }
    }

    /** 系统选择器给的是 content Uri，复制成文件以便上传 */
    private File copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "publish_video.mp4");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            ToastUtils.show(mContext, "视频读取失败");
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        EventBusManager.getInstance().unregister(this);
        super.onDestroy();
    }
}
