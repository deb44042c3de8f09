/*
 * Each method forwards its arguments to one HomeModel call and hands the parsed reply to a view
 * callback. The first four methods match ConfirmOrderPresenter call for call. getJiFeiList and
 * changeJiFei read and save the pricing inputs of the same temporary order. pay works on a placed
 * order, so it takes its order_sn and not the temporary_id. The presenter holds no state, and each
 * callback checks mView because the view can detach while a request is running.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.bean.ArrBean;
import com.valroto.user.bean.JiFeiListBean;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.ConfirmOrderBean;
import com.valroto.user.home.bean.ConfirmOrderCarBean;
import com.valroto.user.home.bean.ConfirmOrderTiBean;
import com.valroto.user.home.bean.PayResultBean;
import com.valroto.user.home.mvp.contract.DanWeiConfirmOrderContract;
import com.valroto.user.home.mvp.model.HomeModel;

import java.util.List;

/**
 * The company ("unit") variant of ConfirmOrderPresenter: the same order calls plus the pricing
 * modes, saving the pricing inputs, and paying an order that needs no deposit.
 */
public class DanWeiConfirmOrderPresenter extends BasePresenter<DanWeiConfirmOrderContract.View> implements DanWeiConfirmOrderContract.Presenter {
    @Override
    public void getData(String temporary_id) {
        // Loads the temporary order as a ConfirmOrderBean and passes it to getDataSuccess.
        HomeModel.getInstance().useConfirmData(temporary_id, new BaseObserver<BaseResponse, ConfirmOrderBean>(mView, ConfirmOrderBean.class, false) {
            @Override
            protected void onSuccess(ConfirmOrderBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    @Override
    public void getCarType(String temporary_id) {
        // Lists the car types for this temporary order as a ConfirmOrderCarBean.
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
        // The car change sends the chosen car id together with its spec rows. The reply is
        // ignored, and the view is only told that the change succeeded.
        HomeModel.getInstance().useChangeCar(temporary_id, carId, car_spec, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.changeCarTypeSuccess();
                }
            }
        });
    }

    @Override
    public void confirmOrder(String temporary_id, int use_type, String use_time, String mobile, int people, String driver, String note, int is_friend_pay) {
        // Places the order from the temporary one; the ConfirmOrderTiBean reply goes to
        // confirmOrderSuccess.
        HomeModel.getInstance().confirmTi(temporary_id, use_type, use_time, mobile, people, driver, note, is_friend_pay, new BaseObserver<BaseResponse, ConfirmOrderTiBean>(mView, ConfirmOrderTiBean.class, false) {
            @Override
            protected void onSuccess(ConfirmOrderTiBean data) {
                if (mView != null) {
                    mView.confirmOrderSuccess(data);
                }
            }
        });
    }

    @Override
    public void getJiFeiList(String temporary_id) {
        // Fetches the pricing modes that can be chosen for this temporary order, parsed as a
        // JiFeiListBean.
        HomeModel.getInstance().getJiFeiList(temporary_id, new BaseObserver<BaseResponse, JiFeiListBean>(mView, JiFeiListBean.class, false) {
            @Override
            protected void onSuccess(JiFeiListBean data) {
                if (mView != null) {
                    mView.getJiFeiListSuccess(data);
                }
            }
        });
    }

    @Override
    public void pay(String order_sn, int pay_type) {
        // The PayResultBean goes to getDataSuccess. That is a second overload of the callback
        // getData uses, and Java picks it by the argument type when compiling, so the view tells a
        // payment result from order data by which overload runs.
        HomeModel.getInstance().pay(order_sn, pay_type, new BaseObserver<BaseResponse, PayResultBean>(mView, PayResultBean.class, false) {
            @Override
            protected void onSuccess(PayResultBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }

    /**
     * The arguments go to changeJiFei in the same order: pricing mode id, count or tonnage, car
     * count, price and the weight rows.
     */
    @Override
    public void changeJiFei(String temporary_id, String company_order_type, String num, String car_num, String price, List<ArrBean> arr) {
        // The reply is read as an Object and ignored; only changJiFeiSuccess is called.
        HomeModel.getInstance().changeJiFei(temporary_id, company_order_type, num, car_num, price, arr, new BaseObserver<BaseResponse, Object>(mView, Object.class, false) {
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.changJiFeiSuccess();
                }
            }
        });
    }
}
