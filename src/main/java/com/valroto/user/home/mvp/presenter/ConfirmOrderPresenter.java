/*
 * Each method forwards its arguments to one HomeModel call and passes the parsed reply to the
 * matching view callback. The presenter keeps no state of its own, so the calls are tied together
 * only by the temporary_id the screen passes to each one. BaseObserver parses every reply into the
 * bean class it is given. Each success callback checks mView before using it, because the view can
 * be detached while a request is still running. changeCarTypeSuccess carries no data, so the view
 * receives nothing about the new car from that call.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.ConfirmOrderBean;
import com.valroto.user.home.bean.ConfirmOrderCarBean;
import com.valroto.user.home.bean.ConfirmOrderTiBean;
import com.valroto.user.home.mvp.contract.ConfirmOrderContract;
import com.valroto.user.home.mvp.model.HomeModel;

import java.util.List;

/**
 * Loads the temporary order, lists and changes its car, and places the order.
 */
public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContract.View> implements ConfirmOrderContract.Presenter {
    @Override
    public void getData(String temporary_id) {
        // The reply of useConfirmData is parsed as a ConfirmOrderBean and passed to getDataSuccess
        // unchanged.
        HomeModel.getInstance().useConfirmData(temporary_id, new BaseObserver<BaseResponse, ConfirmOrderBean>(mView, ConfirmOrderBean.class, false) {
            @Override
            protected void onSuccess(ConfirmOrderBean data) {
                // The request can finish after the screen has closed, and then mView is null, so
                // the result is dropped.
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void getCarType(String temporary_id) {
        // Lists the car types that can be chosen for this temporary order; the reply is passed on
        // as a ConfirmOrderCarBean.
        HomeModel.getInstance().useConfirmCarData(temporary_id, new BaseObserver<BaseResponse, ConfirmOrderCarBean>(mView, ConfirmOrderCarBean.class, false) {
            @Override
            protected void onSuccess(ConfirmOrderCarBean data) {
                if (mView != null) {
                    mView.getCarTypeSuccess(data);
                }
            }
        });
    }

    @Override
    public void changeCarType(String temporary_id, String carId, List<ConfirmOrderCarBean.DataBean.CarSpecBean> car_spec) {
        // The reply body is read as a plain Object and then ignored; only the fact that the call
        // succeeded reaches the view.
        HomeModel.getInstance().useChangeCar(temporary_id, carId, car_spec, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.changeCarTypeSuccess();
                }
            }
        });
    }

    /**
     * The arguments go to confirmTi in the same order: use type, use time, contact phone, people
     * riding along, priority driver, note and the pay-on-delivery flag.
     */
    @Override
    public void confirmOrder(String temporary_id, int use_type, String use_time, String mobile, int people, String driver, String note, int is_friend_pay) {
        // The placed order comes back as a ConfirmOrderTiBean, which goes to confirmOrderSuccess.
        HomeModel.getInstance().confirmTi(temporary_id, use_type, use_time, mobile, people, driver, note, is_friend_pay, new BaseObserver<BaseResponse, ConfirmOrderTiBean>(mView, ConfirmOrderTiBean.class, false) {
            @Override
            protected void onSuccess(ConfirmOrderTiBean data) {
                if (mView != null) {
                    mView.confirmOrderSuccess(data);
                }
            }
        });
    }
}
