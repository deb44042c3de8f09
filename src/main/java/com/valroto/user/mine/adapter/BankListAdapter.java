/*
 * Binds each BankListBean.ListBean into the item_bank layout, showing only the bank name.
 */
package com.valroto.user.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.mine.bean.BankListBean;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<BankListBean.ListBean, BaseViewHolder> {
    public BankListAdapter(@Nullable List<BankListBean.ListBean> data) {
        super(R.layout.item_bank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean.ListBean item) {
        // Four leading spaces indent the name inside tv_title. Removing them shifts the text to
        // the left edge.
        helper.setText(R.id.tv_title, "    " + item.getBank_name());
    }
}
