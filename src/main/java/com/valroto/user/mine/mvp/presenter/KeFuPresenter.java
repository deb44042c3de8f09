/*
 * Fetches a KeFuBean from MineModel.keFu and forwards it to the view's getDataSussess when the
 * view is still set. Nothing is cached, so each getData call issues a new request.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.KeFuBean;
import com.valroto.user.mine.mvp.contract.KeFuContract;
import com.valroto.user.mine.mvp.model.MineModel;

public class KeFuPresenter extends BasePresenter<KeFuContract.View> implements KeFuContract.Presenter {

    @Override
    public void getData() {
        // Only success is handled. Failures take BaseObserver's own path and get no view callback
        // from this class.
        MineModel.getInstance().keFu(new BaseObserver<BaseResponse, KeFuBean>(mView, KeFuBean.class, false) {
            @Override
            protected void onSuccess(KeFuBean bean) {
                if (mView != null) {
                    mView.getDataSussess(bean);
                }

            }
        });
    }
}
