/*
 * Fills one cell per car for sale: image, title, price, a new-or-used label, and a frame that
 * depends on the item's check flag. The caller sets the flags and refreshes the adapter, and each
 * redraw picks the frame again.
 */
package com.valroto.user.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.BuyCarBean;

import java.util.List;

/**
 * Cars on offer in the car supermarket; the checked one is framed in the brand colour.
 */
public class BuyCarAdapter extends BaseQuickAdapter<BuyCarBean.ListBean, BaseViewHolder> {

    public BuyCarAdapter(List<BuyCarBean.ListBean> data) {
        super(R.layout.item_buy_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyCarBean.ListBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getImg()).into(ivImg);
        // is_new equal to 1 shows "新车" (new car), and any other value shows "二手车" (used car). The
        // price is shown exactly as received.
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_new, item.getIs_new() == 1 ? "新车" : "二手车")
                .setBackgroundRes(R.id.ll_root, item.isCheck() ? R.drawable.shape_yellow_white_8 : R.drawable.shape_hui_white_8);
    }
}
