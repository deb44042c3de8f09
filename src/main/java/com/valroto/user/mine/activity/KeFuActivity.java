/*
 * Shows help topics in a list and a customer-service phone number, both filled from one
 * KeFuPresenter response. initWidget wires the back button and an empty adapter, then requests the
 * data. The presenter answers through getDataSussess, which sets the phone text and replaces the
 * topic rows. A topic tap opens WebViewTextActivity with that topic's content. A phone tap dials
 * whatever tvTel shows at that moment.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.home.activity.WebViewTextActivity;
import com.valroto.user.mine.adapter.KeFuAdapter;
import com.valroto.user.mine.bean.KeFuBean;
import com.valroto.user.mine.mvp.contract.KeFuContract;
import com.valroto.user.mine.mvp.presenter.KeFuPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * 联系客服: help topics (a tap shows the answer) and the service phone (a tap opens the dialer).
 */
@Route(path = "/mine/KeFuActivity")
public class KeFuActivity extends BaseMvpAcitivity<KeFuContract.View, KeFuContract.Presenter> implements KeFuContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_tel)
    TextView tvTel;

    /**
     * Created empty in initWidget and refilled by getDataSussess; the item click handler reads
     * rows from it by position.
     */
    private KeFuAdapter mAdapter;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // An empty list lets the RecyclerView attach before any data has arrived.
        mAdapter = new KeFuAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Only the tapped topic's content string is passed on, under the "content" key.
                bundle.putString("content", mAdapter.getData().get(position).getContent());
                gotoActivity(WebViewTextActivity.class, false, bundle);
            }
        });
        // The request goes out last, so the adapter already exists when the presenter calls
        // getDataSussess.
        mPresenter.getData();
    }

    @Override
    protected void processLogic() {

    }

    @OnClick(R.id.tv_tel)
    public void toCall() {
        // ACTION_DIAL only fills the dialer with "tel:" plus the shown text, and the user still
        // places the call. No call permission is involved.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvTel.getText())));
    }

    @Override
    public void getDataSussess(KeFuBean bean) {
        tvTel.setText(bean.getTel());
        // setNewData swaps in the whole list rather than appending, so a repeat response does not
        // duplicate topics.
        mAdapter.setNewData(bean.getData());
    }

    @Override
    public KeFuContract.Presenter createPresenter() {
        return new KeFuPresenter();
    }

    @Override
    public KeFuContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_ke_fu;
    }
}
