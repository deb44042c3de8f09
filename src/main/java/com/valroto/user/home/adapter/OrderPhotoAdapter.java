/*
 * Fills one strip cell per photo, loading each item string into iv_img with Glide.
 */
package com.valroto.user.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;

import java.util.List;

/**
 * One order photo (an image URL) per cell of the horizontal photo strip.
 */
public class OrderPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderPhotoAdapter(List<String> data) {
        super(R.layout.item_order_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        // The item string goes to Glide unchanged as the image source.
        Glide.with(mContext).load(item).into(ivImg);
    }
}
