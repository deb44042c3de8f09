/*
 * A form screen, opened through an ARouter path, that creates or edits an invoice title record.
 * initWidget fills the fields from a FaPiaoListBean.DataBean when one is passed under "bean". It
 * also reads "type" to decide whether the price rows are shown. toSure checks the inputs and calls
 * addLookUp or editLookUp depending on whether invoice_title_id is set. addSuccess then either
 * closes with a toast or, for type "1", chains a use call whose useSuccess returns RESULT_OK.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valroto.user.R;
import com.valroto.user.bean.FaPiaoListBean;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.bean.AddLookUpBean;
import com.valroto.user.home.mvp.contract.AddLoolUpContract;
import com.valroto.user.mine.mvp.presenter.AddLookUpPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/home/AddLookUpActivity")
public class AddLookUpActivity extends BaseMvpAcitivity<AddLoolUpContract.View, AddLoolUpContract.Presenter> implements AddLoolUpContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.cb_use)
    CheckBox cbUse;
    @BindView(R.id.tb_01)
    RadioButton tb01;
    @BindView(R.id.tb_02)
    RadioButton tb02;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;

    @BindView(R.id.et_look_up)
    EditText etLookUp;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_business_number)
    EditText etBusinessNumber;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_back)
    EditText etBack;
    @BindView(R.id.et_back_number)
    EditText etBackNumber;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_shui)
    TextView tvShui;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_emil)
    EditText et_emil;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;

    /**
     * An empty value means the screen is adding a new record. It is set from bean.getId() when a
     * bean is passed, and the title text, the add or edit call and the id handed to use all branch
     * on it.
     */
    private String invoice_title_id = "";
    FaPiaoListBean.DataBean bean;
    /**
     * When this is "1", the price rows are shown, the title can read the confirm text, and a
     * successful save is followed by a use call with temporary_id instead of closing at once.
     */
    private String type;
    private String temporary_id;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, tag) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("bean")) {
                // The bean's id switches the screen into edit mode. A bean type of "1" checks the
                // first radio button and any other value checks the second.
                bean = (FaPiaoListBean.DataBean) getIntent().getExtras().getSerializable("bean");
                invoice_title_id = bean.getId();
                etLookUp.setText(bean.getTitle());
                etNumber.setText(bean.getIdentity_number());
                etBusinessNumber.setText(bean.getLicense_number());
                etAddress.setText(bean.getAddress());
                etPhone.setText(bean.getMobile());
                etBack.setText(bean.getBank_name());
                etBackNumber.setText(bean.getBank_card());
                et_emil.setText(bean.getEmail());
                if ("1".equals(bean.getType())) {
                    tb01.setChecked(true);
                } else {
                    tb02.setChecked(true);
                }
            }
        }


        // The mode extras are read in a separate check. type and temporary_id stay null when
        // absent, and "1".equals(null) is false, so a missing type behaves like any type other
        // than "1".
        if (bundle != null) {
            type = bundle.getString("type");
            temporary_id = bundle.getString("temporary_id");
            String invoice_money = bundle.getString("invoice_money");
            String invoice_percent = bundle.getString("invoice_percent");
            if ("1".equals(type)) {
                llTop.setVisibility(View.VISIBLE);
                llPrice.setVisibility(View.VISIBLE);
                tvMoney.setText(invoice_money);
                tvShui.setText("税点: " + invoice_percent);
            } else {
                llTop.setVisibility(View.GONE);
                llPrice.setVisibility(View.GONE);
            }
        }
        // The order of these checks matters: a missing id always shows the add title, even when
        // type is "1". The confirm title appears only when an existing record is edited with type
        // "1".
        if (TextUtils.isEmpty(invoice_title_id)) {
            titleBar.getCenterTextView().setText("添加抬头");
        } else if ("1".equals(type)) {
            titleBar.getCenterTextView().setText("确认抬头");
        } else {
            titleBar.getCenterTextView().setText("编辑抬头");
        }
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public AddLoolUpContract.Presenter createPresenter() {
        return new AddLookUpPresenter();
    }

    @Override
    public AddLoolUpContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_add_look_up;
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast: title, email
     * present, email format, taxpayer number, address, phone, bank, bank account. The remark is
     * read only after all checks pass and may be empty.
     */
    @OnClick(R.id.tv_confirm)
    public void toSure() {
        String look_up = etLookUp.getText().toString().trim();
        String number = etNumber.getText().toString().trim();
        String business_number = etBusinessNumber.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String back = etBack.getText().toString().trim();
        String back_number = etBackNumber.getText().toString().trim();
        String emil = et_emil.getText().toString().trim();
        if (TextUtils.isEmpty(look_up)) {
            ToastUtils.showShort("请填写发票抬头");
            return;
        }
        if (TextUtils.isEmpty(emil)) {
            ToastUtils.showShort("请填写邮箱地址");
            return;
        }
        if (!isEmail(emil)) {
            ToastUtils.showShort("请填写正确的邮箱地址");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort("请填写纳税人识别号");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请填写企业注册地址");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请填写企业注册电话");
            return;
        }
        if (TextUtils.isEmpty(back)) {
            ToastUtils.showShort("请填写企业开户银行");
            return;
        }
        if (TextUtils.isEmpty(back_number)) {
            ToastUtils.showShort("请填写企业银行账号");
            return;
        }
        String beizhu = et_beizhu.getText().toString().trim();
        if (TextUtils.isEmpty(invoice_title_id)) { //添加
            // A checked first radio button maps to "1" and anything else to "2", the same mapping
            // initWidget uses when it reads bean.getType().
            getPresenter().addLookUp(tb01.isChecked() ? "1" : "2", look_up, number, business_number, address, phone, back, back_number, emil, beizhu);

        } else { //编辑
            getPresenter().editLookUp(invoice_title_id, tb01.isChecked() ? "1" : "2", look_up, number, business_number, address, phone,
                    back, back_number, emil, beizhu);
        }

    }

    /**
     * The local part allows letters, digits, underscore, hyphen and dot. The domain is either
     * dotted labels or a bracketed numeric prefix, ending in two or more letters or one to three
     * digits with an optional closing bracket. For example "a@b" fails, because at least one label
     * followed by a dot must come before the last part.
     */
    public boolean isEmail(String strEmail) {
        String strPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }

    @Override
    public void getDataSuccess(FaPiaoListBean data) {

    }

    @Override
    public void addSuccess(AddLookUpBean data) {
        // For type "1", the saved record is applied with use. A new record's id comes from the
        // response, while an edited record keeps invoice_title_id. The checkbox sends "1" or "0".
        // The screen stays open until useSuccess.
        if ("1".equals(type)) {
            if (TextUtils.isEmpty(invoice_title_id)) {
                mPresenter.use(temporary_id, cbUse.isChecked() ? "1" : "0", data.getId());
            } else {
                mPresenter.use(temporary_id, cbUse.isChecked() ? "1" : "0", invoice_title_id);
            }
        } else {
            if (TextUtils.isEmpty(invoice_title_id)) {
                ToastUtils.showShort("添加成功");
            } else {
                ToastUtils.showShort("编辑成功");
            }
            finish();
        }
    }

    @Override
    public void useSuccess() {
        // RESULT_OK tells the caller that started this screen for a result that a title was
        // applied.
        setResult(RESULT_OK);
        finish();
    }
}
