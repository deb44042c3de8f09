/*
 * Declares a paged reward list: getData takes page, size, a refresh flag and the
 * SmartRefreshLayout, and getDataSuccess receives that page as a RewardDetailBean.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.RewardDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface RewardDetailContract extends BaseContract {
    interface View extends BaseView {

        void getDataSuccess(RewardDetailBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int currentPage, int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout);
    }
}
