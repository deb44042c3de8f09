/*
 * Shows the passing entries of a confirm-order bean, one item_tujing_confirm row each, with only
 * the entry's local text in tv_address; address and contact fields are not shown here.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.ConfirmOrderBean;

import java.util.List;

public class TuJingConfirmAdapter extends BaseQuickAdapter<ConfirmOrderBean.PassingDTO, BaseViewHolder> {

    public TuJingConfirmAdapter(List<ConfirmOrderBean.PassingDTO> data) {
        super(R.layout.item_tujing_confirm, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean.PassingDTO item) {
        helper.setText(R.id.tv_address,item.getLocal());
    }
}
