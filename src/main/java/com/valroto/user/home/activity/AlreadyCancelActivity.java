/*
 * Shows a cancelled order. initWidget sets up two empty lists, processLogic asks the presenter for
 * the order named by the intent, and getDataSussess fills both lists and the price from the reply.
 * The adapters created in initWidget are the state both steps share, so they must exist before the
 * reply comes back.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.home.adapter.OrderDetailAdapter;
import com.valroto.user.home.adapter.TuJingOrderDetailsAdapter;
import com.valroto.user.home.bean.OrderInfoBean;
import com.valroto.user.home.mvp.contract.AlreadyCancelContract;
import com.valroto.user.home.mvp.presenter.AlreadyCancelPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only detail of a cancelled order (the "order_sn" extra): its stops, detail rows (the cancel
 * reason among them) and price.
 */
@Route(path = "/home/AlreadyCancelActivity", extras = Router.NEED_LOGIN)
public class AlreadyCancelActivity extends BaseMvpAcitivity<AlreadyCancelContract.View, AlreadyCancelContract.Presenter> implements AlreadyCancelContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Rows of the stops list; replaced wholesale on each reply.
     */
    private TuJingOrderDetailsAdapter pointAdapter;
    /**
     * Rows of the detail list, taken from the order as they come.
     */
    private OrderDetailAdapter detailAdapter;

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        pointAdapter = new TuJingOrderDetailsAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(pointAdapter);
        detailAdapter = new OrderDetailAdapter(new ArrayList<>());
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvDetail.setAdapter(detailAdapter);
    }

    @Override
    protected void processLogic() {
        // A missing extra passes null to getData unchanged.
        mPresenter.getData(getIntent().getStringExtra("order_sn"));
    }

    @Override
    public void getDataSussess(OrderInfoBean bean) {
        // Start, waypoints and end in one list.
        List<OrderInfoBean.PassingDTO> points = new ArrayList<>();
        // Order matters: the start row comes first and the end row last, so an order with two
        // waypoints shows four rows.
        points.add(bean.getStart());
        points.addAll(bean.getPassing());
        points.add(bean.getEnd());
        // setNewData replaces any earlier rows, so a repeated reply does not stack up.
        pointAdapter.setNewData(points);
        detailAdapter.setNewData(bean.getDetail());
        // The amount is shown as the server sends it, after a yuan sign; for example, money
        // "58.00" gives "¥58.00".
        tvPrice.setText("¥" + bean.getMoney());
    }

    @Override
    public AlreadyCancelContract.Presenter createPresenter() {
        return new AlreadyCancelPresenter();
    }

    @Override
    public AlreadyCancelContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_already_cancel;
    }
}
