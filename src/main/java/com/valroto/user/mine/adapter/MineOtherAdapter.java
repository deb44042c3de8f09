/*
 * Renders MineMessBean.OtherBean entries with the same item_mine layout and view ids as
 * MineGNAdapter, so both lists look alike. Each row shows the title and a Glide-loaded image.
 */
package com.valroto.user.mine.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.bean.MineMessBean;

import java.util.List;

public class MineOtherAdapter extends BaseQuickAdapter<MineMessBean.OtherBean, BaseViewHolder> {

    public MineOtherAdapter(List<MineMessBean.OtherBean> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMessBean.OtherBean item) {
        helper.setText(R.id.tv_order_item, item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_order_item);
        Glide.with(mContext).load(item.getImg()).into(imageView);
    }
}
