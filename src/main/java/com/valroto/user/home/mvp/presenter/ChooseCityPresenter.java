/*
 * Makes two lookups through HomeModel: the open city list, and the city at a given longitude and
 * latitude. When the position resolves and an access token is stored, its province, city and area
 * ids are also sent to the server, and that reply is ignored. The view gets the city in either
 * case. Failures of the position lookup reach the view as getCityCodeError.
 */
package com.valroto.user.home.mvp.presenter;

import android.text.TextUtils;

import com.valroto.user.base.App;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.CityBean;
import com.valroto.user.home.bean.CityCodeBean;
import com.valroto.user.home.mvp.contract.ChooseCityContract;
import com.valroto.user.home.mvp.model.HomeModel;

/**
 * Loads the open cities and resolves a position to its city. A signed-in user's located region is
 * also reported to the server.
 */
public class ChooseCityPresenter extends BasePresenter<ChooseCityContract.View> implements ChooseCityContract.Presenter {

    @Override
    public void getData() {
        HomeModel.getInstance().cityList(new BaseObserver<BaseResponse, CityBean>(mView, CityBean.class, false) {
            @Override
            protected void onSuccess(CityBean data) {
                if (mView != null) {
                    mView.getDataSussess(data);
                }
            }
        });
    }

    @Override
    public void getCityCode(String longitude, String latitude) {
        HomeModel.getInstance().cityCode(longitude, latitude, new BaseObserver<BaseResponse, CityCodeBean>(mView, CityCodeBean.class, false) {
            @Override
            protected void onSuccess(CityCodeBean data) {
                // An empty token means no signed-in user, so nothing is reported;
                // TextUtils.isEmpty also treats a null token as empty.
                if (!TextUtils.isEmpty(App.getModel().getAccess_token())) {
                    // Started without waiting for it; the view is told below at once, and a
                    // failure of this call never reaches the view.
                    HomeModel.getInstance().sendAddress(data.getProvince_id(), data.getCity_id(), data.getArea_id(), new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
                        @Override
                        protected void onSuccess(Object data) {
                        }
                    });
                }
                if (mView != null) {
                    mView.getCityCodeSuccess(data);
                }
            }

            @Override
            protected void onFailed(String msg) {
                // Both failure paths run the base handling and then getCityCodeError, so the view
                // hears of a failed lookup once however it fails.
                super.onFailed(msg);
                if (mView != null) {
                    mView.getCityCodeError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mView != null) {
                    mView.getCityCodeError();
                }
            }
        });
    }
}
