/*
 * Fills one item_pop_wait row per string in the list, placing the string as is into tv_text; the
 * adapter keeps no other state.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;

import java.util.List;

public class PopWaitAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PopWaitAdapter(List<String> data) {
        super(R.layout.item_pop_wait, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text,item);
    }
}
