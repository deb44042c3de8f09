/*
 * Declares a view/presenter pair with four calls, each matched by its own view callback: getData
 * to getDataSussess, getMonthList to getMonthSuccess, kaiFaPiao to kaiSuccess, and getKaiPiaoList
 * to getKaiPiaoListSuccess.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.bean.FaPiaoListBean;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.KaiPiaoListBean;
import com.valroto.user.mine.bean.MonthListBean;

public interface KaiPiaoFragmentContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess(KaiPiaoListBean bean);

        void getMonthSuccess(MonthListBean bean);

        void kaiSuccess();

        void getKaiPiaoListSuccess(FaPiaoListBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The tag and the month's id, both set by the caller.
         */
        void getData(String tag, String timeId);

        void getMonthList();

        /**
         * The order ids travel as one string, not as a list.
         */
        void kaiFaPiao(String orderIds,String invoiceId);

        void getKaiPiaoList();
    }
}
