/*
 * Shows a bottom sheet, capped at half the screen height, with agreement text whose bracketed
 * title opens a web page when tapped. onCreate builds the styled text from a string resource. It
 * then wires the back icon, which notifies the listener before closing, and the confirm button,
 * which only closes the sheet.
 */
package com.valroto.user.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valroto.user.R;
import com.valroto.user.base.App;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 协议的弹窗
 */
public class XieYiBottomDialog extends BottomPopupView {

    Context context;

    public XieYiBottomDialog(@NonNull Context context, OnBaClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    OnBaClickListener listener;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_bottom_xieyi;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_content);
        ImageView ivBack = findViewById(R.id.iv_back);
        SpannableStringBuilder poupLeft = new SpannableStringBuilder();
        String strPoupLeft = getResources().getString(R.string.agree);
        poupLeft.append(strPoupLeft);

        // The clickable span and the color span both run from 《 through 》 inclusive, so with 《 at
        // index 5 and 》 at index 10 the range is 5 to 11. The resource string must contain both
        // marks in that order, or setSpan rejects the range.
        poupLeft.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Navigates only when the model holds a non-empty treaty URL; otherwise the tap
                // does nothing.
                if (!TextUtils.isEmpty(App.getModel().getRecharge_treaty())) {
                    ARouter.getInstance().build("/entrance/SimpleWebViewActivity").withString("url", App.getModel().getRecharge_treaty()).navigation();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called, so the link gets neither an underline nor the default link
                // color; its color comes from the separate foreground span.
                ds.setUnderlineText(false);
            }
        }, strPoupLeft.indexOf("《"), strPoupLeft.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        poupLeft.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6503")),
                strPoupLeft.indexOf("《"), strPoupLeft.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the text view would not deliver taps to the clickable span.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.parseColor("#666666"));
        tvContent.setText(poupLeft);

        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBackListener();
                dialog.dismiss();
            }
        });

        TextView tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "知乎评论 onShow");
    }

    @Override
    protected void onDismiss() {
        Log.e("tag", "知乎评论 onDismiss");
    }

    @Override
    protected int getMaxHeight() {
        // Half the screen height, for example 1000 px on a screen 2000 px tall.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    public interface OnBaClickListener {
        void onBackListener();
    }

}
