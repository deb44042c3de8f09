/*
 * Places each address string of the list into the tv_address view of an item_tujing_order_list
 * row, one row per string, in list order.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;

import java.util.List;

public class TuJingConfirm2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TuJingConfirm2Adapter(List<String> data) {
        super(R.layout.item_tujing_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_address,item);

    }
}
