package com.valroto.user.home.mvp.contract;

import com.valroto.user.bean.ArrBean;
import com.valroto.user.bean.JiFeiListBean;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.ConfirmOrderBean;
import com.valroto.user.home.bean.ConfirmOrderCarBean;
import com.valroto.user.home.bean.ConfirmOrderTiBean;
import com.valroto.user.home.bean.PayResultBean;

import java.util.List;

/**
 * Covers the same order steps as ConfirmOrderContract, plus JiFei list handling and payment.
 */
public interface DanWeiConfirmOrderContract extends BaseContract {


    interface View extends BaseContract.BaseView{
        void getDataSuccess(ConfirmOrderBean bean);
        void getCarTypeSuccess(ConfirmOrderCarBean bean);
        void changeCarTypeSuccess();
        void confirmOrderSuccess(ConfirmOrderTiBean bean);
        void getJiFeiListSuccess(JiFeiListBean bean);
        /**
         * Overloads getDataSuccess(ConfirmOrderBean). Implementers get both methods, and a call
         * resolves by the argument's static type.
         */
        void getDataSuccess(PayResultBean bean);
        /**
         * Callback for changeJiFei.
         */
        void changJiFeiSuccess();


    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String id);
        void getCarType(String id);
        void changeCarType(String id, String carId, List<ConfirmOrderCarBean.DataBean.CarSpecBean> car_spec_id);
        void confirmOrder(String id,int type,String remark,String mobile,int order_type,String invoice_id,String supplier_id,int is_baoxian);
        void getJiFeiList(String id);
        /**
         * payMethod is an int code.
         */
        void pay(String id,int payMethod);
        /**
         * Order id, names and collect flags are strings. add_collect is a list of ArrBean.
         */
        void changeJiFei(String order_id, String out_supplier_name, String start_collect, String end_collect, String is_collect, List<ArrBean> add_collect);
    }
}
