/*
 * Screen titled "Add alliance account" that reads INTENT_TYPE (default 0) from its intent, sets
 * its status bar and title, and hands the title bar this activity to finish. The add button only
 * closes the screen, so nothing is submitted, and the class is marked @Deprecated.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;

import butterknife.BindView;

import com.belrovio.BaseActivity;
import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

/**
 * @Description 新增联盟账号
 */
@Deprecated
public class AddAllianceAccountActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_add)
    RoundGradientTextView2 tvAdd;
    private int intentType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_alliance_account;
    }

    @Override
    protected void initView() {
        intentType = getIntent().getIntExtra("INTENT_TYPE", 0);
    }

    @Override
    protected void initData() {
        setStatusBar(1);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("新增联盟账号");
        // Tapping add finishes the activity without sending or returning any data.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
