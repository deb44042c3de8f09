/*
 * Lists AMap place search results, one PoiItem per row.
 */
package com.valroto.user.home.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;

import java.util.List;

/**
 * Places found by a search: name over address.
 */
public class ChooseAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public ChooseAddressAdapter(List<PoiItem> data) {
        super(R.layout.item_choose_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // The item's title goes on top, and its snippet fills the address line.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_address, item.getSnippet());
    }
}
