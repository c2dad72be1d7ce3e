/*
 * Shows the alliance authorization home screen as three tabs, one list fragment per platform, and
 * starts the add flow from the add button. initView builds titles and fragments in the same order,
 * so tab index, fragment index and the type passed to newInstance line up. Tapping add loads the
 * alliance configuration once, caches it, lets the user pick a platform, switches to that tab and
 * has its fragment act on a new empty account. An EVENT_ADD_ALLIANCE event only raises
 * needRefresh; the visible fragment reloads on the next onResume.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.entity.AllianceAccountConfigEntity;
import com.belrovio.entity.AllianceAccountEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.DialogManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;
import com.melnenor.app.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联盟授权首页
 */
@Route(path = "/android/AllianceAccountPage")
public class AllianceAccountActivity extends BaseActivity {

	@BindView(R.id.bar_back)
	ImageView barBack;
	@BindView(R.id.tabLayout)
	SlidingTabLayout tabLayout;
	@BindView(R.id.view_pager)
	ShipViewPager viewPager;

	ArrayList<Fragment> fragments = new ArrayList<>();
	/**
	 * Cached after the first successful request; it stays null after a failed request, so the next
	 * tap asks again.
	 */
	AllianceAccountConfigEntity configEntity;

	/**
	 * Set by the event handler and consumed in onResume, so the reload happens once the screen is
	 * showing again.
	 */
	private boolean needRefresh;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_alliance_account;
	}

	@Override
	protected boolean isShowClip() {
		return false;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initView() {
		setStatusBar(1);
		barBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		List<String> tabs = new ArrayList<>();
		// Cleared first so a repeated initView does not append a second set of fragments behind
		// the titles.
		fragments.clear();
		tabs.add("淘宝");
		fragments.add(AllianceAccountListFragment.newInstance(0));

		tabs.add("京东");
		fragments.add(AllianceAccountListFragment.newInstance(1));

		tabs.add("拼多多");
		fragments.add(AllianceAccountListFragment.newInstance(2));
		String[] tabArr = new String[tabs.size()];
		for (int i = 0; i < tabs.size(); i++) {
			tabArr[i] = tabs.get(i);
		}
		tabLayout.setViewPager(viewPager, tabArr, AllianceAccountActivity.this, fragments);

	}

	@OnClick({R.id.tv_add})
	public void onViewClicked() {

		getAllianceConfig(new OnAllianceConfigListener() {
			@Override
			public void onConfigLoaded(AllianceAccountConfigEntity entity) {
				DialogManager.getInstance(mContext).showSelectPlatformDialog(entity, new DialogManager.OnSelectPlatformListener() {
					@Override
					public void onSelect(int type) {
						// The chosen type serves directly as both the tab index and the fragment
						// index, relying on the order built in initView.
						tabLayout.setCurrentTab(type);
						((AllianceAccountListFragment) fragments.get(type)).handleAccountAction(new AllianceAccountEntity.ListBean(), true);
					}
				});
			}
		});

	}

	private void getAllianceConfig(OnAllianceConfigListener configListener) {
		if (configEntity != null) {
			if (configListener != null) {
				configListener.onConfigLoaded(configEntity);
			}
			return;
		}

		// Only the success path stores the entity and calls the listener; on error the listener is
		// never called, so no platform dialog appears.
		RequestManager.getAllianceConfig(new SimpleHttpCallback<AllianceAccountConfigEntity>(this.mContext) {
			@Override
			public void success(AllianceAccountConfigEntity entity) {
				super.success(entity);
				configEntity = entity;
				if (configListener != null) {
					configListener.onConfigLoaded(configEntity);
				}
			}

			@Override
			public void error(int type, String message) {
				super.error(type, message);
			}
		});
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventChange(Object event) {
		if (event instanceof EventBusBean) {
			switch (((EventBusBean) event).getType()) {
				case "EVENT_ADD_ALLIANCE":
					needRefresh = true;
					break;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reset before refreshing, so several events between resumes cause a single reload, and
		// only of the current tab.
		if (needRefresh) {
			needRefresh = false;
			((AllianceAccountListFragment) fragments.get(tabLayout.getCurrentTab())).refreshData();
		}
	}

	interface OnAllianceConfigListener {
		void onConfigLoaded(AllianceAccountConfigEntity configEntity);
	}
}
