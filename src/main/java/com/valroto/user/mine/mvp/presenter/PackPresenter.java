/*
 * Fetches a MyPackBean from MineModel.myPack and forwards it to the view's getDataSussess when the
 * view is still set. This is a single request with no paging or refresh handling.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.MyPackBean;
import com.valroto.user.mine.mvp.contract.PackContract;
import com.valroto.user.mine.mvp.model.MineModel;

public class PackPresenter extends BasePresenter<PackContract.View> implements PackContract.Presenter {

    @Override
    public void getData() {
        // Only onSuccess is overridden, so a failed request gets no view callback from this
        // presenter.
        MineModel.getInstance().myPack(new BaseObserver<BaseResponse, MyPackBean>(mView, MyPackBean.class, false) {
            @Override
            protected void onSuccess(MyPackBean bean) {
                if (mView != null) {
                    mView.getDataSussess(bean);
                }

            }
        });
    }
}
