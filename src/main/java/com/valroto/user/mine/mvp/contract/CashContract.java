package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.BindAliInfoBean;
import com.valroto.user.mine.bean.CashInfoBean;

public interface CashContract extends BaseContract {
    interface View extends BaseView {

        void getDataSuccess(CashInfoBean bean);

        void bindWxSuccess();

        void bindAliSuccess();

        /**
         * bindAliInfo returns its bean here, while bindAli reports success with no data.
         */
        void bindAliInfoSuccess(BindAliInfoBean bean);

        void cashSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData();

        void bindWx(String openId,String headimgurl,String nickname,String sex,String unionid);

        void bindAli(String alino);

        void bindAliInfo();

        /**
         * money is an int, so amounts reach the presenter without a fractional part.
         */
        void cash(String code,int money,String password);
    }
}
