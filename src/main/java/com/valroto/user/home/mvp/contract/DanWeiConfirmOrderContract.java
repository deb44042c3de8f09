/*
 * Extends the confirm-order flow with a pricing list, a pricing change and payment. Each Presenter
 * call has its own View callback except pay: the only callback taking a PayResultBean is a
 * getDataSuccess overload.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.bean.ArrBean;
import com.valroto.user.bean.JiFeiListBean;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.ConfirmOrderBean;
import com.valroto.user.home.bean.ConfirmOrderCarBean;
import com.valroto.user.home.bean.ConfirmOrderTiBean;
import com.valroto.user.home.bean.PayResultBean;

import java.util.List;

public interface DanWeiConfirmOrderContract extends BaseContract {


    interface View extends BaseContract.BaseView{
        void getDataSuccess(ConfirmOrderBean bean);
        void getCarTypeSuccess(ConfirmOrderCarBean bean);
        void changeCarTypeSuccess();
        void confirmOrderSuccess(ConfirmOrderTiBean bean);
        void getJiFeiListSuccess(JiFeiListBean bean);
        /**
         * Overloads getDataSuccess(ConfirmOrderBean); Java chooses by the argument's static type,
         * so a bare null argument would be ambiguous.
         */
        void getDataSuccess(PayResultBean bean);
        void changJiFeiSuccess();


    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String id);
        void getCarType(String id);
        void changeCarType(String id, String carId, List<ConfirmOrderCarBean.DataBean.CarSpecBean> car_spec);
        /**
         * Same positional signature as in ConfirmOrderContract; the ints use_type, people and
         * is_friend_pay sit between strings.
         */
        void confirmOrder(String id,int use_type,String use_time,String mobile,int people,String driver,String note,int is_friend_pay);
        /**
         * Answered by getJiFeiListSuccess; changeJiFei is answered by changJiFeiSuccess, which
         * carries no data.
         */
        void getJiFeiList(String id);
        /**
         * pay_type is an int code.
         */
        void pay(String id,int pay_type);
        /**
         * The id, pricing mode and amounts are strings. arr is a list of ArrBean.
         */
        void changeJiFei(String id, String company_order_type, String num, String car_num, String price, List<ArrBean> arr);
    }
}
