/*
 * Binds MyCardBean rows into the item_my_bank_card layout, showing the bank name followed by the
 * card number cut down to its last four characters.
 */
package com.valroto.user.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.mine.bean.MyCardBean;

import java.util.List;

public class BankCardListAdapter extends BaseQuickAdapter<MyCardBean, BaseViewHolder> {
    public BankCardListAdapter(@Nullable List<MyCardBean> data) {
        super(R.layout.item_my_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCardBean item) {
        // The card number must be non-null, because length() is called on it directly.
        String cardNums = item.getCard_nums();

        int length = cardNums.length();
        // Only the last four characters are kept, so "6222021234567890" becomes "7890". Numbers of
        // four characters or fewer are shown whole.
        if(length > 4){
            cardNums = cardNums.substring(length - 4, length);
        }


        // For example, bank "X" with the number above is shown as "X(7890)".
        helper.setText(R.id.tv_bank_card_name,  item.getBank() + "(" + cardNums + ")");
    }
}
