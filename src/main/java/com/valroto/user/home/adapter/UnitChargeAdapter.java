/*
 * Lists DanWeiListbean entries in item_unit_charge rows, each showing the company name, address
 * and contact person after fixed label prefixes.
 */
package com.valroto.user.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.bean.DanWeiListbean;

import java.util.List;

public class UnitChargeAdapter extends BaseQuickAdapter<DanWeiListbean.DataBean, BaseViewHolder> {
    public UnitChargeAdapter(List<DanWeiListbean.DataBean> list) {
        super(R.layout.item_unit_charge, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DanWeiListbean.DataBean item) {
        helper.setText(R.id.tv_type, "单位名称：" + item.getCompany())
                .setText(R.id.tv_look_up, "单位地址：" + item.getAddress());
        helper.setText(R.id.tv_number, "联系人：" + item.getName());
        ImageView ivImg = helper.getView(R.id.iv_img);
        // Registers the image as a child click target, so the owning screen's child-click listener
        // receives taps on it together with the row position.
        helper.addOnClickListener(R.id.iv_img);

    }
}
