/*
 * Shows a list screen with a back button, a right-side filter popup and a list whose item-child
 * taps open a message detail page. initWidget builds the RecyclerView and its adapter, and clicks
 * reach toBack and toRight through the view bindings for iv_back and iv_right. createPresenter
 * supplies the presenter, and getDataSussess and getMonthSuccess are the contract callbacks
 * through which it reports back to this screen.
 */
package com.valroto.user.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.dialog.KpShaiXuanPopu;
import com.valroto.user.mine.adapter.DaiJieSuanListAdapter;
import com.valroto.user.mine.bean.MessageListBean;
import com.valroto.user.mine.bean.MonthListBean;
import com.valroto.user.mine.mvp.contract.DaiJieSuanContract;
import com.valroto.user.mine.mvp.presenter.DaiJieSuanPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;

public class DaiJieSuanActivity extends BaseMvpAcitivity<DaiJieSuanContract.View, DaiJieSuanContract.Presenter> implements DaiJieSuanContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    DaiJieSuanListAdapter listAdapter;

    /**
     * Month entries handed to the filter popup. toRight empties this list before each popup is
     * built, so every opening starts from an empty list.
     */
    List<MonthListBean.ListDTO> listTime = new ArrayList<>();

    @Override
    protected void initWidget() {
        initAdapter();
    }

    @Override
    protected void processLogic() {


    }

    @OnClick(R.id.iv_back)
    public void toBack(){
        finish();
    }

    @OnClick(R.id.iv_right)
    public void toRight(){
        // Clearing the list and then passing this same instance means the popup and the activity
        // share one list object rather than a copy.
        listTime.clear();
        // The popup slides in from the right edge. Its position callback is where a picked entry
        // would be handled.
        new XPopup.Builder(getContext())
                .popupPosition(PopupPosition.Right)
                .asCustom(new KpShaiXuanPopu(getContext(),listTime, position -> {

                }))
                .show();

    }

    @Override
    public void getDataSussess() {

    }

    @Override
    public void getMonthSuccess() {

    }


    private void initAdapter(){
        listAdapter = new DaiJieSuanListAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is looked up by its adapter position in the adapter's current
                // data. Its id is sent to the detail page as the notice_id string extra through
                // the router path.
                MessageListBean.DataBean dataBean = (MessageListBean.DataBean) adapter.getData().get(position);
                ARouter.getInstance()
                        .build("/mine/MessageInfoActivity")
                        .withString("notice_id",dataBean.getId())
                        .navigation();
            }
        });

    }

    @Override
    public DaiJieSuanContract.Presenter createPresenter() {
        return new DaiJieSuanPresenter();
    }

    @Override
    public DaiJieSuanContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        // The screen's content view comes from this layout, which must contain recyclerView,
        // iv_back and iv_right for the bindings to succeed.
        return R.layout.fragment_kaipiao;
    }
}
