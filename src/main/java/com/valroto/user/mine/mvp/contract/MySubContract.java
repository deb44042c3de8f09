package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.MySubBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface MySubContract extends BaseContract {
    interface View extends BaseView {

        void getDataSussess(MySubBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Paged like the other lists: page, size, a refresh flag and the layout widget.
         */
        void getData(int pageNum, int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout);
    }
}
