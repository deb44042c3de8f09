/*
 * Shows one driver's profile, a paged list of comments on that driver, and a favourite button.
 * initWidget reads the driver id, sets up both lists and hands the comment list and refresh layout
 * to the paged base class. processLogic loads the profile, and the base class calls loadListData
 * for each comment page. The presenter answers through getDataSussess, getCommentSuccess and
 * collectionSuccess. isCollect is seeded from the profile and flipped on each successful toggle.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpListActivity2;
import com.valroto.user.component_base.widget.CircleImageView.CircleImageView;
import com.valroto.user.home.adapter.DriverCommentAdapter;
import com.valroto.user.home.adapter.DriverInfoAdapter;
import com.valroto.user.home.bean.DriverCommentBean;
import com.valroto.user.home.bean.DriverInfoBean;
import com.valroto.user.home.mvp.contract.DriverInfoContract;
import com.valroto.user.home.mvp.presenter.DriverInfoPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * Profile of the driver in the "driver_id" extra, the paged comments on the driver, and a
 * favourite toggle (do 1 adds, 2 removes).
 */
@Route(path = "/home/DriverInfoActivity", extras = Router.NEED_LOGIN)
public class DriverInfoActivity extends BaseMvpListActivity2<DriverInfoContract.View, DriverInfoContract.Presenter> implements DriverInfoContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * Read once from the intent in initWidget and reused for every profile, comment and favourite
     * request. If the extra is absent it is null and passed on as is.
     */
    private String driver_id;
    /**
     * 1 while the driver is a favourite. collectionSuccess carries no data, so it is flipped here.
     */
    private int isCollect;
    /**
     * Holds the profile's info rows, replaced whole by each getDataSussess.
     */
    private DriverInfoAdapter infoAdapter;
    private DriverCommentAdapter commentAdapter;

    /**
     * Called with the page number and page size to fetch. isRefresh and obj are not used, because
     * the request varies only by page.
     */
    @Override
    public void loadListData(boolean isRefresh, Object obj, int page, int pageSize) {
        mPresenter.driverComment(driver_id, page, pageSize);
    }

    @Override
    protected void initWidget() {
        // Read before anything else in initWidget, so the id is already set when processLogic and
        // loadListData first run.
        driver_id = getIntent().getStringExtra("driver_id");
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        infoAdapter = new DriverInfoAdapter(new ArrayList<>());
        rvInfo.setLayoutManager(new LinearLayoutManager(this));
        rvInfo.setAdapter(infoAdapter);
        commentAdapter = new DriverCommentAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(commentAdapter);
        // The base class's refresh layout, adapter and list fields are pointed at this screen's
        // comment views before super.initWidget() is called. Its setup therefore acts on the
        // comment list rather than the profile list.
        rlRefreshLayout = srlLayout;
        adapter = commentAdapter;
        recyclerView = rvList;
        super.initWidget();
    }

    @Override
    protected void processLogic() {
        mPresenter.getData(driver_id);
    }

    @OnClick({R.id.tv_collect})
    public void toCollect() {
        // When isCollect is 1 the request sends 2 (remove); any other value sends 1 (add). Until
        // the profile has loaded, isCollect is 0, so a tap at that point asks to add.
        mPresenter.driverCollect(driver_id, isCollect == 1 ? 2 : 1);
    }

    @Override
    public void getDataSussess(DriverInfoBean bean) {
        // The profile's is_collect seeds the toggle. After this, only collectionSuccess changes
        // it.
        isCollect = bean.getIs_collect();
        tvName.setText(bean.getReal_name());
        tvCollect.setText(isCollect == 1 ? "已收藏" : "收藏");
        Glide.with(this).load(bean.getAvatar()).into(civHead);
        infoAdapter.setNewData(bean.getInfo());
    }

    @Override
    public void getCommentSuccess(DriverCommentBean bean) {
        // Load-more is turned on only when a refresh returns a full page. With pageSize 10, a
        // refresh of 10 rows enables it; a refresh of 6 rows does not.
        if (isRefresh && bean.getData().size() >= pageSize) {
            initLoadMore();
        }
        // A refresh replaces the rows and ends the pull-to-refresh animation; any later page is
        // appended.
        if (isRefresh) {
            commentAdapter.setNewData(bean.getData());
            srlLayout.finishRefresh();
        } else {
            commentAdapter.addData(bean.getData());
        }
        // A short page ends paging. With pageSize 10, a page of 10 rows keeps more loading
        // possible, while a page of 4 rows marks the end.
        if (bean.getData().size() < pageSize) {
            commentAdapter.loadMoreEnd();
        } else {
            commentAdapter.loadMoreComplete();
        }
        // The empty message is set only when the first page comes back empty. An empty later page
        // just ends paging.
        if (bean.getData().size() <= 0 && page == 1) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_deal_empty, null);
            TextView tv_text = emptyView.findViewById(R.id.tv_text);
            tv_text.setVisibility(View.VISIBLE);
            tv_text.setText("暂无评价~");
            commentAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void collectionSuccess() {
        isCollect = isCollect == 1 ? 0 : 1;
        // The label and toast are chosen from the flipped value, so they describe the state after
        // the request.
        tvCollect.setText(isCollect == 1 ? "已收藏" : "收藏");
        showToast(isCollect == 1 ? "收藏成功" : "已取消收藏");
    }

    @Override
    public DriverInfoContract.Presenter createPresenter() {
        return new DriverInfoPresenter();
    }

    @Override
    public DriverInfoContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_driver_info;
    }
}
