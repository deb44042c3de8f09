/*
 * Displays goods-type pack options as tags whose style reflects each item's checked flag; this
 * adapter only reads the flag and never changes it, so a new value shows on the next bind.
 */
package com.valroto.user.home.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.GoodsTypeBean;

import java.util.List;

public class GoodsTypeAdapter extends BaseQuickAdapter<GoodsTypeBean.PackBean, BaseViewHolder> {

    public GoodsTypeAdapter(List<GoodsTypeBean.PackBean> data) {
        super(R.layout.item_goods_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTypeBean.PackBean item) {
        helper.setText(R.id.tv_text,item.getTitle());

        // Only checked == 0 counts as unselected; any other value, such as 1, gets the yellow
        // background and the ff6503 text colour.
        if (item.getChecked() == 0) {
            helper.setBackgroundRes(R.id.tv_text, R.drawable.shape_huib2_white_4)
                    .setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.color_333333));
        } else {
            helper.setBackgroundRes(R.id.tv_text, R.drawable.shape_yellow_yellow_4)
                    .setTextColor(R.id.tv_text, ContextCompat.getColor(mContext, R.color.color_ff6503));
        }
    }
}
