/*
 * Loads service data for an id and confirms the chosen options for a temporary order. getData
 * gives a ServiceBean to the view, while confirm sends the move flag and the extra demand text and
 * reports only success. The two methods take separate ids, id and temporaryId, and the presenter
 * does not link them, so the caller supplies both.
 */
package com.valroto.user.home.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.home.bean.ServiceBean;
import com.valroto.user.home.mvp.contract.ServiceContract;
import com.valroto.user.home.mvp.model.HomeModel;

public class ServicePresenter extends BasePresenter<ServiceContract.View> implements ServiceContract.Presenter {
    @Override
    public void getData(String id) {
        // The ServiceBean is passed on unchanged, and nothing is cached for confirm to reuse.
        HomeModel.getInstance().useService(id, new BaseObserver<BaseResponse, ServiceBean>(mView, ServiceBean.class, false) {
            @Override
            protected void onSuccess(ServiceBean data) {
                if (mView != null) {
                    mView.getDataSussess(data);
                }
            }
        });
    }

    /**
     * The arguments go to serviceConfirm in the same order: the temporary order id, the move flag
     * and the free text of extra demands.
     */
    @Override
    public void confirm(String temporaryId, int isMove, String extraDemand) {
        HomeModel.getInstance().serviceConfirm(temporaryId, isMove, extraDemand, new BaseObserver<BaseResponse, Object>(mView, Object.class, false){
            @Override
            protected void onSuccess(Object data) {
                if (mView != null) {
                    mView.confirmSuccess();
                }
            }
        });
    }
}
