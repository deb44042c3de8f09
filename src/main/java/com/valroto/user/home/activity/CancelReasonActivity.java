/*
 * Shows cancel reasons from the presenter's getData in CancelReasonAdapter, which also holds the
 * chosen reason id. A row tap stores that row's id in the adapter, and toSure reads it back and
 * sends it with order_sn to cancelOrder. cancelOrderSuccess sets RESULT_OK and closes. The route
 * needs the user to be logged in.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.home.adapter.CancelReasonAdapter;
import com.valroto.user.home.bean.CancelReasonBean;
import com.valroto.user.home.mvp.contract.CancelReasonContract;
import com.valroto.user.home.mvp.presenter.CancelReasonPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * Picks a cancel reason for the order in the "order_sn" extra and cancels it. A cancelled order
 * closes this screen with RESULT_OK, which the order screen (request 1017) answers by closing too.
 */
@Route(path = "/home/CancelReasonActivity", extras = Router.NEED_LOGIN)
public class CancelReasonActivity extends BaseMvpAcitivity<CancelReasonContract.View, CancelReasonContract.Presenter> implements CancelReasonContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private CancelReasonAdapter reasonAdapter;
    /**
     * Read once in initWidget. A missing extra stays null and is passed to cancelOrder as it is.
     */
    private String order_sn;

    @Override
    protected void initWidget() {
        order_sn = getIntent().getStringExtra("order_sn");
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // Starts empty. getDataSussess replaces the adapter's data with setNewData, so this class
        // keeps no list of its own.
        reasonAdapter = new CancelReasonAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id comes from the adapter's own data, which is the list that setNewData
                // installed, so a row position always matches it.
                reasonAdapter.setSelectId(reasonAdapter.getData().get(position).getId());
            }
        });
    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
    }

    @OnClick({R.id.tv_sure})
    public void toSure() {
        // TextUtils.isEmpty treats null and "" alike, so no reason chosen and an empty id both
        // stop here.
        if (TextUtils.isEmpty(reasonAdapter.getSelectId())) {
            showToast("请选择取消原因");
            return;
        }
        mPresenter.cancelOrder(order_sn, reasonAdapter.getSelectId());
    }

    @Override
    public void getDataSussess(CancelReasonBean bean) {
        reasonAdapter.setNewData(bean.getData());
    }

    @Override
    public void cancelOrderSuccess() {
        showToast("订单已取消");
        // Leaving through the title bar skips setResult, so in that case the caller sees
        // RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public CancelReasonContract.Presenter createPresenter() {
        return new CancelReasonPresenter();
    }

    @Override
    public CancelReasonContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_cancel_reason;
    }
}
