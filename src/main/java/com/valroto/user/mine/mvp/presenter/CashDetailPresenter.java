/*
 * Fetches a page of cash details from MineModel. When the load is a refresh, it closes the
 * SmartRefreshLayout's refresh on every outcome. On success, CashDetailBean goes to the view when
 * one is set. onError and onFailed keep the base behaviour by calling super first, then end the
 * refresh.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.CashDetailBean;
import com.valroto.user.mine.mvp.contract.CashDetailContract;
import com.valroto.user.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashDetailPresenter extends BasePresenter<CashDetailContract.View> implements CashDetailContract.Presenter {


    @Override
    public void getData(int page, int limit, boolean isRefresh, SmartRefreshLayout refreshLayout) {
        // page and limit go to the model unchanged. Any refreshLayout must be non-null whenever
        // isRefresh is true.
        MineModel.getInstance().cashDetail(page, limit, new BaseObserver<BaseResponse, CashDetailBean>(mView, CashDetailBean.class,false) {
            @Override
            protected void onSuccess(CashDetailBean cashDetailBean) {
                if (mView!=null){
                    mView.getDataSussess(cashDetailBean);
                }
                if (isRefresh){
                    refreshLayout.finishRefresh();
                }
            }

            // finishRefresh is called only in these three callbacks. Dropping this override would
            // leave the error outcome without one, and super.onError still runs first.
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
