/*
 * Driver profile contract: getData(id) is answered by getDataSussess, driverComment by
 * getCommentSuccess with a DriverCommentBean, and driverCollect by collectionSuccess.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.DriverCommentBean;
import com.valroto.user.home.bean.DriverInfoBean;

public interface DriverInfoContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSussess(DriverInfoBean bean);
        void getCommentSuccess(DriverCommentBean bean);
        void collectionSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String id);
        /**
         * page and page_size are ints here.
         */
        void driverComment(String id,int page,int page_size);
        /**
         * type is an int flag sent as given; collectionSuccess carries no data back.
         */
        void driverCollect(String id,int type);
    }
}
