/*
 * Binds KaiPiaoLiShiBean.ListDTO records into item_kaipiao_lishi, showing time, title, status
 * text, identity number and money. A download row appears only for records that meet two
 * conditions, and two buttons report taps as child clicks.
 */
package com.valroto.user.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.mine.bean.KaiPiaoLiShiBean;

import java.util.List;

public class KPLiShiAdapter extends BaseQuickAdapter<KaiPiaoLiShiBean.ListDTO, BaseViewHolder> {
    public KPLiShiAdapter(@Nullable List<KaiPiaoLiShiBean.ListDTO> data) {
        super(R.layout.item_kaipiao_lishi, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KaiPiaoLiShiBean.ListDTO item) {

        helper.setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_taitou, item.getTitle())
                .setText(R.id.tv_state, item.getStatus_text())
                .setText(R.id.tv_shibiehao, item.getIdentity_number()) //识别号
                .setText(R.id.tv_price, item.getMoney());
        // ll_down is shown only when down_url is non-empty and status is exactly the string "2".
        // Both branches set visibility so that recycled rows are reset.
        LinearLayout ll_down = helper.getView(R.id.ll_down);
        if(!TextUtils.isEmpty(item.getDown_url()) && "2".equals(item.getStatus())){
            ll_down.setVisibility(View.VISIBLE);
        }else{
            ll_down.setVisibility(View.GONE);
        }



        // Taps on tv_xiazai and tv_chakan go to the adapter's item-child click listener, which
        // reads the record by position.
        helper.addOnClickListener(R.id.tv_xiazai)
                .addOnClickListener(R.id.tv_chakan);


    }
}
