/*
 * A String-backed adapter on the item_yundan_list layout whose binding does nothing, so every row
 * looks the same.
 */
package com.valroto.user.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;

import java.util.List;

public class DaiJieSuanListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DaiJieSuanListAdapter(List<String> data) {
        super(R.layout.item_yundan_list,data);
    }

    /**
     * Nothing is bound, so each row shows item_yundan_list as inflated and the String item is
     * ignored.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
