/*
 * Loads the details of one order through HomeModel.orderInfo2. The observer parses the reply into
 * DanWeiOrderInfoBean, not the OrderInfoBean used with orderInfo, and passes it to getDataSuccess
 * when a view is set. Nothing is cached between calls.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.DanWeiOrderInfoBean;
import com.valroto.user.home.mvp.contract.UnacceptOrderContract;
import com.valroto.user.home.mvp.model.HomeModel;

public class UnacceptOrderPresenter extends BasePresenter<UnacceptOrderContract.View> implements UnacceptOrderContract.Presenter {
    @Override
    public void getData(String orderId) {
        HomeModel.getInstance().orderInfo2( orderId, new BaseObserver<BaseResponse, DanWeiOrderInfoBean>(mView, DanWeiOrderInfoBean.class, false) {
            @Override
            protected void onSuccess(DanWeiOrderInfoBean data) {
                if (mView != null) {
                    mView.getDataSuccess(data);
                }
            }
        });
    }
}
