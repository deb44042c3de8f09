/*
 * Shows a list of StartBean entries where each row displays its location text or a blank
 * placeholder style, and registers the delete and change icons for the owner's child-click
 * handling.
 */
package com.valroto.user.home.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.StartBean;

import java.util.List;

public class TuJingCYAdapter extends BaseQuickAdapter<StartBean, BaseViewHolder> {

    public TuJingCYAdapter(List<StartBean> data) {
        super(R.layout.item_list_tujing_changyong, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StartBean item) {
        LinearLayout llBg = helper.getView(R.id.ll_bg);
        TextView tvTuJing = helper.getView(R.id.tv_tujing);
        // An empty or null location shows blank text on the shape_f8f8_4 background; a filled one
        // shows the text on white.
        if (!TextUtils.isEmpty(item.getLocal())) {
            tvTuJing.setText(item.getLocal());
            llBg.setBackgroundResource(R.color.white);
        } else {
            tvTuJing.setText("");
            llBg.setBackgroundResource(R.drawable.shape_f8f8_4);
        }
        helper.addOnClickListener(R.id.iv_delete_tujing)
                .addOnClickListener(R.id.iv_change);
    }
}
