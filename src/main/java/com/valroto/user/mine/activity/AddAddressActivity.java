/*
 * The screen is in edit mode when an "address_id" extra is present; otherwise it adds a new
 * address. In edit mode the location fields and the three text fields are filled from extras. In
 * either mode ChooseRouteActivity can replace the point, and local, address, longitude and
 * latitude keep the latest choice. toSave sends those four values with the typed text to
 * addAddress or editAddress without checking them here. addSuccess closes the screen after either
 * call.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.mine.mvp.contract.AddAddressContract;
import com.valroto.user.mine.mvp.presenter.AddAddressPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Adds a saved address, or edits the one whose fields come as extras (with "address_id"). The
 * point is picked with ChooseRouteActivity (result code 99).
 */
@Route(path = "/mine/AddAddressActivity")
public class AddAddressActivity extends BaseMvpAcitivity<AddAddressContract.View, AddAddressContract.Presenter> implements AddAddressContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.et_door)
    EditText etDoor;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * These stay null in add mode until a point is picked, and that is how they are sent if the
     * user saves first.
     */
    private String addressId, local, address, longitude, latitude;

    @Override
    public int getContentId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        Intent intent = getIntent();
        addressId = intent.getStringExtra("address_id");
        // TextUtils.isEmpty treats both a missing extra and an empty one as add mode.
        if (!TextUtils.isEmpty(addressId)) {
            titleBar.getCenterTextView().setText("编辑地址");
            local = intent.getStringExtra("local");
            address = intent.getStringExtra("address");
            longitude = intent.getStringExtra("longitude");
            latitude = intent.getStringExtra("latitude");
            tvAddress.setText(local);
            tvAddressInfo.setText(address);
            // Floor, contact name and phone only fill the text fields; toSave reads them back from
            // the fields.
            etDoor.setText(intent.getStringExtra("floor"));
            etName.setText(intent.getStringExtra("contact_man"));
            etPhone.setText(intent.getStringExtra("contact_mobile"));
        }
    }

    @Override
    protected void processLogic() {
    }

    @OnClick(R.id.ll_address)
    public void toChoose() {
        // The request code 99 matches the result code that onActivityResult accepts.
        startActivityForResult(new Intent(this, ChooseRouteActivity.class), 99);
    }

    @OnClick(R.id.tv_save)
    public void toSave() {
        String floor = etDoor.getText().toString().trim();
        String contactMan = etName.getText().toString().trim();
        // All whitespace is removed from the phone, not only the ends. For example, "138 0013
        // 8000" becomes "13800138000". Floor and name are only trimmed.
        String contactMobile = etPhone.getText().toString().replaceAll("\\s+", "");
        if (TextUtils.isEmpty(addressId)) {
            mPresenter.addAddress(local, address, longitude, latitude, floor, contactMan, contactMobile);
        } else {
            mPresenter.editAddress(addressId, local, address, longitude, latitude, floor, contactMan, contactMobile);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that returns no data, leaves the earlier point in place.
        if (resultCode == 99 && data != null) {
            local = data.getStringExtra("local");
            address = data.getStringExtra("address");
            longitude = data.getStringExtra("longitude");
            latitude = data.getStringExtra("latitude");
            tvAddress.setText(local);
            tvAddressInfo.setText(address);
        }
    }

    @Override
    public void addSuccess() {
        ToastUtils.showShort("保存成功");
        finish();
    }

    @Override
    public AddAddressContract.Presenter createPresenter() {
        return new AddAddressPresenter();
    }

    @Override
    public AddAddressContract.View createView() {
        return this;
    }
}
