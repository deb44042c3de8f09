/*
 * Requests the invite data from InviteFriendPresenter as soon as the widgets are set up, then
 * keeps the returned bean and shows its poster with Glide. The share button sends that bean's
 * title and poster image to WeChat through UmShareUtil. The other three buttons open
 * MySubActivity, MyGetActivity and RewardDetailActivity. The share helper is created in initWidget
 * and released in onDestroy.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.mine.bean.InviteFriendBean;
import com.valroto.user.mine.mvp.contract.InviteFriendContract;
import com.valroto.user.mine.mvp.presenter.InviteFriendPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.valroto.user.util.UmShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 邀请有礼: the invite poster, shared to WeChat, and the way to the invited people and rewards.
 */
@Route(path = "/mine/InviteFriendActivity", extras = Router.NEED_LOGIN)
public class InviteFriendActivity extends BaseMvpAcitivity<InviteFriendContract.View, InviteFriendContract.Presenter> implements InviteFriendContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_poster)
    ImageView ivPoster;

    /**
     * Set by getDataSuccess; the share button reads the title and the poster from it.
     */
    private InviteFriendBean bean;
    /**
     * Lives from initWidget until onDestroy releases it.
     */
    private UmShareUtil shareUtil;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        shareUtil = new UmShareUtil(this);
        // The helper is created before the request, so it exists by the time the data, and the
        // share button's use of it, arrives.
        mPresenter.getData();
    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.tv_share, R.id.tv_sub, R.id.tv_get, R.id.tv_reward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Shares the poster image by its address, with the title, to WeChat.
                shareUtil.shareImg(bean.getTitle(), bean.getPoster_img(), SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_sub:
                gotoActivity(MySubActivity.class);
                break;
            case R.id.tv_get:
                gotoActivity(MyGetActivity.class);
                break;
            case R.id.tv_reward:
                gotoActivity(RewardDetailActivity.class);
                break;
        }
    }

    @Override
    public void getDataSuccess(InviteFriendBean bean) {
        this.bean = bean;
        // Glide.with(this) ties the image load to this activity, so the load stops when the
        // activity goes away.
        Glide.with(this).load(bean.getPoster_img()).into(ivPoster);
    }

    @Override
    protected void onDestroy() {
        // The share helper is released before super.onDestroy.
        shareUtil.release();
        super.onDestroy();
    }

    @Override
    public InviteFriendContract.Presenter createPresenter() {
        return new InviteFriendPresenter();
    }

    @Override
    public InviteFriendContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_invite_friend;
    }
}
