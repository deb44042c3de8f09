/*
 * Fills a list shared with BuyCarAdapter from the presenter's getInfo result and loads the
 * result's code image with Glide. Tapping a row keeps one chosen item. initWidget builds the
 * adapter over that list before processLogic asks for data, and getInfoSuccess refills the same
 * list in place so the adapter sees the new rows. toSubmit needs a chosen car and passes its id,
 * its is_new value and the trimmed remark to the presenter's ti call. tiSuccess shows a toast and
 * closes the screen.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.adapter.BuyCarAdapter;
import com.valroto.user.home.bean.BuyCarBean;
import com.valroto.user.home.mvp.contract.BuyCarContract;
import com.valroto.user.home.mvp.presenter.BuyCarPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The car supermarket: cars on offer and the QR code of the sales mini program. Tapping a car
 * selects it; the submit button sends a purchase enquiry for it with the remark.
 */
@Route(path = "/home/BuyCarActivity")
public class BuyCarActivity extends BaseMvpAcitivity<BuyCarContract.View, BuyCarContract.Presenter> implements BuyCarContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_remark)
    EditText etRemark;
    private BuyCarAdapter mAdapter;
    /**
     * The adapter holds this same list object, so it must be cleared and refilled, never replaced,
     * or the adapter would keep showing the old rows.
     */
    private List<BuyCarBean.ListBean> list = new ArrayList<>();
    /**
     * Null until a row is tapped, and toSubmit refuses to send while it is null.
     */
    private BuyCarBean.ListBean selected;

    @Override
    public int getContentId() {
        return R.layout.activity_buy_car;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        mAdapter = new BuyCarAdapter(list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selected = list.get(position);
                // Compares by identity, so only the tapped item stays checked. With three rows,
                // tapping position 1 sets the flags to false, true, false.
                for (BuyCarBean.ListBean item : list) {
                    item.setCheck(item == selected);
                }
                // Refreshes the whole list because any item's check flag may have changed.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void processLogic() {
        // Data is requested once when the screen starts; nothing else here reloads it.
        mPresenter.getInfo("");
    }

    @OnClick(R.id.tv_submit)
    public void toSubmit() {
        if (selected == null) {
            ToastUtils.showShort("请选择车辆");
            return;
        }
        // The remark is trimmed, so a remark of spaces only is sent as an empty string. An empty
        // remark is not blocked.
        mPresenter.ti(selected.getId(), selected.getIs_new(), etRemark.getText().toString().trim());
    }

    @Override
    public void getInfoSuccess(BuyCarBean bean) {
        list.clear();
        list.addAll(bean.getList());
        mAdapter.notifyDataSetChanged();
        // The code image is loaded apart from the list, so it still shows when the list comes back
        // empty.
        Glide.with(this).load(bean.getCode_url()).into(ivCode);
    }

    @Override
    public void tiSuccess() {
        ToastUtils.showShort("提交成功，顾问将尽快与您联系");
        // Closes without setResult, so the caller gets no result data.
        finish();
    }

    @Override
    public BuyCarContract.Presenter createPresenter() {
        return new BuyCarPresenter();
    }

    @Override
    public BuyCarContract.View createView() {
        return this;
    }
}
