/*
 * Binds KeFuBean.DataBean entries into item_ke_fu, showing each title with a separator line hidden
 * on the first row only.
 */
package com.valroto.user.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.mine.bean.KeFuBean;

import java.util.List;

public class KeFuAdapter extends BaseQuickAdapter<KeFuBean.DataBean, BaseViewHolder> {
    public KeFuAdapter(List<KeFuBean.DataBean> data) {
        super(R.layout.item_ke_fu, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, KeFuBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());

        // setGone with false hides the line on row 0. Other rows turn it visible again, because a
        // recycled holder may have come from row 0.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setVisible(R.id.line, true);
        }

    }
}
