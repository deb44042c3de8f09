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
         * The car_spec_id parameter is a list of CarSpecBean from ConfirmOrderCarBean, not an id
         * string.
         */
        void changeCarType(String id,String carId, List<ConfirmOrderCarBean.DataBean.CarSpecBean> car_spec_id);
        /**
         * Eight positional arguments. type, order_type and is_baoxian are ints mixed between
         * string ids, so argument order matters. Answered by confirmOrderSuccess.
         */
        void confirmOrder(String id,int type,String remark,String mobile,int order_type,String invoice_id,String supplier_id,int is_baoxian);
    }
}
