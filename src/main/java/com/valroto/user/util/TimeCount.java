/*
 * Drives a countdown on a TextView: each tick shows whole seconds left with an S suffix and
 * disables clicks, and finishing shows a resend label and restores clicks.
 */
package com.valroto.user.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {

    private TextView tv_time;
    private Context context;

    public TimeCount(Context context, long millisInFuture, long countDownInterval, TextView tv_time) {
        super(millisInFuture, countDownInterval);
        this.tv_time = tv_time;
        this.context = context;
    }

    /**
     * Integer division truncates the remaining time, so 4999 ms left shows as 4S.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        //参数millisUntilFinished,剩余的时间
        tv_time.setText(millisUntilFinished / 1000 + "S");
        tv_time.setClickable(false);
    }

    @Override
    public void onFinish() {
        // Clicks stay disabled from the first tick until this point, which is the only place they
        // are enabled again.
        tv_time.setText("重新发送");
        tv_time.setClickable(true);
    }

}
