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
         * Unlike the other paged contracts, the second int is named po rather than pageSize.
         */
        void getData(int pageNum, int po, boolean isRefresh, SmartRefreshLayout refreshLayout);
    }
}
