/*
 * Shows a form for an invoice title and submits it through the presenter. processLogic asks the
 * presenter for saved titles, and getDataSuccess fills the form from the first one and records its
 * id. That id decides whether confirm adds or edits, and also sets the bar text. toSure checks the
 * fields in a fixed order, stopping with a toast at the first failure, then calls addLookUp or
 * editLookUp. addSuccess then either applies the title to an order through use or shows a toast,
 * depending on the type argument read in initWidget.
 */
package com.valroto.user.mine.frament;

import android.text.TextUtils;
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
import com.valroto.user.component_base.base.mvp.BaseMvpFragment;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.bean.AddLookUpBean;
import com.valroto.user.home.mvp.contract.AddLoolUpContract;
import com.valroto.user.mine.mvp.presenter.AddLookUpPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.regex.Pattern;

public class AddLookUpFragment extends BaseMvpFragment<AddLoolUpContract.View, AddLoolUpContract.Presenter> implements AddLoolUpContract.View {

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
     * Empty means add mode. It is set from the first loaded title in getDataSuccess or from the
     * add response in addSuccess, after which toSure calls editLookUp.
     */
    private String invoice_title_id = "";
    /**
     * Both come from the arguments in initWidget and stay null without them, so addSuccess then
     * takes the toast branch because "1".equals(null) is false.
     */
    private String type ;
    private String temporary_id ;

    FaPiaoListBean.DataBean bean;


    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            // 2: left back button
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                getActivity().finish();
            }
        });
        // As on the add-title screen: type "1" with the order's temporary_id applies the saved
        // title to that order (see addSuccess).
        if (getArguments() != null) {
            type = getArguments().getString("type");
            temporary_id = getArguments().getString("temporary_id");
        }
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void processLogic() {
        // The result arrives in getDataSuccess, which fills the form and picks add or edit mode.
        getPresenter().getData();
    }

    @Override
    public AddLoolUpContract.Presenter createPresenter() {
        return new AddLookUpPresenter();
    }

    @OnClick(R.id.tv_confirm)
    public void toSure(){
        // Every input is trimmed, so a field holding only spaces counts as empty below.
        String title = etLookUp.getText().toString().trim();
        String identity_number = etNumber.getText().toString().trim();
        String license_number = etBusinessNumber.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String mobile = etPhone.getText().toString().trim();
        String bank_name = etBack.getText().toString().trim();
        String bank_card = etBackNumber.getText().toString().trim();
        String email = et_emil.getText().toString().trim();
        // The checks run in this order and stop at the first failure; license_number and remark
        // are never required, and an empty license_number is still sent.
        if (TextUtils.isEmpty(title)){
            ToastUtils.showShort("请填写发票抬头");
            return;
        }
        if (TextUtils.isEmpty(email)){
            ToastUtils.showShort("请填写邮箱地址");
            return;
        }
        if (!isEmail(email)){
            ToastUtils.showShort("请填写正确的邮箱地址");
            return;
        }
        if (TextUtils.isEmpty(identity_number)){
            ToastUtils.showShort("请填写纳税人识别号");
            return;
        }
        if (TextUtils.isEmpty(address)){
            ToastUtils.showShort("请填写企业注册地址");
            return;
        }
        if (TextUtils.isEmpty(mobile)){
            ToastUtils.showShort("请填写企业注册电话");
            return;
        }
        if (TextUtils.isEmpty(bank_name)){
            ToastUtils.showShort("请填写企业开户银行");
            return;
        }
        if (TextUtils.isEmpty(bank_card)){
            ToastUtils.showShort("请填写企业银行账号");
            return;
        }
        String remark = et_beizhu.getText().toString().trim();
        // The invoice type is "1" when tb01 is checked, otherwise "2", which includes the case
        // where neither button is checked.
        if (TextUtils.isEmpty(invoice_title_id)){
            getPresenter().addLookUp(tb01.isChecked()?"1":"2", title, identity_number, license_number, address, mobile, bank_name, bank_card, email,remark);
        }else {
            getPresenter().editLookUp(invoice_title_id,tb01.isChecked()?"1":"2", title, identity_number, license_number, address, mobile, bank_name, bank_card, email,remark);
        }


    }


    @Override
    public void addSuccess(AddLookUpBean addLookUpBean) {
        // When type is "1", the saved title is passed to use with cbUse as "1" or "0". Add mode
        // takes the id from the response and edit mode reuses the loaded id. Any other type shows
        // a toast; an added title keeps its new id, so the next confirm edits it.
        if ("1".equals(type)){
            if (TextUtils.isEmpty(invoice_title_id)){
                mPresenter.use(temporary_id, cbUse.isChecked()?"1":"0",addLookUpBean.getId());
            }else {
                mPresenter.use(temporary_id, cbUse.isChecked()?"1":"0",invoice_title_id);
            }
        }else {
            if (TextUtils.isEmpty(invoice_title_id)){
                ToastUtils.showShort("添加成功");
                invoice_title_id = addLookUpBean.getId();
            }else {
                ToastUtils.showShort("编辑成功");
            }
        }
    }

    @Override
    public void useSuccess() {
    }

    @Override
    public void getDataSuccess(FaPiaoListBean faPiaoListBean) {
        // getData() must not be null, since size() is called on it; an empty list leaves the form
        // blank and the id empty.
        if (faPiaoListBean.getData().size()>0){
            // Only the first title is used, and the remark field is not filled from it.
            invoice_title_id = faPiaoListBean.getData().get(0).getId();
            etLookUp.setText(faPiaoListBean.getData().get(0).getTitle());
            etNumber.setText(faPiaoListBean.getData().get(0).getIdentity_number());
            etBusinessNumber.setText(faPiaoListBean.getData().get(0).getLicense_number());
            etAddress.setText(faPiaoListBean.getData().get(0).getAddress());
            etPhone.setText(faPiaoListBean.getData().get(0).getMobile());
            etBack.setText(faPiaoListBean.getData().get(0).getBank_name());
            etBackNumber.setText(faPiaoListBean.getData().get(0).getBank_card());
            et_emil.setText(faPiaoListBean.getData().get(0).getEmail());
            // A type of "1" checks tb01; any other value, including null, checks tb02.
            if ("1".equals(faPiaoListBean.getData().get(0).getType())){
                tb01.setChecked(true);
            }else {
                tb02.setChecked(true);
            }
        }

        // The bar text follows the id: still empty after loading means add, otherwise edit.
        if (TextUtils.isEmpty(invoice_title_id)){
            titleBar.getCenterTextView().setText("添加抬头");
        }else {
            titleBar.getCenterTextView().setText("编辑抬头");
        }

    }

    public boolean isEmail(String email){
        Pattern pattern = java.util.regex.Pattern
                .compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
        java.util.regex.Matcher mc = pattern.matcher(email);
        return mc.matches();
    }


    /**
     * The fragment serves as its own view, so presenter callbacks land on the methods above.
     */
    @Override
    public AddLoolUpContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        // This layout must hold every id bound by the binding class, or binding fails.
        return R.layout.activity_add_look_up;
    }
}
