/*
 * Edits a nickname with no network round trip. The caller passes the current value as the "name"
 * extra, and saving returns the trimmed text to the caller through the activity result.
 * createPresenter returns null, so the screen works only on the intent and the result.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.mine.mvp.contract.EditNameContract;
import com.valroto.user.titlebar.widget.CommonTitleBar;

@Route(path = "/mine/EditNameActivity")
public class EditNameActivity extends BaseMvpAcitivity<EditNameContract.View, EditNameContract.Presenter> implements EditNameContract.View {

    /**
     * Holds only the value passed in. toSave reads the field text into a local of the same name,
     * so a save does not update this field.
     */
    private String name = "";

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
        // A missing extra gives null, which the EditText shows as an empty field.
        name = getIntent().getStringExtra("name");
        etInput.setText(name);
    }

    @Override
    protected void processLogic() {


    }

    @OnClick(R.id.tv_save)
    public void toSave(){
        String name = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            ToastUtils.showShort("请输入您的昵称");
            return;
        }
        // The result carries the trimmed nickname under the same "name" key used on the way in.
        // Leaving through the title bar finishes without setResult, so the caller sees a cancelled
        // result.
        Intent intent = new Intent();
        intent.putExtra("name", name);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public EditNameContract.Presenter createPresenter() {
        return null;
    }

    @Override
    public void getDataSussess() {

    }

    @Override
    public EditNameContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_edit_name;
    }
}
