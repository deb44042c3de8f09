/*
 * A paged driver list; each getData call is answered by getDataSussess with a
 * CollectionDriverBean.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.bean.CollectionDriverBean;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;

/**
 * Driver list filtered by position, car and car spec.
 */
public interface CollectionDriverContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSussess(CollectionDriverBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * All five values are Strings, page included, and longitude comes before latitude.
         */
        void getData(String longitude,String latitude,String car_id,String car_spec,String page);
    }
}
