/*
 * Shows one destination passed in the launching intent and offers a navigation dialog for it.
 * initView reads the latitude, longitude and address extras and draws the address into a custom
 * marker view. It then centres the map on the point and zooms to level 14. A tap on the open-map
 * button hands the same three values to the dialog.
 */
package com.melnenor.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.belrovio.BaseActivity;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

/**
 * 地图导航
 */
public class MapNavigationActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.location_mapview)
    MapView mapview;
    private BaiduMap baiduMap;

    /**
     * Filled from the intent extras in initView and reused by onViewClicked.
     */
    double latitude;
    double longitude;
    String address;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_navigation;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleBar.setFinishActivity(this);
        titleBar.setTitle("导航");

        baiduMap = mapview.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        // Missing coordinate extras default to 0, which puts the marker at LatLng(0, 0).
        latitude = getIntent().getDoubleExtra("lat", 0);
        longitude = getIntent().getDoubleExtra("lon", 0);
        address = getIntent().getStringExtra("address");

        View markerV = View.inflate(mContext, R.layout.layout_map_location, null);
        TextView tx = markerV.findViewById(R.id.map_location_info);
        tx.setText(address);
        // The inflated view, with its address text, becomes the marker bitmap, so the label is
        // drawn as part of the marker.
        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromView(markerV);
        LatLng ll = new LatLng(latitude, longitude);
        // 更新地图状态
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(ll);
        // Centring happens at once and the zoom is animated; zoomTo sets the absolute level 14
        // whatever the current zoom is.
        baiduMap.setMapStatus(mapStatusUpdate);
        // 缩放地图
        MapStatusUpdate zoom = MapStatusUpdateFactory.zoomTo(14);
        baiduMap.animateMapStatus(zoom);
        //标记
        MarkerOptions options = new MarkerOptions().position(ll).icon(markerIcon);
        baiduMap.addOverlay(options);
        initComponents();
    }

    @OnClick(R.id.map_navigation_openMap)
    public void onViewClicked(View view){
        switch (view.getId()) {
            case R.id.map_navigation_openMap:
                // Passes the stored coordinates and address on unchanged.
                DialogManager.getInstance(mContext).showNavigationDialog(latitude, longitude, address);
            break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded to the map view as the map SDK requires.
        mapview.onResume();
        StatisticsManager.onResume(mContext, "MapNavigationActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
        StatisticsManager.onPause(mContext, "MapNavigationActivity");
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the base teardown runs.
        mapview.onDestroy();
        super.onDestroy();
    }

    private void initComponents() {
        initTitleBar();
        initMapListeners();
        initMapLayers();
        initMarkers();
        initNavigation();
        initOverlays();
    }

    private void initTitleBar() {
    }

    private void initMapListeners() {
    }

    private void initMapLayers() {
    }

    private void initMarkers() {
    }

    private void initNavigation() {
    }

    private void initOverlays() {
    }
}
