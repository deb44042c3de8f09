/*
 * Lists services with the title followed by the description in brackets, so title A with desc B
 * shows "A (B)", and ticks the checkbox from the item's checked flag.
 */
package com.valroto.user.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.ServiceBean;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<ServiceBean.DataBean, BaseViewHolder> {

    public ServiceAdapter(List<ServiceBean.DataBean> data) {
        super(R.layout.item_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBean.DataBean item) {
        helper.setText(R.id.tv_text,item.getTitle()+" ("+item.getDesc()+")");
        // Only 0 unticks; any other value ticks.
        if (item.getChecked() == 0) {
            helper.setChecked(R.id.cb_photo, false);
        } else {
            helper.setChecked(R.id.cb_photo, true);
        }

    }
}
