/*
 * Shows saved addresses in item_my_address rows and passes each row's delete and edit taps to an
 * onBtnListener supplied by the host. The listener gets only the row position and must look the
 * entry up in the data itself.
 */
package com.valroto.user.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.mine.bean.MyAddressBean;

import java.util.List;

public class MyAddressAdapter extends BaseQuickAdapter<MyAddressBean.DataBean, BaseViewHolder> {

    /**
     * Both click handlers call this callback, so the constructor must receive a non-null listener.
     */
    onBtnListener listener;

    public MyAddressAdapter(List<MyAddressBean.DataBean> data, onBtnListener listener) {
        super(R.layout.item_my_address, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressBean.DataBean item) {
        // The detail line joins address and floor with no separator, e.g. "No.5 Road" and "3F"
        // give "No.5 Road3F"; the contact line is name, a space, then mobile.
        helper.setText(R.id.tv_address, item.getLocal())
                .setText(R.id.tv_address_info, item.getAddress() + item.getFloor())
                .setText(R.id.tv_name, item.getContact_man() + " " + item.getContact_mobile());

        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so it stays correct after
                // earlier rows are removed; RecyclerView returns NO_POSITION (-1) while the row's
                // position is unknown.
                listener.onDeleteClick(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditClick(helper.getAdapterPosition());
            }
        });

    }

    public interface onBtnListener {
        void onDeleteClick(int position);

        void onEditClick(int position);
    }
}
