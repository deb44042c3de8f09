package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.ConfirmOrderBean;
import com.valroto.user.home.bean.ConfirmOrderCarBean;
import com.valroto.user.home.bean.ConfirmOrderTiBean;

import java.util.List;

/**
 * Loads an order, lets the car type change, then confirms it.
 */
public interface ConfirmOrderContract extends BaseContract {


    interface View extends BaseContract.BaseView{
        void getDataSuccess(ConfirmOrderBean bean);
        void getCarTypeSuccess(ConfirmOrderCarBean bean);
        void changeCarTypeSuccess();
        void confirmOrderSuccess(ConfirmOrderTiBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String id);
        void getCarType(String id);
        /**
         * The car_spec parameter is a list of CarSpecBean from ConfirmOrderCarBean, not an id
         * string.
         */
        void changeCarType(String id,String carId, List<ConfirmOrderCarBean.DataBean.CarSpecBean> car_spec);
        /**
         * Eight positional arguments. use_type, people and is_friend_pay are ints mixed between
         * strings, so argument order matters. Answered by confirmOrderSuccess.
         */
        void confirmOrder(String id,int use_type,String use_time,String mobile,int people,String driver,String note,int is_friend_pay);
    }
}
