/*
 * Binds CashDetailBean.DataBean rows into item_cash_detail, showing title, money and time, plus a
 * coloured status label chosen from the numeric status.
 */
package com.valroto.user.mine.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.mine.bean.CashDetailBean;

import java.util.List;

public class CashDetailAdapter extends BaseQuickAdapter<CashDetailBean.DataBean, BaseViewHolder> {
    public CashDetailAdapter(List<CashDetailBean.DataBean> data) {
        super(R.layout.item_cash_detail,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CashDetailBean.DataBean item) {
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_money,item.getMoney())
                .setText(R.id.tv_time,item.getCreate_time());


        // Status 0 shows the processing label in color_41C838, and 1 shows the success label in
        // color_ff6503. Any other value, including negative or unknown codes, falls into the
        // failure branch with color_F74545. The text and the colour are both set on every bind, so
        // a recycled row never keeps the previous row's state. mContext is the context held by
        // BaseQuickAdapter.
        if(item.getStatus() ==0){
            helper.setText(R.id.tv_state,"处理中")
                    .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext,R.color.color_41C838));
        }else if(item.getStatus() ==1){
            helper.setText(R.id.tv_state,"提现成功")
                    .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext,R.color.color_ff6503));
        }else{
            helper.setText(R.id.tv_state,"提现失败")
                    .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext,R.color.color_F74545));
        }

    }

}
