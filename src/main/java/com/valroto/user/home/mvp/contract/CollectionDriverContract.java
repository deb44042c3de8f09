package com.valroto.user.home.mvp.contract;

import com.valroto.user.bean.CollectionDriverBean;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;

/**
 * Paged driver list filtered by route, order and car spec.
 */
public interface CollectionDriverContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSussess(CollectionDriverBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * page is passed as a String here, while DriverInfoContract uses an int page.
         */
        void getData(String start,String end,String order_id,String car_spec_id,String page);
    }
}
