/*
 * Shows the user's wallet balance and opens the recharge, withdrawal, bill and bank-card screens.
 * The balance and the treaty flag are fetched in onResume, so they are current each time the
 * screen comes back to the front. getDataSussess shows the balance and stores the flag for the
 * recharge button.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.mine.bean.MyPackBean;
import com.valroto.user.mine.mvp.contract.PackContract;
import com.valroto.user.mine.mvp.presenter.PackPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * 我的钱包: the balance, with recharge, withdrawal, bills and bank cards.
 */
@Route(path = "/mine/PackActivity", extras = Router.NEED_LOGIN)
public class PackActivity extends BaseMvpAcitivity<PackContract.View, PackContract.Presenter> implements PackContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * "1" until the user has recharged once; ChongListActivity then shows the recharge treaty.
     */
    private String isAlertTreaty;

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

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, since recharges and withdrawals change the balance.
        mPresenter.getData();
    }

    @OnClick({R.id.tv_chong, R.id.tv_cash, R.id.ll_bill, R.id.ll_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chong:
                Bundle bundle = new Bundle();
                // The flag from the last load is passed on. Until the first load finishes, it is
                // still null.
                bundle.putString("is_alert_treaty", isAlertTreaty);
                gotoActivity(ChongListActivity.class, false, bundle);
                break;
            case R.id.tv_cash:
                // The other entries need no data from this screen.
                gotoActivity(CashActivity.class);
                break;
            case R.id.ll_bill:
                gotoActivity(BillDetailActivity.class);
                break;
            case R.id.ll_card:
                gotoActivity(MyCardActivity.class);
                break;
        }
    }

    @Override
    public void getDataSussess(MyPackBean bean) {
        tvMoney.setText(bean.getMoney());
        // Kept so a later tap on recharge can pass it to ChongListActivity.
        isAlertTreaty = bean.getIs_alert_treaty();
    }

    @Override
    public PackContract.Presenter createPresenter() {
        return new PackPresenter();
    }

    @Override
    public PackContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_pack;
    }
}
