/*
 * Shows a finished order. initWidget reads order_sn and sets up the stop list and the detail list.
 * processLogic asks the presenter for the order, and getDataSussess fills the driver line, stops,
 * detail rows and price, then keeps the bean. Taps on the avatar, the fee link and the submit
 * button depend on that kept order_sn and bean. After a comment succeeds, the same load runs
 * again, so the screen redraws from fresh data.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.widget.CircleImageView.CircleImageView;
import com.valroto.user.home.adapter.OrderDetailAdapter;
import com.valroto.user.home.adapter.TuJingOrderDetailsAdapter;
import com.valroto.user.home.bean.OrderInfoBean;
import com.valroto.user.home.mvp.contract.OrderFinishContract;
import com.valroto.user.home.mvp.presenter.OrderFinishPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of a finished order (the "order_sn" extra): driver, stops, detail rows and price. While
 * can_evaluate is "1" the rating block is shown; a sent rating reloads the order, which hides it.
 */
@Route(path = "/home/OrderFinishActivity", extras = Router.NEED_LOGIN)
public class OrderFinishActivity extends BaseMvpAcitivity<OrderFinishContract.View, OrderFinishContract.Presenter> implements OrderFinishContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.rating_bar)
    ScaleRatingBar ratingBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Read once in initWidget and reused for every load, for the fee link and for the comment
     * request.
     */
    private String order_sn;
    /**
     * Null until the first load succeeds. toDriver checks for null, so tapping the avatar before
     * then does nothing.
     */
    private OrderInfoBean orderBean;
    /**
     * Holds the stops in route order: start, then passing points, then end.
     */
    private TuJingOrderDetailsAdapter pointAdapter;
    private OrderDetailAdapter detailAdapter;

    @Override
    protected void initWidget() {
        order_sn = getIntent().getStringExtra("order_sn");
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // Both adapters start with empty lists and are filled later by getDataSussess.
        pointAdapter = new TuJingOrderDetailsAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(pointAdapter);
        detailAdapter = new OrderDetailAdapter(new ArrayList<>());
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvDetail.setAdapter(detailAdapter);
    }

    @Override
    protected void processLogic() {
        mPresenter.getData(order_sn);
    }

    @OnClick({R.id.civ_head})
    public void toDriver() {
        // Navigation happens only once an order is loaded and the driver id is not the string "0".
        if (orderBean != null && !"0".equals(orderBean.getDriver().getId())) {
            ARouter.getInstance().build("/home/DriverInfoActivity")
                    .withString("driver_id", orderBean.getDriver().getId()).navigation();
        }
    }

    @OnClick({R.id.tv_shuo})
    public void toShuo() {
        // Opens the fee screen in order mode. Type "2" makes FeesDescriptionActivity load fees by
        // this order_sn.
        ARouter.getInstance().build("/home/FeesDescription")
                .withString("order_sn", order_sn)
                .withString("type", "2").navigation();
    }

    @OnClick({R.id.tv_submit})
    public void toComment() {
        // The int cast drops the fraction: a 3.5 rating sends 3, and 0.5 becomes 0, which is
        // rejected below.
        int score = (int) ratingBar.getRating();
        // With no score, a toast asks the user to rate the driver and no request is sent.
        if (score <= 0) {
            showToast("请为司机评分");
            return;
        }
        // The comment text is trimmed and the score is sent as a string, for example "4". The last
        // argument is always an empty string here.
        mPresenter.comment(order_sn, etContent.getText().toString().trim(), String.valueOf(score), "");
    }

    @Override
    public void getDataSussess(OrderInfoBean bean) {
        orderBean = bean;
        // Joins the plate and the car title with a middle dot, for example plate "A123" and title
        // "Van" give "A123·Van".
        tvCarNumber.setText(bean.getDriver().getCar_number() + "·" + bean.getCar_title());
        tvName.setText(bean.getDriver().getReal_name());
        tvScore.setText("评分 " + bean.getDriver().getScore());
        Glide.with(this).load(bean.getDriver().getAvatar()).into(civHead);
        // Only the exact value "1" shows the rating block. Any other value, or null, hides it.
        llComment.setVisibility("1".equals(bean.getCan_evaluate()) ? View.VISIBLE : View.GONE);
        // Builds start, then every passing point, then end. With two passing points the list has
        // four rows. getPassing must not be null, or addAll throws.
        List<OrderInfoBean.PassingDTO> points = new ArrayList<>();
        points.add(bean.getStart());
        points.addAll(bean.getPassing());
        points.add(bean.getEnd());
        pointAdapter.setNewData(points);
        detailAdapter.setNewData(bean.getDetail());
        // The price is prefixed with the yuan sign ¥ and otherwise shown as received.
        tvPrice.setText("¥" + bean.getMoney());
    }

    @Override
    public void commentSuccess() {
        showToast("评价成功");
        // Reloads the order so getDataSussess runs again with the server's current can_evaluate.
        mPresenter.getData(order_sn);
    }

    @Override
    public OrderFinishContract.Presenter createPresenter() {
        return new OrderFinishPresenter();
    }

    @Override
    public OrderFinishContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_order_finish;
    }
}
