/*
 * Binds each StartBean to one item_list_tujing row, showing a contact line and either the filled
 * address or a placeholder, depending on whether local is set. Taps on the delete and change icons
 * go to the adapter's child-click listener, so the screen that owns the list handles them with the
 * row position.
 */
package com.valroto.user.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.StartBean;

import java.util.List;

public class TuJingListAdapter extends BaseQuickAdapter<StartBean, BaseViewHolder> {

    public TuJingListAdapter(List<StartBean> list) {
        super(R.layout.item_list_tujing, list);
    }
    @Override
    protected void convert(BaseViewHolder helper, StartBean item) {
        LinearLayout llBg = helper.getView(R.id.ll_bg);
        TextView tvReceiveName= helper.getView(R.id.tv_receive_name);
        TextView tvTujing= helper.getView(R.id.tv_tujing);
        LinearLayout llReceiveAddress= helper.getView(R.id.ll_receive_address);
        TextView tvReceiveAddress= helper.getView(R.id.tv_receive_address);
        // TextUtils.isEmpty treats null and "" alike. The prompt shows only when both contact
        // fields are empty, so one empty field still takes the else branch.
        if (TextUtils.isEmpty(item.getContact_man())&&TextUtils.isEmpty(item.getContact_mobile())){
            tvReceiveName.setText("请选择联系人");
        }else {
            tvReceiveName.setText(item.getContact_man()+" "+item.getContact_mobile());
        }
        // Each branch sets visibility on both views and sets the background, because a recycled
        // holder keeps the previous row's state.
        if (!TextUtils.isEmpty(item.getLocal())){
            tvTujing.setVisibility(View.GONE);
            llReceiveAddress.setVisibility(View.VISIBLE);
            tvReceiveAddress.setText(item.getLocal());
            llBg.setBackgroundResource(R.color.white);
        }else {
            tvTujing.setVisibility(View.VISIBLE);
            llReceiveAddress.setVisibility(View.GONE);
            llBg.setBackgroundResource(R.drawable.shape_f8f8_4);
        }
        helper.addOnClickListener(R.id.iv_delete_tujing)
                .addOnClickListener(R.id.iv_change);
    }

}
