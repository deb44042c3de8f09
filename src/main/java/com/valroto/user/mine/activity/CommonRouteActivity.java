/*
 * Shows the saved routes loaded by CommonRoutePresenter and lets the user pick, edit, delete or
 * add one. onResume asks the presenter for data, and getDataSussess refills the shared list that
 * the adapter was built around, then redraws. Row taps and the adapter's toClick both go to
 * choose. A delete calls the presenter, and deleteSuccess reloads the list.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.bean.LuXianListBean;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.mine.adapter.LuXianAdapter;
import com.valroto.user.mine.mvp.contract.CommonRouteContract;
import com.valroto.user.mine.mvp.presenter.CommonRoutePresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved routes. With "type" "1" (the Mine tab) the edit bar shows on every route; otherwise
 * (HomeFragment, request 1005) a tapped route goes back as the Serializable "bean". The right title
 * text toggles the edit bar.
 */
@Route(path = "/mine/CommonRouteActivity")
public class CommonRouteActivity extends BaseMvpAcitivity<CommonRouteContract.View, CommonRouteContract.Presenter> implements CommonRouteContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private LuXianAdapter mAdapter;
    /**
     * The adapter holds this same instance, so the list is cleared and refilled but never
     * reassigned.
     */
    private List<LuXianListBean.DataDTO> list = new ArrayList<>();
    /**
     * Fixed once from the intent. The title toggle changes only the adapter's open flag, so choose
     * stays disabled in manage mode even when the edit bar is hidden.
     */
    private boolean manage;

    @Override
    public int getContentId() {
        return R.layout.activity_common_route;
    }

    @Override
    protected void initWidget() {
        manage = "1".equals(getIntent().getStringExtra("type"));
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
            if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                // Flips the adapter's open state whatever manage is.
                mAdapter.setOpen(!mAdapter.getOpen());
            }
        });
        mAdapter = new LuXianAdapter(list, new LuXianAdapter.onBtnListener() {
            @Override
            public void onDeleteClick(int pos) {
                // Deletes by the id of the row at pos; the list is refreshed only after
                // deleteSuccess.
                mPresenter.deleteLuXian(list.get(pos).getId());
            }

            @Override
            public void onEditClick(int pos) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", list.get(pos));
                // The editor gets the whole row under "bean"; when it closes, onResume reloads the
                // list.
                gotoActivity(AddRouteActivity.class, false, bundle);
            }

            @Override
            public void toClick(int pos) {
                choose(pos);
            }
        });
        mAdapter.setOpen(manage);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                choose(position);
            }
        });
    }

    private void choose(int position) {
        if (manage) {
            return;
        }
        Intent intent = new Intent();
        // The whole row goes back as a Serializable with RESULT_OK, so the caller gets every field
        // without a new lookup.
        intent.putExtra("bean", list.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void processLogic() {
    }

    /**
     * Reloads on every resume, so routes added or edited in AddRouteActivity show on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getData();
    }

    @OnClick(R.id.tv_add)
    public void toAdd() {
        gotoActivity(AddRouteActivity.class);
    }

    @Override
    public void getDataSussess(LuXianListBean bean) {
        list.clear();
        list.addAll(bean.getData());
        mAdapter.notifyDataSetChanged();
        // The empty view is attached only when a load returns no routes.
        if (list.size() <= 0) {
            mAdapter.setEmptyView(emptyView());
        }
    }

    @Override
    public void deleteSuccess() {
        ToastUtils.showShort("删除成功");
        // Reloads so that the deleted row disappears.
        mPresenter.getData();
    }

    @Override
    public CommonRouteContract.Presenter createPresenter() {
        return new CommonRoutePresenter();
    }

    @Override
    public CommonRouteContract.View createView() {
        return this;
    }
}
