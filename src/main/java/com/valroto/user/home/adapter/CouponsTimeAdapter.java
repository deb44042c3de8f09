/*
 * Renders coupon entries of the NotBean list into item_coupons_not rows, filling title, expiry and
 * minimum-spend text, then choosing the price display by coupon type.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.CouponsBean;

import java.util.List;

public class CouponsTimeAdapter extends BaseQuickAdapter<CouponsBean.NotBean, BaseViewHolder> {

    public CouponsTimeAdapter(List<CouponsBean.NotBean> data) {
        super(R.layout.item_coupons_not, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsBean.NotBean item) {
        helper.setText(R.id.tv_desc,item.getTitle())
        .setText(R.id.tv_time,"有效期至 "+item.getEnd_time())
        .setText(R.id.tv_man,"使用限制 "+"满"+item.getMin_money()+"元可用");
        // Type 1 shows the fixed coupon money with a yuan unit; any other type value falls to the
        // discount branch. For example, min_money 50 with type 1 gives the desc text 满50立减.
        if (item.getCoupon_type()==1){
            //指定金额
            helper.setText(R.id.tv_price,item.getCoupon_money())
            .setText(R.id.tv_price_right,"元")
            .setText(R.id.tv_price_desc,"满"+item.getMin_money()+"立减");
        }else {
            //折扣
            helper.setText(R.id.tv_price,item.getDiscount())
            .setText(R.id.tv_price_right,"折")
            .setText(R.id.tv_price_desc,"满"+item.getMin_money()+"可用");
        }
    }
}
