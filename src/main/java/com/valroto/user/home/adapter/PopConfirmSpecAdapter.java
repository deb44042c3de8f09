/*
 * Renders car spec options as toggle tags: a tap flips the spec's checked flag and reports its
 * price through jia when it becomes checked or jian when it becomes unchecked. The whole list is
 * then redrawn so each tag's style follows its new flag.
 */
package com.valroto.user.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.ConfirmOrderCarBean;

import java.util.List;

public class PopConfirmSpecAdapter extends BaseQuickAdapter<ConfirmOrderCarBean.DataBean.CarSpecBean, BaseViewHolder> {
    /**
     * Optional; when null, taps still toggle the flag but no price is reported.
     */
    private PopConfirmSpecAdapter.changePriceListener listener;

    public PopConfirmSpecAdapter(List<ConfirmOrderCarBean.DataBean.CarSpecBean> data,PopConfirmSpecAdapter.changePriceListener listener) {
        super(R.layout.item_confirm_order_spec, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderCarBean.DataBean.CarSpecBean item) {
        TextView textView = helper.getView(R.id.tv_xiang);
        helper.setText(R.id.tv_xiang,item.getCar_spec_title());


        if (item.getChecked() == 0) {
            helper.setBackgroundRes(R.id.tv_xiang, R.drawable.shape_cccc_white_4)
                    .setTextColor(R.id.tv_xiang, ContextCompat.getColor(mContext, R.color.color_999999));
        } else {
            helper.setBackgroundRes(R.id.tv_xiang, R.drawable.shape_yellow_white_4)
                    .setTextColor(R.id.tv_xiang, ContextCompat.getColor(mContext, R.color.color_ff6503));
        }

        // The click listener is reattached on every bind and captures that bind's item, so a
        // recycled view always toggles the item it currently shows. For example, an unchecked spec
        // priced 30 gets flag 1 and jia("30") on the first tap, then flag 0 and jian("30") on the
        // second.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getChecked() == 0) {
                    item.setChecked(1);
                    if (listener!=null){
                        listener.jia(item.getPrice());
                    }
                }else {
                    item.setChecked(0);
                    if (listener!=null){
                        listener.jian(item.getPrice());
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    public interface changePriceListener {
        void jia(String price);
        void jian(String price);
    }
}
