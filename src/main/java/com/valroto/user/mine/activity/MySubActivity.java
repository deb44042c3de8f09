/*
 * Shows, page by page, the users invited by the signed-in user in a refreshable list. initWidget
 * sets up the adapter and list, hands the refresh layout, adapter and list to the base list
 * activity, and then calls super.initWidget. Loading runs through loadListData, which asks the
 * presenter for a page. The presenter answers in getDataSussess, which replaces or extends the
 * rows using the base class's isRefresh and pageSize.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpListActivity2;
import com.valroto.user.mine.adapter.MySubAdapter;
import com.valroto.user.mine.bean.MySubBean;
import com.valroto.user.mine.mvp.contract.MySubContract;
import com.valroto.user.mine.mvp.presenter.MySubPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的邀请: the users who signed up with the user's invite code, page by page.
 */
@Route(path = "/mine/MySubActivity", extras = Router.NEED_LOGIN)
public class MySubActivity extends BaseMvpListActivity2<MySubContract.View, MySubContract.Presenter> implements MySubContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private MySubAdapter mAdapter;

    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        // The refresh layout is passed along so the presenter can work with the refresh or
        // load-more state for this page.
        mPresenter.getData(page, pageSize, isRefresh, srlLayout);
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mAdapter = new MySubAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        // The base list activity's fields are set first, and its initWidget runs afterwards with
        // them already in place.
        this.rlRefreshLayout = srlLayout;
        this.adapter = mAdapter;
        this.recyclerView = rvList;
        super.initWidget();
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void getDataSussess(MySubBean bean) {
        List<MySubBean.DataBean> list = bean.getData();
        // Load-more is switched on only after a full first page. With a pageSize of 10, a refresh
        // returning 10 rows enables it, while one returning 4 does not.
        if (isRefresh && list.size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            // A refresh replaces the rows, and a later page is appended to them.
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // A short page means there are no more pages; for example, 4 rows out of 10 ends loading.
        // A full page lets the next page be requested.
        if (list.size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        // The empty view is set only when no rows remain after the merge.
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setEmptyView(emptyView());
        }
    }

    @Override
    public MySubContract.Presenter createPresenter() {
        return new MySubPresenter();
    }

    @Override
    public MySubContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_sub;
    }
}
