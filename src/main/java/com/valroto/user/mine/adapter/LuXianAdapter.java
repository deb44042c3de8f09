/*
 * Lists saved routes (LuXianListBean.DataDTO) in item_common_route, showing start and end points
 * and a nested list of pass-through points built with LuXian2Adapter. The single isOpen flag is
 * shared by all rows and shows or hides their ll_change edit area together. Delete, edit and
 * nested-row taps are passed to the onBtnListener as the outer row's adapter position.
 */
package com.valroto.user.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.bean.LuXianListBean;

import java.util.List;

public class LuXianAdapter extends BaseQuickAdapter<LuXianListBean.DataDTO, BaseViewHolder> {
    /**
     * Applies to every row at once. A Boolean object rather than a primitive, so passing null to
     * setOpen would fail when it is unboxed in convert.
     */
    Boolean isOpen = false;
    /**
     * Required: the click handlers call it without a null check.
     */
    onBtnListener listener;

    public LuXianAdapter(List<LuXianListBean.DataDTO> data, onBtnListener listener) {
        super(R.layout.item_common_route, data);
        this.listener = listener;
    }

    public Boolean getOpen() {
        return isOpen;
    }

    public void setOpen(Boolean open) {
        isOpen = open;
        // Rebinds every row so that all ll_change areas follow the new flag.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LuXianListBean.DataDTO item) {

        // getStart() and getEnd() must be non-null, because their fields are read directly.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_send, item.getStart().getLocal())
                .setText(R.id.tv_send_info, item.getStart().getAddress())
                .setText(R.id.tv_receive, item.getEnd().getLocal())
                .setText(R.id.tv_receive_info, item.getEnd().getAddress());


        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's adapter position at click time, so the index stays correct
                // after rows above it are removed.
                listener.onDeleteClick(helper.getAdapterPosition());

            }
        });

        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditClick(helper.getAdapterPosition());

            }
        });

        // Visibility is set in both branches, so recycled rows follow the current isOpen value.
        LinearLayout ll_change = (LinearLayout) helper.getView(R.id.ll_change);
        if (isOpen) {
            ll_change.setVisibility(View.VISIBLE);
        } else {
            ll_change.setVisibility(View.GONE);


        }


        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
        // Each bind creates a new layout manager and a new LuXian2Adapter for the nested list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        LuXian2Adapter passingAdapter = new LuXian2Adapter(item.getPassing());
        recyclerView.setAdapter(passingAdapter);

        passingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reports the outer route's position, not the tapped pass-through index, so every
                // nested row of a route triggers the same toClick.
                listener.toClick(helper.getAdapterPosition());

            }
        });
        // getPassing() must be non-null. An empty list hides the nested RecyclerView.
        if(item.getPassing().size() >0){
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Each callback receives the outer row's adapter position.
     */
    public interface onBtnListener {
        void onDeleteClick(int pos);

        void onEditClick(int pos);
        void toClick(int pos);


    }
}
