/*
 * Draws one row per favourite driver: Glide loads the avatar into the round image, and the name,
 * plate and score fill the text views.
 */
package com.valroto.user.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.bean.CollectionDriverBean;
import com.valroto.user.component_base.widget.CircleImageView.CircleImageView;

import java.util.List;

/**
 * A favourite driver who fits the order's car: avatar, name, plate and score.
 */
public class ChooseDriverAdapter extends BaseQuickAdapter<CollectionDriverBean.DataBean, BaseViewHolder> {

    public ChooseDriverAdapter(List<CollectionDriverBean.DataBean> data) {
        super(R.layout.item_choose_driver, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionDriverBean.DataBean item) {
        // The cast tells the generic getView which view type to return for Glide's into call.
        Glide.with(mContext).load(item.getAvatar()).into((CircleImageView) helper.getView(R.id.civ_head));
        // The score gets the suffix 分 (points), so "4.8" shows "4.8分".
        helper.setText(R.id.tv_name, item.getReal_name())
                .setText(R.id.tv_car_number, item.getCar_number())
                .setText(R.id.tv_score, item.getScore() + "分");
    }
}
