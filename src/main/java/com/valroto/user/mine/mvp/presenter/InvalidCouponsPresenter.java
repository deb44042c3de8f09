/*
 * Fetches an InvalidCouponsBean from MineModel with no arguments and passes it to the view's
 * getDataSussess when a view is set.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.InvalidCouponsBean;
import com.valroto.user.mine.mvp.contract.InvalidCouponsContract;
import com.valroto.user.mine.mvp.model.MineModel;

public class InvalidCouponsPresenter extends BasePresenter<InvalidCouponsContract.View> implements InvalidCouponsContract.Presenter {

    @Override
    public void getData() {
        // onError and onFailed are not overridden here, so a failed request gets only
        // BaseObserver's own handling.
        MineModel.getInstance().invalidCoupons(new BaseObserver<BaseResponse, InvalidCouponsBean>(mView,InvalidCouponsBean.class,false) {
            @Override
            protected void onSuccess(InvalidCouponsBean invalidCouponsBean) {
                if (mView!=null){
                    mView.getDataSussess(invalidCouponsBean);
                }
            }
        });
    }
}
