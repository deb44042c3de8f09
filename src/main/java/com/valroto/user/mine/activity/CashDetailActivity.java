/*
 * Shows a paged, refreshable list in a RecyclerView. initWidget hands this screen's refresh
 * layout, adapter and list to the list base class, which then calls loadListData with the page to
 * fetch. The presenter answers through getDataSussess, which replaces or appends rows and sets the
 * adapter's load-more state. isRefresh and pageSize in that callback are state held by the base
 * class.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpListActivity2;
import com.valroto.user.mine.adapter.CashDetailAdapter;
import com.valroto.user.mine.bean.CashDetailBean;
import com.valroto.user.mine.mvp.contract.CashDetailContract;
import com.valroto.user.mine.mvp.presenter.CashDetailPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 提现记录
 */
@Route(path = "/mine/CashDetailActivity", extras = Router.NEED_LOGIN)
public class CashDetailActivity extends BaseMvpListActivity2<CashDetailContract.View, CashDetailContract.Presenter> implements CashDetailContract.View {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private CashDetailAdapter detailAdapter;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            // 2: left button (back)
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // The adapter is built first because the base-class fields below must point to it. All
        // three fields must be set before super.initWidget() runs.
        initAdapter();
        rlRefreshLayout = srlLayout;
        adapter = detailAdapter;
        recyclerView = rvList;
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object data, int pageNum, int pageSize) {
        // Forwards the page number, page size and refresh flag together with the refresh layout;
        // the data argument is not used.
        mPresenter.getData(pageNum, pageSize, isRefresh, srlLayout);
    }

    private void initAdapter() {
        detailAdapter = new CashDetailAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(detailAdapter);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public CashDetailContract.Presenter createPresenter() {
        return new CashDetailPresenter();
    }

    @Override
    public void getDataSussess(CashDetailBean baseData) {
        // Load-more is turned on only after a refresh that returned a full page. With pageSize 10,
        // a refresh returning 10 rows turns it on, while one returning 7 rows does not.
        if (isRefresh && baseData.getData().size() >= pageSize) {
            // 开启加载更多
            initLoadMore();
        }
        // A refresh replaces the adapter's rows; any other load appends the page after the
        // existing ones.
        if (isRefresh) {
            detailAdapter.setNewData(baseData.getData());
        } else {
            detailAdapter.addData(baseData.getData());
        }
        // A short page marks the end of the list, so the adapter asks for no further pages. A full
        // page only completes the current load.
        if (baseData.getData().size() < pageSize) {
            detailAdapter.loadMoreEnd();
        } else {
            detailAdapter.loadMoreComplete();
        }
        // An empty page is also a short page, so loadMoreEnd has already been called by the time
        // the placeholder view is set.
        if (baseData.getData().size() <= 0) {
            detailAdapter.setEmptyView(getEmptyView());
        }
    }

    // 设置空状态view
    public View getEmptyView() {
        // Inflated with no parent, so the layout parameters on the layout's root element are not
        // applied. A new view is built on each call.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        TextView tvText = emptyView.findViewById(R.id.tv_text);
        tvText.setVisibility(View.VISIBLE);
        tvText.setText("暂无记录~");
        return emptyView;
    }

    @Override
    public CashDetailContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_cash_detail;
    }
}
