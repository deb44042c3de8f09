/*
 * Lets the user pick an address on a map, either by typing a search or by dragging the map, adds
 * floor and contact details, and returns them to the calling screen as result extras. Whenever the
 * camera stops, its centre is reverse-geocoded, and the formatted address found is used as a POI
 * keyword search. onPoiSearched then either fills the suggestion list (typed search) or names the
 * current point from the first result. The flags searchSelect and haveIntent each stop that naming
 * once. The chosen point and the texts live in shared fields that list picks, saved addresses,
 * contacts and location fixes all overwrite.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.adapter.ChooseAddressAdapter;
import com.valroto.user.home.mvp.contract.ChooseAddressContract;
import com.valroto.user.home.mvp.presenter.ChooseAddressPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/ChooseAddressActivity")
public class ChooseAddressActivity extends BaseMvpAcitivity<ChooseAddressContract.View, ChooseAddressContract.Presenter> implements ChooseAddressContract.View, LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.tv_address_book)
    TextView tvAddressBook;
    @BindView(R.id.tv_my_address)
    TextView tvMyAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.et_door)
    EditText etDoor;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.iv_mark)
    ImageView ivMark;

    private AMap aMap;

    /**
     * The chosen point. Both stay 0 until caller extras, a list pick, a saved address or a first
     * POI result sets them. On confirm, coordinates are only returned while both are positive.
     */
    double dLatitude = 0;
    double dLongitude = 0;
    /**
     * Given by the map through activate. Each successful fix is passed to it so the map knows the
     * position. deactivate sets it back to null.
     */
    private OnLocationChangedListener mListener;
    /**
     * One client is shared by location() and fixLocation(). Whichever runs first builds it with
     * its own options, and deactivate destroys it and sets it to null.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private ChooseAddressAdapter mAdapter;

    /**
     * The title and detail line of the chosen point. Confirm returns them under the keys "local"
     * and "address".
     */
    private String address;
    private String addressInfo;
    /**
     * Coordinates passed in by the caller. While either one is non-empty, location fixes do not
     * move the camera. The location button empties both so the next fix recentres the map.
     */
    private String intentLon;
    private String intentLat;
    /**
     * City from the last successful reverse geocode, used to scope POI keyword searches. It is
     * null until the first such result arrives.
     */
    private String cityName;
    /**
     * True while the input holds typed text. onPoiSearched uses it to decide between filling the
     * list and naming the point under the camera.
     */
    private boolean isSearch = false;
    /**
     * Set on a list pick so that writing the pick into the input starts no search, and so the next
     * non-search POI result keeps the picked address. onPoiSearched clears it. While it stays
     * true, typed text starts no search.
     */
    private boolean searchSelect = false;
    /**
     * Set when the caller passed coordinates, so the first non-search POI result after opening
     * keeps the caller's address and does not replace it.
     */
    private boolean haveIntent = false;

    @BindView(R.id.cb_box)
    CheckBox cbBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the saved state in its own onCreate. The other lifecycle methods below
        // forward pause, resume, save and destroy in the same way.
        mapView.onCreate(savedInstanceState);

    }

    /**
     * The map and adapter are set up before the extras are read, because cameraMove needs aMap and
     * search results go into mAdapter. The rest prefills the form from the caller's extras and
     * wires the search box.
     */
    @Override
    protected void initWidget() {


        initMapView();
        initAdapter();

        String type = getIntent().getStringExtra("type");
        //1 选择装货地址  2 选择卸货地址
        address = getIntent().getStringExtra("local");
        addressInfo = getIntent().getStringExtra("address");
        String floor = getIntent().getStringExtra("floor");
        intentLon = getIntent().getStringExtra("longitude");
        intentLat = getIntent().getStringExtra("latitude");
        String contactMan = getIntent().getStringExtra("contact_man");
        String contactMobile = getIntent().getStringExtra("contact_mobile");


        // Any type other than "1" or "2", including a missing one, gets the third label and reuses
        // the unloading marker image.
        if ("1".equals(type)) {
            tvConfirm.setText("确认发货地址");
            Glide.with(this)
                    .load(R.drawable.bg_mark_zhuang)
                    .into(ivMark);
        } else if ("2".equals(type)) {
            tvConfirm.setText("确认卸货地址");
            Glide.with(this)
                    .load(R.drawable.bg_mark_xie)
                    .into(ivMark);
        } else {
            tvConfirm.setText("确认途径点");
            Glide.with(this)
                    .load(R.drawable.bg_mark_xie)
                    .into(ivMark);
        }


        // Each field is only prefilled when its extra is non-empty, so the layout's own text stays
        // otherwise.
        if (!TextUtils.isEmpty(address)) {
            tvAddress.setText(address);
        }
        if (!TextUtils.isEmpty(addressInfo)) {
            tvAddressInfo.setText(addressInfo);
        }
        if (!TextUtils.isEmpty(floor)) {
            etDoor.setText(floor);
        }
        if (!TextUtils.isEmpty(contactMan)) {
            etName.setText(contactMan);
        }
        if (!TextUtils.isEmpty(contactMobile)) {
            etPhone.setText(contactMobile);
        }

        // Both coordinates are needed. The camera jumps there and the marker shows, and haveIntent
        // makes the POI result this move triggers keep the caller's address.
        if (! TextUtils.isEmpty(intentLon) && !TextUtils.isEmpty(intentLat)){

            haveIntent = true;

            dLongitude = Double.parseDouble(intentLon);
            dLatitude = Double.parseDouble(intentLat);

            cameraMove(dLatitude, dLongitude);
            ivMark.setVisibility(View.VISIBLE);
        }


        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                Log.e("aaaaaa","afterTextChanged--"+searchSelect);
                // Skipped while searchSelect is set, so a list pick writing its title here starts
                // no new search.
                if (searchSelect == false) {
                    String inputStr = s.toString();

                    if (TextUtils.isEmpty(inputStr)) {
                        // Clearing the input goes back to the current point and searches by the
                        // current address, whose results name the point instead of filling the list.
                        isSearch = false;
                        cameraMove(dLatitude, dLongitude);
                        doSearchQuery(address);
                        ivClear.setVisibility(View.INVISIBLE);
                        rv_list.setVisibility(View.GONE);
                    } else {
                        isSearch = true;
                        ivClear.setVisibility(View.VISIBLE);
                        doSearchQuery(etInput.getText().toString());
                    }
                }
            }

        });

        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard, because searching already happens on
                // each text change. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ChooseAddressActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });

    }


    public void initMapView() {

        // The AMap instance is fetched from the MapView once and reused.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Transparent stroke and fill, together with showMyLocation(false), keep the accuracy
        // circle and dot hidden. The location source is still used to get fixes.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.showMyLocation(false);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // With this activity as the location source and my-location enabled, the map calls
        // activate and deactivate here, which starts and stops fixLocation.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，设置定位的触发事件监听，定位蓝点的位置变化定位的监听函数aMap.setMyLocationType
        aMap.setMyLocationType(1);// 定位类型：定位一次
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

                // Runs after every camera stop, whether from dragging or from cameraMove. It
                // reverse-geocodes the new centre within 2000 m, which leads to a POI search and
                // onPoiSearched. The arguments are longitude first.
                poiSearch(cameraPosition.target.longitude, cameraPosition.target.latitude, 2000);
            }
        });
        // 设置默认定位按钮是否显示，非必需设置。
        UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false); //设置默认定位按钮是否显示

    }


    private void initAdapter() {
        List<PoiItem> list = new ArrayList<>();
        // The list starts empty. onPoiSearched replaces its data with each typed-search result.
        mAdapter = new ChooseAddressAdapter(list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped POI becomes the chosen point. Its string form is the title, and its
                // snippet is the detail, falling back to the POI title when the snippet is empty.
                PoiItem item = (PoiItem) adapter.getData().get(position);

                dLongitude = item.getLatLonPoint().getLongitude();
                dLatitude = item.getLatLonPoint().getLatitude();

                address = item.toString();
                addressInfo = item.getSnippet();
                if (TextUtils.isEmpty(addressInfo)) {
                    addressInfo = item.getTitle();
                }

                tvAddress.setText(address);
                tvAddressInfo.setText(addressInfo);

                // Set before setText so the text watcher ignores the programmatic change.
                searchSelect = true;

                etInput.setText(address);
                etInput.setSelection(address.length());

                // The camera only moves in search mode. That move reverse-geocodes again, and the
                // resulting non-search POI result is then absorbed by searchSelect, so the picked
                // texts remain.
                if (isSearch == true) {
                    isSearch = false;
                    cameraMove(dLatitude, dLongitude);
                }

                rv_list.setVisibility(View.GONE);

            }
        });
    }

    /**
     * 附近搜索
     *
     * @param lng
     * @param lat
     */
    private void poiSearch(double lng, double lat, int distance) {
        // LatLonPoint takes latitude first, the reverse of this method's parameter order.
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, distance, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocodeSearch.getFromLocationAsyn(query);

        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int errorCode) {
                // Only code 1000 is handled. Any other code leaves the list, labels and city
                // unchanged.
                if (1000 == errorCode) {
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    cityName = regeocodeAddress.getCity();
                    // The formatted address becomes a keyword search, because the POI results are
                    // what name the point or fill the list.
                    doSearchQuery(regeocodeAddress.getFormatAddress());
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
    }


    /**
     * Each call builds a new PoiSearch and asks for only the first page of at most 30 items.
     * Results come back through onPoiSearched on this activity.
     */
    private void doSearchQuery(String address) {
        PoiSearch.Query query = new PoiSearch.Query(address, "", cityName);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @OnClick({R.id.ll_close, R.id.tv_address_book, R.id.tv_my_address, R.id.tv_confirm, R.id.iv_clear, R.id.iv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                finish();
                break;
            case R.id.tv_address_book:
                toAddressBook();
                break;
            case R.id.tv_my_address:
                // Request code 1004 is matched in onActivityResult to read back the chosen saved
                // address.
                ARouter.getInstance().build("/mine/MyAddressActivity")
                        .withString("type", "1")
                        .navigation(this, 1004);
                break;
            case R.id.tv_confirm:
                String floor = etDoor.getText().toString();
                String contactMan = etName.getText().toString();
                // All whitespace is stripped from the phone, for example "123 456 7890" becomes
                // "1234567890".
                String contactMobile = etPhone.getText().toString().replaceAll("\\s+", "");


                // When the box is ticked, the address is also saved through the presenter. The
                // result is returned and the screen closes either way, and addSuccess does
                // nothing.
                if (cbBox.isChecked()) {
                    mPresenter.addAddress(address, addressInfo, String.valueOf(dLongitude), String.valueOf(dLatitude), floor, contactMan, contactMobile);


                }

                Intent intent = new Intent();
                intent.putExtra("local", address);
                intent.putExtra("address", addressInfo);
                intent.putExtra("floor", floor);
                // Coordinates are omitted unless both are positive. An untouched point (0, 0) goes
                // back without them, and so does any point with a negative latitude or longitude.
                if (dLongitude > 0 && dLatitude > 0) {
                    intent.putExtra("longitude", String.valueOf(dLongitude));
                    intent.putExtra("latitude", String.valueOf(dLatitude));
                }
                intent.putExtra("contact_man", contactMan);
                intent.putExtra("contact_mobile", contactMobile);
                setResult(RESULT_OK, intent);

                finish();
                break;
            case R.id.iv_clear:
                // Emptying the input runs the watcher's empty branch: camera back to the point,
                // list hidden, clear icon hidden.
                etInput.setText("");
                break;
            case R.id.iv_location:
                // Emptying the caller's coordinates lets the next location fix recentre the
                // camera.
                intentLon = "";
                intentLat = "";
                location();
                break;


        }
    }

    private void toAddressBook() {
        String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};

        // The contacts permission is needed before the picker opens. Request code 0 routes the
        // picked contact to getPhoneContacts.
        rxPermissions.request(permissions).subscribe(aBoolean -> {
            if (aBoolean) {
                Intent GetContact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(GetContact, 0);
            } else {
                ToastUtils.showShort("拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限");
            }
        });


    }

    /**
     * 定位成功后调用函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        // Only error code 0 counts as a fix. Failed fixes leave the marker and camera unchanged.
        if (amapLocation.getErrorCode() == 0) {
            ivMark.setVisibility(View.VISIBLE);
            mListener.onLocationChanged(amapLocation);// 显示系统小蓝点

            // The camera recentres on the fix only when no caller coordinates are held, that is,
            // on a fresh open without extras or after the location button.
            if (TextUtils.isEmpty(intentLat) && TextUtils.isEmpty(intentLon)){

                cameraMove(amapLocation.getLatitude(), amapLocation.getLongitude());
            }


        }
    }

    private void cameraMove(double lat, double lng) {
        LatLng pos = new LatLng(lat, lng);
        // Zoom 15, tilt 0 and bearing 30. moveCamera jumps without animation but still ends in
        // onCameraChangeFinish.
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(pos, 15, 0, 30));
        aMap.moveCamera(cu);
    }

    private void location() {

        // A battery-saving, cached, single-fix client is only built when none exists. Otherwise
        // the existing client is reused with the options of whoever built it, possibly the
        // high-accuracy one from fixLocation.
        if (mlocationClient == null) {
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            mLocationOption.setLocationCacheEnable(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setOnceLocation(true);//设置是否只定位一次,默认为false
            //初始化定位
            mlocationClient = new AMapLocationClient(getContext());
            //给定位客户端对象设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.setLocationListener(this);
            //启动定位
            mlocationClient.startLocation();
        }

        mlocationClient.startLocation();
    }


    @Override
    public void activate(OnLocationChangedListener listener) {
        fixLocation(listener);
    }


    @Override
    public void deactivate() {
        // Everything is cleared so the next activate builds a fresh client and listener.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
        mLocationOption = null;
    }

    /**
     * Stores the map's listener and starts a single high-accuracy fix. An existing client,
     * possibly built by location(), is reused as it is.
     */
    private void fixLocation(OnLocationChangedListener listener) {
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为只要一次定位
            mLocationOption.setOnceLocation(true);
            //高精度定位(混合定位~)
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
        }
        //启动定位
        mlocationClient.startLocation();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The contact's name fills the name field, and its first phone number fills the phone
            // field with spaces removed. The field is left alone when the contact has no number.
            case 0:
                if (data == null) {
                    return;
                }
                String[] contacts = getPhoneContacts(data.getData());
                if (contacts == null) {
                    return;
                }
                etName.setText(contacts[0]);
                if (contacts[1] != null) {
                    etPhone.setText(contacts[1].replaceAll(" ", ""));
                }
                break;
            // A saved address chosen elsewhere replaces the form. The box is unticked so
            // confirming does not save it again. The camera moves only when both coordinates came
            // back.
            case 1004:
                if (data == null) {
                    return;
                }
                address = data.getStringExtra("address");
                addressInfo = data.getStringExtra("addressInfo");
                String longitude = data.getStringExtra("longitude");
                String latitude =  data.getStringExtra("latitude");

                etDoor.setText(data.getStringExtra("floor"));
                etName.setText(data.getStringExtra("contact_man"));
                etPhone.setText(data.getStringExtra("contact_mobile"));

                tvAddress.setText(address);
                tvAddressInfo.setText(addressInfo);
                cbBox.setChecked(false);

                if (longitude != null && latitude != null){
                    dLongitude = Double.parseDouble(longitude);
                    dLatitude = Double.parseDouble(latitude);
                    cameraMove(dLatitude, dLongitude);
                }




                break;
        }
    }

    /**
     * Returns {name, phone}. The phone is null when the contact has no number, and the whole
     * result is null when the picked URI yields no cursor.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Phone rows are looked up by the contact id, and only the first row is used.
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + ContactId, null, null);
            if (phone != null) {
                if (phone.moveToFirst()) {
                    contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                }
                phone.close();
            }
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }

    @Override
    protected void processLogic() {

    }

    /**
     * On code 1000 with at least one POI: in search mode the list shows the results. Otherwise the
     * list hides, and the result is either absorbed by searchSelect or haveIntent, or used to name
     * the point.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int errorCode) {
        Log.e("aaaaaa","onPoiSearched");
        if (errorCode == 1000) {

            ArrayList<PoiItem> data = poiResult.getPois();

            if (data.size() > 0) {
                if (isSearch == true) {
                    rv_list.setVisibility(View.VISIBLE);
                    mAdapter.setNewData(data);
                } else {
                    rv_list.setVisibility(View.GONE);
                    // Each flag swallows exactly one non-search result, and searchSelect is
                    // checked first.
                    if (searchSelect) {
                        searchSelect = false;
                    } else if (haveIntent == true){
                        haveIntent = false;
                    } else {
                        // The first POI names the point. For example, a result whose first item
                        // has an empty snippet sets addressInfo to that item's title.
                        PoiItem item = data.get(0);
                        dLongitude = item.getLatLonPoint().getLongitude();
                        dLatitude = item.getLatLonPoint().getLatitude();

                        address = item.toString();
                        addressInfo = item.getSnippet();
                        if (TextUtils.isEmpty(addressInfo)) {
                            addressInfo = item.getTitle();
                        }

                        tvAddress.setText(address);
                        tvAddressInfo.setText(addressInfo);


                        if (isSearch == true) {
                            isSearch = false;
                            cameraMove(dLatitude, dLongitude);
                        }
                    }

                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map and any location client are released. The client is destroyed here even if
        // deactivate already did so and set it to null.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }

    }

    @Override
    public void addSuccess() {

    }

    @Override
    public ChooseAddressContract.Presenter createPresenter() {
        return new ChooseAddressPresenter();
    }

    @Override
    public ChooseAddressContract.View createView() {
        return this;
    }


    @Override
    public int getContentId() {
        return R.layout.activity_choose_address;
    }


}
