/*
 * Shows the signed-in user's profile and lets each row be changed. A new avatar goes through an
 * image picker, then an upload, then a save of the returned URL. The nickname comes back from an
 * edit screen, and sex is picked in a bottom dialog. initWidget asks the presenter for the
 * profile, getDataSussess fills every row and keeps the bean, and upDataMessSuccess updates only
 * the row whose key was saved. The phone, email and real-name screens are started with
 * REQUEST_INFO, and any return from them reloads the whole profile.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valroto.user.R;
import com.valroto.user.bean.MyInfoBean;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.widget.CircleImageView.CircleImageView;
import com.valroto.user.mine.mvp.contract.MyInfoContract;
import com.valroto.user.mine.mvp.presenter.MyInfoPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.valroto.user.util.PickedImage;

import java.io.File;

import per.goweii.anylayer.AnyLayer;

/**
 * 个人资料. Profile fields are saved by key through Member 1010: "1" avatar (the URL of the
 * uploaded picture), "2" nickname, "3" sex ("1" male, "2" female). Email, real name and phone have
 * their own screens, after which the profile is loaded again.
 */
@Route(path = "/mine/MyInfoActivity", extras = Router.NEED_LOGIN)
public class MyInfoActivity extends BaseMvpAcitivity<MyInfoContract.View, MyInfoContract.Presenter> implements MyInfoContract.View {

    /**
     * The request codes let onActivityResult tell which child screen answered. REQUEST_INFO is
     * shared by three screens whose results are all handled the same way.
     */
    private static final int REQUEST_HEAD = 1;
    private static final int REQUEST_NAME = 2;
    private static final int REQUEST_INFO = 3;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_real)
    TextView tvReal;

    /**
     * The loaded profile; ChangePhoneActivity needs it as "bean".
     */
    private MyInfoBean bean;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // Loading starts here, so the rows stay blank and bean stays unset until getDataSussess
        // runs.
        mPresenter.getData();
    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.ll_head, R.id.ll_name, R.id.ll_sex, R.id.ll_phone, R.id.ll_email, R.id.ll_real})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
                // The picked image comes back in onActivityResult under REQUEST_HEAD.
                startActivityForResult(PickedImage.intent(), REQUEST_HEAD);
                break;
            case R.id.ll_name:
                Intent nameIntent = new Intent(this, EditNameActivity.class);
                // The current nickname is passed so the edit screen can start from it.
                nameIntent.putExtra("name", tvName.getText().toString());
                startActivityForResult(nameIntent, REQUEST_NAME);
                break;
            case R.id.ll_sex:
                AnyLayer.dialog(this)
                        .contentView(R.layout.pop_choose_sex)
                        .backgroundColorRes(R.color.dialog_bg)
                        .gravity(Gravity.BOTTOM)
                        .onClickToDismiss(R.id.tv_cancel)
                        .onClick((layer, v) -> {
                            layer.dismiss();
                            // Only tv_man and tv_woman are listened to. tv_man saves sex "1", and
                            // the other one, tv_woman, saves "2".
                            mPresenter.upDataMess("3", v.getId() == R.id.tv_man ? "1" : "2");
                        }, R.id.tv_man, R.id.tv_woman)
                        .show();
                break;
            case R.id.ll_phone:
                // ChangePhoneActivity answers 100 when the phone changed.
                Intent phoneIntent = new Intent(this, ChangePhoneActivity.class);
                phoneIntent.putExtra("bean", bean);
                startActivityForResult(phoneIntent, REQUEST_INFO);
                break;
            case R.id.ll_email:
                startActivityForResult(new Intent(this, EditEmailActivity.class), REQUEST_INFO);
                break;
            case R.id.ll_real:
                // Reads the loaded profile. An is_real of "1" means the user is already verified,
                // so the screen is not opened again.
                if ("1".equals(bean.getIs_real())) {
                    showToast("已完成实名认证");
                } else {
                    startActivityForResult(new Intent(this, RealNameActivity.class), REQUEST_INFO);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the data are checked for the picker, since a cancelled pick
        // returns no image.
        if (requestCode == REQUEST_HEAD && resultCode == RESULT_OK && data != null) {
            // PickedImage.save turns the picked Uri into a file. When it returns null, nothing is
            // uploaded.
            File file = PickedImage.save(this, data.getData());
            if (file != null) {
                mPresenter.uploadImg(file);
            }
        } else if (requestCode == REQUEST_NAME && resultCode == RESULT_OK) {
            // The new name is saved under key "2". The row changes only once upDataMessSuccess
            // reports the save.
            mPresenter.upDataMess("2", data.getStringExtra("name"));
        } else if (requestCode == REQUEST_INFO) {
            mPresenter.getData();
        }
    }

    /**
     * Maps the sex code to its label. For example, "2" gives 女, while null or any other value
     * gives 未设置.
     */
    private static String sexText(String sex) {
        return "1".equals(sex) ? "男" : "2".equals(sex) ? "女" : "未设置";
    }

    @Override
    public void getDataSussess(MyInfoBean bean) {
        this.bean = bean;
        Glide.with(this).load(bean.getAvatar()).into(civHead);
        tvName.setText(bean.getNickname());
        tvSex.setText(sexText(bean.getSex()));
        tvPhone.setText(bean.getMobile());
        tvEmail.setText(bean.getEmail());
        // The real name is shown only once the user is verified; otherwise the row reads 未认证.
        tvReal.setText("1".equals(bean.getIs_real()) ? bean.getReal_name() : "未认证");
    }

    @Override
    public void upDataMessSuccess(String key, String value) {
        // The keys match the ones sent to upDataMess. Any other key changes nothing on screen.
        switch (key) {
            case "1":
                // For key "1" the value is the uploaded picture's URL, so it is loaded straight
                // into the avatar.
                Glide.with(this).load(value).into(civHead);
                break;
            case "2":
                tvName.setText(value);
                break;
            case "3":
                tvSex.setText(sexText(value));
                break;
        }
    }

    /**
     * The picture is on the server; it becomes the avatar when its URL is saved.
     */
    @Override
    public void updataImgSuccess(String url) {
        mPresenter.upDataMess("1", url);
    }

    @Override
    public MyInfoContract.Presenter createPresenter() {
        return new MyInfoPresenter();
    }

    @Override
    public MyInfoContract.View createView() {
        // The activity itself is the view the presenter reports back to.
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_info;
    }
}
