/*
 * Lists the logged-in user's bank cards and leads to the card editor at "/mine/AddCardActivity".
 * tv_add routes there with type 0, and a card tap routes there with type 1 plus the card's fields.
 * The list is fetched only in onResume, so the first load happens there too. initWidget and
 * processLogic request nothing.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.mine.adapter.BankCardListAdapter;
import com.valroto.user.mine.bean.MyCardBean;
import com.valroto.user.mine.mvp.contract.MyCardContract;
import com.valroto.user.mine.mvp.presenter.MyCardPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

/**
 * The user's bank cards. A tap on a card opens it for editing or deleting; tv_add adds one.
 */
@Route(path = "/mine/MyCardActivity", extras = Router.NEED_LOGIN)
public class MyCardActivity extends BaseMvpAcitivity<MyCardContract.View, MyCardContract.Presenter> implements MyCardContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Starts empty. getDataSuccess replaces its rows each time, and the tap handler reads the
     * tapped card from it.
     */
    private BankCardListAdapter mAdapter;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mAdapter = new BankCardListAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // type 1 edits the card; AddCardActivity prefills it from these extras.
                MyCardBean bean = mAdapter.getData().get(position);
                ARouter.getInstance().build("/mine/AddCardActivity")
                        .withInt("type", 1)
                        .withString("id", bean.getBank_card_id())
                        .withString("bank", bean.getBank())
                        .withString("name", bean.getBank_user_name())
                        .withString("card", bean.getCard_nums())
                        .navigation();
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so added, edited and deleted cards show.
        mPresenter.getData();
    }

    @OnClick(R.id.tv_add)
    public void toAdd() {
        // Sends type 0 and no card extras, unlike the row tap.
        ARouter.getInstance().build("/mine/AddCardActivity").withInt("type", 0).navigation();
    }

    @Override
    public void getDataSuccess(ArrayList<MyCardBean> list) {
        // Replacing the rows on each load means a reload on resume never duplicates cards.
        mAdapter.setNewData(list);
        // The presenter's list must not be null. An empty one sets the empty view.
        if (list.isEmpty()) {
            mAdapter.setEmptyView(emptyView());
        }
    }

    @Override
    public MyCardContract.Presenter createPresenter() {
        return new MyCardPresenter();
    }

    @Override
    public MyCardContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_card;
    }
}
