/*
 * Fetches a MyConponsBean from MineModel.myConpons and forwards it to the view's getDataSussess.
 * There is no paging, and failures get no view callback here.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.MyConponsBean;
import com.valroto.user.mine.mvp.contract.MyCouponsContract;
import com.valroto.user.mine.mvp.model.MineModel;

public class MyConponsPresenter extends BasePresenter<MyCouponsContract.View> implements MyCouponsContract.Presenter {

    @Override
    public void getData() {
        // The whole result is parsed into one bean using the class passed to the observer.
        MineModel.getInstance().myConpons(new BaseObserver<BaseResponse, MyConponsBean>(mView, MyConponsBean.class, false) {
            @Override
            protected void onSuccess(MyConponsBean bean) {
                if (mView != null) {
                    mView.getDataSussess(bean);
                }

            }
        });
    }
}
