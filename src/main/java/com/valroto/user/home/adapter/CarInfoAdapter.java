/*
 * Draws one card per car type. Each card shows the picture, name, load, dimensions and volume,
 * each with a Chinese label. A tap on tv_info passes the car id to an optional OnCarClickListener.
 * The listener is read at tap time, so it can be set before or after the rows are bound.
 */
package com.valroto.user.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.HomeCarTypeBean;

import java.util.List;

/**
 * One card per car type (the home screen pages through them); the detail link reports the car id.
 */
public class CarInfoAdapter extends BaseQuickAdapter<HomeCarTypeBean.DataBean, BaseViewHolder> {
    /**
     * May stay null. Taps on the detail link are then ignored.
     */
    private OnCarClickListener listener;

    public CarInfoAdapter(List<HomeCarTypeBean.DataBean> data) {
        super(R.layout.item_car_info, data);
    }

    public void setOnCarClickListener(OnCarClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCarTypeBean.DataBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getImg()).into(ivImg);
        // Each value is shown after a label and otherwise as received. For example, load "2" shows
        // "载重 2".
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_weight, "载重 " + item.getLoad())
                .setText(R.id.tv_size, "长宽高 " + item.getLwh())
                .setText(R.id.tv_volume, "容积 " + item.getVolume());
        // A new listener is set on every bind, replacing the one a recycled view still carries. A
        // tap therefore always reports the item currently shown.
        helper.getView(R.id.tv_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onInfoClick(item.getCar_id());
                }
            }
        });
    }

    /**
     * Receives only the car id of the tapped card.
     */
    public interface OnCarClickListener {
        void onInfoClick(String id);
    }
}
