/*
 * Renders reward records in item_reward_detail rows with title, extra text, creation time and
 * money, plus an icon chosen by type.
 */
package com.valroto.user.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.mine.bean.RewardDetailBean;

import java.util.List;

public class RewardDetailAdapter extends BaseQuickAdapter<RewardDetailBean.ListBean, BaseViewHolder> {

    public RewardDetailAdapter(List<RewardDetailBean.ListBean> data) {
        super(R.layout.item_reward_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardDetailBean.ListBean item) {
        // Putting "9" first makes a null type fall to siji01 instead of throwing; only exactly "9"
        // selects yonghu01.
        helper.setText(R.id.tv_text, item.getTitle())
                .setImageResource(R.id.iv_img, "9".equals(item.getType()) ? R.drawable.yonghu01 : R.drawable.siji01)
                .setText(R.id.tv_desc, item.getExtra())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_money, item.getMoney());
    }
}
