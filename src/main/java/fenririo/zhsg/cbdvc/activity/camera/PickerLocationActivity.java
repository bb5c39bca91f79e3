/*
 * Lets the user choose a place on a Baidu map and returns it as a LocationModel under the
 * "location" extra with setResult(RESULT_OK). The shared locationModel holds whichever choice came last:
 * the first location fix, a tap on the map or a map POI (reverse-geocoded into
 * onGetReverseGeoCodeResult), or a pick from the keyword search list filled by onGetPoiResult.
 * initLocationAndSearch wires the location client, POI search, geocoder, list and map listeners.
 * It runs from initViews, and again from onPermissionsChecked when XXPermissions.isGranted returns true for the
 * location permissions. onDestroy stops the client and destroys the map and both search objects.
 */
package fenririo.zhsg.cbdvc.activity.camera;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fenririo.zhsg.cbdvc.ViewIds;
import fenririo.zhsg.cbdvc.ad.BaseActivity;
import app.adapter.LocationAdapter;
import fenririo.zhsg.cbdvc.entity.LocationModel;

import com.baidu.location.BDAbstractLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import mayibms.nfvfnvm.bmscam.R;

public final class PickerLocationActivity extends BaseActivity implements OnGetPoiSearchResultListener, OnGetGeoCoderResultListener {
    /**
     * Holds POI search results; updateListVisibility reads its item count, so it must be set by
     * initLocationAndSearch before any list update.
     */
    private LocationAdapter adapter;
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();
    private GeoCoder geoCoder;
    /**
     * Whether the result list should show; it only takes effect through updateListVisibility and
     * is ignored while the adapter is empty.
     */
    private boolean listVisible;
    private LocationClient locationClient;
    private PoiSearch poiSearch;
    /**
     * Updated on every fix and used as the centre of keyword searches; both stay 0.0 until the
     * first fix arrives.
     */
    private double latitude, longitude;
    /**
     * Cleared by the first fix, so later fixes only move the my-location marker and do not
     * overwrite an address the user picked.
     */
    private boolean awaitingFirstFix = true;
    /**
     * The one place the chosen location lives; final, so every handler writes into the same object
     * that returnLocation sends.
     */
    private final LocationModel locationModel = new LocationModel();
    private LocationListener locationListener = new LocationListener();

    private class LocationListener extends BDAbstractLocationListener {
        LocationListener() {
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Every fix updates the stored coordinates and the my-location data, skipping a null
            // map view or map.
            if (location != null) {
                PickerLocationActivity.this.latitude = location.getLatitude();
                PickerLocationActivity.this.longitude = location.getLongitude();
                MyLocationData locationData = new MyLocationData.Builder().accuracy(location.getRadius()).direction(location.getDirection()).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
                MapView mapView = (MapView) PickerLocationActivity.this.getView(ViewIds.mapView);
                if (mapView != null) {
                    BaiduMap map = mapView.getMap();
                    if (map != null) {
                        map.setMyLocationData(locationData);
                    }
                }
                // Only the first fix fills in the address and centers the map
                if (PickerLocationActivity.this.awaitingFirstFix) {
                    PickerLocationActivity.this.awaitingFirstFix = false;
                    // Fills the model from the fix itself, shows its address, makes the confirm
                    // button visible, hides the progress bar and centres the map on the fix at
                    // zoom 20.
                    PickerLocationActivity.this.locationModel.setInfo(location);
                    ((TextView) PickerLocationActivity.this.getView(ViewIds.tvAddress)).setText(PickerLocationActivity.this.locationModel.getAddress());
                    ((QMUIAlphaImageButton) PickerLocationActivity.this.getView(ViewIds.btnConfirm)).setVisibility(View.VISIBLE);
                    ((ProgressBar) PickerLocationActivity.this.getView(ViewIds.progressBar)).setVisibility(View.GONE);
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    MapView centerMapView = (MapView) PickerLocationActivity.this.getView(ViewIds.mapView);
                    if (centerMapView != null) {
                        BaiduMap centerMap = centerMapView.getMap();
                        if (centerMap != null) {
                            centerMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(20.0f).build()));
                        }
                    }
                }
            }
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private final void initLocationAndSearch() {
        ((MapView) getView(ViewIds.mapView)).getMap().setMyLocationEnabled(true);
        // A second run (after the permission check) first releases the client, search and
        // geocoder of the earlier one, so only the newest set is left for onDestroy.
        if (this.locationClient != null) this.locationClient.stop();
        if (this.poiSearch != null) this.poiSearch.destroy();
        if (this.geoCoder != null) this.geoCoder.destroy();
        this.locationClient = new LocationClient(this.mActivity);
        this.locationClient.registerLocationListener(this.locationListener);
        // The option asks for GPS, bd09ll coordinates, a scan span of 1000 and an address with
        // each fix, and is applied with setLocOption before start() so the first fix already uses
        // it.
        LocationClientOption locationClientOption = new LocationClientOption();
        locationClientOption.openGps = true;
        locationClientOption.setCoorType("bd09ll");
        locationClientOption.setScanSpan(1000);
        locationClientOption.setIsNeedAddress(true);
        this.locationClient.setLocOption(locationClientOption);
        this.locationClient.start();
        // Both search objects report back to this activity: keyword results go to onGetPoiResult
        // and reverse-geocoding results go to onGetReverseGeoCodeResult.
        this.poiSearch = PoiSearch.newInstance();
        this.poiSearch.setOnGetPoiSearchResultListener(this);
        ((EditText) getView(ViewIds.etSearch)).setOnKeyListener((view, keyCode, keyEvent) -> onSearchKey(this, view, keyCode, keyEvent));
        this.geoCoder = GeoCoder.newInstance();
        this.geoCoder.setOnGetGeoCodeResultListener(this);
        ((QMUIAlphaImageButton) getView(ViewIds.btnConfirm)).setOnClickListener(view -> onConfirmClick(this, view));
        this.adapter = new LocationAdapter();
        // Tapping a row in the result list goes to onPoiItemClick with that row's position.
        this.adapter.setOnItemClickListener((baseAdapter, view, position) -> onPoiItemClick(this, baseAdapter, view, position));
        ((RecyclerView) getView(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) getView(ViewIds.recyclerView)).setAdapter(this.adapter);
        ((QMUIAlphaImageButton) getView(ViewIds.btnToggleList)).setOnClickListener(view -> onToggleListClick(this, view));
        ((MapView) getView(ViewIds.mapView)).getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (latLng == null) {
                    return;
                }
                GeoCoder mapCoder = PickerLocationActivity.this.geoCoder;
                if (mapCoder != null) {
                    mapCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng).newVersion(1).radius(100));
                }
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                if (mapPoi != null && mapPoi.getPosition() != null) {
                    GeoCoder mapCoder = PickerLocationActivity.this.geoCoder;
                    if (mapCoder != null) {
                        mapCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mapPoi.getPosition()).newVersion(1).radius(100));
                    }
                }
            }
        });
    }

    private static final boolean onSearchKey(PickerLocationActivity pickerLocationActivity, View view, int keyCode, KeyEvent keyEvent) {
        // Runs the search on key release (action 1) of Enter (code 66), so one press triggers it
        // once; returning false leaves the key unconsumed for the EditText.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            pickerLocationActivity.performSearch();
        }
        return false;
    }

    private static final void onConfirmClick(PickerLocationActivity pickerLocationActivity, View view) {
        pickerLocationActivity.returnLocation();
    }

    private static final void onPoiItemClick(PickerLocationActivity pickerLocationActivity, BaseQuickAdapter baseAdapter, View view, int position) {
        // Hides the list first, then clears earlier overlays so only the new marker remains; the
        // row item is cast to PoiInfo, so the adapter must hold only the PoiInfo entries set in
        // onGetPoiResult.
        pickerLocationActivity.listVisible = false;
        pickerLocationActivity.updateListVisibility();
        ((MapView) pickerLocationActivity.getView(ViewIds.mapView)).getMap().clear();
        PoiInfo poiInfo = pickerLocationActivity.adapter.getItem(position);
        ((MapView) pickerLocationActivity.getView(ViewIds.mapView)).getMap().addOverlay(new MarkerOptions().position(poiInfo.location).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_watermark0_02_location)));
        MapView mapView = (MapView) pickerLocationActivity.getView(ViewIds.mapView);
        if (mapView != null) {
            BaiduMap map = mapView.getMap();
            if (map != null) {
                map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(poiInfo.location).zoom(20.0f).build()));
            }
        }
        // The picked POI replaces whatever the first fix or a map tap put in the model.
        pickerLocationActivity.locationModel.setInfo(poiInfo);
        ((TextView) pickerLocationActivity.getView(ViewIds.tvAddress)).setText(pickerLocationActivity.locationModel.getAddress());
    }

    private static final void onToggleListClick(PickerLocationActivity pickerLocationActivity, View view) {
        // Only flips the flag; with an empty adapter, updateListVisibility keeps both the list and
        // the button hidden anyway.
        pickerLocationActivity.listVisible = !pickerLocationActivity.listVisible;
        pickerLocationActivity.updateListVisibility();
    }

    private static final void onBackClick(PickerLocationActivity pickerLocationActivity, View view) {
        pickerLocationActivity.finish();
    }

    private final void performSearch() {
        // Searches around the last stored fix, so before any fix the centre is 0.0, 0.0. An empty
        // keyword shows a toast and sends no request, so no loading indicator is left showing.
        String keyword = ((EditText) getView(ViewIds.etSearch)).getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            Toast.makeText(this.mContext, "请输入关键字搜索", Toast.LENGTH_LONG).show();
            return;
        }
        // Every request that passes the empty check shows loading, and onGetPoiResult hides it
        // first thing on each reply.
        showLoading("");
        if (this.poiSearch != null) {
            this.poiSearch.searchNearby(new PoiNearbySearchOption().location(new LatLng(this.latitude, this.longitude)).radius(3000).keyword(keyword).scope(2));
        }
    }

    private final void returnLocation() {
        Intent intent = new Intent();
        // Sends whatever the model holds at this moment; the confirm button is made visible by the
        // first fix, which also fills the model.
        intent.putExtra("location", this.locationModel);
        setResult(RESULT_OK, intent);
        finish();
    }

    private final void updateListVisibility() {
        // Visibility values are View constants: 0 shows and 8 hides. Example: 5 results with
        // listVisible true show the toggle at image level 2 and the list. With listVisible false
        // the toggle shows at level 1 and the list stays at 8. With 0 results both toggle and list
        // are hidden.
        int listVisibility = View.GONE;
        if (this.adapter.getItemCount() > 0) {
            if (this.listVisible) {
                getView(ViewIds.btnToggleList).setVisibility(View.VISIBLE);
                ((QMUIAlphaImageButton) getView(ViewIds.btnToggleList)).setImageLevel(2);
                listVisibility = View.VISIBLE;
            } else {
                getView(ViewIds.btnToggleList).setVisibility(View.VISIBLE);
                ((QMUIAlphaImageButton) getView(ViewIds.btnToggleList)).setImageLevel(1);
            }
        } else {
            getView(ViewIds.btnToggleList).setVisibility(View.GONE);
        }
        getView(ViewIds.recyclerView).setVisibility(listVisibility);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picker_location;
    }

    /**
     * Same lookup-and-cache helper as in the photo screen: a found view is stored in cachedViews,
     * while a null lookup is not cached and is retried later.
     */
    public View getView(int id) {
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cachedViews.put(id, view);
            }
        }
        return view;
    }

    @Override
    protected void initViews() {
        ((QMUIAlphaImageButton) getView(ViewIds.btnBack)).setOnClickListener(view -> onBackClick(this, view));
        initLocationAndSearch();
        loadBannerAd((FrameLayout) getView(ViewIds.adContainer), (FrameLayout) getView(ViewIds.adBottomContainer));
    }

    @Override
    protected void onDestroy() {
        // Stops the client first, then turns off my-location drawing and destroys the map view and
        // both search objects; each step is null-checked in case initLocationAndSearch never ran.
        super.onDestroy();
        if (this.locationClient != null) {
            this.locationClient.stop();
        }
        MapView mapView = (MapView) getView(ViewIds.mapView);
        if (mapView != null && mapView.getMap() != null) {
            mapView.getMap().setMyLocationEnabled(false);
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (this.poiSearch != null) {
            this.poiSearch.destroy();
        }
        if (this.geoCoder != null) {
            this.geoCoder.destroy();
        }
    }

    /**
     * Forward geocoding, POI detail and indoor results are not used; only nearby keyword results
     * and reverse geocoding drive the screen.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Loading is hidden before any check, so it ends on every reply, including errors and
        // exceptions caught below.
        dismissLoadingDialog();
        try {
            if (poiResult == null) {
                showWarningTip((QMUIAlphaImageButton) getView(ViewIds.btnBack), "未在此附近找到相应位置");
                return;
            }
            // A reply with an error keeps the previous list and shows no tip.
            if (poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            if (poiResult.getAllPoi() == null || poiResult.getAllPoi().isEmpty()) {
                // An empty result hands an empty list to the adapter's setList, shows a tip and
                // hides the list, so old results do not stay visible.
                this.adapter.setList(new ArrayList<>());
                showWarningTip((QMUIAlphaImageButton) getView(ViewIds.btnBack), "未在此附近找到相应位置");
                this.listVisible = false;
                updateListVisibility();
                return;
            }
            // Non-empty results replace the list, scroll to the top and force the list open.
            this.adapter.setList(poiResult.getAllPoi());
            ((RecyclerView) getView(ViewIds.recyclerView)).scrollToPosition(0);
            this.listVisible = true;
            updateListVisibility();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // All four checks must pass, otherwise the tap changes nothing. On success the model takes
        // the address detail and location, the old marker is cleared and a new one added, and the
        // map centres on the point at zoom 20.
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR && reverseGeoCodeResult.getAddressDetail() != null && reverseGeoCodeResult.getLocation() != null) {
            this.locationModel.setInfo(reverseGeoCodeResult.getAddressDetail(), reverseGeoCodeResult.getLocation());
            ((TextView) getView(ViewIds.tvAddress)).setText(this.locationModel.getAddress());
            ((MapView) getView(ViewIds.mapView)).getMap().clear();
            ((MapView) getView(ViewIds.mapView)).getMap().addOverlay(new MarkerOptions().position(reverseGeoCodeResult.getLocation()).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_watermark0_02_location)));
            MapView mapView = (MapView) getView(ViewIds.mapView);
            if (mapView != null) {
                BaiduMap map = mapView.getMap();
                if (map != null) {
                    map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(reverseGeoCodeResult.getLocation()).zoom(20.0f).build()));
                }
            }
        }
    }

    @Override
    protected void onPause() {
        // The MapView is paused and resumed along with the activity's own lifecycle.
        super.onPause();
        ((MapView) getView(ViewIds.mapView)).onPause();
    }

    @Override
    protected void onPermissionsChecked() {
        super.onPermissionsChecked();
        // Runs the whole setup again when XXPermissions.isGranted returns true for the coarse and fine location
        // permissions, which releases the earlier client, search and geocoder and puts new ones into the fields.
        if (XXPermissions.isGranted(this.mContext, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            initLocationAndSearch();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MapView) getView(ViewIds.mapView)).onResume();
    }
}
