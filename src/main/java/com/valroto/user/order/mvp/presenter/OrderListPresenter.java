/*
 * Requests one page of an order tab from HomeModel and gives it to the view. The pull-to-refresh
 * spinner is touched only when isRefresh is true, so a load-more call may pass a null
 * refreshLayout.
 */
package com.valroto.user.order.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.mvp.model.HomeModel;
import com.valroto.user.order.bean.OrderListBean;
import com.valroto.user.order.mvp.contract.OrderListContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Loads a page of one order tab and ends pull-to-refresh on success or failure when the load was a
 * refresh.
 */
public class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {

    @Override
    public void getData(int tag, int page, int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout) {
        HomeModel.getInstance().orderList(tag, page, pageSize, new BaseObserver<BaseResponse, OrderListBean>(mView, OrderListBean.class, false) {
            @Override
            protected void onSuccess(OrderListBean data) {
                if (mView != null) {
                    mView.getDataSussess(data);
                }
                // Runs after the view has the data, so the view gets the new page before the
                // spinner is told to stop.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String msg) {
                // The base failure handling runs first, then the spinner is stopped so it does not
                // stay open after a failed refresh.
                super.onFailed(msg);
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
