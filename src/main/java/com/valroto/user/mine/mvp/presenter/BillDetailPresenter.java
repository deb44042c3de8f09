/*
 * Loads one page of bill details from MineModel. For a refresh load, it ends the
 * SmartRefreshLayout refresh whatever the outcome. On success the page data go to the view first.
 * onError and onFailed run the base handling and then call finishRefresh, so a refresh is closed
 * on success, error and failure alike.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.BillDetailBean;
import com.valroto.user.mine.mvp.contract.BillDetailContract;
import com.valroto.user.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillDetailPresenter extends BasePresenter<BillDetailContract.View> implements BillDetailContract.Presenter {

    @Override
    public void getData(int page, int limit, boolean isRefresh, SmartRefreshLayout refreshLayout) {
        // refreshLayout is touched only when isRefresh is true, and then it must not be null.
        MineModel.getInstance().billDetail(page, limit, new BaseObserver<BaseResponse, BillDetailBean>(mView, BillDetailBean.class,false) {
            @Override
            protected void onSuccess(BillDetailBean billDetailBean) {
                // The view is updated before finishRefresh, so the new data are handed over before
                // the refresh state ends.
                if (mView!=null){
                    mView.getDataSussess(billDetailBean);
                }
                if (isRefresh){
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isRefresh){
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String msg) {
                super.onFailed(msg);
                if (isRefresh){
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
