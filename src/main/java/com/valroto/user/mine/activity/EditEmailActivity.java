/*
 * Lets the user edit their email. On start it asks the presenter for the profile and prefills the
 * field in getDataSussess. On save it sends the trimmed text to the presenter. editSuccess
 * confirms with a toast and closes the screen, so a save closes it only after the presenter
 * reports success.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valroto.user.R;
import com.valroto.user.bean.MyInfoBean;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.mine.mvp.contract.EditEmailContract;
import com.valroto.user.mine.mvp.presenter.EditEmailPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

@Route(path = "/mine/EditEmailActivity")
public class EditEmailActivity extends BaseMvpAcitivity<EditEmailContract.View, EditEmailContract.Presenter> implements EditEmailContract.View {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.et_input)
    EditText etInput;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON){
                finish();
            }
        });
        mPresenter.getData();

    }

    @Override
    protected void processLogic() {


    }

    @OnClick(R.id.tv_save)
    public void toSave(){
        String email = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(email)){
            ToastUtils.showShort("请输入您的电子邮箱");
            return;
        }
        mPresenter.edit(email);
    }


    @Override
    public EditEmailContract.Presenter createPresenter() {
        return new EditEmailPresenter();
    }

    @Override
    public void getDataSussess(MyInfoBean myInfoBean) {
        // A null or empty saved email leaves the field untouched. Otherwise the cursor goes after
        // the last character, for example index 10 for a 10-character address, and the field takes
        // focus.
        if (!TextUtils.isEmpty(myInfoBean.getEmail())){
            etInput.setText(myInfoBean.getEmail());
            etInput.setSelection(myInfoBean.getEmail().length());
            etInput.requestFocus();
        }
    }

    @Override
    public void editSuccess() {
        ToastUtils.showShort("保存成功");
        finish();
    }

    @Override
    public EditEmailContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_edit_email;
    }
}
