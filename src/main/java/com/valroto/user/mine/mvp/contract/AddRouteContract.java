/*
 * Declares the view/presenter pair for saving a route, where addRouter and editRouter share the
 * one addSuccess callback.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.StartBean;

import java.util.List;

public interface AddRouteContract extends BaseContract {
    interface View extends BaseView {

        void addSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Start and end each arrive as local, address, longitude and latitude strings, with stops
         * in between as a StartBean list; editRouter adds a leading id.
         */
        void addRouter(String title,String startLocal,String startAddress,String startLongitude,String startLatitude,String endLocal,String endAddress,String endLongitude,String endLatitude,List<StartBean> passingList);

        void editRouter(String id,String title,String startLocal,String startAddress,String startLongitude,String startLatitude,String endLocal,String endAddress,String endLongitude,String endLatitude,List<StartBean> passingList);
    }
}
