/*
 * Shows the user's referral rewards page by page in a refreshable list. initWidget sets up the
 * adapter and list, gives the refresh layout, adapter and list to the base list activity, and then
 * calls super.initWidget. The base class requests pages through loadListData, which forwards to
 * the presenter. The results come back in getDataSuccess, which uses the base class's isRefresh
 * and pageSize to replace or extend the rows.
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
import com.valroto.user.mine.adapter.RewardDetailAdapter;
import com.valroto.user.mine.bean.RewardDetailBean;
import com.valroto.user.mine.mvp.contract.RewardDetailContract;
import com.valroto.user.mine.mvp.presenter.RewardDetailPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖励明细: the referral rewards, page by page.
 */
@Route(path = "/mine/RewardDetailActivity", extras = Router.NEED_LOGIN)
public class RewardDetailActivity extends BaseMvpListActivity2<RewardDetailContract.View, RewardDetailContract.Presenter> implements RewardDetailContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private RewardDetailAdapter mAdapter;

    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        // The refresh layout is handed over so the presenter can work with this page's refresh or
        // load-more state.
        mPresenter.getData(page, pageSize, isRefresh, srlLayout);
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mAdapter = new RewardDetailAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        // These base fields are assigned before super.initWidget runs, so its setup finds them
        // already filled.
        this.rlRefreshLayout = srlLayout;
        this.adapter = mAdapter;
        this.recyclerView = rvList;
        super.initWidget();
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void getDataSuccess(RewardDetailBean bean) {
        List<RewardDetailBean.ListBean> list = bean.getList();
        // Load-more is enabled only when a refresh brings a full page. For example, with a
        // pageSize of 20, a refresh returning 20 rewards turns it on, while one returning 7 leaves
        // it off.
        if (isRefresh && list.size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            // A refresh replaces the rows, and any other page is appended to them.
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // Fewer rows than pageSize marks the end, so no further page is asked for. A full page
        // leaves loading open for the next one.
        if (list.size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        // The empty view appears only when the adapter holds no rows at all after this page.
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setEmptyView(emptyView());
        }
    }

    @Override
    public RewardDetailContract.Presenter createPresenter() {
        return new RewardDetailPresenter();
    }

    @Override
    public RewardDetailContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_reward_detail;
    }
}
