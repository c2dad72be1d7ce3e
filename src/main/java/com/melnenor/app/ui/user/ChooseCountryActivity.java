/*
 * Shows a scrollable list of countries read from a bundled JSON asset and returns the one the user
 * taps. initView gives the list a close button and a vertical linear layout. initData parses the
 * asset with Gson, fills the adapter and, on a tap, sets RESULT_OK with the chosen entry under the
 * extra key COUNTRY_INFO before finishing. onResume and onPause report this page to
 * StatisticsManager under one shared name.
 */
package com.melnenor.app.ui.user;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.widget.TitleBar;
import com.google.gson.Gson;
import com.melnenor.app.R;
import com.melnenor.app.entity.comm.CountryEntity;
import com.melnenor.app.ui.user.adapter.ChooseCountryAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

public class ChooseCountryActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.choose_country_recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_country;
    }

    @Override
    protected void initData() {
        // A null result, from a missing asset or unparsable JSON, returns before any adapter is
        // set, so the list stays empty.
        if(null == loadCountryList(mContext)){
            return;
        }
        List<CountryEntity.CountryInfo> citys = loadCountryList(mContext).getCitys();
        ChooseCountryAdapter chooseCountryAdapter = new ChooseCountryAdapter(mContext, citys);
        recyclerView.setAdapter(chooseCountryAdapter);
        chooseCountryAdapter.setItemClickListener(new ChooseCountryAdapter.ItemClickListener() {
            @Override
            public void onItemClick(CountryEntity.CountryInfo country) {
                Intent intent = new Intent();
                // The caller reads the chosen entry back from the result intent under this key.
                intent.putExtra("COUNTRY_INFO",country);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected void initView() {

        titleBar.setLeftImgRes(R.drawable.ic_close);
        titleBar.setFinishActivity(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        //设置RecyclerView 布局
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(linearLayoutManager);

    }



    @OnClick({})
    public void onViewClicked(View view) {

        switch (view.getId()) {
        }
    }

    /**
     * Lines are joined without separators, which keeps valid JSON valid because line breaks there
     * are only whitespace between tokens. Any exception is printed and turned into a null return,
     * and Gson itself yields null for empty input.
     */
    public CountryEntity loadCountryList(Context mContext) {
        StringBuilder jsonSb = new StringBuilder();
        try {
            AssetManager am = mContext.getResources().getAssets();
            InputStreamReader isr = new InputStreamReader(am.open("countryList.json"));
            BufferedReader br = new BufferedReader(isr);
            String json = "";
            while ((json = br.readLine()) != null) {
                jsonSb.append(json);
            }
            Gson gson = new Gson();
            return gson.fromJson(jsonSb.toString(), CountryEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same page name string as onPause, so both calls report the same page.
        StatisticsManager.onResume(mContext, "ChooseCountryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "ChooseCountryActivity");
    }
}
