/*
 * Loads one page of history from HomeModel.faPiaoLiShi and passes the KaiPiaoLiShiBean to the
 * view. When the load came from pull-to-refresh, the indicator is closed on both onSuccess and
 * onFailed, so it is released whether the request succeeds or reports failure.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.mvp.model.HomeModel;
import com.valroto.user.mine.bean.KaiPiaoLiShiBean;
import com.valroto.user.mine.mvp.contract.KaiPiaoLiShiContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KaiPiaoLiShiPresenter extends BasePresenter<KaiPiaoLiShiContract.View> implements KaiPiaoLiShiContract.Presenter {

    @Override
    public void getData(int page, int pageSize, boolean isRefresh, SmartRefreshLayout layout) {
        HomeModel.getInstance().faPiaoLiShi(page, pageSize, new BaseObserver<BaseResponse, KaiPiaoLiShiBean>(mView, KaiPiaoLiShiBean.class, false) {
            @Override
            protected void onSuccess(KaiPiaoLiShiBean bean) {
                if (mView != null) {
                    mView.getDataSuccess(bean);
                }
                // layout is touched only when isRefresh is true, so a load-more call can pass a
                // layout that this class never finishes.
                if (isRefresh) {
                    layout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String msg) {
                super.onFailed(msg);
                // super.onFailed runs first to keep the observer's own failure handling, and the
                // refresh is then closed the same way as on success.
                if (isRefresh) {
                    layout.finishRefresh();
                }
            }
        });
    }
}
