/*
 * Renders each passing stop of an OrderInfoBean into an item_tujing_order_details row, filling the
 * place name, the address plus floor and the contact line. Arrived stops get grey text and a grey
 * dot, and pending stops get darker text and a black dot.
 */
package com.valroto.user.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.OrderInfoBean;

import java.util.List;

/**
 *
 * 订单详情
 */
public class TuJingOrderDetailsAdapter extends BaseQuickAdapter<OrderInfoBean.PassingDTO, BaseViewHolder> {

    public TuJingOrderDetailsAdapter(List<OrderInfoBean.PassingDTO> list) {
        super(R.layout.item_tujing_order_details, list);
    }
    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.PassingDTO item) {
        // Address and floor are joined with no separator, so address "X Road" with floor "3F"
        // reads X Road3F.
        helper.setText(R.id.tv_address,item.getLocal())
              .setText(R.id.tv_address_info,item.getAddress()+item.getFloor())
                .setText(R.id.tv_content,item.getContact_man()+"  "+item.getContact_mobile());
        TextView tv_cir= helper.getView(R.id.tv_cir);
        TextView tv_address= helper.getView(R.id.tv_address);
        TextView tv_address_info= helper.getView(R.id.tv_address_info);
        TextView tv_content= helper.getView(R.id.tv_content);
        // Calling equals on the literal "1" avoids a NullPointerException when is_arrive is null,
        // and such stops are styled as not arrived.
        if ("1".equals(item.getIs_arrive())){
            tv_address.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tv_address_info.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tv_content.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tv_cir.setBackgroundResource(R.drawable.bg_circle_gray999);
        }else {
            tv_address.setTextColor(mContext.getResources().getColor(R.color.c1010));
            tv_address_info.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tv_content.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tv_cir.setBackgroundResource(R.drawable.bg_circle_black);
        }
    }

}
