/*
 * Shows the coupons in a CouponsBean as two lists, the bean's can entries and its not entries, and
 * lets the user pick at most one entry from the first list. Intent extras supply the amount, the
 * current coupon id and a temporary id. initWidget wires the title bar, builds both adapters and
 * asks the presenter for data, and getDataSussess then fills the counts and lists. A tap on a can
 * item toggles the selection and sends it to the presenter at once. useSuccess shows a toast,
 * returns RESULT_OK and closes the screen.
 */
package com.valroto.user.home.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.base.App;
import com.valroto.user.component_base.base.mvp.BaseMvpAcitivity;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.home.adapter.CouponsTimeAdapter;
import com.valroto.user.home.adapter.CouponsUseAdapter;
import com.valroto.user.home.bean.CouponsBean;
import com.valroto.user.home.mvp.contract.CouponsContract;
import com.valroto.user.home.mvp.presenter.CouponPresenter;
import com.valroto.user.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/CouponsActivity")
public class CouponsActivity extends BaseMvpAcitivity<CouponsContract.View, CouponsContract.Presenter> implements CouponsContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.rv_use)
    RecyclerView rvUse;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;

    private CouponsUseAdapter useAdapter;

    private CouponsTimeAdapter timeAdapter;

    /**
     * Set from the launching Intent by the ARouter injector and passed to the presenter when
     * loading.
     */
    String money;

    /**
     * Starts as the Intent value, is overwritten by each tap in the can list, and is read by
     * useSuccess to pick its toast.
     */
    String couponId;

    String temporary_id;

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                // The help page opens only when the shared model holds a non-empty coupon_reader
                // URL; otherwise tapping the right text does nothing.
                if (!TextUtils.isEmpty(App.getModel().getCoupon_reader())) {
                    ARouter.getInstance().build("/entrance/SimpleWebViewActivity").withString("title", "优惠券说明").withString("url", App.getModel().getCoupon_reader()).navigation();
                }
            }
        });
        initAdapter();

        // Loading starts only after initAdapter, so both adapters exist when getDataSussess hands
        // them the lists.
        mPresenter.getData(couponId, money, temporary_id);
    }

    private void initAdapter() {
        useAdapter = new CouponsUseAdapter(new ArrayList<>());
        rvUse.setLayoutManager(new LinearLayoutManager(this));
        rvUse.setNestedScrollingEnabled(false);
        rvUse.setAdapter(useAdapter);
        timeAdapter = new CouponsTimeAdapter(new ArrayList<>());
        rvTime.setLayoutManager(new LinearLayoutManager(this));
        rvTime.setNestedScrollingEnabled(false);
        rvTime.setAdapter(timeAdapter);
        useAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The loop keeps at most one item checked: the tapped item toggles and every other
                // item is cleared. With items 0 to 2 and item 1 checked, tapping 1 unchecks it and
                // sets couponId to "0". Tapping 2 instead checks 2, clears 1 and sets couponId to
                // item 2's id.
                List<CouponsBean.CanBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        if (data.get(i).isCheck()) {
                            // "0" means no coupon is selected
                            couponId = "0";
                            data.get(i).setCheck(false);
                        } else {
                            couponId = data.get(i).getId();
                            data.get(i).setCheck(true);
                        }
                    } else {
                        data.get(i).setCheck(false);
                    }
                }

                // A full refresh is needed because the loop may change any row, not only the
                // tapped one.
                useAdapter.notifyDataSetChanged();

                // Every tap, including one that deselects, goes to the presenter straight away
                // with the temporary id; there is no separate confirm step.
                mPresenter.use(temporary_id, couponId);

            }
        });
    }

    @Override
    public CouponsContract.Presenter createPresenter() {
        return new CouponPresenter();
    }

    @Override
    public CouponsContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_coupons;
    }

    @Override
    public void getDataSussess(CouponsBean bean) {
        // The counts come from can_num and not_num as given, not from the sizes of the lists.
        tvUse.setText(bean.getCan_num() + "张");
        tvTime.setText(bean.getNot_num() + "张");
        // An empty list leaves the adapter's existing rows in place instead of clearing them.
        if (bean.getCan().size() > 0) {
            useAdapter.setNewData(bean.getCan());
        }

        if (bean.getNot().size() > 0) {
            timeAdapter.setNewData(bean.getNot());
        }

    }

    @Override
    public void useSuccess() {
        // couponId still holds the last tap's value, so "0" means the user just deselected and the
        // toast reports cancellation instead of success.
        if ("0".equals(couponId)) {
            ToastUtils.showShort("取消使用");
        } else {
            ToastUtils.showShort("使用成功");
        }

        // RESULT_OK tells a caller that started this screen for a result that the coupon choice
        // was applied, and the screen then closes.
        setResult(RESULT_OK);

        finish();
    }
}
