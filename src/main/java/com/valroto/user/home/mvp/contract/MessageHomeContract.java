/*
 * getData is answered by getDataSuccess with a HomeMessageBean; qingChuMessage is answered by
 * qingChuSuccess, which carries no data.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.HomeMessageBean;

public interface MessageHomeContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSuccess(HomeMessageBean bean);
        void qingChuSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
        void qingChuMessage();
    }
}
