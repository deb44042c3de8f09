/*
 * Stand-in for Android-PickerView (view.OptionsPickerView), written from this app's callers: a bottom Dialog showing
 * the custom layout, whose android.widget.NumberPicker views (in layout order) are the wheels 1 to 3. setNPicker keeps
 * the lists (re-read on show(), as callers refill them in place); a wheel without a list is hidden.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the layout's NumberPicker views as wheels and always opens in a Dialog, whereas the library
 * draws its own wheel views and, unless set to dialog mode, adds the picker to the activity's
 * window.
 */
public class OptionsPickerView {
    private final Dialog dialog;
    private final List<NumberPicker> wheels = new ArrayList<>();
    private final OnOptionsSelectListener selectListener;
    private final String[] labels;
    private final List<?>[] lists = new List<?>[3];

    public OptionsPickerView(Context context, View root, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener, String[] labels) {
        this.selectListener = selectListener;
        this.labels = labels;
        findWheels(root);
        for (NumberPicker wheel : wheels) {
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (changeListener != null) changeListener.onOptionsSelectChanged(option(0), option(1), option(2));
            });
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void findWheels(View view) {
        if (view instanceof NumberPicker) {
            if (wheels.size() < 3) wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findWheels(((ViewGroup) view).getChildAt(i));
        }
    }

    private int option(int wheel) {
        return wheel < wheels.size() && lists[wheel] != null ? wheels.get(wheel).getValue() : 0;
    }

    public void setNPicker(List<?> options1, List<?> options2, List<?> options3) {
        lists[0] = options1;
        lists[1] = options2;
        lists[2] = options3;
        fill();
    }

    private void fill() {
        for (int i = 0; i < wheels.size(); i++) {
            NumberPicker wheel = wheels.get(i);
            List<?> list = lists[i];
            wheel.setVisibility(list == null ? View.GONE : View.VISIBLE);
            if (list == null) continue;
            String[] values = new String[Math.max(1, list.size())];
            values[0] = "";
            for (int j = 0; j < list.size(); j++) values[j] = list.get(j) + (labels[i] == null ? "" : labels[i]);
            int value = Math.min(wheel.getValue(), values.length - 1);
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(values.length - 1);
            wheel.setDisplayedValues(values);
            wheel.setValue(value);
            wheel.setWrapSelectorWheel(false);
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int i = 0; i < wheels.size(); i++) wheels.get(i).setValue(options[i]);
    }

    /** Reports the wheels' current positions to the OnOptionsSelectListener. */
    public void returnData() {
        selectListener.onOptionsSelect(option(0), option(1), option(2), null);
    }

    public void show() {
        fill();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
