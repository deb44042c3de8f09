/*
 * Declares a paged bill detail list. getData takes page number, page size, a refresh flag and the
 * SmartRefreshLayout, and the view receives each page as a BillDetailBean through getDataSussess.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.BillDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface BillDetailContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess(BillDetailBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int currentPage, int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout);
    }
}
