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
         * Two date strings in this order; their format is set by the caller.
         */
        void getData(String date, String date2);

        void getMonthList();

        /**
         * kaiSuccess carries no data, so the View learns only that the call finished.
         */
        void kaiFaPiao(String id,String addressId);

        void getKaiPiaoList();
    }
}
