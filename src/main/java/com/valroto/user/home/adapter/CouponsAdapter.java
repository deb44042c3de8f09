/*
 * Supplies the item_coupons row layout for a list of strings; convert sets no view content, so
 * each row keeps the layout's inflated defaults.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;

import java.util.List;

public class CouponsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CouponsAdapter(List<String> data) {
        super(R.layout.item_coupons, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
