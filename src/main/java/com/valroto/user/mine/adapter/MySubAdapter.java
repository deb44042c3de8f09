/*
 * Lists MySubBean.DataBean entries in item_my_sub rows, showing each entry's avatar in a round
 * image through Glide, plus its real_name and creation time.
 */
package com.valroto.user.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.component_base.widget.CircleImageView.CircleImageView;
import com.valroto.user.mine.bean.MySubBean;

import java.util.List;

public class MySubAdapter extends BaseQuickAdapter<MySubBean.DataBean, BaseViewHolder> {

    public MySubAdapter(List<MySubBean.DataBean> data) {
        super(R.layout.item_my_sub, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySubBean.DataBean item) {
        // Rows are recycled, and loading into the same view on rebind makes Glide replace the
        // earlier request.
        Glide.with(mContext).load(item.getAvatar()).into((CircleImageView) helper.getView(R.id.civ_head));
        helper.setText(R.id.tv_name, item.getReal_name())
                .setText(R.id.tv_time, item.getCreate_time());
    }
}
