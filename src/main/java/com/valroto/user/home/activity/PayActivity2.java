/*
 * Pays an amount passed in as money rather than an order number. The user picks WeChat, Alipay or
 * bank card, which sets type and the checkboxes. The pay button sends money and type to
 * PayPresenter2, whose reply arrives in getDataSussess and starts WeChat Pay, OfflinePayActivity
 * or Alipay according to type. Alipay success and a local paySuccess broadcast both show a toast
 * and close the screen. The receiver is registered in initWidget and released in onDestroy.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valroto.user.arouter.Router;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.AppUtils;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.bean.PayResultBean;
import com.valroto.user.home.mvp.contract.PayContract2;
import com.valroto.user.home.mvp.presenter.PayPresenter2;
import com.valroto.user.pay.alipay.AliPayHelper;
import com.valroto.user.pay.alipay.PayResult;
import com.valroto.user.pay.wxpay.WxPayHelper;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.valroto.user.util.ClickUtils;

@Route(path = "/home/PayActivity2", extras = Router.NEED_LOGIN)
public class PayActivity2 extends BaseMvpAcitivity<PayContract2.View, PayContract2.Presenter> implements PayContract2.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;
    @BindView(R.id.cb_wx)
    CheckBox cbWx;
    @BindView(R.id.cb_card)
    CheckBox cbCard;
    /**
     * Filled from the money extra by the ARouter injector. It is shown as the price and sent as
     * the first argument of the pay request.
     */
    String money;

    /**
     * 1 WeChat, 2 Alipay, 4 bank card; every value other than 1 and 4 pays through Alipay.
     */
    private int type = 2;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON)
                finish();
        });
        initBroadcastReceiver();
        tvPrice.setText(money);

    }

    @Override
    public PayContract2.Presenter createPresenter() {
        return new PayPresenter2();
    }

    @Override
    protected void processLogic() {

    }

    /**
     * There is no need_pay check: every reply leads to a payment step chosen by type.
     */
    @Override
    public void getDataSussess(PayResultBean data) {
        if (type == 1) {
            // Without the WeChat client package, only a toast is shown and the screen stays open.
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                showToast("本地需要安装微信客户端");
            } else {
                WxPayHelper.getInstance().pay(mActivity, data.getWx());
            }

        }else if (type == 4) {
            // OfflinePayActivity gets order_sn, bank_num and company_name from the reply, plus the
            // local money as price. No update broadcast is sent on this path.
            Bundle bundle = new Bundle();
            bundle.putString("order_sn", data.getOrder_sn());
            bundle.putString("bank_num", data.getBank_num());
            bundle.putString("price", money);
            bundle.putString("company_name", data.getCompany_name());
            gotoActivity(OfflinePayActivity.class, true, bundle);
        } else {
            AliPayHelper.getInstance().pay(mActivity, data.getAlipay(), new AliPayHelper.AliPayCallback() {

                @Override
                public void result(PayResult result) {
                    // Only status "9000" closes the screen; a failure leaves it open for another
                    // try.
                    if (TextUtils.equals(result.getResultStatus(), "9000")) {
                        //支付结果解析
                        ToastUtils.showShort("支付成功");
                        finish();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }

                }
            });
        }
    }

    @Override
    public PayContract2.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_pay1;
    }

    private SettingBroadcastReceiver settingBroadcastReceiver;

    public void initBroadcastReceiver() {
        settingBroadcastReceiver = new SettingBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("paySuccess");
        ContextCompat.registerReceiver(this, settingBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    /**
     * Any paySuccess broadcast delivered to this receiver counts as success: it shows a toast and
     * closes the screen, with no navigation.
     */
    class SettingBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ToastUtils.showShort("支付成功");
            finish();

        }
    }


    @OnClick({R.id.ll_ali, R.id.ll_wx, R.id.tv_pay, R.id.ll_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ali:
                type = 2;
                cbAli.setChecked(true);
                cbWx.setChecked(false);
                cbCard.setChecked(false);
                break;
            case R.id.ll_wx:
                type = 1;
                cbWx.setChecked(true);
                cbAli.setChecked(false);
                cbCard.setChecked(false);
                break;
            case R.id.tv_pay:
                // Keyed on the pay button id, so rapid repeat taps send one request.
                if (!ClickUtils.isFastDoubleClick(R.id.tv_pay)) {
                    // The amount itself is the payload here, paired with the chosen type.
                    mPresenter.pay(money, type);
                }
                break;
            case R.id.ll_card:
                type = 4;
                cbAli.setChecked(false);
                cbWx.setChecked(false);
                cbCard.setChecked(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initWidget.
        unregisterReceiver(settingBroadcastReceiver);
    }
}
