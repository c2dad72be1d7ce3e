/*
 * Full-screen picker that shows the platforms handed in by the caller as a four-column grid and
 * returns the one tapped. The list arrives under "INTENT_DATA_LIST" and is read in initData before
 * the grid is built. A tap puts the chosen item under "PLATFORM_DATA", sets RESULT_OK and closes.
 * Every close goes through onBackPressed, which adds a custom exit animation.
 */
package com.melnenor.app.ui.zongdai;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentPlatformTypeEntity;

import java.util.List;

public class AgentOrderSelectActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Filled from the launching intent; it is null when the extra is absent.
     */
    private List<AgentPlatformTypeEntity.DataBean> platformList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_order_select;
    }

    @Override
    protected void initView() {
        setStatusBar(1);
    }

    @Override
    protected void initData() {
        // This must run before initPlatformList, because the adapter is built from this field.
        platformList = getIntent().getParcelableArrayListExtra("INTENT_DATA_LIST");

        mytitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mytitlebar.setTitle("选择平台");
        mytitlebar.setLeftImgRes(R.drawable.ic_close);


        initPlatformList();

        initSteps();
    }

    private void initPlatformList() {
        // Four columns per row; the cells are bound by AgentOrderSelectPlatformAdapter.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        AgentOrderSelectPlatformAdapter adapter = new AgentOrderSelectPlatformAdapter(platformList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                AgentPlatformTypeEntity.DataBean platformType = (AgentPlatformTypeEntity.DataBean) baseQuickAdapter.getItem(i);
                Intent intent = new Intent();
                intent.putExtra("PLATFORM_DATA", platformType);
                // The result is set before onBackPressed finishes the activity, so it reaches the
                // caller; leaving through the title bar sets no result here.
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so it applies to the finishing transition: no enter animation and
        // anim_out on exit, for both the close button and an item pick.
        overridePendingTransition(0, R.anim.anim_out);
    }

    private void initSteps() {
        initEvents();
        initTabs();
        initFilter();
        initSort();
        initPaging();
        initStatus();
        initLoad();
    }

    private void initEvents() {
    }

    private void initTabs() {
    }

    private void initFilter() {
    }

    private void initSort() {
    }

    private void initPaging() {
    }

    private void initStatus() {
    }

    private void initLoad() {
    }
}
