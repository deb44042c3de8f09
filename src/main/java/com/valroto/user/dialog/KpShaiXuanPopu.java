/*
 * Shows a drawer with a three-column grid of month items and reports the chosen item's list index
 * through PopuData when submit is tapped. Selection lives in each item's select flag inside the
 * caller's own list. Item taps, reset and submit all read and write that shared state, and the
 * adapter is refreshed after each change.
 */
package com.valroto.user.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valroto.user.R;
import com.valroto.user.mine.adapter.KPShaiXuanAdapter;
import com.valroto.user.mine.bean.MonthListBean;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票筛选
 */
public class KpShaiXuanPopu extends DrawerPopupView {

    private PopuData popuData;

    List<MonthListBean.ListDTO> listTime = new ArrayList<>();
    KPShaiXuanAdapter adapter;
    RecyclerView recyclerView;

    public KpShaiXuanPopu(@NonNull Context context, List<MonthListBean.ListDTO> listDTOList, PopuData popuData) {
        super(context);
        // Keeps the caller's list rather than a copy, so selection flags set here stay on the
        // caller's items after the drawer closes.
        this.listTime = listDTOList;
        this.popuData = popuData;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_kaipiao_right;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);

        adapter = new KPShaiXuanAdapter(listTime);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Clears every flag before setting the tapped one, so a tap leaves exactly one
                // item selected.
                for (int i = 0; i < listTime.size(); i++) {
                    listTime.get(i).setSelect(false);
                }
                listTime.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Calls getData for each selected index; if nothing is selected, the drawer still
            // closes with no callback.
            for (int i = 0; i < listTime.size(); i++) {
                if (listTime.get(i).getSelect()) {
                    popuData.getData(i);
                }
            }
            dialog.dismiss();
        });

        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            reset();
        });
    }

    // 重置
    private void reset() {

        // Selects every item whose id is "0" and clears the rest. For ids "0", "3", "6", only
        // index 0 stays selected. Putting the constant first means a null id compares as false
        // instead of throwing.
        for (int i = 0; i < listTime.size(); i++) {
            listTime.get(i).setSelect(false);
            if ("0".equals(listTime.get(i).getId())) {
                listTime.get(i).setSelect(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public interface PopuData {
        void getData(int position);
    }

}
