/*
 * Two payment calls share one result type: pay is answered by getDataSuccess and payDeposit by
 * payDepositSuccess, both with a PayResultBean.
 */
package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.PayResultBean;

public interface PayContract extends BaseContract {


    interface View extends BaseContract.BaseView{

        void getDataSuccess(PayResultBean bean);

        void payDepositSuccess(PayResultBean bean);
    }
    interface Presenter extends BaseContract.BasePresenter<View>{
        void pay(String id,int type);
        void payDeposit(String id,int type);
    }
}
