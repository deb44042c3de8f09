/*
 * Shows whole seconds left plus S on a TextView while blocking clicks, then puts back a resend
 * label and clickability once the countdown ends.
 */
package com.valroto.user.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount2 extends CountDownTimer {

    private TextView tv_time;
    private Context context;

    public TimeCount2(Context context, long millisInFuture, long countDownInterval, TextView tv_time) {
        super(millisInFuture, countDownInterval);
        this.tv_time = tv_time;
        this.context = context;
    }

    /**
     * The remaining milliseconds are truncated by integer division, so 1999 ms left displays 1S.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        //参数millisUntilFinished,剩余的时间
        tv_time.setText(millisUntilFinished / 1000 + "S");
        tv_time.setClickable(false);
    }

    @Override
    public void onFinish() {
        // The resend label and clickability return only here, after the last tick.
        tv_time.setText("重新发送");
        tv_time.setClickable(true);
    }

}
