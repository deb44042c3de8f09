/*
 * Loads the user's info as a MyInfoBean and saves new content through MineModel.upDataMess.
 * getData and edit share no state, and each reports to the view only while mView is set.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.bean.MyInfoBean;
import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.mvp.contract.EditEmailContract;
import com.valroto.user.mine.mvp.model.MineModel;

public class EditEmailPresenter extends BasePresenter<EditEmailContract.View> implements EditEmailContract.Presenter {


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

    @Override
    public void edit(String content) {
        // The first argument is always the literal "4"; only content changes from call to call.
        MineModel.getInstance().upDataMess("4", content, new BaseObserver<BaseResponse, Object>(mView,Object.class,false) {
            @Override
            protected void onSuccess(Object o) {
                if (mView!=null){
                    mView.editSuccess();
                }
            }
        });
    }

}
