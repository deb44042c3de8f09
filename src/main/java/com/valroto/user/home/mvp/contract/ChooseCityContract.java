/*
 * getData fills the list through getDataSussess. getCityCode(longitude, latitude) ends in either
 * getCityCodeSuccess or getCityCodeError, so a view waiting on the lookup must handle both
 * outcomes.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.CityBean;
import com.valroto.user.home.bean.CityCodeBean;

/**
 * City list plus a code lookup for a longitude and latitude pair.
 */
public interface ChooseCityContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSussess(CityBean bean);
        void getCityCodeSuccess(CityCodeBean bean);
        void getCityCodeError();
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
        void getCityCode(String longitude,String latitude);
    }
}
