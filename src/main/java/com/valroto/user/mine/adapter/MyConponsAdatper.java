/*
 * Fills item_my_coupons rows with title, expiry and minimum-spend text, then shows either a fixed
 * amount or a discount depending on coupon type.
 */
package com.valroto.user.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.mine.bean.MyConponsBean;

import java.util.List;

public class MyConponsAdatper extends BaseQuickAdapter<MyConponsBean.DataBean, BaseViewHolder> {

    public MyConponsAdatper(List<MyConponsBean.DataBean> data) {
        super(R.layout.item_my_coupons, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyConponsBean.DataBean item) {
        // Registers ll_use for BaseQuickAdapter's item-child click callback, which the host sets
        // to act on the use tap.
        helper.setText(R.id.tv_desc, item.getTitle())
                .setText(R.id.tv_time, "有效期至 " + item.getEnd_time())
                .setText(R.id.tv_man, "使用限制 满" + item.getMin_money() + "元可用")
                .addOnClickListener(R.id.ll_use);
        // Only type 1 shows coupon_money with 元; every other type shows discount with 折. With
        // min_money 100 the text reads 满100立减 or 满100可用.
        if (item.getCoupon_type() == 1) {
            helper.setText(R.id.tv_price, item.getCoupon_money())
                    .setText(R.id.tv_price_right, "元")
                    .setText(R.id.tv_price_desc, "满" + item.getMin_money() + "立减");
        } else {
            helper.setText(R.id.tv_price, item.getDiscount())
                    .setText(R.id.tv_price_right, "折")
                    .setText(R.id.tv_price_desc, "满" + item.getMin_money() + "可用");
        }

    }
}
