/*
 * Dialog form of the passing-entry list: each row shows the local text, the detailed address, and
 * the contact name and mobile joined by one space, so name X with mobile 123 shows "X 123".
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.ConfirmOrderBean;

import java.util.List;

public class TuJingConfirmDialogAdapter extends BaseQuickAdapter<ConfirmOrderBean.PassingDTO, BaseViewHolder> {

    public TuJingConfirmDialogAdapter(List<ConfirmOrderBean.PassingDTO> data) {
        super(R.layout.item_tujing_confirm_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean.PassingDTO item) {
        helper.setText(R.id.tv_address,item.getLocal())
        .setText(R.id.tv_address_info,item.getAddress())
        .setText(R.id.tv_name,item.getContact_man()+" "+item.getContact_mobile());
    }
}
