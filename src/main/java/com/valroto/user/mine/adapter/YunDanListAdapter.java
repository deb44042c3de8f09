/*
 * Binds waybill rows showing time, price, start and end addresses, an expandable nested list of
 * passing points, and a selection box. The passing points use a TuJingYunAdapter inside the row
 * and start collapsed. Tapping ll_zhan flips the item's open flag and switches the hint, arrow and
 * nested list together. A tap on any passing point reports the outer row's position through the
 * host's OnClickListener.
 */
package com.valroto.user.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.adapter.TuJingYunAdapter;
import com.valroto.user.mine.bean.KaiPiaoListBean;

import java.util.List;

/**
 * Describe: 运单列表
 */
public class YunDanListAdapter extends BaseQuickAdapter<KaiPiaoListBean.DataDTO, BaseViewHolder> {
    /**
     * Host callback, used only from the nested adapter's item click.
     */
    OnClickListener listener;

    public YunDanListAdapter(List<KaiPiaoListBean.DataDTO> data, OnClickListener listener) {
        super(R.layout.item_yundan_list, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final KaiPiaoListBean.DataDTO item) {
        // The price is money with 元 appended as text, e.g. money 35 shows 35元.
        helper.setText(R.id.tv_time, item.getUse_time()).setText(R.id.tv_price, item.getMoney() + "元");
        helper.setText(R.id.tv_send_address, item.getStart().getLocal())
                .setText(R.id.tv_send_address_info, item.getStart().getAddress())
                .setText(R.id.tv_receive_address, item.getEnd().getLocal())
                .setText(R.id.tv_receive_address_info, item.getEnd().getAddress());

        final RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        final TextView tv_tujing_hint = helper.getView(R.id.tv_tujing_hint);
        final ImageView iv_jiantou = helper.getView(R.id.iv_jiantou);
        LinearLayout ll_tujing = helper.getView(R.id.ll_tujing);
        LinearLayout ll_zhan = helper.getView(R.id.ll_zhan);
        // 途径点
        if (item.getPassing() != null && item.getPassing().size() > 0) {
            // Each bind rebuilds the nested adapter and forces the collapsed state, so a recycled
            // or refreshed row starts closed even if its item was left open. With three points the
            // hint reads 展开3个途经点.
            ll_tujing.setVisibility(View.VISIBLE);
            tv_tujing_hint.setText("展开" + item.getPassing().size() + "个途经点");
            iv_jiantou.setImageResource(R.mipmap.jiantou_shuang_xia);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            TuJingYunAdapter tuJingYunAdapter = new TuJingYunAdapter(item.getPassing());
            recyclerView.setAdapter(tuJingYunAdapter);
            recyclerView.setVisibility(View.GONE);
            item.setOpen(false);
            tuJingYunAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // getLayoutPosition gives the outer row's position, not the index of the
                    // tapped passing point.
                    listener.onInfoClick(helper.getLayoutPosition());
                }
            });
        } else {
            ll_tujing.setVisibility(View.GONE);
        }

        // The listener captures this bind's item and views and is replaced on every bind, so a
        // recycled row toggles the item it currently shows.
        ll_zhan.setOnClickListener(new View.OnClickListener() {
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


        // 选择开票
        ImageView iv_select = helper.getView(R.id.iv_select);
        // The drawable is set in both branches, so a recycled row shows its own item's flag.
        if (item.getSelect()) {
            iv_select.setImageResource(R.drawable.bg_box_true);
        } else {
            iv_select.setImageResource(R.drawable.bg_box_false);
        }


    }

    public interface OnClickListener {
        void onInfoClick(int position);
    }

}
