/*
 * Fills one grid cell per car type. Glide loads the type's image URL into iv_img, and tv_name gets
 * its title, using the item_all_car layout.
 */
package com.valroto.user.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.HomeCarTypeBean;

import java.util.List;

/**
 * Grid cells of the "all cars" popup: picture and name.
 */
public class AllCarAdapter extends BaseQuickAdapter<HomeCarTypeBean.DataBean, BaseViewHolder> {

    /**
     * The list is handed to BaseQuickAdapter, which uses it as the adapter's items.
     */
    public AllCarAdapter(List<HomeCarTypeBean.DataBean> data) {
        super(R.layout.item_all_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCarTypeBean.DataBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        // mContext is supplied by BaseQuickAdapter and ties the image load to that context.
        Glide.with(mContext).load(item.getImg()).into(ivImg);
        helper.setText(R.id.tv_name, item.getTitle());
    }
}
