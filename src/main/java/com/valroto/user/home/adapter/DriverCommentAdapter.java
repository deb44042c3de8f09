/*
 * Shows each driver comment as an item_driver_comment row with a star rating bar and the comment
 * text.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.DriverCommentBean;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.List;

public class DriverCommentAdapter extends BaseQuickAdapter<DriverCommentBean.DataBean, BaseViewHolder> {

    public DriverCommentAdapter(List<DriverCommentBean.DataBean> data) {
        super(R.layout.item_driver_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverCommentBean.DataBean item) {
        ScaleRatingBar ratingBar = helper.getView(R.id.rating_bar);
        // The rating comes from the item's star value, and clickable is turned off on each bind so
        // the row only displays the stored rating.
        ratingBar.setRating(item.getStar());
        ratingBar.setClickable(false);
        helper.setText(R.id.tv_text,item.getContent());
    }
}
