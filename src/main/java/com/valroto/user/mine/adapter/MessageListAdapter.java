/*
 * Binds MessageListBean.DataBean messages into item_message, showing time, title and description,
 * and makes each row's ll_root tappable as a child click.
 */
package com.valroto.user.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.mine.bean.MessageListBean;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean.DataBean, BaseViewHolder> {
    public MessageListAdapter(List<MessageListBean.DataBean> data) {
        super(R.layout.item_message,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageListBean.DataBean item) {
        // All values are shown as received. Making ll_root a child click sends taps on the whole
        // row to the adapter's item-child click listener, together with the position.
        helper.setText(R.id.tv_time,item.getCreate_time())
                .setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_desc,item.getDescription())
                .addOnClickListener(R.id.ll_root);
    }
}
