/*
 * Declares a paged list that puts an int type before the usual page, size, refresh flag and
 * SmartRefreshLayout arguments, and answers getDataSuccess with a MyGetBean.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.MyGetBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface MyGetContract extends BaseContract {
    interface View extends BaseView {

        void getDataSuccess(MyGetBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int type, int  currentPage,  int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout);
    }
}
