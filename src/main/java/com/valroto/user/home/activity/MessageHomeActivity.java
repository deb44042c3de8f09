/*
 * Shows a message-center summary: the latest message title and time, an unread-count badge, and
 * entries to online customer service and the full message list. The presenter loads the summary in
 * processLogic and again in every onResume, and returns it through getDataSuccess. The title bar's
 * right view asks the presenter to clear messages, and qingChuSuccess reloads so the badge matches
 * the cleared state. The route is marked as needing login.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valroto.user.R;
import com.valroto.user.base.App;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.bean.HomeMessageBean;
import com.valroto.user.home.mvp.contract.MessageHomeContract;
import com.valroto.user.home.mvp.presenter.HomeMessagePresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

@Route(path = "/mine/MessageHomeActivity", extras = Router.NEED_LOGIN)
public class MessageHomeActivity extends BaseMvpAcitivity<MessageHomeContract.View, MessageHomeContract.Presenter> implements MessageHomeContract.View {

    @BindView(R.id.tv_message_content)
    TextView tv_message_content;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_message_time)
    TextView tv_message_time;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    /**
     * Holds the most recent summary passed to getDataSuccess.
     */
    HomeMessageBean bean;

    @Override
    public int getContentId() {
        return R.layout.activity_message_home;
    }

    @Override
    protected void initWidget() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // The right custom view is the clear action; its result comes back through qingChuSuccess
        // rather than here.
        titleBar.getRightCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.qingChuMessage();
            }
        });
    }

    @Override
    protected void processLogic() {
        mPresenter.getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the summary each time the screen returns to the foreground, for
        // example after coming back from MessageActivity.
        mPresenter.getData();
    }

    @OnClick(R.id.ll_kefu)
    public void toKeFu() {
        // The service page opens only when the app model holds a non-empty URL. Otherwise the user
        // gets a short toast saying the feature is not open yet.
        if (!TextUtils.isEmpty(App.getModel().getServer_h5_url())) {
            ARouter.getInstance().build("/entrance/SimpleWebViewActivity")
                    .withString("title", "在线客服")
                    .withString("url", App.getModel().getServer_h5_url())
                    .navigation();
        } else {
            ToastUtils.showShort("暂未开放");
        }
    }

    //消息中心
    @OnClick(R.id.ll_message)
    public void toMessage() {
        ARouter.getInstance().build("/mine/MessageActivity").navigation();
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
        this.bean = bean;
        tv_message_content.setText(bean.getLast_title());
        tv_message_time.setText(bean.getLast_time());
        // The badge is shown only for a positive count. Zero or a negative count hides it with
        // GONE, so it takes no layout space.
        if (bean.getNum() > 0) {
            tv_notice.setVisibility(View.VISIBLE);
            // Concatenating with "" turns the int into text, so a count of 3 shows "3". Passing
            // the int directly to setText would make it be read as a string resource id.
            tv_notice.setText("" + bean.getNum());
        } else {
            tv_notice.setVisibility(View.GONE);
        }
    }

    @Override
    public void qingChuSuccess() {
        // Clearing returns no new summary, so the data is fetched again to update the title, time
        // and badge.
        mPresenter.getData();
    }
}
