/*
 * Page fragment that inflates fragment_home_page_other and reads two optional string arguments
 * when created. Building the view runs a fixed sequence of setup methods: header, list, footer,
 * dialog, then listeners.
 */
package com.melnenor.app.ui.newHomePage;

import android.os.Bundle;
import android.view.View;

import com.belrovio.base.BasePageFragment;
import com.melnenor.app.R;

/**
 * 类描述：其他页面（占位版）
 */
public class HomePageOtherFragment extends BasePageFragment {
    /**
     * Holds the "param1" argument; null when there are no arguments or the key is absent.
     */
    private String argument1;
    private String argument2;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments are optional; without a bundle both fields stay null.
        if (getArguments() != null) {
            // getString returns null for a missing key, so either field can be null even when a
            // bundle is present.
            this.argument1 = getArguments().getString("param1");
            this.argument2 = getArguments().getString("param2");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page_other;
    }

    @Override
    protected void onFragmentHide() {
    }

    @Override
    protected void onFragmentShow() {
    }

    @Override
    protected void initView(View view) {
        // Runs after the layout is inflated, so the setup methods below can look up views in it.
        initViews();
    }


    /**
     * Listeners are set up last, after the header, list, footer and dialog.
     */
    private void initViews() {
        initHeader();
        initList();
        initFooter();
        initDialog();
        initListeners();
    }

    private void initHeader() {
    }

    private void initList() {
    }

    private void initFooter() {
    }

    private void initDialog() {
    }

    private void initListeners() {
    }
}
