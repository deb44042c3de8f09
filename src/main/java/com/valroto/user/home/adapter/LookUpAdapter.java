/*
 * Lists saved invoice headers in item_look_up rows, showing the labelled title and identification
 * number and naming the header type.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.bean.FaPiaoListBean;

import java.util.List;

public class LookUpAdapter extends BaseQuickAdapter<FaPiaoListBean.DataBean, BaseViewHolder> {

    public LookUpAdapter(List<FaPiaoListBean.DataBean> data) {
        super(R.layout.item_look_up, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaPiaoListBean.DataBean item) {
        helper.setText(R.id.tv_look_up,"发票抬头："+item.getTitle())
        .setText(R.id.tv_number,"发票识别号："+item.getIdentity_number());
        // The type is compared as the string "1", which shows the enterprise label; any other
        // value, including null, shows the personal/non-enterprise label.
        if ("1".equals(item.getType())){
            helper.setText(R.id.tv_type,"抬头类型：企业单位");
        }else {
            helper.setText(R.id.tv_type,"抬头类型：个人、非企业单位");
        }
    }
}
