package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.StartBean;

import java.util.List;

public interface AddRouteContract extends BaseContract {
    interface View extends BaseView {

        void addSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void addRouter(String title,String start_province,String start_city,String start_area,String end_province,String end_city,String end_area,String start_address,String end_address,List<StartBean> address);

        /**
         * Same parameters as addRouter, with id first; the StartBean list is passed alongside the
         * separate start and end address strings.
         */
        void editRouter(String id,String title,String start_province,String start_city,String start_area,String end_province,String end_city,String end_area,String start_address,String end_address,List<StartBean> address);
    }
}
