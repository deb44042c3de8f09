/*
 * Declares a paged message list: the presenter gets page number, page size, a refresh flag and the
 * view's SmartRefreshLayout, and getDataSuccess receives a MessageListBean.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.MessageListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface MessageContract extends BaseContract {
    interface View extends BaseView {

        void getDataSuccess(MessageListBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int currentPage, int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout);
    }
}
