package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.PayResultBean;

/**
 * Payment only, with an amount and an int type.
 */
public interface PayContract2 extends BaseContract {


    interface View extends BaseContract.BaseView{

        /**
         * Result of pay, delivered as PayResultBean.
         */
        void getDataSussess(PayResultBean bean);
    }
    interface Presenter extends BaseContract.BasePresenter<View>{
        void pay(String money,int type);
    }
}
