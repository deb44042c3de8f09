/*
 * Displays one message's title, creation time and HTML body. processLogic sends the "notice_id"
 * extra, set by MessageActivity, to MessageInfoPresenter. The presenter calls back getDataSussess,
 * which fills the three text views.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.mine.bean.MessageInfoBean;
import com.valroto.user.mine.mvp.contract.MessageInfoContract;
import com.valroto.user.mine.mvp.presenter.MessageInfoPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * One message, by the "notice_id" extra; the server marks it read when it is fetched.
 */
@Route(path = "/mine/MessageInfoActivity", extras = Router.NEED_LOGIN)
public class MessageInfoActivity extends BaseMvpAcitivity<MessageInfoContract.View, MessageInfoContract.Presenter> implements MessageInfoContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {
        // An absent extra gives null, which is handed to the presenter unchanged.
        mPresenter.getData(getIntent().getStringExtra("notice_id"));
    }

    /**
     * content is HTML.
     */
    @Override
    public void getDataSussess(MessageInfoBean bean) {
        tvTitle.setText(bean.getTitle());
        // create_time is shown exactly as received, with no date formatting here.
        tvTime.setText(bean.getCreate_time());
        // Html.fromHtml turns the markup into styled text. A body without tags passes through as
        // plain text.
        tvContent.setText(Html.fromHtml(bean.getContent()));
    }

    @Override
    public MessageInfoContract.Presenter createPresenter() {
        return new MessageInfoPresenter();
    }

    @Override
    public MessageInfoContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_message_info;
    }
}
