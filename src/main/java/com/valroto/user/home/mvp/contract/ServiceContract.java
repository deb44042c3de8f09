package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.ServiceBean;

/**
 * Loads service data, then confirms it.
 */
public interface ServiceContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSussess(ServiceBean bean);
        void confirmSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String id);
        /**
         * is_move is an int and extra_demand free text. confirmSuccess carries no data back.
         */
        void confirm(String id,int is_move,String extra_demand);
    }
}
