/*
 * Draws one chip per spec of a car type. The item's check flag decides both the text colour and
 * the frame. The caller flips the flags and refreshes the adapter to move the selection.
 */
package com.valroto.user.home.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.HomeCarTypeBean;

import java.util.List;

/**
 * Spec chips of the selected car; a checked chip is framed in the brand colour.
 */
public class CarInfoItemAdapter extends BaseQuickAdapter<HomeCarTypeBean.DataBean.CarSpecBean, BaseViewHolder> {

    public CarInfoItemAdapter(List<HomeCarTypeBean.DataBean.CarSpecBean> data) {
        super(R.layout.item_car_spec, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCarTypeBean.DataBean.CarSpecBean item) {
        // A checked chip gets color_ff6503 text and the orange frame. An unchecked chip gets
        // color_666666 text and the grey frame.
        helper.setText(R.id.tv_title, item.getCar_spec_title())
                .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, item.isCheck() ? R.color.color_ff6503 : R.color.color_666666))
                .setBackgroundRes(R.id.tv_title, item.isCheck() ? R.drawable.shape_kuang_orange_4 : R.drawable.shape_kuang_gray_4);
    }
}
