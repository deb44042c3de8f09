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
         * type is an int and remark free text. confirmSuccess carries no data back.
         */
        void confirm(String id,int type,String remark);
    }
}
