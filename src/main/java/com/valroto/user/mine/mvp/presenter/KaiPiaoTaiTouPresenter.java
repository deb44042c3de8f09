/*
 * Requests the header list from HomeModel.lookUpList and passes the FaPiaoListBean to the view's
 * getDataSuccess, as a single request with no paging or refresh handling.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.bean.FaPiaoListBean;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.mvp.model.HomeModel;
import com.valroto.user.mine.mvp.contract.KaiPiaoTaiTouContract;

public class KaiPiaoTaiTouPresenter extends BasePresenter<KaiPiaoTaiTouContract.View> implements KaiPiaoTaiTouContract.Presenter {

    @Override
    public void getData() {
        // Only onSuccess is overridden, so a failed request produces no view callback from this
        // presenter.
        HomeModel.getInstance().lookUpList(new BaseObserver<BaseResponse, FaPiaoListBean>(mView, FaPiaoListBean.class, false) {
            @Override
            protected void onSuccess(FaPiaoListBean bean) {
                if (mView != null) {
                    mView.getDataSuccess(bean);
                }

            }
        });
    }
}
