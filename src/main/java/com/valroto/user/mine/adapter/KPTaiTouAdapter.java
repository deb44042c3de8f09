/*
 * A String-backed adapter on item_kaipiao_lishi whose binding does nothing, so each row shows that
 * layout as inflated.
 */
package com.valroto.user.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;

import java.util.List;

public class KPTaiTouAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public KPTaiTouAdapter(@Nullable List<String> data) {
        super(R.layout.item_kaipiao_lishi, data);
    }

    /**
     * The String item is ignored and no view is filled.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
