/*
 * Drives place picking through asynchronous AMap callbacks that all end in pick. A location fix
 * moves the camera; a finished camera stop starts regeocode, whose result runs a search that is
 * not listed, and the first hit of that search is picked. Typed text instead runs a listed search,
 * and a tapped row is picked. pick writes local, address, longitude, latitude and the two labels,
 * and toConfirm reads only those fields; cityName from the latest reverse geocode scopes every
 * later search. The MapView is forwarded the activity's onCreate, onResume, onPause and onDestroy.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvc.BaseMvcAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.adapter.ChooseAddressAdapter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * Picks one place for a route or a saved address: the map starts at the current position, and each
 * camera stop names its centre after the nearest place; a keyword search lists places of the city
 * to pick from. Confirming returns "local", "address", "longitude" and "latitude" with result code
 * 99.
 */
@Route(path = "/mine/ChooseRouteActivity")
public class ChooseRouteActivity extends BaseMvcAcitivity implements AMapLocationListener {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    private AMap aMap;
    private AMapLocationClient locationClient;
    private ChooseAddressAdapter mAdapter;
    /**
     * local is the picked place's title and address is its snippet, or the title when the snippet
     * is empty; an empty local means nothing is picked yet. cityName is set by each reverse
     * geocode.
     */
    private String cityName, local, address;
    /**
     * Coordinates of the picked place, not of the camera centre; toConfirm returns them as
     * strings.
     */
    private double longitude, latitude;
    /**
     * Set when a listed place is picked, so the camera stop it causes does not rename the point.
     */
    private boolean keepPick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must get onCreate with the same bundle before it can show the map.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public int getContentId() {
        return R.layout.activity_choose_route;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // Without this flag, the stop caused by a list pick would be reverse geocoded and
                // would replace the picked place with a search hit near the centre. The flag is
                // consumed by the first stop after it is set.
                if (keepPick) {
                    keepPick = false;
                } else {
                    regeocode(position.target.latitude, position.target.longitude);
                }
            }
        });
        mAdapter = new ChooseAddressAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // pick must run first, because cameraMove reads the latitude and longitude that
                // pick stores. keepPick is set before the move so the stop that follows is
                // skipped.
                pick(mAdapter.getData().get(position));
                keepPick = true;
                cameraMove(latitude, longitude);
                rvList.setVisibility(View.GONE);
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Spaces are trimmed off. An empty box hides the list but leaves its data; any
                // other edit starts a new listed search.
                String keyword = s.toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    rvList.setVisibility(View.GONE);
                } else {
                    search(keyword, true);
                }
            }
        });
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // An error code of 0 marks a successful fix; failed fixes leave the map where it is.
        if (location.getErrorCode() == 0) {
            cameraMove(location.getLatitude(), location.getLongitude());
        }
    }

    private void cameraMove(double lat, double lng) {
        // Jumps with no animation to zoom 15, tilt 0 and bearing 0. The stop this causes is what
        // starts the naming in onCameraChangeFinish.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), 15, 0, 0)));
    }

    /**
     * Finds the address and city of the point, then names the point after the first place found
     * there.
     */
    private void regeocode(double lat, double lng) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                if (code == 1000) {
                    cityName = result.getRegeocodeAddress().getCity();
                    // The formatted address is searched as a keyword, so the point takes the first
                    // hit's title and coordinates, which can differ from the camera centre.
                    search(result.getRegeocodeAddress().getFormatAddress(), false);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {
            }
        });
        // Looks within 200 metres of the point, with coordinates in AMap's own system.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(lat, lng), 200, GeocodeSearch.AMAP));
    }

    /**
     * Searches places in the current city; the results are listed (toList) or the first names the
     * point.
     */
    private void search(String keyword, boolean toList) {
        // An empty type string puts no category limit on the search; the city is whatever the last
        // reverse geocode stored.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", cityName);
        // At most 30 places come back, on one page.
        query.setPageSize(30);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // A failed or empty search changes neither the list nor the pick.
                if (code != 1000 || result.getPois().isEmpty()) {
                    return;
                }
                if (toList) {
                    rvList.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(result.getPois());
                } else {
                    pick(result.getPois().get(0));
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int code) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    private void pick(PoiItem item) {
        local = item.getTitle();
        // For example, a place with title "X" and an empty snippet gives local "X" and address
        // "X".
        address = TextUtils.isEmpty(item.getSnippet()) ? item.getTitle() : item.getSnippet();
        longitude = item.getLatLonPoint().getLongitude();
        latitude = item.getLatLonPoint().getLatitude();
        tvAddress.setText(local);
        tvAddressInfo.setText(address);
    }

    @OnClick(R.id.tv_confirm)
    public void toConfirm() {
        // local stays empty until a place arrives from a search or a list tap, and in that case a
        // toast asks the user to choose an address.
        if (TextUtils.isEmpty(local)) {
            ToastUtils.showShort("请选择地址");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("local", local);
        intent.putExtra("address", address);
        // The coordinates are sent as text, so 116.397 becomes "116.397" and the receiver must
        // parse it.
        intent.putExtra("longitude", String.valueOf(longitude));
        intent.putExtra("latitude", String.valueOf(latitude));
        setResult(99, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map and the location client are shut down before super.onDestroy.
        mapView.onDestroy();
        locationClient.onDestroy();
        super.onDestroy();
    }
}
