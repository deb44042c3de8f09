/*
 * Shows a fee breakdown. processLogic reads the "type" extra and asks the presenter for either
 * order fees or draft fees. The presenter answers through getDataSussess, which fills the list
 * adapter with the detail rows and writes the total. getDataSussess uses mAdapter, so initWidget
 * must have created the adapter before any result arrives.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.home.adapter.FeesAdapter;
import com.valroto.user.home.bean.FeesDescriptionBean;
import com.valroto.user.home.mvp.contract.FeesDescriptionContract;
import com.valroto.user.home.mvp.presenter.FeesDescriptionPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Fee breakdown: "type" "1" for a quote or draft ("temporary_id"), "2" for an order ("order_sn").
 */
@Route(path = "/home/FeesDescription")
public class FeesDescriptionActivity extends BaseMvpAcitivity<FeesDescriptionContract.View, FeesDescriptionContract.Presenter> implements FeesDescriptionContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Created once in initWidget. Each result replaces its whole row list.
     */
    private FeesAdapter mAdapter;

    @Override
    public int getContentId() {
        return R.layout.activity_fees_description;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // Starts without data. The rows arrive later through setNewData in getDataSussess.
        mAdapter = new FeesAdapter(null);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic() {
        // Only the exact string "2" takes the order path. Any other value, including a missing
        // extra, loads the draft by temporary_id. Putting the literal first means a missing extra
        // gives false instead of a null dereference.
        if ("2".equals(getIntent().getStringExtra("type"))) {
            mPresenter.getOrderData(getIntent().getStringExtra("order_sn"));
        } else {
            mPresenter.getData(getIntent().getStringExtra("temporary_id"));
        }
    }

    @Override
    public void getDataSussess(FeesDescriptionBean bean) {
        // Replaces all rows at once, so loading again shows only the latest detail list.
        mAdapter.setNewData(bean.getDetail());
        // The amount is shown as received, with the yuan sign appended. For example, money "35.5"
        // shows "35.5元".
        tvMoney.setText(bean.getMoney() + "元");
    }

    @Override
    public FeesDescriptionContract.Presenter createPresenter() {
        return new FeesDescriptionPresenter();
    }

    /**
     * Returns this activity as the view the presenter reports results to.
     */
    @Override
    public FeesDescriptionContract.View createView() {
        return this;
    }
}
