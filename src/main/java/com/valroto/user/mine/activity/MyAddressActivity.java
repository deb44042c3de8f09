/*
 * Lists the user's saved addresses and lets each be deleted, edited, or, in pick mode, returned to
 * the caller. The adapter is given the activity's own list object. getDataSussess therefore
 * refreshes by clearing and refilling that list and notifying the adapter. The delete, edit and
 * pick handlers all index into that same list. Data is requested in onResume and again after each
 * successful delete.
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
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.mine.adapter.MyAddressAdapter;
import com.valroto.user.mine.bean.MyAddressBean;
import com.valroto.user.mine.mvp.contract.MyAddressContract;
import com.valroto.user.mine.mvp.presenter.MyAddressPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved addresses: add, edit and delete. Opened with "type" "1" (ChooseAddressActivity,
 * request 1004) a tapped row goes back as "address" (place name), "addressInfo", "longitude",
 * "latitude", "floor", "contact_man" and "contact_mobile".
 */
@Route(path = "/mine/MyAddressActivity")
public class MyAddressActivity extends BaseMvpAcitivity<MyAddressContract.View, MyAddressContract.Presenter> implements MyAddressContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private MyAddressAdapter mAdapter;
    /**
     * The same instance goes to the adapter, so it is changed in place and never reassigned.
     * Replacing it would leave the adapter showing the old list.
     */
    private List<MyAddressBean.DataBean> list = new ArrayList<>();

    @Override
    public int getContentId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // The adapter reports delete and edit taps by position, resolved against list.
        mAdapter = new MyAddressAdapter(list, new MyAddressAdapter.onBtnListener() {
            @Override
            public void onDeleteClick(int position) {
                // Deletes by the row's address_id. The row stays in list until deleteSuccess
                // reloads.
                mPresenter.deleteAddress(list.get(position).getAddress_id());
            }

            @Override
            public void onEditClick(int position) {
                // Every field goes to AddAddressActivity, including address_id, which toAdd does
                // not send.
                MyAddressBean.DataBean bean = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("address_id", bean.getAddress_id());
                bundle.putString("local", bean.getLocal());
                bundle.putString("address", bean.getAddress());
                bundle.putString("longitude", bean.getLongitude());
                bundle.putString("latitude", bean.getLatitude());
                bundle.putString("floor", bean.getFloor());
                bundle.putString("contact_man", bean.getContact_man());
                bundle.putString("contact_mobile", bean.getContact_mobile());
                gotoActivity(AddAddressActivity.class, false, bundle);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        // Pick mode is on only when "type" is exactly "1". Otherwise a row tap does nothing, and a
        // missing extra also leaves it off.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MyAddressBean.DataBean bean = list.get(position);
                    Intent intent = new Intent();
                    // Keys differ from the bean's names: local goes out as "address" and address
                    // as "addressInfo".
                    intent.putExtra("address", bean.getLocal());
                    intent.putExtra("addressInfo", bean.getAddress());
                    intent.putExtra("longitude", bean.getLongitude());
                    intent.putExtra("latitude", bean.getLatitude());
                    intent.putExtra("floor", bean.getFloor());
                    intent.putExtra("contact_man", bean.getContact_man());
                    intent.putExtra("contact_mobile", bean.getContact_mobile());
                    // The caller receives RESULT_OK with these extras once finish closes this
                    // screen.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    @Override
    protected void processLogic() {
    }

    /**
     * Reloads on every resume, so addresses added or edited in AddAddressActivity show on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getData();
    }

    @OnClick(R.id.tv_add)
    public void toAdd() {
        // Opens AddAddressActivity with no extras, unlike onEditClick.
        gotoActivity(AddAddressActivity.class);
    }

    @Override
    public void getDataSussess(MyAddressBean bean) {
        // clear and addAll keep the list object the adapter holds, and notifyDataSetChanged then
        // redraws it.
        list.clear();
        list.addAll(bean.getData());
        mAdapter.notifyDataSetChanged();
        // An empty result sets the adapter's empty view.
        if (list.size() <= 0) {
            mAdapter.setEmptyView(emptyView());
        }
    }

    @Override
    public void deleteSuccess() {
        ToastUtils.showShort("删除成功");
        // The list is refetched rather than the row removed locally, so it matches what the server
        // now holds.
        mPresenter.getData();
    }

    @Override
    public MyAddressContract.Presenter createPresenter() {
        return new MyAddressPresenter();
    }

    @Override
    public MyAddressContract.View createView() {
        return this;
    }
}
