/*
 * Binds ChongListBean items into item_chong, showing each item's money value in tv_price.
 */
package com.valroto.user.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.mine.bean.ChongListBean;

import java.util.List;

public class ChongListAdapter extends BaseQuickAdapter<ChongListBean, BaseViewHolder> {
    public ChongListAdapter(@Nullable List<ChongListBean> data) {
        super(R.layout.item_chong, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChongListBean item) {
        // The money string is shown unchanged, with no unit or formatting added.
        helper.setText(R.id.tv_price, item.getMoney());
    }
}
