package com.valroto.user.home.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valroto.user.R;
import com.valroto.user.bean.ArrBean;

import java.util.List;

/**
 * One row per drop point for the weight + tickets pricing mode: the place and its editable
 * weight, which is written straight back into the row's ArrBean.
 */
public class ConfirmArrAdapter extends BaseQuickAdapter<ArrBean, BaseViewHolder> {

    public ConfirmArrAdapter(List<ArrBean> data) {
        super(R.layout.item_confirm_arr, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrBean item) {
        helper.setText(R.id.tv_local, item.getLocal());
        EditText etWeight = helper.getView(R.id.et_weight);
        // A recycled row still carries the previous row's watcher, which must not see this text.
        if (etWeight.getTag() instanceof TextWatcher) {
            etWeight.removeTextChangedListener((TextWatcher) etWeight.getTag());
        }
        etWeight.setText(item.getWeight());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setWeight(s.toString().trim());
            }
        };
        etWeight.addTextChangedListener(watcher);
        etWeight.setTag(watcher);
    }
}
