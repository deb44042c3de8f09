/*
 * Lists driver info entries in item_driver_info rows, putting each entry's title in tv_title and
 * its description in the tv_car_size view, whatever the description holds.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.DriverInfoBean;

import java.util.List;

public class DriverInfoAdapter extends BaseQuickAdapter<DriverInfoBean.InfoBean, BaseViewHolder> {

    public DriverInfoAdapter(List<DriverInfoBean.InfoBean> data) {
        super(R.layout.item_driver_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverInfoBean.InfoBean item) {
        helper.setText(R.id.tv_title,item.getTitle())
        .setText(R.id.tv_car_size,item.getDesc());
    }
}
