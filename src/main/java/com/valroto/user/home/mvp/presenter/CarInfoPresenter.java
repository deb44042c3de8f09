/*
 * Fetches one car type's details through HomeModel.homeCarInfo and passes the CarInfoBean to the
 * view; failures are left to BaseObserver.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.CarInfoBean;
import com.valroto.user.home.mvp.contract.CarInfoContract;
import com.valroto.user.home.mvp.model.HomeModel;

/**
 * Loads the details of one car type by its id.
 */
public class CarInfoPresenter extends BasePresenter<CarInfoContract.View> implements CarInfoContract.Presenter {

    @Override
    public void getData(String id) {
        // The id is passed on without checks.
        HomeModel.getInstance().homeCarInfo(id, new BaseObserver<BaseResponse, CarInfoBean>(mView, CarInfoBean.class, false) {
            @Override
            protected void onSuccess(CarInfoBean data) {
                // A reply that arrives after the view is gone is dropped here.
                if (mView != null) {
                    mView.getDataSussess(data);
                }
            }
        });
    }
}
