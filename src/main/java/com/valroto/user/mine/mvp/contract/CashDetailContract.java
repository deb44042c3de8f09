/*
 * Declares a paged cash detail list: the presenter receives page, size, refresh flag and the
 * view's SmartRefreshLayout, and the view gets a CashDetailBean through getDataSussess.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.CashDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface CashDetailContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess(CashDetailBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int currentPage, int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout);
    }
}
