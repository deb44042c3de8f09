/*
 * Binds each MineMessBean.FastBean into an item_mine row. It sets the title text and has Glide
 * load the item's image into the row's image view, using the adapter's inherited mContext.
 */
package com.valroto.user.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.bean.MineMessBean;

import java.util.List;

public class MineGNAdapter extends BaseQuickAdapter<MineMessBean.FastBean, BaseViewHolder> {

    public MineGNAdapter(List<MineMessBean.FastBean> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMessBean.FastBean item) {
        helper.setText(R.id.tv_order_item, item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_order_item);
        Glide.with(mContext).load(item.getImg()).into(imageView);
    }
}
