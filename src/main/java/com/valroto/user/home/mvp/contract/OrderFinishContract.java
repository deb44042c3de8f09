/*
 * getData(id) is answered by getDataSussess with an OrderInfoBean; comment is answered by
 * commentSuccess with no data.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.OrderInfoBean;

public interface OrderFinishContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSussess(OrderInfoBean bean);
        void commentSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String id);
        /**
         * score and img are Strings like the rest.
         */
        void comment(String id,String content,String score,String img);
    }
}
