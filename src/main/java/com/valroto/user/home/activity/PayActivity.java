/*
 * Lets the user choose a payment method for an order, then hands the request to the presenter,
 * which answers through getDataSuccess or payDepositSuccess. Tapping a method row sets type and
 * the checkboxes. Tapping pay sends order_sn and type to pay or payDeposit, chosen by orderType.
 * The callbacks start WeChat Pay or Alipay, open OfflinePayActivity for a bank card, or go
 * straight to the order screen when nothing is owed. The same routing also runs on Alipay success
 * and on a local paySuccess broadcast, whose receiver is registered in initWidget and unregistered
 * in onDestroy.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.AppUtils;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.bean.PayResultBean;
import com.valroto.user.home.mvp.contract.PayContract;
import com.valroto.user.home.mvp.presenter.PayPresenter;
import com.valroto.user.pay.alipay.AliPayHelper;
import com.valroto.user.pay.alipay.PayResult;
import com.valroto.user.pay.wxpay.WxPayHelper;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.valroto.user.util.ClickUtils;

/**
 * Reached at /home/PayActivity; the route extras carry Router.NEED_LOGIN.
 */
@Route(path = "/home/PayActivity", extras = Router.NEED_LOGIN)
public class PayActivity extends BaseMvpAcitivity<PayContract.View, PayContract.Presenter> implements PayContract.View {

    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;
    @BindView(R.id.cb_wx)
    CheckBox cbWx;
    @BindView(R.id.cb_card)
    CheckBox cbCard;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.ll_ali)
    LinearLayout llAli;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    /**
     * order_sn, money, str and orderType are assigned directly by the ARouter injector in the same
     * package, so they must not become private.
     */
    String order_sn;
    String money;

    String str;
    @BindView(R.id.cb_yu)
    CheckBox cbYu;

    /**
     * Selects the presenter call on pay: 1 or 3 call pay, 2 calls payDeposit, and any other value
     * sends nothing. It also selects the screen opened afterwards: 3 goes to
     * UnacceptedOrdersActvity, and any other value goes to OrderInfoActivity.
     */
    int orderType;
    /**
     * Payment method code: 1 WeChat, 2 Alipay, 3 the ll_yu row, 4 bank card. It starts at 2 to
     * match the Alipay label that initWidget writes on the pay button.
     */
    private int type = 2;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON)
                finish();
        });
        // Must run before onDestroy, which unregisters this same receiver.
        initBroadcastReceiver();

        tvPrice.setText(money);
        desc.setText(str);
        // This label assumes the default type 2; onViewClicked rewrites it whenever the method
        // changes.
        tvPay.setText("支付宝支付 ¥" + money);

    }

    @Override
    public PayContract.Presenter createPresenter() {
        return new PayPresenter();
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void getDataSuccess(PayResultBean data) {
        // Only need_pay equal to 1 starts a payment; any other value routes to the order screen at
        // once and closes this activity.
        if (data.getNeed_pay() == 1) {
            if (type == 1) {
                // WeChat payment needs the WeChat client package. Without it, only a toast is
                // shown and the screen stays open.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    showToast("本地需要安装微信客户端");
                } else {
                    WxPayHelper.getInstance().pay(mActivity, data.getWx());
                }

            } else if (type == 4) {
                // For a bank card, OfflinePayActivity gets order_sn, bank_num and company_name
                // from the reply, plus the local money as price. An update broadcast with data
                // clear follows.
                Bundle bundle = new Bundle();
                bundle.putString("order_sn", data.getOrder_sn());
                bundle.putString("bank_num", data.getBank_num());
                bundle.putString("price", money);
                bundle.putString("company_name", data.getCompany_name());
                gotoActivity(OfflinePayActivity.class, true, bundle);
                Intent it = new Intent();
                it.setAction("update");
                it.putExtra("data", "clear");
                sendBroadcast(it);
            } else {
                // Every type other than 1 and 4, including 3, pays through Alipay with the reply's
                // alipay payload. The callback decides what follows.
                AliPayHelper.getInstance().pay(mActivity, data.getAlipay(), new AliPayHelper.AliPayCallback() {

                    @Override
                    public void result(PayResult result) {
                        // Only result status "9000" counts as success; anything else shows a
                        // failure toast and keeps the screen open.
                        if (TextUtils.equals(result.getResultStatus(), "9000")) {
                            //支付结果解析
                            ToastUtils.showShort("支付成功");

                            // orderType 3 opens UnacceptedOrdersActvity. Any other value opens
                            // OrderInfoActivity and broadcasts action update with data clear.
                            if (orderType == 3) {
                                ARouter.getInstance()
                                        .build("/home/UnacceptedOrdersActvity")
                                        .withString("order_sn", order_sn)
                                        .navigation();

                            } else {

                                ARouter.getInstance()
                                        .build("/home/OrderInfoActivity")
                                        .withString("order_sn", order_sn)
                                        .navigation();
                                Intent it = new Intent();
                                it.setAction("update");
                                it.putExtra("data", "clear");
                                sendBroadcast(it);
                            }


                            // Closing after navigation keeps the pay screen out of the back stack.
                            finish();

                        } else {
                            ToastUtils.showShort("支付失败");
                        }

                    }
                });
            }


        } else {

            // Nothing to pay, so this uses the same routing as a successful Alipay payment.
            if (orderType == 3) {
                ARouter.getInstance()
                        .build("/home/UnacceptedOrdersActvity")
                        .withString("order_sn", order_sn)
                        .navigation();

            } else {

                ARouter.getInstance()
                        .build("/home/OrderInfoActivity")
                        .withString("order_sn", order_sn)
                        .navigation();
                Intent it = new Intent();
                it.setAction("update");
                it.putExtra("data", "clear");
                sendBroadcast(it);
            }


            finish();

        }

    }

    /**
     * Handles the reply to payDeposit, which is sent only when orderType is 2. It follows
     * getDataSuccess step for step, except for how the bank-card branch is chosen.
     */
    @Override
    public void payDepositSuccess(PayResultBean data) {
        if (data.getNeed_pay() == 1) {
            if (type == 1) {
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    showToast("本地需要安装微信客户端");
                } else {
                    WxPayHelper.getInstance().pay(mActivity, data.getWx());
                }

            } else if (data.getPay_type() == 4) {
                Bundle bundle = new Bundle();
                bundle.putString("order_sn", data.getOrder_sn());
                bundle.putString("bank_num", data.getBank_num());
                bundle.putString("price", money);
                bundle.putString("company_name", data.getCompany_name());
                gotoActivity(OfflinePayActivity.class, true, bundle);
                Intent it = new Intent();
                it.setAction("update");
                it.putExtra("data", "clear");
                sendBroadcast(it);
            } else {
                // Every reply whose pay_type is not 4, with a local type other than 1, goes to
                // Alipay.
                AliPayHelper.getInstance().pay(mActivity, data.getAlipay(), new AliPayHelper.AliPayCallback() {

                    @Override
                    public void result(PayResult result) {
                        if (TextUtils.equals(result.getResultStatus(), "9000")) {
                            //支付结果解析
                            ToastUtils.showShort("支付成功");

                            if (orderType == 3) {
                                ARouter.getInstance()
                                        .build("/home/UnacceptedOrdersActvity")
                                        .withString("order_sn", order_sn)
                                        .navigation();

                            } else {

                                ARouter.getInstance()
                                        .build("/home/OrderInfoActivity")
                                        .withString("order_sn", order_sn)
                                        .navigation();
                                Intent it = new Intent();
                                it.setAction("update");
                                it.putExtra("data", "clear");
                                sendBroadcast(it);
                            }


                            finish();

                        } else {
                            ToastUtils.showShort("支付失败");
                        }

                    }
                });
            }


        } else {

            // No payment needed: route by orderType and close, as on Alipay success.
            if (orderType == 3) {
                ARouter.getInstance()
                        .build("/home/UnacceptedOrdersActvity")
                        .withString("order_sn", order_sn)
                        .navigation();

            } else {

                ARouter.getInstance()
                        .build("/home/OrderInfoActivity")
                        .withString("order_sn", order_sn)
                        .navigation();
                Intent it = new Intent();
                it.setAction("update");
                it.putExtra("data", "clear");
                sendBroadcast(it);
            }


            finish();

        }
    }

    @Override
    public PayContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_pay;
    }

    private SettingBroadcastReceiver settingBroadcastReceiver;

    /**
     * Listens only for action paySuccess. RECEIVER_NOT_EXPORTED keeps other apps from delivering
     * it.
     */
    public void initBroadcastReceiver() {
        settingBroadcastReceiver = new SettingBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("paySuccess");
        ContextCompat.registerReceiver(this, settingBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Treats any paySuccess broadcast as a finished payment: it routes by orderType, like the
     * Alipay success path, and closes the activity. As an inner class it reads order_sn and
     * orderType and calls finish on this activity.
     */
    class SettingBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (orderType == 3) {
                ARouter.getInstance()
                        .build("/home/UnacceptedOrdersActvity")
                        .withString("order_sn", order_sn)
                        .navigation();

            } else {

                ARouter.getInstance()
                        .build("/home/OrderInfoActivity")
                        .withString("order_sn", order_sn)
                        .navigation();
                Intent it = new Intent();
                it.setAction("update");
                it.putExtra("data", "clear");
                sendBroadcast(it);
            }
            finish();

        }
    }


    /**
     * One handler serves all five views. Each method row sets type, ticks only its own checkbox
     * and relabels the pay button with money.
     */
    @OnClick({R.id.ll_ali, R.id.ll_wx, R.id.tv_pay, R.id.ll_card,R.id.ll_yu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ali:
                type = 2;
                cbAli.setChecked(true);
                cbWx.setChecked(false);
                cbYu.setChecked(false);
                cbCard.setChecked(false);
                tvPay.setText("支付宝支付 ¥" + money);
                break;
            case R.id.ll_wx:
                type = 1;
                cbWx.setChecked(true);
                cbAli.setChecked(false);
                cbYu.setChecked(false);
                cbCard.setChecked(false);
                tvPay.setText("微信支付 ¥" + money);
                break;
            case R.id.tv_pay:
                // ClickUtils.isFastDoubleClick, keyed on the pay button id, drops rapid repeats,
                // so one tap sends at most one request.
                if (!ClickUtils.isFastDoubleClick(R.id.tv_pay)) {
                    if (orderType == 1 || orderType == 3){
                        mPresenter.pay(order_sn, type);
                    }else if (orderType == 2){
                        mPresenter.payDeposit(order_sn,type);
                    }

                }
                break;
            case R.id.ll_card:
                type = 4;
                cbAli.setChecked(false);
                cbWx.setChecked(false);
                cbYu.setChecked(false);
                cbCard.setChecked(true);
                tvPay.setText("银行卡支付 ¥" + money);

                break;
            case R.id.ll_yu:
                type = 3;
                cbYu.setChecked(true);
                cbWx.setChecked(false);
                cbAli.setChecked(false);
                cbCard.setChecked(false);
                tvPay.setText("余额支付 ¥" + money);
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered in initWidget so it no longer fires for this activity.
        unregisterReceiver(settingBroadcastReceiver);
    }
}
