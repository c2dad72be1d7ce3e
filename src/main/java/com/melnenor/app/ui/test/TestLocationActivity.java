/*
 * Exercises the Baidu map, location and geocoding SDKs on one screen. initData sets up the map at
 * zoom 10, starts a GPS-enabled LocationClient and creates a GeoCoder. Each location fix recenters
 * the map on a single marker and shows city and district. Each map tap moves the marker to the
 * tapped point. Both paths then reverse-geocode the point, and geoCodeResultListener writes the
 * resulting address into text_00. Four buttons try the shared LocationManager, forward geocoding,
 * the navigation dialog and a manual re-locate. The lifecycle overrides forward to the MapView and
 * release the client and geocoder.
 */
package com.melnenor.app.ui.test;

import android.view.View;
import android.widget.TextView;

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
import com.belrovio.BaseActivity;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.LocationManager;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

/**
 * 地图功能测试界面
 */
public class TestLocationActivity extends BaseActivity {

	@BindView(R.id.mytitlebar)
	TitleBar titleBar;

	@BindView(R.id.mapview)
	MapView mapview;
	@BindView(R.id.text_00)
	TextView text_00;

	/**
	 * Coordinates of the latest fix. Written by the location listener and not read elsewhere in
	 * this class.
	 */
	private LatLng currentLatLng;
	private BaiduMap baiduMap;
	private LocationClient locationClient;

	/**
	 * Both callbacks return silently when the result or its location is null. A successful result
	 * replaces text_00 with the address followed directly by the latitude. Any other error code
	 * shows a toast.
	 */
	OnGetGeoCoderResultListener geoCodeResultListener = new OnGetGeoCoderResultListener() {
		@Override
		public void onGetGeoCodeResult(GeoCodeResult result) {
			if (result == null || result.getLocation() == null) {
				return;
			}
			LatLng loc = result.getLocation();
			if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
				text_00.setText(result.getAddress() + loc.latitude);
			} else {
				ToastUtils.show(mContext, "没有结果");
			}
		}

		@Override
		public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
			if (result == null || result.getLocation() == null) {
				return;
			}
			LatLng loc = result.getLocation();
			if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
				text_00.setText(result.getAddress() + loc.latitude);
			} else {
				ToastUtils.show(mContext, "没有结果");
			}
		}
	};
	private GeoCoder geoCoder = null;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_test_location;
	}

	@Override
	protected void initView() {
		titleBar.setTitle("地图功能测试");
		titleBar.setFinishActivity(this);
	}

	@Override
	protected void initData() {

		// The map is fetched from the bound view, so this must run after view binding. baiduMap is
		// then shared by the fix listener and the tap handler.
		baiduMap = mapview.getMap();
		baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

		// Sets the starting zoom level to 10 before any fix arrives.
		MapStatus mMapStatus = new MapStatus.Builder().zoom(10).build();
		MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
		baiduMap.setMapStatus(mMapStatusUpdate);

		// 开启定位图层
		baiduMap.setMyLocationEnabled(true);

		locationClient = new LocationClient(mContext);
		locationClient.registerLocationListener(new MyLocationListenner());
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		// "bd09ll" asks for Baidu's own lat/lng coordinates, so fixes line up with the Baidu map
		// without conversion.
		option.setCoorType("bd09ll");
		// Address data is needed for getCity and getDistrict in the location listener.
		option.setIsNeedAddress(true);
		locationClient.setLocOption(option);
		locationClient.start();

		// 新建地址解析对象
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(geoCodeResultListener);

		baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
			@Override
			public boolean onMapPoiClick(MapPoi poi) {

				// POI taps get no handling here and return false.
				return false;
			}
			@Override
			public void onMapClick(LatLng latLng) {
				// Clearing first keeps at most one marker on the map, replacing any earlier fix or
				// tap marker.
				baiduMap.clear();
				BitmapDescriptor locationMarker = BitmapDescriptorFactory
						.fromResource(R.drawable.ic_dou_hot);
				MarkerOptions ooA = new MarkerOptions().position(latLng).icon(locationMarker);
				baiduMap.addOverlay(ooA);

				// 反地理编码查询经纬度对应的位置信息
				ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
				reverseGeoCodeOption.location(latLng);
				geoCoder.reverseGeoCode(reverseGeoCodeOption);
			}
		});
	}

	/**
	 * Runs on each fix delivered by locationClient. Each fix redraws the marker, recenters the map
	 * and starts a reverse geocode.
	 */
	public class MyLocationListenner extends BDAbstractLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// A null location or an unbound map view drops the fix.
			if (location == null || mapview == null) {
				return;
			}

			currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
			baiduMap.clear();

			MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(currentLatLng);
			// zoomBy is relative to the current level, so each fix adds 10 more levels rather than
			// setting a fixed zoom.
			MapStatusUpdate updateZoom = MapStatusUpdateFactory.zoomBy(10);
			BitmapDescriptor locationMarker = BitmapDescriptorFactory
					.fromResource(R.drawable.ic_dou_hot);
			MarkerOptions ooA = new MarkerOptions().position(currentLatLng).icon(locationMarker);
			ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
			reverseGeoCodeOption.location(currentLatLng);
			// 反地理编码查询经纬度对应的位置信息
			geoCoder.reverseGeoCode(reverseGeoCodeOption);

			baiduMap.addOverlay(ooA);

			// The center jumps immediately; only the zoom change is animated.
			baiduMap.setMapStatus(update);
			baiduMap.animateMapStatus(updateZoom);

			// The reverse geocode started above answers later through geoCodeResultListener and
			// can overwrite this text.
			text_00.setText("我的位置：" + location.getCity() + "-" + location.getDistrict());
		}
	}

	/**
	 * Handles the four test buttons bound to tv_1 through tv_4.
	 */
	@OnClick({ R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4 })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_1:
				ToastUtils.show(mContext, "开始定位");
				// Uses the shared LocationManager, independent of this activity's locationClient.
				// It shows the detail and the city joined by "==".
				LocationManager.getInstance().requestLocation(mContext,
						new LocationManager.LocationListener() {
							@Override
							public void onLocation(double longitude, double latitude, String city,
									String detail, String cityCode) {
								text_00.setText(detail + "==" + city);
							}
						});
				break;
			case R.id.tv_2:
				LocationManager locationManager = LocationManager.getInstance();
				// Forward-geocodes a fixed city name and shows the longitude and latitude it
				// returns.
				locationManager.addressToLocation("郑州市", new LocationManager
						.Address2LoactionListener() {
					@Override
					public void onResult(double longitude, double latitude, String address) {
						text_00.setText("lon==" + longitude + ",,lat=" + latitude);
					}
				});
				break;
			case R.id.tv_3:
				DialogManager.getInstance(mContext).showNavigationDialog(40.056858, 116.308194, "百度大厦");
				break;
			case R.id.tv_4:
				// A started client is asked for a fresh fix; a stopped one is started. Either way,
				// the result arrives through MyLocationListenner.
				if (locationClient.isStarted()) {
					locationClient.requestLocation();
				} else {
					locationClient.start();
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Null checks cover a destroy that happens before initData created these objects.
		if (locationClient != null) {
			locationClient.stop();
		}
		if (geoCoder != null) {
			geoCoder.destroy();
		}

		if (mapview != null) {
			mapview.onDestroy();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// MapView needs its own onResume, onPause and onDestroy calls mirrored from the activity.
		if (mapview != null) {
			mapview.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mapview != null) {
			mapview.onPause();
		}
	}

}
