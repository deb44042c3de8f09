/*
 * Fills item_tujing_yundan rows from the passing stops of a KaiPiaoListBean entry. Each row shows
 * the stop's place name and its address joined directly with the floor.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.mine.bean.KaiPiaoListBean;

import java.util.List;

/**
 *
 * 运单详情
 */
public class TuJingYunAdapter extends BaseQuickAdapter<KaiPiaoListBean.DataDTO.PassingDTO, BaseViewHolder> {

    public TuJingYunAdapter(List<KaiPiaoListBean.DataDTO.PassingDTO> list) {
        super(R.layout.item_tujing_yundan, list);
    }
    @Override
    protected void convert(BaseViewHolder helper, KaiPiaoListBean.DataDTO.PassingDTO item) {
        // No styling or click handling is set here, so rows keep what the layout defines.
        helper.setText(R.id.tv_address,item.getLocal())
              .setText(R.id.tv_address_info,item.getAddress()+item.getFloor());

    }

}
