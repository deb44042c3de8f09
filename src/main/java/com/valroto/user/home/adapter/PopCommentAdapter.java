/*
 * Puts each string of the given list unchanged into the tv_text view of one item_pop_comment row,
 * in list order.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;

import java.util.List;

public class PopCommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PopCommentAdapter(List<String> data) {
        super(R.layout.item_pop_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item);
    }
}
