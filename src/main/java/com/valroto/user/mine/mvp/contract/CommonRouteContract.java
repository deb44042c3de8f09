/*
 * Declares a route list pair: getData answers getDataSussess with a LuXianListBean, and
 * deleteLuXian by id answers deleteSuccess with no data.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.bean.LuXianListBean;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;

public interface CommonRouteContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess(LuXianListBean bean);

        void deleteSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
        void deleteLuXian(String id);
    }
}
