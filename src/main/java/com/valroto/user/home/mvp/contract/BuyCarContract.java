package com.valroto.user.home.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.home.bean.BuyCarBean;

/**
 * Unlike its siblings it does not extend BaseContract. getInfo(id) is answered by getInfoSuccess
 * with a BuyCarBean, and ti(id, is_new, remark) by tiSuccess, which carries no data.
 */
public interface BuyCarContract {

    interface View extends BaseContract.BaseView{
        void tiSuccess();
        void getInfoSuccess(BuyCarBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void ti(String id,int is_new,String remark);
        void getInfo(String id);
    }
}
