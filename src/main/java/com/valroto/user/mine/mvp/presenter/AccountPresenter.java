/*
 * Links the account screen to MineModel through two requests: cancelPhone and a MyInfoBean fetch.
 * Each request gets its own BaseObserver. Its onSuccess hands the result to the view only if mView
 * is set when the reply comes back, and drops it otherwise.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.bean.MyInfoBean;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.mvp.contract.AccountContract;
import com.valroto.user.mine.mvp.model.MineModel;

public class AccountPresenter extends BasePresenter<AccountContract.View> implements AccountContract.Presenter {

    @Override
    public void zhuxiao() {
        // No arguments go with cancelPhone. The reply is typed as Object and discarded, so
        // zhuXiaoSussess carries no data.
        MineModel.getInstance().cancelPhone(new BaseObserver<BaseResponse, Object>(mView, Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.zhuXiaoSussess();
                }
            }
        });
    }

    @Override
    public void getData() {
        MineModel.getInstance().myInfoMess(new BaseObserver<BaseResponse, MyInfoBean>(mView, MyInfoBean.class,false) {
            @Override
            protected void onSuccess(MyInfoBean myInfoBean) {
                if (mView!=null){
                    mView.getDataSussess(myInfoBean);
                }
            }
        });
    }
}
