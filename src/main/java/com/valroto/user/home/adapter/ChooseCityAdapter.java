/*
 * Lists the cities from CityBean, one row per entry.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.CityBean;

import java.util.List;

/**
 * Rows of the open-city list: the city name.
 */
public class ChooseCityAdapter extends BaseQuickAdapter<CityBean.DataBean, BaseViewHolder> {

    public ChooseCityAdapter(List<CityBean.DataBean> data) {
        super(R.layout.item_choose_city, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean.DataBean item) {
        // Only the name is shown. The city id is not used in this adapter.
        helper.setText(R.id.tv_name, item.getName());
    }
}
