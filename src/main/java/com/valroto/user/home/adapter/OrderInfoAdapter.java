/*
 * Holds a string list in a quick adapter built without a layout id, and its convert binds nothing
 * to the row.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderInfoAdapter(List<String> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
