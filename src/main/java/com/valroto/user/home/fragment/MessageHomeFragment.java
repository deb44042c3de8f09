/*
 * Shows a message summary: the latest message title, its time and an unread-count badge, plus a
 * title-bar action that clears messages. Data moves in a loop with the presenter: getData is
 * answered by getDataSuccess, which fills the views. qingChuMessage is answered by qingChuSuccess,
 * which calls getData again so the badge reflects the server. Two rows route to other screens
 * through ARouter paths, one of them only when a URL is configured.
 */
package com.valroto.user.home.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.valroto.user.R;
import com.valroto.user.base.App;
import com.valroto.user.component_base.base.mvp.BaseMvpFragment;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.bean.HomeMessageBean;
import com.valroto.user.home.mvp.contract.MessageHomeContract;
import com.valroto.user.home.mvp.presenter.HomeMessagePresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Plays both MVP roles: createView returns this fragment as the contract's View, and mPresenter,
 * inherited from BaseMvpFragment, holds the HomeMessagePresenter from createPresenter.
 */
public class MessageHomeFragment extends BaseMvpFragment<MessageHomeContract.View, MessageHomeContract.Presenter> implements MessageHomeContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_message_content)
    TextView tv_message_content;
    @BindView(R.id.tv_message_time)
    TextView tv_message_time;
    HomeMessageBean bean;
    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initWidget() {
        // The title bar's right custom view works as the clear button; its result arrives
        // asynchronously in qingChuSuccess, not here.
        titleBar.getRightCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.qingChuMessage();
            }
        });
        initImmersionBar();
    }


    /**
     * Stays null until initImmersionBar first runs; the null guard there then skips setup, so the
     * status bar style is applied once per fragment instance.
     */
    public ImmersionBar mImmersionBar;

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        if (mImmersionBar == null) {
            mImmersionBar=ImmersionBar.with(this);
            // A white status bar needs dark font, or the status icons would be invisible against
            // it.
            mImmersionBar.statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
        }
    }




    @Override
    protected void processLogic() {
        // First fetch; onResume fetches again, so the summary is refreshed each time the fragment
        // returns to the foreground.
        mPresenter.getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getData();
    }

    @OnClick(R.id.ll_kefu)
    public void toKeFu(){
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank server_h5_url shows a
        // short toast instead of opening an empty page.
        if(!TextUtils.isEmpty(App.getModel().getServer_h5_url())){
            // The title and url go as string extras to the web view route; the url is read again
            // from App.getModel() rather than cached.
            ARouter.getInstance()
                    .build("/entrance/SimpleWebViewActivity")
                    .withString("title","在线客服")
                    .withString("url", App.getModel().getServer_h5_url())
                    .navigation();
        }else {
            ToastUtils.showShort("暂未开放");
        }
    }
    @OnClick(R.id.ll_message)
    public void toMessage(){
        ARouter.getInstance()
                .build("/mine/MessageActivity")
                .navigation();
    }

    @Override
    public int getContentId() {
        // This layout must contain every id that MessageHomeFragment_ViewBinding looks up, or
        // binding fails.
        return R.layout.fragment_message_home;
    }

    @Override
    public MessageHomeContract.Presenter createPresenter() {
        return new HomeMessagePresenter();
    }

    @Override
    public MessageHomeContract.View createView() {
        return this;
    }

    @Override
    public void getDataSuccess(HomeMessageBean bean) {
        this.bean=bean;
        tv_message_content.setText(bean.getLast_title());
        tv_message_time.setText(bean.getLast_time());
        // The badge shows only for a positive count: num 3 shows "3", while num 0 or below hides
        // it with GONE, so it takes no layout space.
        if(bean.getNum()>0){
            tv_notice.setVisibility(View.VISIBLE);
            // The "" + concatenation turns the int into a String; passing the int directly to
            // setText would be read as a string resource id.
            tv_notice.setText("" + bean.getNum());
        }else {
            tv_notice.setVisibility(View.GONE);
        }
    }

    @Override
    public void qingChuSuccess() {
        // Refetches after clearing so the title, time and badge match the server's new state.
        mPresenter.getData();
    }
}
