/*
 * Requests the driver recruitment page through MineModel and passes the parsed RecruitBean to the
 * view on success. On failure nothing is done beyond BaseObserver's own handling.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.RecruitBean;
import com.valroto.user.mine.mvp.contract.RecruitContract;
import com.valroto.user.mine.mvp.model.MineModel;

/**
 * Loads the driver recruitment page (Member 1035).
 */
public class RecruitPresenter extends BasePresenter<RecruitContract.View> implements RecruitContract.Presenter {

    @Override
    public void getData() {
        // RecruitBean.class tells the observer which type to parse the reply data into.
        MineModel.getInstance().driverRecruit(new BaseObserver<BaseResponse, RecruitBean>(mView, RecruitBean.class, false) {
            @Override
            protected void onSuccess(RecruitBean bean) {
                // The reply arrives later, so mView is checked before it is used.
                if (mView != null) {
                    mView.getDataSussess(bean);
                }
            }
        });
    }
}
