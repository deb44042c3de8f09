/*
 * As soon as the screen starts, requests the favourite drivers for the given start position, car
 * and specs. The result fills a list shared with ChooseDriverAdapter, and when it has no rows the
 * base class's empty view is shown. A row tap and the title bar's right text both end in back,
 * which sets RESULT_OK with a "driver" extra. The left button finishes with no result.
 */
package com.valroto.user.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.bean.CollectionDriverBean;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.home.adapter.ChooseDriverAdapter;
import com.valroto.user.home.mvp.contract.CollectionDriverContract;
import com.valroto.user.home.mvp.presenter.ChooseDriverPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of the user's favourite drivers for the order being confirmed. Opened with car_id,
 * car_spec (spec ids joined with commas), longitude and latitude of the start; a tapped row
 * returns its driver_id as "driver", the title bar's "不指定" returns "" (no driver).
 */
@Route(path = "/home/ChooseDriverActivity")
public class ChooseDriverActivity extends BaseMvpAcitivity<CollectionDriverContract.View, CollectionDriverContract.Presenter> implements CollectionDriverContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Final and held by the adapter, so each result is copied in place instead of replacing the
     * list.
     */
    private final List<CollectionDriverBean.DataBean> list = new ArrayList<>();
    private ChooseDriverAdapter adapter;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                // The empty string tells the caller that no driver is named; this still returns
                // RESULT_OK.
                back("");
            }
        });
        adapter = new ChooseDriverAdapter(list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns the row's driver_id, not its position.
                back(list.get(position).getDriver_id());
            }
        });
    }

    private void back(String driver) {
        Intent intent = new Intent();
        intent.putExtra("driver", driver);
        // Only back sets a result, so the left button's finish leaves the caller with
        // RESULT_CANCELED.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void processLogic() {
        // Each extra is read as a string, and a missing one is passed on as null. The last
        // argument is always "1".
        mPresenter.getData(getIntent().getStringExtra("longitude"), getIntent().getStringExtra("latitude"),
                getIntent().getStringExtra("car_id"), getIntent().getStringExtra("car_spec"), "1");
    }

    @Override
    public void getDataSussess(CollectionDriverBean bean) {
        list.clear();
        list.addAll(bean.getData());
        adapter.notifyDataSetChanged();
        // Checked after the refresh, so an empty result makes the adapter show the base class's
        // emptyView().
        if (list.isEmpty()) {
            adapter.setEmptyView(emptyView());
        }
    }

    @Override
    public CollectionDriverContract.Presenter createPresenter() {
        return new ChooseDriverPresenter();
    }

    @Override
    public CollectionDriverContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_choose_driver;
    }
}
