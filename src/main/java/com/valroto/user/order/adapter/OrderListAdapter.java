/*
 * Binds each order entry into an item_order_list row: its text fields, a pay button reported
 * through the base adapter's child-click callback, and, when the entry has a passing list, a
 * nested list that starts collapsed and is toggled by tapping a header row. Taps on any nested row
 * go to the OnClickListener supplied at construction, carrying the outer row's position, so the
 * owner can open the same detail screen as for a row tap.
 */
package com.valroto.user.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.adapter.TuJingConfirm2Adapter;
import com.valroto.user.order.bean.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {

    /**
     * Receives nested-row taps; it is set once in the constructor and never replaced.
     */
    OnClickListener listener;

    public OrderListAdapter(List<OrderListBean.DataBean> datas, OnClickListener listener) {
        super(R.layout.item_order_list, datas);
        this.listener = listener;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean item) {
        helper.setText(R.id.tv_type, item.getType_str())
                .setText(R.id.tv_car_name, item.getCar_title())
                .setText(R.id.tv_state, item.getStatus_str())
                .setText(R.id.tv_time, item.getUse_time())
                .setText(R.id.tv_send_address, item.getStart())
                .setText(R.id.tv_receive_address, item.getEnd())
                .addOnClickListener(R.id.tv_pay)
        ;
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        TextView tv_tujing_hint = helper.getView(R.id.tv_tujing_hint);
        ImageView iv_jiantou = helper.getView(R.id.iv_jiantou);

        LinearLayout llTujing = helper.getView(R.id.ll_tujing);
        LinearLayout llZhan = helper.getView(R.id.ll_zhan);

        // A null or empty passing list hides the whole section; otherwise each bind builds a fresh
        // nested adapter, so a recycled row never shows another order's entries.
        if (item.getPassing() != null && item.getPassing().size() > 0) {
            llTujing.setVisibility(View.VISIBLE);
            tv_tujing_hint.setText("展开" + item.getPassing().size() + "个途经点");
            iv_jiantou.setImageResource(R.mipmap.jiantou_shuang_xia);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            TuJingConfirm2Adapter adapter = new TuJingConfirm2Adapter(item.getPassing());
            recyclerView.setAdapter(adapter);
            // Every bind starts collapsed and the open flag is reset to match, so the toggle below
            // and the visible state stay in step after recycling.
            recyclerView.setVisibility(View.GONE);
            item.setOpen(false);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter clickAdapter, View view, int position) {
                    // Reports the outer row's layout position at click time, not the nested
                    // position, so the owner looks up the order rather than the passing entry.
                    listener.onInfoClick(helper.getLayoutPosition());
                }
            });
        } else {
            llTujing.setVisibility(View.GONE);
        }

        // Flips between collapsed and expanded, using the item's open flag as the only record of
        // state; the collapsed hint repeats the count from getPassing().
        llZhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getOpen()) {
                    item.setOpen(false);
                    tv_tujing_hint.setText("展开" + item.getPassing().size() + "个途经点");
                    iv_jiantou.setImageResource(R.mipmap.jiantou_shuang_xia);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    item.setOpen(true);
                    tv_tujing_hint.setText("收起途经点");
                    iv_jiantou.setImageResource(R.mipmap.jiantou_shuang_shang);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Callback for taps inside the nested list; pos is the outer adapter position.
     */
    public interface OnClickListener {
        void onInfoClick(int pos);
    }



}
