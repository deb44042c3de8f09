/*
 * Loads one page of the message list from MineModel.messageList and passes the MessageListBean to
 * the view. When isRefresh is set, the given SmartRefreshLayout is finished after onSuccess and
 * after onFailed, so a pull-to-refresh ends on both outcomes.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.MessageListBean;
import com.valroto.user.mine.mvp.contract.MessageContract;
import com.valroto.user.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {

    @Override
    public void getData(int page, int pageSize, boolean isRefresh, SmartRefreshLayout layout) {
        // page and pageSize are passed straight through. Deciding between replacing and appending
        // the list is left to the view's getDataSuccess.
        MineModel.getInstance().messageList(page, pageSize, new BaseObserver<BaseResponse, MessageListBean>(mView, MessageListBean.class, false) {
            @Override
            protected void onSuccess(MessageListBean bean) {
                if (mView != null) {
                    mView.getDataSuccess(bean);
                }
                // The refresh is closed after the view update, and only for refresh loads; a
                // load-more call leaves layout alone.
                if (isRefresh) {
                    layout.finishRefresh();
                }
            }

            @Override
            protected void onFailed(String msg) {
                // super.onFailed keeps the base failure handling before the refresh indicator is
                // stopped.
                super.onFailed(msg);
                if (isRefresh) {
                    layout.finishRefresh();
                }
            }
        });
    }
}
