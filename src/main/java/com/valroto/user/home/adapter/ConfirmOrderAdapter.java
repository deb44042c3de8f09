/*
 * Binds each car-spec entry of a confirm-order bean to one item_confirm_order row, showing only
 * its spec title, in the order of the list passed to the constructor.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.ConfirmOrderBean;

import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter<ConfirmOrderBean.CarSpecBean, BaseViewHolder> {

    public ConfirmOrderAdapter(List<ConfirmOrderBean.CarSpecBean> data) {
        super(R.layout.item_confirm_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean.CarSpecBean item) {
        helper.setText(R.id.tv_text,item.getCar_spec_title());
    }
}
