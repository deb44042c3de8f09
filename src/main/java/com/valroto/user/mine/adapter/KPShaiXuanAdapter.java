/*
 * Renders MonthListBean.ListDTO entries as selectable labels in item_kaipiao_shaixuan, drawing an
 * orange frame for the selected ones and a gray frame for the rest.
 */
package com.valroto.user.mine.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.mine.bean.MonthListBean;

import java.util.List;

public class KPShaiXuanAdapter extends BaseQuickAdapter<MonthListBean.ListDTO, BaseViewHolder> {
    public KPShaiXuanAdapter(@Nullable List<MonthListBean.ListDTO> data) {
        super(R.layout.item_kaipiao_shaixuan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthListBean.ListDTO item) {
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);

        tv_title.setText(item.getTitle());

        // Selection state lives in each item bean rather than in the adapter. To change the
        // highlight, the caller must update getSelect's value and then refresh the adapter. Both
        // branches set background and colour, so recycled views are reset.
        if(item.getSelect()){
            tv_title.setBackgroundResource(R.drawable.shape_kuang_orange_4);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_ff6503));
        }else{
            tv_title.setBackgroundResource(R.drawable.shape_kuang_gray_4);
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }
}
