/*
 * Order detail contract: getData(id) is answered by getDataSuccess with an OrderInfoBean,
 * changeData(id) by changeDataSuccess with an OrderChangeBean, and comment by commentSuccess with
 * no data.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.OrderChangeBean;
import com.valroto.user.home.bean.OrderInfoBean;

public interface OrderInfoContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSuccess(OrderInfoBean bean);
        void changeDataSuccess(OrderChangeBean bean);
        void commentSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String id);
        void changeData(String id);
        void comment(String id,String content,String score,String img);
    }
}
