/*
 * Draws the car-type tabs. The item's check flag decides the title colour and whether the
 * underline view shows.
 */
package com.valroto.user.home.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.CarTypeBean;

import java.util.List;

/**
 * The car-type tab strip of the home screen; the checked tab shows in the brand colour.
 */
public class CarTypeAdapter extends BaseQuickAdapter<CarTypeBean, BaseViewHolder> {

    public CarTypeAdapter(List<CarTypeBean> data) {
        super(R.layout.item_car_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarTypeBean item) {
        // A checked tab uses color_ff6503 and shows v_line. An unchecked tab uses color_333333 and
        // hides v_line.
        helper.setText(R.id.tv_title, item.getTitle())
                .setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, item.isCheck() ? R.color.color_ff6503 : R.color.color_333333))
                .setVisible(R.id.v_line, item.isCheck());
    }
}
