/*
 * Loads coupons once, in initWidget, through MyConponsPresenter, and replaces the adapter's rows
 * with the result. Unlike the address and card screens there is no reload in onResume. The list
 * stays as fetched while this activity lives.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.mine.adapter.MyConponsAdatper;
import com.valroto.user.mine.bean.MyConponsBean;
import com.valroto.user.mine.mvp.contract.MyCouponsContract;
import com.valroto.user.mine.mvp.presenter.MyConponsPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * The user's valid coupons. The title bar's right text opens the used and expired ones.
 */
@Route(path = "/mine/MyConponsActivity", extras = Router.NEED_LOGIN)
public class MyConponsActivity extends BaseMvpAcitivity<MyCouponsContract.View, MyCouponsContract.Presenter> implements MyCouponsContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private MyConponsAdatper mAdapter;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            // 2: back, 3: right text (失效券)
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                gotoActivity(InvalidCouponsActivity.class);
            }
        });
        mAdapter = new MyConponsAdatper(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        // The handler ignores view and position, so the button in every row leads to the same
        // place. CLEAR_TOP finishes the activities above an existing main screen, this one
        // included. Passing this activity as the context starts it from the current task.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 去使用: back to a fresh main screen, whose first tab books a car.
                ARouter.getInstance()
                        .build("/main/JPTabMainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(MyConponsActivity.this);
            }
        });
        // Requested once here; returning from InvalidCouponsActivity does not refetch.
        mPresenter.getData();
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void getDataSussess(MyConponsBean bean) {
        mAdapter.setNewData(bean.getData());
        // getData() must not be null. An empty list sets the empty view.
        if (bean.getData().isEmpty()) {
            mAdapter.setEmptyView(emptyView());
        }
    }

    @Override
    public MyCouponsContract.Presenter createPresenter() {
        return new MyConponsPresenter();
    }

    @Override
    public MyCouponsContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_coupons;
    }
}
