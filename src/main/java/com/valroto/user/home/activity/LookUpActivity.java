/*
 * Shows a list of entries from the presenter and opens AddLookUpActivity to add an entry or to
 * open a tapped one, passing on extras that depend on type. The list reloads on every resume, so
 * returning from the add screen refreshes it. When type is "3", tapping an entry returns it to the
 * caller instead. When a child screen reports RESULT_OK, this screen reports RESULT_OK upward and
 * closes too.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.bean.FaPiaoListBean;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.adapter.LookUpAdapter;
import com.valroto.user.home.mvp.contract.LookUpContract;
import com.valroto.user.home.mvp.presenter.LookUpPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/LookUpActivity")
public class LookUpActivity extends BaseMvpAcitivity<LookUpContract.View, LookUpContract.Presenter> implements LookUpContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private LookUpAdapter lookUpAdapter;
    /**
     * Backing list shared with lookUpAdapter; it is updated in place so the adapter sees each
     * change.
     */
    List<FaPiaoListBean.DataBean> list = new ArrayList<>();

    @Override
    public int getContentId() {
        return R.layout.activity_look_up;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });

        initAdapter();

    }

    @Override
    protected void processLogic() {
    }

    /**
     * Requests the list each time the screen comes back to the foreground, not just on first
     * start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().getData();
    }

    private void initAdapter() {
        lookUpAdapter = new LookUpAdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(lookUpAdapter);
        // Packs the tapped entry's id as invoice_id and the entry itself as bean. Type "1" also
        // forwards temporary_id, invoice_money and invoice_percent; any other type sends type "2"
        // without them.
        lookUpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(LookUpActivity.this, AddLookUpActivity.class);
                Bundle bundle = new Bundle();
                if ("1".equals(type)) {
                    bundle.putString("type", "1");
                    bundle.putString("temporary_id", temporary_id);
                    bundle.putString("invoice_money", invoice_money);
                    bundle.putString("invoice_percent", invoice_percent);
                } else {
                    bundle.putString("type", "2");
                }
                bundle.putString("invoice_id", list.get(position).getId());
                bundle.putSerializable("bean", list.get(position));
                intent.putExtras(bundle);
                // With type "3" the intent goes back to the caller with result code 1013 rather
                // than RESULT_OK, and the add screen is not opened.
                if ("3".equals(type)) {
                    setResult(1013, intent);
                    finish();
                } else
                    startActivityForResult(intent, 1013);
            }
        });
    }

    /**
     * Filled from intent extras by ARouter injection. When type is null, both the "1" and "3"
     * checks fail and the type "2" path is taken.
     */
    String type;
    String temporary_id;
    String invoice_money;
    String invoice_percent;

    /**
     * Opens AddLookUpActivity for a new entry with the same type-based extras as an item tap, but
     * without invoice_id or bean.
     */
    @OnClick({R.id.tv_add})
    public void toAdd() {
        Intent intent = new Intent(this, AddLookUpActivity.class);
        Bundle bundle = new Bundle();
        if ("1".equals(type)) {
            bundle.putString("type", "1");
            bundle.putString("temporary_id", temporary_id);
            bundle.putString("invoice_money", invoice_money);
            bundle.putString("invoice_percent", invoice_percent);
        } else {
            bundle.putString("type", "2");
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, 1013);
    }

    @Override
    public LookUpContract.Presenter createPresenter() {
        return new LookUpPresenter();
    }

    @Override
    public LookUpContract.View createView() {
        return this;
    }

    /**
     * Replaces the contents of the shared list; the empty view is set only when the result has no
     * entries.
     */
    @Override
    public void getDataSuccess(FaPiaoListBean data) {
        list.clear();
        list.addAll(data.getData());
        lookUpAdapter.notifyDataSetChanged();
        if (list.size() <= 0) {
            lookUpAdapter.setEmptyView(emptyView());
        }
    }

    @Override
    public void deleteSuccess() {
        ToastUtils.showShort("删除成功");
        getPresenter().getData();
    }

    /**
     * Only RESULT_OK for request 1013 counts. The toast shows, the same result passes to this
     * screen's caller, and the screen closes, so a confirm in the child ends both screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1013) {
            ToastUtils.showShort("确认成功");
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
