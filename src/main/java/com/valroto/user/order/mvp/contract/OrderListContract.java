package com.valroto.user.order.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.order.bean.OrderListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One page of the orders of a tab (tag 1 in progress, 2 finished, 3 cancelled).
 */
public interface OrderListContract extends BaseContract {

    interface View extends BaseContract.BaseView {
        void getDataSussess(OrderListBean t);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int tag, int page, int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout);
    }
}
