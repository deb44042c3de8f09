/*
 * Declares a paged history list: getData takes page, size, a refresh flag and the
 * SmartRefreshLayout, and getDataSuccess receives a KaiPiaoLiShiBean for that page.
 */
package com.valroto.user.mine.mvp.contract;

import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.mine.bean.KaiPiaoLiShiBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface KaiPiaoLiShiContract extends BaseContract {
    interface View extends BaseView {

        void getDataSuccess(KaiPiaoLiShiBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int currentPage, int pageSize, boolean isRefresh, SmartRefreshLayout refreshLayout);
    }
}
