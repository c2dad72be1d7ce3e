/*
 * Lets the user pick a location on a map and hands it to the rest of the app. A location client
 * centres the map on the device's first fix, and a tap on the map moves the marker there. Both
 * paths ask a reverse geocoder for the point's address, and the fix and the geocode answer both go
 * through setLocation. That method fills the pending city code, address and coordinates and shows
 * the address in the text field. A keyword search panel, toggled from the title bar, lists
 * suggestions. Confirming, or tapping a suggestion, copies the choice into
 * AppConstants.UserLocation, posts a CheckedLocation event and closes the screen.
 */
package com.melnenor.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.belrovio.BaseActivity;
import com.belrovio.entity.eventbus.CheckedLocation;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.ui.location.adapter.LocationResultAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位页面
 */
public class LocationActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.location_mapview)
    MapView mapview;
    @BindView(R.id.location_et)
    EditText editText;
    @BindView(R.id.location_sure)
    TextView sure;
    @BindView(R.id.location_search_layout)
    LinearLayout location_search_layout;
    @BindView(R.id.location_et_search)
    EditText location_et_search;
    @BindView(R.id.location_search_list)
    RecyclerView location_search_list;


    private BaiduMap baiduMap;
    private LocationClient locationClient;
    /**
     * Assigned only from the first location fix, so every later fix centres the map on that first
     * point again.
     */
    private LatLng currentLatLng;
    /**
     * Shared by the map-tap marker and the location-fix marker, so both show the same icon.
     */
    BitmapDescriptor markerIcon;

    /**
     * Starts empty and is given to the adapter in initLocationSearch.
     */
    List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
    SuggestionSearch suggestionSearch;
    LocationResultAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleBar.setFinishActivity(this);
        titleBar.setTitle("定位");
        markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_location);
        baiduMap = mapview.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//设置普通地图
        //缩放
        MapStatus mapStatus = new MapStatus.Builder().zoom(10).build();
        // The map starts at zoom level 10, and the first fix then adds 10 more levels through
        // zoomBy.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        baiduMap.setMyLocationEnabled(true);
        //定位服务
        locationClient = new LocationClient(mContext);
        locationClient.registerLocationListener(new MyLocationListenner());
        LocationClientOption clientOption = new LocationClientOption();
        clientOption.setOpenGps(true);   //打开gps
        clientOption.setCoorType("bd09ll"); // 设置坐标类型
        // Asking for the address makes each fix carry the city, city code and address string that
        // onReceiveLocation reads.
        clientOption.setIsNeedAddress(true);
        locationClient.setLocOption(clientOption);
        // From here fixes go to MyLocationListenner until onDestroy stops the client.
        locationClient.start();
        //地址编码
        geoCoder = GeoCoder.newInstance();
        // Reverse-geocode answers for both map taps and location fixes arrive in geoCoderListener.
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);
        // 地图点击事件处理
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Clearing first leaves only the new marker on the map; the address field changes
                // only when the geocoder's answer arrives.
                baiduMap.clear();
                //标记
                MarkerOptions options = new MarkerOptions().position(latLng).icon(markerIcon);
                baiduMap.addOverlay(options);
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));

            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves taps on points of interest unhandled here.
                return false;
            }
        });
        initComponents();
    }

    @OnClick(R.id.location_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.location_sure:
                // Copies whatever setLocation stored last; if no fix or geocode answer has come
                // yet, these are the empty city code and address with 0.0 coordinates.
                AppConstants.UserLocation.cityCode = cityCode;
                AppConstants.UserLocation.address = address;
                AppConstants.UserLocation.longitude = longitude;
                AppConstants.UserLocation.latitude = latitude;
                // Posted before finish, after UserLocation is updated, so subscribers can read the
                // new values.
                EventBusManager.getInstance().post(new CheckedLocation(true));
                finish();
                break;
        }
    }

    /**
     * Pending choice, written only by setLocation and read when the confirm button is tapped.
     */
    private String cityCode = "";
    private String address = "";
    private double longitude;
    private double latitude;

    /**
     * Records a candidate location and shows its address with the cursor at the end. It is called
     * for each fix and for each error-free geocode answer, so the latest call wins.
     */
    private void setLocation(String cityCode, String address, double longitude, double latitude) {
        this.cityCode = cityCode;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        editText.setText(address);
        editText.setSelection(editText.getText().toString().length());
    }

    /**
     * Handles each fix from locationClient and skips a null fix or a cleared map view. It marks
     * and centres the first fix's point, asks the geocoder about that point, and stores the fix's
     * own values in the meantime.
     */
    public class MyLocationListenner extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            if (location == null || mapview == null) {
                return;
            }
            if (currentLatLng == null) {
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
            // Scopes the keyword suggestions sent by SearchKeywordWatcher; until a fix arrives it
            // keeps its initial value.
            city = location.getCity();
            baiduMap.clear();
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(currentLatLng);
            MapStatusUpdate msz = MapStatusUpdateFactory.zoomBy(10);
            //标记
            MarkerOptions options = new MarkerOptions().position(currentLatLng).icon(markerIcon);
            // The answer later replaces the values stored at the end of this method with the
            // geocoder's city code and address for currentLatLng.
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentLatLng));
            baiduMap.addOverlay(options);
            baiduMap.setMapStatus(msu);
            baiduMap.animateMapStatus(msz);
            // String concatenation turns a null city code into the text "null".
            setLocation("" + location.getCityCode(), location.getAddrStr(), location.getLongitude(), location.getLatitude());
        }
    }

    /**
     * Created in initView and destroyed in onDestroy.
     */
    GeoCoder geoCoder = null;
    String city = "";
    OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
        // 反地理编码查询结果回调函数
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.getLocation() == null) {
            } else {
                LatLng compassLatLng = result.getLocation();
                // Only an error-free answer updates the pending location; otherwise a toast
                // reports that there is no result.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    setLocation("" + result.getCityCode(), result.getAddress(), result.getLocation().longitude, result.getLocation().latitude);
                } else {
                    ToastUtils.show(mContext, "没有结果");
                }
            }
        }

        // 地理编码查询结果回调函数
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geocodeResult) {

        }
    };

    @Override
    protected void onDestroy() {
        // Releases the location client and the geocoder before the base teardown. The map view
        // goes last, behind a null check, because unbind sets that field to null.
        if (locationClient != null)
            locationClient.stop();
        if (geoCoder != null)
            geoCoder.destroy();
        super.onDestroy();
        if (mapview != null)
            mapview.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarded to the map view as the map SDK requires for its lifecycle.
        if (mapview != null)
            mapview.onResume();
        StatisticsManager.onResume(mContext, "LocationActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapview != null)
            mapview.onPause();
        StatisticsManager.onPause(mContext, "LocationActivity");
    }

    /**
     * initLocationSearch must run first, because it creates suggestionSearch and adapter;
     * initSuggestions and initRecyclerView would otherwise find them null.
     */
    private void initComponents() {
        initLocationSearch();
        initMapListeners();
        initSearchListeners();
        initSuggestions();
        initMapLayers();
        initSearchView();
        initRecyclerView();
    }

    private void initLocationSearch() {
        suggestionSearch = SuggestionSearch.newInstance();
        adapter = new LocationResultAdapter(mContext, suggestions);
    }

    private void initMapListeners() {
    }

    /**
     * Each edit of the search field sends a suggestion request through SearchKeywordWatcher.
     */
    private void initSearchListeners() {
        SearchKeywordWatcher textWatcher = new SearchKeywordWatcher();
        textWatcher.activity = this;
        location_et_search.addTextChangedListener(textWatcher);
    }

    /**
     * Suggestion answers go straight to the adapter.
     */
    private void initSuggestions() {
        SuggestionResultListener resultListener = new SuggestionResultListener();
        resultListener.adapter = adapter;
        suggestionSearch.setOnGetSuggestionResultListener(resultListener);
    }

    private void initMapLayers() {
    }

    /**
     * The search panel starts hidden, and the title-bar action shows or hides it.
     */
    private void initSearchView() {
        location_search_layout.setVisibility(View.GONE);
        SearchToggleListener searchAction = new SearchToggleListener();
        searchAction.activity = this;
        titleBar.setAction("搜索", searchAction);
    }

    /**
     * A tapped suggestion closes the screen through SuggestionClickListener without passing
     * through setLocation.
     */
    private void initRecyclerView() {
        SuggestionClickListener itemClickListener = new SuggestionClickListener();
        itemClickListener.activity = this;
        adapter.setAdapterItemClickListener(itemClickListener);
        location_search_list.setLayoutManager(new LinearLayoutManager(mContext));
        location_search_list.setAdapter(adapter);
    }
}
