/*
 * Binds BillDetailBean.DataBean rows into item_bill_detail, filling a title, time and money field
 * for each entry.
 */
package com.valroto.user.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.mine.bean.BillDetailBean;

import java.util.List;

public class BillDetailAdapter extends BaseQuickAdapter<BillDetailBean.DataBean, BaseViewHolder> {
    public BillDetailAdapter(List<BillDetailBean.DataBean> data) {
        super(R.layout.item_bill_detail,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BillDetailBean.DataBean item) {
        // All three values are put on screen exactly as received, with no formatting. setText
        // returns the holder, which lets the calls be chained.
        helper.setText(R.id.tv_title,item.getExtra())
                .setText(R.id.tv_time,item.getCreate_time())
                .setText(R.id.tv_money,item.getMoney());
    }
}
