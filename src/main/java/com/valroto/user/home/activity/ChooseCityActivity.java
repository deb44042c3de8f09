/*
 * Loads the open cities through the presenter and, in parallel, starts a one-shot AMap location
 * whose coordinates the presenter turns into a city. onLocationChanged passes longitude and then
 * latitude to getCityCode when the error code is 0, and calls getCityCodeError for any other code.
 * The result lands in located, which decides what a tap on the location text does. List rows and
 * the located city both finish through back, which sets RESULT_OK with a name and an id. The
 * location client is created once, reused for retries and destroyed with the activity.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.base.App;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.home.adapter.ChooseCityAdapter;
import com.valroto.user.home.bean.CityBean;
import com.valroto.user.home.bean.CityCodeBean;
import com.valroto.user.home.mvp.contract.ChooseCityContract;
import com.valroto.user.home.mvp.presenter.ChooseCityPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * City picker for HomeFragment (request 1006): the located city on top, the open cities below. A
 * pick returns "city" (name) and "code" (city id). The first located city is also stored when none
 * is set yet, and the "update" broadcast with data "city" tells the home screen.
 */
@Route(path = "/home/ChooseCityActivity")
public class ChooseCityActivity extends BaseMvpAcitivity<ChooseCityContract.View, ChooseCityContract.Presenter> implements ChooseCityContract.View, AMapLocationListener {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private ChooseCityAdapter mAdapter;
    /**
     * The adapter holds this same list, so getDataSussess clears and refills it in place.
     */
    private List<CityBean.DataBean> list = new ArrayList<>();
    /**
     * Created on the first location() call and reused for every retry.
     */
    private AMapLocationClient locationClient;
    /**
     * The located city, or null until a location resolves.
     */
    private CityCodeBean located;

    @Override
    public int getContentId() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mAdapter = new ChooseCityAdapter(list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                back(list.get(position).getName(), list.get(position).getId());
            }
        });
    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
        location();
    }

    private void location() {
        // The searching text is shown on every attempt, retries from toLocation included.
        tvLocation.setText("定位中…");
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            // setOnceLocation(true) makes each startLocation report a single fix, so a retry has
            // to start the client again.
            locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
            locationClient.setLocationListener(this);
        }
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location.getErrorCode() == 0) {
            // Coordinates go out as decimal strings with longitude first, and the reply arrives in
            // getCityCodeSuccess or getCityCodeError.
            mPresenter.getCityCode(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()));
        } else {
            getCityCodeError();
        }
    }

    /**
     * Taps on the located city return it; after a failed location they locate again.
     */
    @OnClick(R.id.tv_location)
    public void toLocation() {
        if (located != null) {
            back(located.getCity(), located.getCity_id());
        } else {
            // Also reached while a location is still pending, because located stays null until a
            // result arrives; startLocation is then called again on the same client.
            location();
        }
    }

    private void back(String city, String code) {
        Intent intent = new Intent();
        intent.putExtra("city", city);
        intent.putExtra("code", code);
        // Both extras are strings. code is the city id, taken from a list item or from the located
        // city.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getDataSussess(CityBean bean) {
        list.clear();
        list.addAll(bean.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCityCodeSuccess(CityCodeBean bean) {
        located = bean;
        tvLocation.setText(bean.getCity());
        // A null or empty stored city is filled from the location. A city that is already stored
        // is left unchanged, and then no broadcast is sent.
        if (TextUtils.isEmpty(App.getModel().getCity())) {
            App.getModel().setCity(bean.getCity());
            App.getModel().setCity_id(bean.getCity_id());
            Intent intent = new Intent("update");
            intent.putExtra("data", "city");
            sendBroadcast(intent);
        }
    }

    @Override
    public void getCityCodeError() {
        // Clearing located makes the next tap locate again instead of returning an older city.
        located = null;
        tvLocation.setText("定位失败，点击重试");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if location() ran; onDestroy releases it.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public ChooseCityContract.Presenter createPresenter() {
        return new ChooseCityPresenter();
    }

    @Override
    public ChooseCityContract.View createView() {
        return this;
    }
}
