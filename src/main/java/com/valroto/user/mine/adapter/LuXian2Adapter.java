/*
 * Binds the pass-through points of a route (LuXianListBean.DataDTO.PassingDTO) into
 * item_common_route2, showing each point's local name and address.
 */
package com.valroto.user.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.bean.LuXianListBean;

import java.util.List;

public class LuXian2Adapter extends BaseQuickAdapter<LuXianListBean.DataDTO.PassingDTO, BaseViewHolder> {
    public LuXian2Adapter(@Nullable List<LuXianListBean.DataDTO.PassingDTO> data) {
        super(R.layout.item_common_route2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LuXianListBean.DataDTO.PassingDTO item) {

        // Both values are shown as received. Taps are handled by the parent adapter's item click
        // listener.
        helper.setText(R.id.tv_receive, item.getLocal())
                .setText(R.id.tv_receive_info, item.getAddress());
    }
}
