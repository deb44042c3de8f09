/*
 * Shows a list of preset amounts loaded by the presenter, along with a field for typing an amount.
 * Tapping a row or the submit button opens the /home/PayActivity2 route, passing the chosen amount
 * as the "money" string. When the launching intent's is_alert_treaty extra is "1", a bottom dialog
 * is shown that cannot be dismissed by the back key or an outside touch. That dialog's back
 * callback finishes this activity.
 */
package com.valroto.user.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.dialog.XieYiBottomDialog;
import com.valroto.user.mine.adapter.ChongListAdapter;
import com.valroto.user.mine.bean.ChongListBean;
import com.valroto.user.mine.mvp.contract.ChongListContract;
import com.valroto.user.mine.mvp.presenter.ChongListPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

/**
 * 充值列表
 */
@Route(path = "/home/ChongListActivity")
public class ChongListActivity extends BaseMvpAcitivity<ChongListContract.View, ChongListContract.Presenter> implements ChongListContract.View {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private ChongListAdapter mAdapter;
    @BindView(R.id.et_price)
    EditText et_price;

    private String is_alert_treaty;

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            // 2: left button (back)
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws. If the key is absent, the field is null.
        is_alert_treaty = getIntent().getExtras().getString("is_alert_treaty");


        mAdapter = new ChongListAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        // Each row tap reads the bean at that position from the adapter's current data and sends
        // its money value unchanged to the payment route.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChongListBean bean = (ChongListBean) adapter.getData().get(position);
                ARouter.getInstance().build("/home/PayActivity2").withString("money", bean.getMoney()).navigation();
            }
        });
        // The list request is made before the dialog check, so rows load behind the dialog while
        // it is showing.
        mPresenter.getData();
        // Writing the literal first keeps the check from throwing when the extra is absent, and
        // any value other than "1" skips the dialog.
        if ("1".equals(is_alert_treaty)) {
            popupView = new XieYiBottomDialog(this, new XieYiBottomDialog.OnBaClickListener() {
                @Override
                public void onBackListener() {
                    ChongListActivity.this.finish();
                }
            });
            // The back key and outside touches are both ignored, so the dialog's own callback is
            // the way it leaves. The popup is destroyed when it is dismissed, and keyboard-driven
            // repositioning is turned off.
            new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(popupView).show();
        }
    }

    /**
     * Assigned only when the extra is "1"; otherwise it stays null.
     */
    XieYiBottomDialog popupView;

    @OnClick(R.id.tv_chongzhi)
    public void toChong() {
        // Only emptiness is checked. Trimmed text such as "50" goes to the payment route as a
        // string, without being parsed.
        String money = et_price.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort("请输入充值金额");
            return;
        }
        ARouter.getInstance().build("/home/PayActivity2").withString("money", money).navigation();
    }

    @Override
    public ChongListContract.Presenter createPresenter() {
        return new ChongListPresenter();
    }

    @Override
    public void getDataSussess(ArrayList<ChongListBean> baseData) {
        // Each result replaces the whole list.
        mAdapter.setNewData(baseData);
    }

    @Override
    public ChongListContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_chong;
    }
}
