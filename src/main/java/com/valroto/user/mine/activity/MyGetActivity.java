/*
 * Pages through the people the user invited, split by a type chosen with two tabs. type lives in
 * the activity and goes into every loadListData call, so refresh and load-more both stay on the
 * selected tab. BaseMvpListActivity2 receives the refresh layout, adapter and RecyclerView before
 * super.initWidget, and then calls loadListData. Results arrive in getDataSuccess, which uses the
 * base class's isRefresh and pageSize to replace or append rows.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpListActivity2;
import com.valroto.user.mine.adapter.MyGetAdapter;
import com.valroto.user.mine.bean.MyGetBean;
import com.valroto.user.mine.mvp.contract.MyGetContract;
import com.valroto.user.mine.mvp.presenter.MyGetPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请成果: the invited people by type, 1 users (tv_user) or 2 those who became drivers
 * (tv_driver), page by page.
 */
@Route(path = "/mine/MyGetActivity", extras = Router.NEED_LOGIN)
public class MyGetActivity extends BaseMvpListActivity2<MyGetContract.View, MyGetContract.Presenter> implements MyGetContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_driver)
    TextView tvDriver;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private MyGetAdapter mAdapter;
    /**
     * 1 until a tab is tapped, so the first load asks for users.
     */
    private int type = 1;

    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        // page and pageSize come from the base class. type comes from the last tab tapped.
        mPresenter.getData(type, page, pageSize, isRefresh, srlLayout);
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mAdapter = new MyGetAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        this.rlRefreshLayout = srlLayout;
        this.adapter = mAdapter;
        this.recyclerView = rvList;
        // super.initWidget() runs after the three base-class fields are assigned.
        super.initWidget();
    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.tv_user, R.id.tv_driver})
    public void onViewClicked(View view) {
        // Only tv_user and tv_driver are bound here, so any id other than tv_user means type 2.
        type = view.getId() == R.id.tv_user ? 1 : 2;
        // The selected tab turns color_ff6503 and the other turns color_333333.
        tvUser.setTextColor(ContextCompat.getColor(this, type == 1 ? R.color.color_ff6503 : R.color.color_333333));
        tvDriver.setTextColor(ContextCompat.getColor(this, type == 2 ? R.color.color_ff6503 : R.color.color_333333));
        // Resets paging so the new type starts at page 1 and getDataSuccess replaces rows instead
        // of appending.
        isRefresh = true;
        page = 1;
        loadListData(true, null, page, pageSize);
    }

    @Override
    public void getDataSuccess(MyGetBean bean) {
        List<MyGetBean.ListBean> list = bean.getList();
        // With pageSize 10, a refresh of 10 rows sets up load-more, while a refresh of 4 does not
        // and also ends loading below.
        if (isRefresh && list.size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // A short page is the last one. A full page calls loadMoreComplete so the next page can
        // load.
        if (list.size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        // The test is on the adapter's total, so an empty later page does not show the empty view
        // over earlier rows.
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setEmptyView(emptyView());
        }
    }

    @Override
    public MyGetContract.Presenter createPresenter() {
        return new MyGetPresenter();
    }

    @Override
    public MyGetContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_get;
    }
}
