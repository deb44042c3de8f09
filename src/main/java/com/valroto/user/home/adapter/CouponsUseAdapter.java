/*
 * Renders usable coupon entries into item_coupons rows with the same text and type-based price
 * layout as the NotBean list, plus a checkbox that mirrors each item's check flag.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.CouponsBean;

import java.util.List;

public class CouponsUseAdapter extends BaseQuickAdapter<CouponsBean.CanBean, BaseViewHolder> {

    public CouponsUseAdapter(List<CouponsBean.CanBean> data) {
        super(R.layout.item_coupons, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsBean.CanBean item) {
        helper.setText(R.id.tv_desc,item.getTitle())
        .setText(R.id.tv_time,"有效期至 "+item.getEnd_time())
        .setText(R.id.tv_man,"使用限制 "+"满"+item.getMin_money()+"元可用");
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
        // Both branches set the checkbox explicitly because recycled row views keep the previous
        // item's checked state, so setting only true would leave stale ticks.
        if (item.isCheck()){
            helper.setChecked(R.id.cb_agree, true);
        }else {
            helper.setChecked(R.id.cb_agree, false);
        }
    }
}
