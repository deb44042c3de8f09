/*
 * Shows offline bank-transfer details for an order (company name, order number, bank account
 * number and price) read from the launching intent's extras. Three copy buttons put a detail on
 * the clipboard, and toClick picks the action from the clicked view's id. The pay button only
 * closes the screen. The activity uses no presenter or view contract: both factory methods return
 * null.
 */
package com.valroto.user.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.base.mvp.inner.BaseContract;
import com.valroto.user.component_base.util.utilcode.util.ClipboardUtils;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class OfflinePayActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_kahao)
    TextView tv_kahao;

    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_fenbuhao)
    TextView tv_fenbuhao;
    @BindView(R.id.tv_price)
    TextView tv_price;

    /**
     * Copies of the intent extras, kept so each copy button puts exactly the displayed text on the
     * clipboard.
     */
    private String company_name, order_sn, bank_num,price;

    @Override
    public int getContentId() {
        return R.layout.activity_pay_offline;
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
        // The caller must start this screen with an extras Bundle; the four string keys are read
        // from it, and an absent key yields null, which the matching TextView shows as empty.
        order_sn = getIntent().getExtras().getString("order_sn");
        bank_num = getIntent().getExtras().getString("bank_num");
        company_name = getIntent().getExtras().getString("company_name");
        price = getIntent().getExtras().getString("price");
        tv_company.setText(company_name);
        tv_fenbuhao.setText(order_sn);
        tv_kahao.setText(bank_num);
        tv_price.setText(price);
    }

    @Override
    protected void processLogic() {

    }

    @OnClick({R.id.iv_fuzhi1, R.id.iv_fuzhi2, R.id.iv_fuzhi3, R.id.tv_pay})
    public void toClick(View view) {
        // Each copy button maps to one field: fuzhi1 to the bank number, fuzhi2 to the company
        // name, fuzhi3 to the order number. All three show the same confirmation toast.
        switch (view.getId()) {
            case R.id.iv_fuzhi1:
                ClipboardUtils.copyText(bank_num);
                ToastUtils.showShort("复制成功");
                break;
            case R.id.iv_fuzhi2:
                ClipboardUtils.copyText(company_name);
                ToastUtils.showShort("复制成功");
                break;
            case R.id.iv_fuzhi3:
                ClipboardUtils.copyText(order_sn);
                ToastUtils.showShort("复制成功");
                break;
            // Pay triggers no request here; it only closes the screen.
            case R.id.tv_pay:
                finish();
                break;
        }
    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }
}
