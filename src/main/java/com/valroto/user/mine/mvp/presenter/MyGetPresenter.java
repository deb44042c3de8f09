/*
 * type, page and pageSize go straight to MineModel.myGet, and the parsed MyGetBean reaches the
 * view through getDataSuccess. The failure hook overridden here is onError(Throwable), whereas the
 * other paged presenters in this package override onFailed(String), and the refresh is closed
 * before the view is updated.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.MyGetBean;
import com.valroto.user.mine.mvp.contract.MyGetContract;
import com.valroto.user.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Loads a page filtered by type and ends pull-to-refresh when this load was a refresh.
 */
public class MyGetPresenter extends BasePresenter<MyGetContract.View> implements MyGetContract.Presenter {

    @Override
    public void getData(int type, int page, int pageSize, boolean isRefresh, SmartRefreshLayout layout) {
        // Like the other presenters, the observer gets mView and the bean class, so the response
        // is parsed into MyGetBean before onSuccess runs.
        MineModel.getInstance().myGet(type, page, pageSize,new BaseObserver<BaseResponse, MyGetBean>(mView, MyGetBean.class, false) {
            @Override
            protected void onSuccess(MyGetBean bean) {
                // Because the refresh is finished first, the indicator stops even when mView is no
                // longer set.
                if (isRefresh){
                    layout.finishRefresh();
                }
                if (mView != null) {
                    mView.getDataSuccess(bean);
                }

            }
            @Override
            public void onError(Throwable e) {
                // super.onError keeps the observer's standard error handling, and the refresh is
                // closed afterwards.
                super.onError(e);
                if (isRefresh){
                    layout.finishRefresh();
                }
            }
        });
    }
}
