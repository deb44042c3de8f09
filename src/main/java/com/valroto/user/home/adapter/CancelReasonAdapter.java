/*
 * Marks one cancel reason as chosen. Each row compares its own id with selectId to pick the
 * checked or unchecked box image. setSelectId stores the new id and redraws every row.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.CancelReasonBean;

import java.util.List;

/**
 * One cancel reason per row, with a check box on the chosen one.
 */
public class CancelReasonAdapter extends BaseQuickAdapter<CancelReasonBean.DataBean, BaseViewHolder> {

    /**
     * Null at first, so no row is checked. Only one id is held at a time.
     */
    private String selectId;

    public CancelReasonAdapter(List<CancelReasonBean.DataBean> data) {
        super(R.layout.item_cancel_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelReasonBean.DataBean item) {
        // Each item must have a non-null id, because equals is called on it. A null selectId
        // simply leaves the row unchecked.
        helper.setText(R.id.tv_title, item.getTitle())
                .setImageResource(R.id.iv_check, item.getId().equals(selectId) ? R.drawable.bg_box_true : R.drawable.bg_box_false);
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
        // Redraws every row, because both the previously checked row and the newly checked row
        // change.
        notifyDataSetChanged();
    }
}
