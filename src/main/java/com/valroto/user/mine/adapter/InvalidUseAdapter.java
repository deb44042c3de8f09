/*
 * Binds InvalidCouponsBean.DataBean coupons into item_use_coupons, showing the title, the end time
 * and the minimum spend. The price area shows either a fixed amount or a discount, depending on
 * coupon_type.
 */
package com.valroto.user.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.mine.bean.InvalidCouponsBean;

import java.util.List;

public class InvalidUseAdapter extends BaseQuickAdapter<InvalidCouponsBean.DataBean, BaseViewHolder> {
    public InvalidUseAdapter(List<InvalidCouponsBean.DataBean> datas) {
        super(R.layout.item_use_coupons, datas);


    }

    @Override
    protected void convert(BaseViewHolder helper, InvalidCouponsBean.DataBean item) {

        // Registering ll_use as a child click routes taps to the adapter's item-child click
        // listener rather than to the row click.
        helper.setText(R.id.tv_desc, item.getTitle())
                .setText(R.id.tv_time, "有效期至 " + item.getEnd_time())
                .setText(R.id.tv_man, "使用限制 满" + item.getMin_money() + "元可用")
                .addOnClickListener(R.id.ll_use);


        // Only coupon_type 1 shows coupon_money with the 元 suffix and the 立减 wording. Every other
        // type shows discount with the 折 suffix and the 可用 wording.
        if(item.getCoupon_type() ==1){
            helper.setText(R.id.tv_price, item.getCoupon_money())
                    .setText(R.id.tv_price_right, "元")
                    .setText(R.id.tv_price_desc, "满" + item.getMin_money() + "立减");

        }else{
            helper.setText(R.id.tv_price, item.getDiscount())
                    .setText(R.id.tv_price_right, "折")
                    .setText(R.id.tv_price_desc, "满" + item.getMin_money() + "可用");

        }


    }
}
