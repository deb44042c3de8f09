/*
 * Shows bank cards as item_choose_card rows, each with the bank name, the card number's last
 * digits and a checkbox for the default card.
 */
package com.valroto.user.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.mine.bean.CashInfoBean;

import java.util.List;

public class PopCardItemAdapter extends BaseQuickAdapter<CashInfoBean.BanKListBean, BaseViewHolder> {

    public PopCardItemAdapter(List<CashInfoBean.BanKListBean> data) {
        super(R.layout.item_choose_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashInfoBean.BanKListBean item) {
        // substring(length - 4) keeps the last four characters, so card_nums 6222001234 with bank
        // name Bank shows Bank(1234).
        helper.setText(R.id.tv_name, item.getBank_name() + "(" + item.getCard_nums().substring(item.getCard_nums().length() - 4) + ")");
        if (item.getIs_def() == 1) {
            helper.setChecked(R.id.cb_state, true);
        } else {
            helper.setChecked(R.id.cb_state, false);
        }
    }
}
