package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.CancelReasonBean;

/**
 * Loads cancel reasons, then cancels an order.
 */
public interface CancelReasonContract extends BaseContract {


    interface  View extends BaseContract.BaseView {
        void getDataSussess(CancelReasonBean bean);
        void cancelOrderSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData();
        /**
         * Takes the order id and the chosen reason id. Answered by cancelOrderSuccess with no
         * data.
         */
        void cancelOrder(String id,String cancel_id);
    }
}
