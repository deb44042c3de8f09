/*
 * Shows the fee breakdown of a fees description bean with one item_fees row per detail entry,
 * giving title, description and the money value with a yuan suffix; for example, money 12.5 shows
 * 12.5元.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.FeesDescriptionBean;

import java.util.List;

public class FeesAdapter extends BaseQuickAdapter<FeesDescriptionBean.DetailBean, BaseViewHolder> {

    public FeesAdapter(List<FeesDescriptionBean.DetailBean> data) {
        super(R.layout.item_fees, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeesDescriptionBean.DetailBean item) {
        helper.setText(R.id.tv_title,item.getTitle())
        .setText(R.id.tv_text_money,item.getMoney()+"元")
        .setText(R.id.tv_desc,item.getDesc());
    }
}
