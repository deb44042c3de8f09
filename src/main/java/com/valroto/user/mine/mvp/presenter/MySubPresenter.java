/*
 * Loads one page of MySubBean from MineModel.mySub and passes it to getDataSussess. When isRefresh
 * is set, the SmartRefreshLayout is finished after both onSuccess and onFailed, so a
 * pull-to-refresh ends on either outcome.
 */
package com.valroto.user.mine.mvp.presenter;

import com.valroto.user.component_base.base.mvp.BasePresenter;
import com.valroto.user.component_base.okgo.BaseObserver;
import com.valroto.user.component_base.okgo.BaseResponse;
import com.valroto.user.mine.bean.MySubBean;
import com.valroto.user.mine.mvp.contract.MySubContract;
import com.valroto.user.mine.mvp.model.MineModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySubPresenter extends BasePresenter<MySubContract.View> implements MySubContract.Presenter {

    @Override
    public void getData(int page, int pageSize, boolean isRefresh, SmartRefreshLayout layout) {
        // page and pageSize are forwarded as given; merging pages is up to the view.
        MineModel.getInstance().mySub(page, pageSize, new BaseObserver<BaseResponse, MySubBean>(mView, MySubBean.class, false) {
            @Override
            protected void onSuccess(MySubBean bean) {
                if (mView != null) {
                    mView.getDataSussess(bean);
                }
                // The refresh is closed after the view update and only for refresh loads; a
                // load-more call leaves layout alone.
                if (isRefresh){
                    layout.finishRefresh();
                }
            }
            @Override
            protected void onFailed(String msg) {
                // super.onFailed runs first so the base failure handling is kept before the
                // indicator stops.
                super.onFailed(msg);
                if (isRefresh){
                    layout.finishRefresh();
                }
            }
        });
    }
}
