/*
 * Lists MyGetBean.ListBean records in item_my_get rows. Glide loads the avatar into a round image
 * view, and the title and creation time go into two text views.
 */
package com.valroto.user.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.component_base.widget.CircleImageView.CircleImageView;
import com.valroto.user.mine.bean.MyGetBean;

import java.util.List;

public class MyGetAdapter extends BaseQuickAdapter<MyGetBean.ListBean, BaseViewHolder> {

    public MyGetAdapter(List<MyGetBean.ListBean> data) {
        super(R.layout.item_my_get, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyGetBean.ListBean item) {
        // The view under civ_img must be a CircleImageView, or this cast throws
        // ClassCastException.
        CircleImageView avatarView = (CircleImageView) helper.getView(R.id.civ_img);
        Glide.with(mContext).load(item.getAvatar()).into(avatarView);
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_time, item.getCreate_time());
    }
}
