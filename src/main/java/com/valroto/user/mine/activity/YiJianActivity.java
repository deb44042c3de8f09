/*
 * Collects feedback text, an optional contact and picked pictures, and sends them through
 * YiJianPresenter in one or two steps. The imgs list is shared with GridImage3Adapter: picking a
 * picture appends its saved local path and refreshes the adapter. On submit with no pictures, the
 * feedback goes out directly. Otherwise uploadImg runs first, and uploadSuccess forwards the
 * returned URL list to the same submit path. getDataSussess shows a thanks toast and closes the
 * screen.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.UploadEntity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.mine.adapter.GridImage3Adapter;
import com.valroto.user.mine.mvp.contract.YiJianContract;
import com.valroto.user.mine.mvp.presenter.YiJianPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.valroto.user.util.PickedImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈: text, an optional contact and up to three pictures. The pictures are uploaded first,
 * then the feedback goes out with their URLs.
 */
@Route(path = "/mine/YiJianActivity", extras = Router.NEED_LOGIN)
public class YiJianActivity extends BaseMvpAcitivity<YiJianContract.View, YiJianContract.Presenter> implements YiJianContract.View {

    /**
     * Request code for the picture picker; onActivityResult acts only on this code.
     */
    private static final int REQUEST_IMAGE = 1;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;

    private GridImage3Adapter imgAdapter;
    /**
     * Local paths of the picked pictures; the adapter shows and deletes from this same list.
     */
    private final List<String> imgs = new ArrayList<>();

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // The lambda runs when the adapter asks for a new picture; the result comes back to
        // onActivityResult under REQUEST_IMAGE.
        imgAdapter = new GridImage3Adapter(this, () -> startActivityForResult(PickedImage.intent(), REQUEST_IMAGE));
        imgAdapter.setList(imgs);
        // Three pictures per row.
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        rvImg.setAdapter(imgAdapter);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that returns no data intent, adds nothing.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            // The picked content URI is copied to a file; a null return adds nothing to the list.
            File file = PickedImage.save(this, data.getData());
            if (file != null) {
                imgs.add(file.getPath());
                imgAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.tv_submit)
    public void toSubmit() {
        // Only the content is required, and it is trimmed first, so input made only of spaces
        // counts as empty.
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        // With no pictures the upload is skipped, and the empty list itself is sent as the URL
        // list.
        if (imgs.isEmpty()) {
            submit(imgs);
        } else {
            // Submission continues in uploadSuccess. On failure uploadError only shows a toast,
            // and tapping submit again uploads all pictures again.
            mPresenter.uploadImg(imgs);
        }
    }

    /**
     * Feedback type 1 (the screen offers no other) with the uploaded picture URLs.
     */
    private void submit(List<String> urls) {
        // Content and contact are read again at send time, so edits made while an upload runs are
        // what gets sent.
        mPresenter.getData(1, etContact.getText().toString().trim(), etContent.getText().toString().trim(), urls);
    }

    @Override
    public void uploadSuccess(UploadEntity uploadEntity) {
        // The server's upload_list is sent as the URLs; imgs still holds the local paths.
        submit(uploadEntity.getUpload_list());
    }

    @Override
    public void uploadError() {
        ToastUtils.showShort("图片上传失败，请重试");
    }

    @Override
    public void getDataSussess() {
        ToastUtils.showShort("提交成功，感谢您的反馈");
        finish();
    }

    @Override
    public YiJianContract.Presenter createPresenter() {
        return new YiJianPresenter();
    }

    @Override
    public YiJianContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_yi_jian;
    }
}
