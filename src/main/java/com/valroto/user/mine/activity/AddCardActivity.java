/*
 * initWidget reads the mode from the "type" extra, fills the fields in edit mode, and requests the
 * bank list. The list arrives in getBankListDataSuccess and stays hidden until tv_bank is tapped.
 * Picking a bank writes its name into tvBank and hides the list again, and save later reads the
 * bank back from that text. Save checks the three fields and then calls edit or add. Delete asks
 * for confirmation first. Each success shows a toast and closes the screen.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.mine.adapter.BankListAdapter;
import com.valroto.user.mine.bean.BankListBean;
import com.valroto.user.mine.mvp.contract.AddCardContract;
import com.valroto.user.mine.mvp.presenter.AddCardPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

/**
 * Adds a bank card (extra "type" 0) or edits or deletes one (type 1, with the card's "id",
 * "bank", "name" and "card"). The bank is picked from the server's list and sent by its name.
 */
@Route(path = "/mine/AddCardActivity", extras = Router.NEED_LOGIN)
public class AddCardActivity extends BaseMvpAcitivity<AddCardContract.View, AddCardContract.Presenter> implements AddCardContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.rv_bank)
    RecyclerView rvBank;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * The adapter starts empty and is refilled whenever getBankListDataSuccess runs.
     */
    private BankListAdapter bankAdapter;
    /**
     * 1 means edit mode; any other value, including a missing extra (0), means add mode.
     */
    private int type;
    /**
     * This stays null in add mode; it is the card sent to edit and delete.
     */
    private String id;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        type = getIntent().getIntExtra("type", 0);
        // tv_delete becomes visible only in this branch, so delete, and the id it sends, is
        // reached only in edit mode.
        if (type == 1) {
            id = getIntent().getStringExtra("id");
            titleBar.getCenterTextView().setText("编辑银行卡");
            tvBank.setText(getIntent().getStringExtra("bank"));
            etName.setText(getIntent().getStringExtra("name"));
            etCard.setText(getIntent().getStringExtra("card"));
            tvDelete.setVisibility(View.VISIBLE);
        }
        bankAdapter = new BankListAdapter(new ArrayList<>());
        rvBank.setLayoutManager(new LinearLayoutManager(this));
        rvBank.setAdapter(bankAdapter);
        bankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bank is saved by its displayed name, so the name is also what save sends.
                tvBank.setText(bankAdapter.getData().get(position).getBank_name());
                rvBank.setVisibility(View.GONE);
            }
        });
        // The list request starts in both modes, so an edit can switch to another bank.
        mPresenter.getBankListData();
    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.tv_bank, R.id.tv_save, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bank:
                // The bank list opens and closes under the field.
                rvBank.setVisibility(rvBank.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_save:
                // In edit mode this text is already filled from the "bank" extra, so the bank
                // check below passes unless that extra was empty.
                String bank = tvBank.getText().toString();
                String name = etName.getText().toString().trim();
                String card = etCard.getText().toString().trim();
                // The checks run in order: bank, then holder name, then card number, and the first
                // empty one shows its toast and stops. For example, with a bank and a name but no
                // card, only "请输入银行卡号" is shown.
                if (TextUtils.isEmpty(bank)) {
                    ToastUtils.showShort("请选择开户银行");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入持卡人姓名");
                    return;
                }
                if (TextUtils.isEmpty(card)) {
                    ToastUtils.showShort("请输入银行卡号");
                    return;
                }
                // Edit also sends the card id; add does not have one.
                if (type == 1) {
                    mPresenter.edit(id, bank, name, card);
                } else {
                    mPresenter.add(bank, name, card);
                }
                break;
            case R.id.tv_delete:
                // tv_left only closes the dialog; tv_right closes it and then sends the delete.
                AnyLayer.dialog(this)
                        .contentView(R.layout.pop_hint)
                        .backgroundColorRes(R.color.dialog_bg)
                        .gravity(Gravity.CENTER)
                        .onClickToDismiss(R.id.tv_left)
                        .onClick((layer, v) -> {
                            layer.dismiss();
                            mPresenter.delete(id);
                        }, R.id.tv_right)
                        .onShowListener(new Layer.OnShowListener() {
                            @Override
                            public void onShowing(Layer layer) {
                                TextView tvText = layer.getView(R.id.tv_text);
                                tvText.setText("确定删除这张银行卡吗？");
                            }

                            @Override
                            public void onShown(Layer layer) {

                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    public void getBankListDataSuccess(BankListBean bankListBean) {
        // The server list replaces whatever the adapter held before.
        bankAdapter.setNewData(bankListBean.getList());
    }

    @Override
    public void addSuccess() {
        // Add, edit and delete each close the screen after their own toast.
        ToastUtils.showShort("添加成功");
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtils.showShort("保存成功");
        finish();
    }

    @Override
    public void deleteSuccess() {
        ToastUtils.showShort("删除成功");
        finish();
    }

    @Override
    public AddCardContract.Presenter createPresenter() {
        return new AddCardPresenter();
    }

    @Override
    public AddCardContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_add_card;
    }
}
