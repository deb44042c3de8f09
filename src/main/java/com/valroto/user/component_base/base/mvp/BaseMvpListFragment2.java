package com.valroto.user.component_base.base.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;

/**
 * A paged list page. The subclass sets rlRefreshLayout, adapter and recyclerView before
 * super.initWidget(); the first page and each pull-to-refresh start again at page 1 and reach
 * onRefresh(), load-more asks loadListData() for the next page.
 */
public abstract class BaseMvpListFragment2<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvpFragment<V, P> implements OnRefreshListener {
    protected SmartRefreshLayout rlRefreshLayout;
    protected BaseQuickAdapter adapter;
    protected RecyclerView recyclerView;
    protected boolean isRefresh = true;
    protected int page = 1;
    protected int pageSize = 10;

    @Override
    protected void initWidget() {
        rlRefreshLayout.setOnRefreshListener(layout -> {
            isRefresh = true;
            page = 1;
            onRefresh(layout);
        });
        loadListData(true, null, page, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadListData(isRefresh, null, page, pageSize);
    }

    /** Lets the adapter ask for the next page when its last row shows. */
    protected void initLoadMore() {
        adapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            page++;
            loadListData(false, null, page, pageSize);
        }, recyclerView);
    }

    public abstract void loadListData(boolean isRefresh, Object data, int page, int pageSize);
}
