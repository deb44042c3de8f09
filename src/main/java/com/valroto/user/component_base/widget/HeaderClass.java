/*
 * Supplies a pull-to-refresh header for the SmartRefreshLayout library that consists of one
 * centered text label. Each constructor builds the view through initView, which reads the label
 * from the key-value store named "base" and falls back to a built-in default. The library drives
 * the header through the RefreshHeader callbacks. Only onFinish, getView and getSpinnerStyle
 * return values that matter here. The drag, state and color callbacks leave the label untouched,
 * so it reads the same in every refresh state.
 */
package com.valroto.user.component_base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valroto.user.component_base.util.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class HeaderClass extends LinearLayout implements RefreshHeader {

    /**
     * All three constructors end in initView, so a header made in code and one inflated from XML
     * get the same layout.
     */
    public HeaderClass(Context context) {
        super(context);
        initView(context);
    }

    public HeaderClass(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeaderClass(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(HORIZONTAL);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
        DensityUtil densityUtil = new DensityUtil();

        ImageView ivLoadingView = new ImageView(context);
        TextView tvLoadingView = new TextView(context);
        // The label comes from the "loading_title" entry of the "base" store; a missing or empty
        // value shows the fixed default text instead.
        SPUtils instance = SPUtils.getInstance("base");
        String loadingTitle = instance.getString("loading_title");
        tvLoadingView.setText(TextUtils.isEmpty(loadingTitle) ? "正在刷新" : loadingTitle);

        // dip2px turns density-independent pixels into screen pixels, so 44 dp becomes 88 px on a
        // screen with density 2.0.
        LayoutParams params = new LayoutParams(densityUtil.dip2px(44), densityUtil.dip2px(44));
        params.gravity = Gravity.CENTER_VERTICAL;
        ivLoadingView.setLayoutParams(params);

        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, densityUtil.dip2px(44));
        titleParams.gravity = Gravity.CENTER;
        tvLoadingView.setLayoutParams(titleParams);
        tvLoadingView.setGravity(Gravity.CENTER);
        tvLoadingView.setTextSize(12f);
        LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, densityUtil.dip2px(70));

        addView(tvLoadingView);
    }


    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * Returns 500, which the refresh layout uses as the number of milliseconds to keep the header
     * shown after refreshing ends, whether or not the refresh succeeded.
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        return 500;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }


    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * Translate makes the header move down together with the content as the user pulls, instead of
     * staying fixed behind it.
     */
    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }
}
