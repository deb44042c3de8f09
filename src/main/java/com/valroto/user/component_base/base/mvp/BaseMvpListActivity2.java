package com.valroto.user.component_base.base.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;

/**
 * A paged list screen. The subclass sets rlRefreshLayout, adapter and recyclerView before
 * super.initWidget(); from then on the first page, pull-to-refresh (page 1) and load-more (the next
 * page) all go through loadListData().
 */
public abstract class BaseMvpListActivity2<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvpAcitivity<V, P> {
    protected SmartRefreshLayout rlRefreshLayout;
    protected BaseQuickAdapter adapter;
    protected RecyclerView recyclerView;
    protected boolean isRefresh = true;
    protected int page = 1;
    protected int pageSize = 10;

    @Override
    protected void initWidget() {
        rlRefreshLayout.setOnRefreshListener(layout -> refresh());
        refresh();
    }

    private void refresh() {
        isRefresh = true;
        page = 1;
        loadListData(true, null, page, pageSize);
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
