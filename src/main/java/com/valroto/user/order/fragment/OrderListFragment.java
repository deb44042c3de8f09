/*
 * Shows paged orders for one state, chosen by the pos argument, and opens a detail screen for a
 * tapped order. The base list fragment calls loadListData for paging, while pull-to-refresh and
 * returning from a detail screen both go through refreshData. Results arrive in getDataSussess,
 * which replaces or appends rows and sets the load-more and empty states. A row tap and a tap
 * inside a row's nested list share the same routing by tag.
 */
package com.valroto.user.order.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpListFragment2;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.order.adapter.OrderListAdapter;
import com.valroto.user.order.bean.OrderListBean;
import com.valroto.user.order.mvp.contract.OrderListContract;
import com.valroto.user.order.mvp.presenter.OrderListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class OrderListFragment extends BaseMvpListFragment2<OrderListContract.View, OrderListContract.Presenter> implements OrderListContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private OrderListAdapter listAdapter;
    /**
     * Order state sent to the presenter and used for routing: 1, 2, or any other value (3 from
     * OrderFragment) picks one of three detail routes; it defaults to 1 when there are no
     * arguments.
     */
    private int tag;

    /**
     * Set just before navigating to a detail screen, so onResume reloads the list when the user
     * comes back.
     */
    private boolean neRefresh = false;

    @Override
    public void loadListData(boolean refresh, Object obj, int page, int pageSize) {
        // Forwards the base class's page values, together with tag and srlLayout, to the
        // presenter.
        mPresenter.getData(tag, page, pageSize, refresh, srlLayout);
    }

    @Override
    protected void initEventAndData() {

    }


    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        if (getArguments() != null)
            tag = getArguments().getInt("pos");
        else
            tag = 1;
        // The adapter and views are created and assigned to the inherited fields before
        // super.initWidget() runs, so those fields are already set when it executes.
        initAdapter();
        adapter = listAdapter;
        recyclerView = rvList;
        rlRefreshLayout = srlLayout;

        super.initWidget();
    }

    private void initAdapter() {
        listAdapter = new OrderListAdapter(new ArrayList<>(), new OrderListAdapter.OnClickListener() {
            @Override
            public void onInfoClick(int pos) {
                neRefresh = true;
                // Reads from the inherited adapter field, which initWidget points at listAdapter,
                // using the outer row position reported by OrderListAdapter.
                OrderListBean.DataBean dataBean = (OrderListBean.DataBean) adapter.getData().get(pos);
                if (tag == 1){
                    ARouter.getInstance()
                            .build("/home/OrderInfoActivity")
                            .withString("order_sn", dataBean.getOrder_sn())
                            .navigation();
                } else if (tag == 2){
                    ARouter.getInstance()
                            .build("/home/OrderFinishActivity")
                            .withString("order_sn", dataBean.getOrder_sn())
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/home/AlreadyCancelActivity")
                            .withString("order_sn", dataBean.getOrder_sn())
                            .navigation();
                }
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                neRefresh = true;
                // Same routing as the nested-list callback above; both paths set neRefresh first.
                OrderListBean.DataBean dataBean = (OrderListBean.DataBean) adapter.getData().get(position);
                if (tag == 1){
                    ARouter.getInstance()
                            .build("/home/OrderInfoActivity")
                            .withString("order_sn", dataBean.getOrder_sn())
                            .navigation();
                } else if (tag == 2){
                    ARouter.getInstance()
                            .build("/home/OrderFinishActivity")
                            .withString("order_sn", dataBean.getOrder_sn())
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/home/AlreadyCancelActivity")
                            .withString("order_sn", dataBean.getOrder_sn())
                            .navigation();
                }

            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showShort("立即支付");
            }
        });

    }


    @Override
    public OrderListContract.Presenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag first means one return from a detail screen triggers exactly one
        // reload.
        if (neRefresh){
            neRefresh = false;
            refreshData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    private void refreshData(){
        // Always restarts at page 1 with isRefresh set, so getDataSussess replaces the rows rather
        // than appending.
        isRefresh = true;
        page = 1;
        mPresenter.getData(tag, page, pageSize, isRefresh, srlLayout);
    }

    @Override
    public void getDataSussess(OrderListBean t) {
        // Only a refresh that returns a full page calls initLoadMore; with pageSize 10, a reply of
        // 10 rows calls it, while 4 rows do not.
        if (isRefresh) {
            if (t.getData().size() >= pageSize) {
                initLoadMore();
            }
        }

        if (isRefresh) {
            listAdapter.setNewData(t.getData());
        } else {
            listAdapter.addData(t.getData());
        }

        // A short page marks the end: appending 7 rows with pageSize 10 calls loadMoreEnd, while
        // exactly 10 calls loadMoreComplete so another page may be requested.
        if (t.getData().size() < pageSize) {
            listAdapter.loadMoreEnd();
        } else {
            listAdapter.loadMoreComplete();
        }

        // The empty view is set only when the first page comes back empty; an empty later page
        // leaves the existing rows as they are.
        if (t.getData().size() <= 0 && page == 1) {
            if (listAdapter != null && getEmptyView() != null) {
                listAdapter.setEmptyView(getEmptyView());
            }
        }
    }

    /**
     * Inflates a new empty-state view on each call, with its text label made visible and filled
     * in.
     */
    public View getEmptyView() {
        View view  = LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
        TextView tv_text = view.findViewById(R.id.tv_text);
        tv_text.setVisibility(View.VISIBLE);
        tv_text.setText("暂无订单~");
        return view;
    }

    @Override
    public OrderListContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_order_list;
    }


}
