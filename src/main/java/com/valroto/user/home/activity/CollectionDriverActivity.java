/*
 * Lists the drivers the logged-in user has saved as favourites and opens a driver's profile on
 * tap. initWidget sets up an empty ChooseDriverAdapter on the list. onResume asks the presenter
 * for data, and the presenter answers through getDataSussess, which replaces the whole list.
 * Because the request runs in onResume, coming back from a driver's profile, where the favourite
 * may have been removed, reloads the list.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.bean.CollectionDriverBean;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.home.adapter.ChooseDriverAdapter;
import com.valroto.user.home.mvp.contract.CollectionDriverContract;
import com.valroto.user.home.mvp.presenter.CollectionDriverPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * The user's favourite drivers, reloaded on every return; a row opens the driver's page.
 */
@Route(path = "/home/CollectionDriverActivity", extras = Router.NEED_LOGIN)
public class CollectionDriverActivity extends BaseMvpAcitivity<CollectionDriverContract.View, CollectionDriverContract.Presenter> implements CollectionDriverContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Holds the rows shown on screen; it starts empty in initWidget and getDataSussess refills it
     * in full each time.
     */
    private ChooseDriverAdapter driverAdapter;

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        driverAdapter = new ChooseDriverAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(driverAdapter);
        driverAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes straight into the adapter's current data. That row's
                // driver_id goes out as the "driver_id" extra, which DriverInfoActivity reads in
                // its initWidget.
                ARouter.getInstance().build("/home/DriverInfoActivity")
                        .withString("driver_id", driverAdapter.getData().get(position).getDriver_id()).navigation();
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and again on every return to this screen, so each visit fetches a
        // fresh list. The argument values are passed as they stand.
        mPresenter.getData("", "", "", "", "1");
    }

    @Override
    public void getDataSussess(CollectionDriverBean bean) {
        driverAdapter.setNewData(bean.getData());
        // Only an empty result installs the empty-view message, and a new empty view is inflated
        // on each empty load. A later non-empty result goes through setNewData as usual.
        if (bean.getData().size() <= 0) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_deal_empty, null);
            TextView tv_text = emptyView.findViewById(R.id.tv_text);
            tv_text.setVisibility(View.VISIBLE);
            tv_text.setText("暂无收藏的司机~");
            driverAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public CollectionDriverContract.Presenter createPresenter() {
        return new CollectionDriverPresenter();
    }

    @Override
    public CollectionDriverContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_collection_driver;
    }
}
