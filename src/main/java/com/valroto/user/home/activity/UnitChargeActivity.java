/*
 * Lists rows from the presenter and lets the user either pick one or open it for editing. The
 * "type" extra decides what a row tap does. For "1" it returns the row's id to the caller as a
 * result; any other value opens AddUnitChargeActivity with the row bean. The list reloads in every
 * onResume, so changes made on the add or edit screen show when the user comes back.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.bean.DanWeiListbean;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.home.adapter.UnitChargeAdapter;
import com.valroto.user.home.mvp.contract.UnitChargeContract;
import com.valroto.user.mine.mvp.presenter.UnitChargePresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/UnitChargeActivity")
public class UnitChargeActivity extends BaseMvpAcitivity<UnitChargeContract.View, UnitChargeContract.Presenter> implements UnitChargeContract.View {
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    List<DanWeiListbean.DataBean> list = new ArrayList<>();
    UnitChargeAdapter adapter;

    /**
     * Replaced in initWidget by the Intent extra. If the extra is absent it becomes null, which
     * the row click handler treats like any value other than "1".
     */
    private String type = "";
    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, data) -> {
            // 2: left button
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        type = getIntent().getStringExtra("type");
        initAdatper();
    }

    /**
     * Row taps depend on type, but child-view taps always open the edit screen, whatever the type.
     */
    private void initAdatper() {

        adapter = new UnitChargeAdapter(list);
        rvList.setLayoutManager(new LinearLayoutManager(UnitChargeActivity.this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // type "1": pick a unit and return its id to the caller
                if ("1".equals(type)){
                    Intent intent = new Intent();
                    // The caller reads the chosen id from the "unit_id" extra of the RESULT_OK
                    // Intent.
                    intent.putExtra("unit_id",list.get(position).getId());
                    UnitChargeActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }else {
                    Bundle bundle = new Bundle();
                    // The row bean travels as a Serializable under "bean", so the edit screen
                    // receives a copy rather than this list's object.
                    bundle.putSerializable("bean", list.get(position));
                    gotoActivity(AddUnitChargeActivity.class, false, bundle);
                }

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", list.get(position));
                gotoActivity(AddUnitChargeActivity.class, false, bundle);
            }
        });
    }


    /**
     * Loading here rather than in processLogic is what refreshes the list after an add or edit
     * screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().getData();
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public UnitChargeContract.Presenter createPresenter() {
        return new UnitChargePresenter();
    }



    /**
     * Opens the add screen without a bundle, unlike the row taps, which pass the bean to edit.
     */
    @OnClick({R.id.tv_add})
    public void toAdd() {
        gotoActivity(AddUnitChargeActivity.class);
    }

    @Override
    public UnitChargeContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_unit_charge;
    }

    /**
     * Replaces the list contents in place. When the response has no rows, it sets the base class's
     * empty view. getData() must be non-null for addAll.
     */
    @Override
    public void getDataSussess(DanWeiListbean listbean) {
        list.clear();
        list.addAll(listbean.getData());
        adapter.notifyDataSetChanged();
        if (list.size() <= 0) {
            adapter.setEmptyView(emptyView());
        }
    }
}
