/*
 * Builds a vehicle choice list: each row shows a car's image, name, load, size and volume,
 * highlights the checked car, and nests a horizontal spec list whose price toggles are passed up
 * through ChangePriceListener. One outer listener serves every nested spec adapter, so the owner
 * gets one jia or jian call per spec tap whichever car it belongs to.
 */
package com.valroto.user.home.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.home.bean.ConfirmOrderCarBean;

import java.util.List;

public class PopChooseCarAdapter extends BaseQuickAdapter<ConfirmOrderCarBean.DataBean, BaseViewHolder> {

    /**
     * May be null; each forwarding call checks it before use.
     */
    private ChangePriceListener priceListener;

    public PopChooseCarAdapter(List<ConfirmOrderCarBean.DataBean> data,ChangePriceListener priceListener){
        super(R.layout.item_pop_choose_car, data);
        this.priceListener = priceListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderCarBean.DataBean item) {
        RecyclerView rvSpec = helper.getView(R.id.rv_spec);

        ImageView ivImg = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getImg()).into(ivImg);
        helper.setText(R.id.tv_name,item.getTitle())
        .setText(R.id.tv_weight,item.getLoad())
        .setText(R.id.tv_size,item.getLwh())
        .setText(R.id.tv_volume,item.getVolume());
        // A new nested adapter and layout manager are built on every bind, so spec checked states
        // live in the spec items themselves. getCar_spec() must not be null here, or size()
        // throws.
        if (item.getCar_spec().size()>0){
            helper.setVisible(R.id.ll_buttom,true);
            LinearLayoutManager managerSpec = new LinearLayoutManager(mContext);
            managerSpec.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvSpec.setLayoutManager(managerSpec);
            PopConfirmSpecAdapter adapterSpec = new PopConfirmSpecAdapter(item.getCar_spec(), new PopConfirmSpecAdapter.changePriceListener() {
                @Override
                public void jia(String price) {
                    if (priceListener!=null){
                        priceListener.jia(price);
                    }
                }

                @Override
                public void jian(String price) {
                    if (priceListener!=null){
                        priceListener.jian(price);
                    }
                }
            });

            rvSpec.setAdapter(adapterSpec);
        }else {
            helper.setGone(R.id.ll_buttom,false);
        }

        // Only checked == 1 highlights the card and ticks the box; 0 or any other value gets the
        // grey style.
        if (item.getChecked() == 1) {
            helper.setBackgroundRes(R.id.ll_root, R.drawable.shape_yellow_white_8)
                    .setChecked(R.id.cb_box, true);
        } else {
            helper.setBackgroundRes(R.id.ll_root, R.drawable.shape_hui_white_8)
                    .setChecked(R.id.cb_box, false);
        }

    }

    public interface ChangePriceListener {
        void jia(String price);
        void jian(String price);
    }
}
