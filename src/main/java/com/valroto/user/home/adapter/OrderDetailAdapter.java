/*
 * Renders each detail entry of an order info bean as a title and description pair in the
 * item_heder_order layout, one row per entry in the list passed in.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.OrderInfoBean;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderInfoBean.DetailBean, BaseViewHolder> {

    public OrderDetailAdapter(List<OrderInfoBean.DetailBean> data) {
        super(R.layout.item_heder_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.DetailBean item) {
       helper.setText(R.id.tv_title,item.getTitle())
        .setText(R.id.desc,item.getDesc());
    }
}
