/*
 * Lets the user pick a location on a Baidu map and returns it to the caller. A point comes from
 * one of several places: the LocationModel passed in the intent, the device location fix, the user
 * dragging the map, the reset button, or a pick from CustomerLocationSearchActivity. That point is
 * reverse-geocoded, and the nearby POIs fill the shared locations list shown in the RecyclerView.
 * Tapping a row moves the map and marks that row selected. Confirm returns selectedLocation with
 * result code 100 under "extra_location_info". While initialLocation is non-null it is kept as the
 * first row and is not overridden by the device fix. Dragging the map or pressing reset clears it.
 */
package com.sollevia.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.sollevia.crm.R2;
import com.sollevia.crm.model.LocationModel;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.location.MapManage;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.List;
import com.sollevia.crm.R;

/**
 * Module: CRM
 */

public class CustomerLocationActivity extends BaseActivity {
    /**
     * Intent extra under which makeIntent stores the starting LocationModel.
     */
    private static final String EXTRA_KEY_LOCATION = "extra_key_location";
    @BindView(R2.id.rl_location_search)
    RelativeLayout rlSearch;
    @BindView(R2.id.rv_location)
    RecyclerView rvResult;
    @BindView(R2.id.rl_map_reset)
    RelativeLayout rlReset;
    @BindView(R2.id.map)
    MapView mapView;

    private MapManage mapManager;
    /**
     * Rebuilt on every reverse-geocode result and indexed by adapter position in the click
     * handler. onDestroy sets it to null so that late geocoder callbacks skip their work.
     */
    private List<LocationModel> locations = new ArrayList<>();
    private CommonRvAdapter<LocationModel> adapter;
    /**
     * Location pinned at index 0 of the list. It comes from the intent or a search result, and
     * becomes null when the user drags the map or presses reset.
     */
    private LocationModel initialLocation;
    /**
     * City of the last reverse-geocode result, handed to the search screen. It stays null until
     * the first result arrives.
     */
    private String city;
    /**
     * Row returned on confirm. It is null until a result or a tap sets it.
     */
    private LocationModel selectedLocation;

    private void initResultList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvResult.setLayoutManager(layoutManager);

        adapter = new CommonRvAdapter<>(this, R.layout.crm_item_location, getHandler());
        rvResult.setAdapter(adapter);

        // Clears the flag on the previous selection before flagging the tapped row, so at most one
        // row shows as selected. The map is then centred on the row's coordinates.
        adapter.setOnItemClickListener((v, position) -> {
            if (selectedLocation != null) {
                selectedLocation.setSelectFlag(false);
            }

            locations.get(position).setSelectFlag(true);
            mapManager.moveMap(new LatLng(locations.get(position).getLatitude(), locations.get(position).getLongitude()));

            selectedLocation = locations.get(position);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * The location may be null, in which case the screen starts from the device location fix
     * instead.
     */
    public static Intent makeIntent(Context context, LocationModel location) {
        Intent intent = new Intent(context, CustomerLocationActivity.class);
        intent.putExtra(EXTRA_KEY_LOCATION, location);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_location;
    }

    @Override
    public void initData() {
        // Null when the caller passed no location. Otherwise it is flagged selected because it
        // will be the first row.
        initialLocation = (LocationModel) getIntent().getSerializableExtra(EXTRA_KEY_LOCATION);
        if (initialLocation != null) {
            initialLocation.setSelectFlag(true);
        }

        mapManager = new MapManage.Builder()
                .setMap(mapView.getMap())
                .needDefaultOverlay(true)
                .build();

        // The device fix only drives the map when nothing is pinned, so a passed-in or searched
        // location is not replaced by the current position.
        mapManager.setOnLocationSuccessListener((latitude, longitude) -> {
            if (initialLocation == null) {
                mapManager.moveMapToInitPos();
                mapManager.reverseGeoCode(new LatLng(latitude, longitude), 1);
            }
        });

        mapManager.initGeoCoder(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // The null check on locations stops work after onDestroy. A result with no POI
                // list leaves the list and adapter unchanged.
                if (result != null && locations != null) {
                    city = result.getAddressDetail().city;
                    if (result.getPoiList() != null) {
                        // The list is rebuilt from scratch, with any pinned location placed first.
                        locations.clear();
                        if (initialLocation != null) {
                            locations.add(initialLocation);
                        }

                        List<PoiInfo> poiInfoList = result.getPoiList();
                        if (poiInfoList.size() > 0) {
                            // When a location is pinned, a POI is skipped if its name or its
                            // address equals the pinned one. For example, with "A" at "X St"
                            // pinned, a POI "A" at "Y St" is skipped, and only a POI with a
                            // different name and a different address is added.
                            for (int i = 0; i < poiInfoList.size(); i++) {
                                // true when neither the name nor the address matches the initial location
                                boolean isDifferentLocation = initialLocation != null && !initialLocation.getName().equals(poiInfoList.get(i).name) && !initialLocation.getAddress().equals(poiInfoList.get(i).address);

                                if (initialLocation == null || isDifferentLocation) {
                                    LocationModel location = new LocationModel();
                                    location.setName(poiInfoList.get(i).name);
                                    location.setAddress(poiInfoList.get(i).address);
                                    location.setLatitude(poiInfoList.get(i).location.latitude);
                                    location.setLongitude(poiInfoList.get(i).location.longitude);

                                    // The first POI is preselected only when nothing is pinned.
                                    // Otherwise the pinned row at index 0 already carries the
                                    // flag.
                                    if (i == 0 && initialLocation == null) {
                                        location.setSelectFlag(true);
                                    } else {
                                        location.setSelectFlag(false);
                                    }

                                    locations.add(location);
                                }
                            }

                            // Index 0 is always filled here: it holds either the pinned location
                            // or the first POI. That row becomes the confirm result.
                            selectedLocation = locations.get(0);
                            // With results present, the confirm title gets the blue colour and
                            // true. With no POIs it gets grey and false, and the list keeps only
                            // the pinned row, if there is one.
                            titleBar.setRightColor(Color.parseColor("#508cee"), true);
                        } else {
                            titleBar.setRightColor(Color.parseColor("#cccccc"), false);
                        }
                        // Replaces the adapter contents and scrolls back to the top, so the
                        // selected first row is visible.
                        adapter.addAllAndNotifyChanged(locations, true);
                        rvResult.scrollToPosition(0);
                    }
                }
            }
        });

        // Only change reason 1 counts here. It drops the pinned location and reverse-geocodes the
        // new map centre.
        mapManager.setOnMapStatusChangeFinishListener((mapStatus, reason) -> {
            if (reason == 1) {
                initialLocation = null;
                mapManager.reverseGeoCode(mapStatus.target, 1);
            }
        });

        mapManager.startLocation();
        // A passed-in location is shown and geocoded at once, without waiting for the device fix.
        if (initialLocation != null) {
            mapManager.moveMap(new LatLng(initialLocation.getLatitude(), initialLocation.getLongitude()));
            mapManager.reverseGeoCode(new LatLng(initialLocation.getLatitude(), initialLocation.getLongitude()), 1);
        }
    }

    @Override
    public void initView() {
        mapView.showZoomControls(false);
        initResultList();

        rlSearch.setOnClickListener(this);
        rlReset.setOnClickListener(this);
    }

    @Override
    public boolean initializeTitleBar() {
        titleBar.setCenterTitle(R.string.customer_location_title);

        // Cancel simply finishes, so no result is set.
        titleBar.setLeftTitle(R.string.customer_location_cancel, false, v -> finish());

        // Confirm returns selectedLocation, which is null if no result has arrived yet.
        titleBar.setRightTitle(R.string.customer_location_confirm, false, v -> {
            Intent intent = new Intent();
            intent.putExtra("extra_location_info", selectedLocation);

            setResult(100, intent);
            finish();
        });
        // Confirm starts grey with false until the first non-empty geocode result.
        titleBar.setRightColor(Color.parseColor("#cccccc"), false);

        titleBar.shouldBottomLineVisible(false);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 with the same extra key is what CustomerLocationSearchActivity sends.
        // The picked place becomes the pinned location, and the map moves to it.
        if (resultCode == 100) {
            initialLocation = (LocationModel) data.getSerializableExtra("extra_location_info");
            LatLng latLng = new LatLng(initialLocation.getLatitude(), initialLocation.getLongitude());
            mapManager.moveMap(latLng);
            mapManager.reverseGeoCode(latLng, 1);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_location_search) {
            // Passes the last known city, which may still be null. The search screen does not
            // search without a city.
            startActivityForResult(CustomerLocationSearchActivity.makeIntent(this, city), 0);
        } else if (v.getId() == R.id.rl_map_reset) {
            // Reset does nothing until the map manager has an initial position. Otherwise it
            // unpins, recentres, and geocodes that position.
            if (mapManager.getInitPosition() != null) {
                initialLocation = null;
                mapManager.moveMapToInitPos();
                mapManager.reverseGeoCode(mapManager.getInitPosition(), 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Setting locations to null comes first so that geocoder callbacks arriving during
        // teardown are ignored. The geocoder and location listener are then released before the
        // map view is destroyed.
        locations = null;
        mapManager.destroyGeoCod();
        mapManager.unregisterLocationListener();
        mapView.onDestroy();
        super.onDestroy();
    }
}
