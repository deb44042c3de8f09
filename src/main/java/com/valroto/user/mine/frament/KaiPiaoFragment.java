/*
 * Lists orders for a chosen period, lets the user tick rows and see their summed amount, and asks
 * the presenter to issue an invoice for the ticked orders. processLogic starts three requests: the
 * order list for time_id, the period list behind the filter popup, and the invoice header list
 * whose first entry becomes invoice_id. Ticking, by row or by the select-all checkbox, flips each
 * bean's select flag and then toSuanPrice rebuilds the total from those flags. The invoice button
 * joins the ticked ids into order_ids and shows a confirm dialog. Confirming sends order_ids with
 * invoice_id, and kaiSuccess reloads the list for the same period.
 */
package com.valroto.user.mine.frament;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.valroto.user.R;
import com.valroto.user.bean.FaPiaoListBean;
import com.valroto.user.component_base.base.mvp.BaseMvpFragment;
import com.valroto.user.component_base.util.utilcode.util.ToastUtils;
import com.valroto.user.dialog.KpShaiXuanPopu;
import com.valroto.user.mine.activity.KaiPiaoActivity;
import com.valroto.user.mine.adapter.YunDanListAdapter;
import com.valroto.user.mine.bean.KaiPiaoListBean;
import com.valroto.user.mine.bean.MonthListBean;
import com.valroto.user.mine.mvp.contract.KaiPiaoFragmentContract;
import com.valroto.user.mine.mvp.presenter.KaiPiaoFragmentPresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import per.goweii.anylayer.AnimatorHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class KaiPiaoFragment extends BaseMvpFragment<KaiPiaoFragmentContract.View, KaiPiaoFragmentContract.Presenter>
        implements KaiPiaoFragmentContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.checkbox)
    CheckBox checkbox;


    /**
     * Set in onAttach by casting the host, so the host must be a KaiPiaoActivity or attaching
     * throws ClassCastException.
     */
    KaiPiaoActivity activity;

    /**
     * Starts at "0", the id getMonthSuccess marks as selected. The filter popup replaces it, and
     * kaiSuccess reloads with whatever it holds.
     */
    private String time_id = "0";

    /**
     * Rebuilt by every toKaiPiao and read later by the dialog's confirm button and by
     * onActivityResult. It stays null until the invoice button is first tapped.
     */
    private String order_ids;
    /**
     * Null until the header list returns at least one entry; only its first entry is used.
     */
    private String invoice_id;

    YunDanListAdapter listAdapter;

    /**
     * Handed by reference to each filter popup, so getMonthSuccess refills it in place instead of
     * replacing it.
     */
    List<MonthListBean.ListDTO> listTime = new ArrayList<>();
    double price = 0;

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initWidget() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();

        // The adapter must exist before the checkbox listener below can loop over its data.
        initAdapter();
        // Sets every row to the checkbox state, so one tap ticks or clears them all. Ticking rows
        // one by one never changes the checkbox.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        listAdapter.getData().get(i).setSelect(true);
                    }
                } else {
                    for (int i = 0; i < listAdapter.getData().size(); i++) {
                        listAdapter.getData().get(i).setSelect(false);
                    }
                }

                listAdapter.notifyDataSetChanged();
                toSuanPrice();
            }
        });

    }

    @OnClick(R.id.tv_kaipiao)
    public void toKaiPiao() {

        // Reset first so ids from an earlier tap don't carry over into this one.
        order_ids = "";
        for (int i = 0; i < listAdapter.getData().size(); i++) {
            if (listAdapter.getData().get(i).getSelect()) {
                // The first ticked id goes in bare and later ones get a leading comma, so ticked
                // ids 7 and 9 give "7,9".
                if(TextUtils.isEmpty(order_ids)){
                    order_ids = listAdapter.getData().get(i).getId();
                }else {
                    order_ids = order_ids + "," + listAdapter.getData().get(i).getId();

                }
            }
        }

        // With nothing ticked only a toast appears and no dialog opens.
        if(TextUtils.isEmpty(order_ids)){
            ToastUtils.showShort("请选择开发票订单");
            return;
        }

        // tv_price already carries the "￥" sign, so the orange part reads like "￥12.5" after
        // today's date.
        String content = getTime() + "开票金额<font color='#FF6503'>"+tv_price.getText().toString().trim()+"</font>元";

        chooseHintPop(content);


    }
    /**
     * A modal dialog that neither an outside touch nor the back key closes. The left button only
     * dismisses it. The right one issues the invoice when a header is known and otherwise shows a
     * toast, and both dismiss.
     */
    private void chooseHintPop(String content){
        AnyLayer.dialog(getContext())
                .contentView(R.layout.pop_hint)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .contentAnimator(new Layer.AnimatorCreator() {
                    @Override
                    public Animator createInAnimator(View target) {
                        return AnimatorHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator createOutAnimator(View target) {
                        return AnimatorHelper.createBottomOutAnim(target);
                    }
                })

                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        layer.dismiss();
                    }
                }, R.id.tv_left)
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // invoice_id is still null when the header list came back empty or has not
                        // come back yet.
                        if(!TextUtils.isEmpty(invoice_id)){
                            mPresenter.kaiFaPiao(order_ids,invoice_id);

                        }else {
                            ToastUtils.showShort("请在抬头管理添加发票抬头");
                        }
                        layer.dismiss();
                    }
                }, R.id.tv_right)
                .onShowListener(new Layer.OnShowListener() {
                    @Override
                    public void onShowing(Layer layer) {
                        // Runs before the dialog is shown, so the button label and message are
                        // already in place when it animates in.
                        TextView tv_right = layer.getView(R.id.tv_right);
                        tv_right.setText("确定开票");

                        TextView tv_text = layer.getView(R.id.tv_text);
                        // Html.fromHtml turns the font tag into orange text instead of showing it
                        // literally.
                        tv_text.setText(Html.fromHtml(content));
                    }

                    @Override
                    public void onShown(Layer layer) {

                    }
                }).show();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (KaiPiaoActivity) context;
    }

    @OnClick(R.id.iv_back)
    public void toBack() {
        activity.finish();
    }

    @OnClick(R.id.iv_right)
    public void toRight() {

        // Opens a filter drawer from the right over listTime. Picking position pos stores that
        // entry's id and reloads the orders with it.
        new XPopup.Builder(getContext())
                .popupPosition(PopupPosition.Right)
                .asCustom(new KpShaiXuanPopu(getContext(), listTime, pos -> {
                    time_id = listTime.get(pos).getId();
                    mPresenter.getData("1", time_id);
                }))
                .show();
    }

    private void initAdapter() {

        // The adapter's own listener and the item click below each flip the tapped row's flag and
        // then recompute the total the same way.
        listAdapter = new YunDanListAdapter(new ArrayList<>(), new YunDanListAdapter.OnClickListener() {
            @Override
            public void onInfoClick(int pos) {
                if(listAdapter.getData().get(pos).getSelect()){
                    listAdapter.getData().get(pos).setSelect(false);

                }else {
                    listAdapter.getData().get(pos).setSelect(true);

                }


                listAdapter.notifyDataSetChanged();
                toSuanPrice();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(listAdapter.getData().get(position).getSelect()){
                    listAdapter.getData().get(position).setSelect(false);

                }else {
                    listAdapter.getData().get(position).setSelect(true);

                }


                listAdapter.notifyDataSetChanged();
                toSuanPrice();
            }
        });

    }

    public String getTime() {
        // Formats the current time as year, month and day with Chinese unit characters, fixed to
        // GMT+8 whatever the device zone is.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

        //东八区
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        String date = sdf.format(new Date(System.currentTimeMillis()));  //format的参数可为long或date类

        return date;

    }

    /**
     * Sums getMoney over the ticked rows in decimal, shown as a double with default formatting.
     * Nothing ticked shows "￥0.0", 12 plus 0.5 shows "￥12.5", and 0.1 plus 0.2 shows "￥0.3".
     */
    public void toSuanPrice() {
        // Cleared so the total is rebuilt from only the rows ticked now.
        price = 0;
        for (int i = 0; i < listAdapter.getData().size(); i++) {
            if (listAdapter.getData().get(i).getSelect()) {
                // Both operands go through String.valueOf, so BigDecimal adds their short decimal
                // text and not the exact binary double.
                price = new BigDecimal(String.valueOf(price)).add(new BigDecimal(String.valueOf(listAdapter.getData().get(i).getMoney()))).doubleValue();
            }
        }

        tv_price.setText("￥" + price);
    }

    @Override
    protected void processLogic() {
        // The three requests are independent, and nothing here orders their responses.
        mPresenter.getData("1", time_id);
        mPresenter.getMonthList();
        mPresenter.getKaiPiaoList();
    }


    @Override
    public KaiPiaoFragmentContract.Presenter createPresenter() {
        return new KaiPiaoFragmentPresenter();
    }

    @Override
    public KaiPiaoFragmentContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_kaipiao;
    }

    @Override
    public void getDataSussess(KaiPiaoListBean data) {
        // Replaces every row, so ticks on the old rows are gone and each row's tick comes from its
        // new bean.
        listAdapter.setNewData(data.getData());
    }

    @Override
    public void getMonthSuccess(MonthListBean months) {
        listTime.clear();
        listTime.addAll(months.getList());
        for (int i = 0; i < listTime.size(); i++) {
            // Marks the "0" entry so the filter shows the default period that time_id starts with.
            if ("0".equals(listTime.get(i).getId())) {
                listTime.get(i).setSelect(true);
            }

        }

    }

    @Override
    public void kaiSuccess() {
        ToastUtils.showShort("开票成功");
        // Reloads with the same time_id so the orders just invoiced are shown in their new state.
        mPresenter.getData("1", time_id);
    }

    @Override
    public void getKaiPiaoListSuccess(FaPiaoListBean data) {
        // An empty list leaves invoice_id as it was.
        if(data.getData().size()>0){
            invoice_id = data.getData().get(0).getId();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1013 with data whose extras hold "invoice_id" issues an invoice, using
        // order_ids from the last toKaiPiao. resultCode is not checked.
        if (requestCode == 1013 && data != null) {
            if (data.getExtras().containsKey("invoice_id")) {
                mPresenter.kaiFaPiao(order_ids,data.getExtras().getString("invoice_id"));
            }

        }
    }

}
