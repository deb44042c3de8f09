/*
 * Shows a paged, pull-to-refresh list of bill records for logged-in users. initWidget builds the
 * adapter and hands the refresh layout, adapter and list to the base class. loadListData passes
 * each page request to the presenter, and getDataSussess applies the returned rows: it replaces
 * the list on refresh and appends otherwise.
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
import com.valroto.user.mine.adapter.BillDetailAdapter;
import com.valroto.user.mine.bean.BillDetailBean;
import com.valroto.user.mine.mvp.contract.BillDetailContract;
import com.valroto.user.mine.mvp.presenter.BillDetailPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

@Route(path = "/mine/BillDetailActivity", extras = Router.NEED_LOGIN)
public class BillDetailActivity extends BaseMvpListActivity2<BillDetailContract.View, BillDetailContract.Presenter>
    implements BillDetailContract.View {
  private BillDetailAdapter detailAdapter;
  @BindView(R.id.title_bar)
  CommonTitleBar titleBar;
  @BindView(R.id.rv_list)
  RecyclerView rvList;
  @BindView(R.id.srl_layout)
  SmartRefreshLayout srlLayout;

  @Override
  public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
    // srlLayout is passed along with the paging values so the presenter can work with the refresh
    // layout for this request.
    mPresenter.getData(page, pageSize, isRefresh, this.srlLayout);
  }

  @Override
  protected void initWidget() {
    this.titleBar.setListener((view, action, extra) -> {
      // 2: left (back) button clicked
      if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
        BillDetailActivity.this.finish();
      }
    });
    // The adapter must exist before it is copied into the base fields, and all three fields are
    // set before super.initWidget() runs.
    this.initAdapter();
    this.rlRefreshLayout = srlLayout;
    this.adapter = detailAdapter;
    this.recyclerView = rvList;
    super.initWidget();
  }

  @Override
  protected void processLogic() {

  }

  private void initAdapter() {
    detailAdapter = new BillDetailAdapter(new ArrayList<>());
    rvList.setLayoutManager(new LinearLayoutManager(this));
    rvList.setAdapter(detailAdapter);
  }

  @Override
  public BillDetailContract.Presenter createPresenter() {
    return new BillDetailPresenter();
  }

  @Override
  public void getDataSussess(BillDetailBean data) {
    // isRefresh and pageSize are not declared here and come from the base class. With pageSize 10,
    // a refresh returning 10 rows enables load-more and calls loadMoreComplete. A page of 4 rows
    // calls loadMoreEnd, so no further pages are requested.
    if (isRefresh && data.getData().size() >= pageSize) {
      initLoadMore();
    }
    if (isRefresh) {
      detailAdapter.setNewData(data.getData());
    } else {
      detailAdapter.addData(data.getData());
    }
    if (data.getData().size() < pageSize) {
      detailAdapter.loadMoreEnd();
    } else {
      detailAdapter.loadMoreComplete();
    }
    // An empty result also installs the empty view, so a refresh returning 0 rows shows the
    // placeholder text.
    if (data.getData().size() <= 0) {
      detailAdapter.setEmptyView(getEmptyView());
    }
  }

  public View getEmptyView() {
    // The view is inflated with a null parent because the adapter attaches it itself.
    View emptyView = LayoutInflater.from(this.getContext()).inflate(R.layout.view_deal_empty, null);
    TextView tv_text = emptyView.findViewById(R.id.tv_text);
    tv_text.setVisibility(View.VISIBLE);
    tv_text.setText("暂无记录~");
    return emptyView;
  }

  @Override
  public BillDetailContract.View createView() {
    return this;
  }

  @Override
  public int getContentId() {
    return R.layout.activity_bill_detail;
  }
}
