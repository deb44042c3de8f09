/*
 * Declares a pair whose callbacks carry no data: getData by a month string answers getDataSussess,
 * and getMonthList answers getMonthSuccess.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;

public interface DaiJieSuanContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess();

        void getMonthSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String month);
        void getMonthList();
    }
}
