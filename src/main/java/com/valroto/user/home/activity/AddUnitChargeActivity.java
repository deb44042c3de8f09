/*
 * Fills a company-unit form and hands it to the presenter, which answers through uploadSuccess,
 * uploadError and addSuccess. initWidget prefills the form when an existing unit arrives. The
 * licence tap starts an image pick, and onActivityResult uploads the result. The confirm tap
 * checks three required fields and then chooses add or edit by whether a unit was passed in. The
 * license field is the state these paths share: it is set from the edited unit, replaced by each
 * successful upload and sent with the save.
 */
package com.valroto.user.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.valroto.user.R;
import com.valroto.user.bean.DanWeiListbean;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.UploadEntity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.bean.AddUnitBean;
import com.valroto.user.home.mvp.contract.AddUnitChargeContract;
import com.valroto.user.home.mvp.presenter.AddUnitChargePresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.valroto.user.util.PickedImage;

import java.io.File;

/**
 * Adds a company unit, or edits the one passed as the Serializable extra "bean". The licence image
 * is picked from the gallery and uploaded at once; its URL is saved with the unit. With the extra
 * type "1" (the home page's unit order) the new unit's id goes back as "unit_id" with RESULT_OK.
 */
@Route(path = "/home/AddUnitChargeActivity")
public class AddUnitChargeActivity extends BaseMvpAcitivity<AddUnitChargeContract.View, AddUnitChargeContract.Presenter> implements AddUnitChargeContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_legal_person)
    EditText etLegalPerson;
    @BindView(R.id.et_credit_code)
    EditText etCreditCode;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    /**
     * Non-null only when editing; its id selects editUnitCharge over addUnitCharge.
     */
    private DanWeiListbean.DataBean bean;
    /**
     * The licence URL sent with the save; it changes only when the edited unit has one or an
     * upload succeeds.
     */
    private String license = "";

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        bean = (DanWeiListbean.DataBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            // Edit mode: the title changes and each field starts from the unit's stored value.
            titleBar.getCenterTextView().setText("编辑用车单位");
            etCompany.setText(bean.getCompany());
            etLegalPerson.setText(bean.getLegal_person());
            etCreditCode.setText(bean.getCredit_code());
            etName.setText(bean.getName());
            etMobile.setText(bean.getMobile());
            etAddress.setText(bean.getAddress());
            // An empty stored licence leaves license and the image untouched.
            if (!TextUtils.isEmpty(bean.getLicense())) {
                license = bean.getLicense();
                Glide.with(this).load(license).into(ivLicense);
            }
        }
    }

    @Override
    protected void processLogic() {
    }

    @OnClick({R.id.iv_license, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_license:
                // Request code 1 must match the check in onActivityResult.
                startActivityForResult(PickedImage.intent(), 1);
                break;
            case R.id.tv_confirm:
                // Company, contact name and phone are required and checked in that order after
                // trim(), so spaces alone count as empty. The first empty one is toasted and
                // nothing is sent; for example, a form with only the company filled stops at the
                // contact-name check.
                String company = etCompany.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String mobile = etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(company)) {
                    ToastUtils.showShort("请输入单位名称");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort("请输入联系人");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showShort("请输入联系电话");
                    return;
                }
                // Legal person, credit code and address are optional and may be sent empty.
                String legalPerson = etLegalPerson.getText().toString().trim();
                String creditCode = etCreditCode.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                if (bean == null) {
                    mPresenter.addUnitCharge(company, legalPerson, creditCode, name, mobile, address, license);
                } else {
                    mPresenter.editUnitCharge(bean.getId(), company, legalPerson, creditCode, name, mobile, address, license);
                }
                break;
        }
    }

    /**
     * The picked image is copied into the cache, because the upload takes a File.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancelled pick or a result without a URI is ignored.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        File file = PickedImage.save(this, data.getData());
        if (file == null) {
            ToastUtils.showShort("图片读取失败");
            return;
        }
        mPresenter.uploadImg(file);
    }

    @Override
    public void uploadSuccess(UploadEntity uploadEntity) {
        // Each successful upload replaces the licence URL, so only the last picked image is saved
        // with the unit.
        license = uploadEntity.getUrl();
        Glide.with(this).load(license).into(ivLicense);
    }

    /**
     * The failure was already toasted; the previous licence stays.
     */
    @Override
    public void uploadError() {
    }

    @Override
    public void addSuccess(AddUnitBean addUnitBean) {
        ToastUtils.showShort("保存成功");
        // Calling equals on the literal copes with a missing extra. Without type "1" no result is
        // set, so the caller gets RESULT_CANCELED even though the unit was saved.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            Intent intent = new Intent();
            intent.putExtra("unit_id", addUnitBean.getId());
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public AddUnitChargeContract.Presenter createPresenter() {
        return new AddUnitChargePresenter();
    }

    @Override
    public AddUnitChargeContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_add_unit_charge;
    }
}
