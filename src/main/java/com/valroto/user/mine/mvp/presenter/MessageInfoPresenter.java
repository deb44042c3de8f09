/*
 * Loads the details of one item by article_id through MineModel.messageInfo and delivers the
 * MessageInfoBean to the view's getDataSussess.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.MessageInfoBean;
import com.valroto.user.mine.mvp.contract.MessageInfoContract;
import com.valroto.user.mine.mvp.model.MineModel;

public class MessageInfoPresenter extends BasePresenter<MessageInfoContract.View> implements MessageInfoContract.Presenter {

    @Override
    public void getData(String article_id) {
        // article_id goes to the model with no check for null or empty, and only the success path
        // reaches the view.
        MineModel.getInstance().messageInfo(article_id,new BaseObserver<BaseResponse, MessageInfoBean>(mView, MessageInfoBean.class, false) {
            @Override
            protected void onSuccess(MessageInfoBean bean) {
                if (mView != null) {
                    mView.getDataSussess(bean);
                }

            }
        });
    }
}
