/*
 * Runs the first-launch tutorial: three full-screen images in a ViewPager, where only a tap on the
 * last page leaves. Leaving stores a fixed "version_code" value in preferences. A logged-in user
 * then goes through UserManager's auto-login, and anyone else is sent to the home page and the
 * tutorial is closed. Resume and pause are reported to StatisticsManager under the page name.
 */
package com.melnenor.app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.BaseActivity;
import com.belrovio.manager.SPManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手教程
 */
public class GuidanceActivity extends BaseActivity {

    @BindView(R.id.vp_guidance)
    ViewPager vpIntroduce;


    @Override
    protected boolean isShowClip() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guidance;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        // The page order shown is the order of these ids; the last one becomes the exit page.
        List<Integer> ids = new ArrayList<Integer>();
        ids.add(R.mipmap.guidance_01);
        ids.add(R.mipmap.guidance_02);
        ids.add(R.mipmap.guidance_03);
        List<View> views = createPages(mContext, ids);
        ViewPagerAdatper pagerAdatper = new ViewPagerAdatper(views);
        vpIntroduce.setAdapter(pagerAdatper);


    }


    private void enterApp() {
        // Written before either branch runs, so the value is stored whether or not the user is
        // logged in.
        SPManager.getInstance().putInt("version_code", 14);
        // Only the non-logged-in branch calls finish() here.
        if (UserManager.getInstance().isLogin()) {
            UserManager.getInstance().autoLogin(this,UserManager.getInstance().getUserInfo());
        }else{
            PageManager.openHome(mContext);
            finish();
        }

    }

    @Override
    protected void initData() {

    }


    /**
     * 显示引导界面
     */
    public List<View> createPages(Context context, List<Integer> ids) {
        List<View> express = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            View view = createPageView(context, ids.get(i));
            //绑定事件
            if (i + 1 == ids.size()) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enterApp();
                    }
                });
            }
            express.add(view);
        }
        return express;
    }

    private View createPageView(Context context, int id) {
        // Inflated without a parent so the pager can add the view itself in instantiateItem.
        View view = LayoutInflater.from(context).inflate(R.layout.item_introduce, null);
        ImageView ivIntroduce = view.findViewById(R.id.iv_item_introduce);
        ivIntroduce.setImageResource(id);
        return view;

    }

    /**
     * Pages are built up front and reused. The same View objects are attached and detached rather
     * than recreated.
     */
    public class ViewPagerAdatper extends PagerAdapter {
        private List<View> views;

        public ViewPagerAdatper(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view itself is returned as the page key, which isViewFromObject checks by
            // identity.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name passed here must match the one in onPause so the visit is paired.
        StatisticsManager.onResume(mContext, "GuidanceActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "GuidanceActivity");
    }
}
