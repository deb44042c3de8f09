/*
 * Asks MineModel for the unit list and passes the parsed DanWeiListbean to the view's
 * getDataSussess; only success is overridden, so failures go to BaseObserver's own handlers.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.bean.DanWeiListbean;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.mvp.contract.UnitChargeContract;
import com.valroto.user.mine.mvp.model.MineModel;

/**
 * Lists the user's company units.
 */
public class UnitChargePresenter extends BasePresenter<UnitChargeContract.View> implements UnitChargeContract.Presenter {
    @Override
    public void getData() {
        MineModel.getInstance().unitChargeList(new BaseObserver<BaseResponse, DanWeiListbean>(mView, DanWeiListbean.class, false) {
            @Override
            protected void onSuccess(DanWeiListbean data) {
                // mView can be null by the time the reply arrives; the result is then dropped.
                if (mView != null) {
                    mView.getDataSussess(data);
                }
            }
        });
    }
}
