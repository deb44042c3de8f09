/*
 * Shows the logged-in user's messages in a pull-to-refresh list that loads page by page on
 * BaseMvpListActivity2. initWidget hands the base class its refresh layout, adapter and
 * RecyclerView, then calls super. The base class then asks for pages through loadListData, which
 * forwards them to MessagePresenter. Results return in getDataSuccess. It uses the base class's
 * isRefresh and pageSize to replace or append rows and to decide whether another page can load.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpListActivity2;
import com.valroto.user.mine.adapter.MessageListAdapter;
import com.valroto.user.mine.bean.MessageListBean;
import com.valroto.user.mine.mvp.contract.MessageContract;
import com.valroto.user.mine.mvp.presenter.MessagePresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * Paged list of the user's messages; a row opens its detail, which marks it read.
 */
@Route(path = "/mine/MessageActivity", extras = Router.NEED_LOGIN)
public class MessageActivity extends BaseMvpListActivity2<MessageContract.View, MessageContract.Presenter>
        implements MessageContract.View {
    /**
     * Built in initAdapter and also given to the base class as its adapter field.
     */
    private MessageListAdapter listAdapter;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        // Called by the base class for both refresh and load-more; page and pageSize come from it,
        // and srlLayout goes to the presenter along with them.
        mPresenter.getData(page, pageSize, isRefresh, srlLayout);
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // The adapter is built before the three base-class fields are assigned. Those fields are
        // set before super.initWidget() runs.
        initAdapter();
        rlRefreshLayout = srlLayout;
        adapter = listAdapter;
        recyclerView = rvList;
        super.initWidget();
    }

    @Override
    protected void processLogic() {

    }

    /**
     * The adapter reports row taps as child clicks on ll_root.
     */
    private void initAdapter() {
        listAdapter = new MessageListAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(listAdapter);
        // Row taps arrive as child clicks, so this listener, not setOnItemClickListener, handles
        // them.
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's id goes out as "notice_id", the extra MessageInfoActivity reads.
                ARouter.getInstance()
                        .build("/mine/MessageInfoActivity")
                        .withString("notice_id", listAdapter.getData().get(position).getId())
                        .navigation();
            }
        });
    }

    @Override
    public void getDataSuccess(MessageListBean data) {
        // Load-more is set up only after a refresh that returns a full page. For example, with
        // pageSize 10, a refresh of 10 rows enables it, and a refresh of 7 does not.
        if (isRefresh && data.getData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            listAdapter.setNewData(data.getData());
        } else {
            listAdapter.addData(data.getData());
        }
        // A short page is treated as the last. With pageSize 10, 7 rows call loadMoreEnd, while 10
        // rows call loadMoreComplete so the next page can be requested.
        if (data.getData().size() < pageSize) {
            listAdapter.loadMoreEnd();
        } else {
            listAdapter.loadMoreComplete();
        }
        // The test is on this response's rows; only a response with no rows sets the empty view.
        if (data.getData().size() <= 0) {
            listAdapter.setEmptyView(emptyView());
        }
    }

    @Override
    public MessageContract.Presenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    public MessageContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_message;
    }
}
