/*
 * Shows invalid coupons in two lists, used and expired, with a count above each. initWidget builds
 * both empty adapters before asking the presenter for data, so they exist by the time
 * getDataSussess runs. That callback writes both counts and splits the single returned list by
 * type into the two adapters.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.mine.adapter.InvalidTimeAdapter;
import com.valroto.user.mine.adapter.InvalidUseAdapter;
import com.valroto.user.mine.bean.InvalidCouponsBean;
import com.valroto.user.mine.mvp.contract.InvalidCouponsContract;
import com.valroto.user.mine.mvp.presenter.InvalidCouponsPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/InvalidCouponsActivity")
public class InvalidCouponsActivity extends BaseMvpAcitivity<InvalidCouponsContract.View, InvalidCouponsContract.Presenter>
        implements InvalidCouponsContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.rv_use)
    RecyclerView rvUse;

    @BindView(R.id.rv_time)
    RecyclerView rvTime;

    @BindView(R.id.tv_use)
    TextView tvUse;

    @BindView(R.id.tv_time)
    TextView tvTime;

    private InvalidUseAdapter useAdapter;
    private InvalidTimeAdapter timeAdapter;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON){
                finish();
            }
        });

        initAdapter();
        mPresenter.getData();
    }

    @Override
    protected void processLogic() {


    }

    private void initAdapter(){
        useAdapter = new InvalidUseAdapter(new ArrayList<>());
        rvUse.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off for both lists, the usual setup when a RecyclerView sits
        // inside another scrolling view.
        rvUse.setNestedScrollingEnabled(false);
        rvUse.setAdapter(useAdapter);

        timeAdapter = new InvalidTimeAdapter(new ArrayList<>());
        rvTime.setLayoutManager(new LinearLayoutManager(this));
        rvTime.setNestedScrollingEnabled(false);
        rvTime.setAdapter(timeAdapter);

    }


    @Override
    public InvalidCouponsContract.Presenter createPresenter() {
        return new InvalidCouponsPresenter();
    }

    @Override
    public void getDataSussess(InvalidCouponsBean invalidCouponsBean) {
        // The counts come straight from used_num and over_num, not from the list sizes, so they
        // can differ from the rows shown. Each gets the 张 count suffix; for example, 3 becomes
        // "3张".
        tvUse.setText(invalidCouponsBean.getUsed_num() + "张");
        tvTime.setText(invalidCouponsBean.getOver_num() + "张");

        List<InvalidCouponsBean.DataBean> usedList = new ArrayList<>();
        List<InvalidCouponsBean.DataBean> timeList = new ArrayList<>();

        // With an empty list, both adapters keep their previous rows; only a non-empty list
        // replaces them.
        if(invalidCouponsBean.getData().size()>0){
            for (int i = 0; i < invalidCouponsBean.getData().size(); i++) {
                // Type 1 goes to the used list, and every other value goes to the expired list.
                // For example, types 1, 2, 1, 3 give two used rows and two expired rows.
                if(invalidCouponsBean.getData().get(i).getType()==1){
                    //已使用
                    usedList.add(invalidCouponsBean.getData().get(i));
                }else{
                    //已过期
                    timeList.add(invalidCouponsBean.getData().get(i));
                }
            }

            // setNewData replaces each adapter's contents wholesale rather than appending.
            useAdapter.setNewData(usedList);
            timeAdapter.setNewData(timeList);

        }
    }

    @Override
    public InvalidCouponsContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_invalid_coupons;
    }
}
