/*
 * Requests one page of referral rewards through MineModel and hands it to the view. The refresh
 * layout comes from the caller and is touched only when isRefresh is true. In that case onSuccess,
 * onFailed and onError each end the refresh, so the pull-to-refresh indicator is stopped on every
 * outcome. Loading more pages gets no completion call here.
 */
package com.valroto.user.mine.mvp.presenter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.RewardDetailBean;
import com.valroto.user.mine.mvp.contract.RewardDetailContract;
import com.valroto.user.mine.mvp.model.MineModel;

/**
 * Pages through the referral rewards (Wallet 1020) and stops pull-to-refresh on every outcome.
 */
public class RewardDetailPresenter extends BasePresenter<RewardDetailContract.View> implements RewardDetailContract.Presenter {

    @Override
    public void getData(int currentPage, int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout) {
        // currentPage and pageSize go to the model unchanged; the caller keeps track of the page
        // number.
        MineModel.getInstance().rewardDetail(currentPage, pageSize, new BaseObserver<BaseResponse, RewardDetailBean>(mView, RewardDetailBean.class, false) {
            @Override
            protected void onSuccess(RewardDetailBean bean) {
                if (mView != null) {
                    mView.getDataSuccess(bean);
                }
                // Runs even when mView is null, since refreshLayout is held directly by this
                // observer.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String msg) {
                // The super call comes first so BaseObserver's usual failure handling still runs.
                super.onFailed(msg);
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The super call comes first so BaseObserver's usual error handling still runs
                // before the refresh ends.
                super.onError(e);
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }
}
