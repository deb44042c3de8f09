/*
 * A String-backed adapter on item_map_address whose binding does nothing, so each row shows that
 * layout as inflated.
 */
package com.valroto.user.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;

import java.util.List;

public class MapAddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MapAddressAdapter(List<String> data) {
        super(R.layout.item_map_address,data);
    }

    /**
     * The String item is ignored and no view is filled.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
