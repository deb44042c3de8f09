/*
 * Declares the view/presenter pair for a cash screen, where each of the five presenter calls
 * (getData, bindWx, bindAli, bindAliInfo and cash) has its own matching success callback on the
 * view.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.BindAliInfoBean;
import com.valroto.user.mine.bean.CashInfoBean;

public interface CashContract extends BaseContract {
    interface View extends BaseView {

        void getDataSuccess(CashInfoBean bean);

        void bindWxSuccess();

        void bindAliSuccess();

        void bindAliInfoSuccess(BindAliInfoBean bean);

        void cashSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void getData();

        /**
         * bindWx takes five separate strings, bindAli takes only an auth code, and bindAliInfo
         * takes nothing and answers with a BindAliInfoBean.
         */
        void bindWx(String openId,String nickname,String sex,String headimgurl,String unionid);

        void bindAli(String authCode);

        void bindAliInfo();

        /**
         * money is passed as typed; type is an int.
         */
        void cash(String money,int type,String bankCardId);
    }
}
