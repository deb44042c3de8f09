/*
 * Formats remaining milliseconds as clock-style text and runs one-second countdowns that report
 * through TimerHelpCall, from one lazily created instance guarded by a lock. Each onTimer variant
 * turns a count of seconds into a CountDownTimer. It sends its formatter's text to started on
 * every tick and calls finish at the end. It hands the running timer to setCancel, leaving
 * cancellation to the caller; each start overwrites the shared timer field.
 */
package com.valroto.user.util;

import android.os.CountDownTimer;
import android.text.TextUtils;

public class TimerHelper {
    private static TimerHelper timerHelper;

    public static synchronized TimerHelper getInstance() {
        if (timerHelper == null) {
            timerHelper = new TimerHelper();
        }
        return timerHelper;
    }

    private CountDownTimer timer;

    /**
     * Example: 90061000 ms gives 90061 s, that is 1 s, 1 min and 25 h; above 24 hours the result
     * is 1, the day character, a tab, then 1:01:01. Hours 10 to 24 print as is, and 0 to 9 gain a
     * leading zero.
     */
    public String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        String text = "";
        if (hours > 24) {
            text = hours / 24 + "天	" + hours % 24 + ":";
        } else if (10 <= hours && hours <= 24) {
            text = hours + ":";
        } else {
            text = "0" + hours + ":";
        }
        if (minutes < 10) {
            text += "0" + minutes + ":";
        } else {
            text += minutes + ":";
        }
        if (seconds < 10) {
            text += "0" + seconds;
        } else {
            text += seconds;
        }
        return text;
    }

    /**
     * Past 24 hours the hour remainder is zero-padded and no tab follows the day character, so 25
     * h 1 min 1 s gives 1天01:01:01.
     */
    public String generateTime2(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        String text = "";
        if (hours > 24) {
            if (hours % 24 < 10) {
                text = hours / 24 + "天" + "0" + hours % 24 + ":";
            } else {
                text = hours / 24 + "天" + hours % 24 + ":";
            }
        } else if (10 <= hours && hours <= 24) {
            text = hours + ":";
        } else {
            text = "0" + hours + ":";
        }
        if (minutes < 10) {
            text += "0" + minutes + ":";
        } else {
            text += minutes + ":";
        }
        if (seconds < 10) {
            text += "0" + seconds;
        } else {
            text += seconds;
        }
        return text;
    }

    /**
     * Zero returns 0秒, but 1 to 999 ms truncates to zero seconds and yields 00时:00分:00秒.
     */
    public String generateTextTime(long time) {
        if (time == 0) {
            return "0秒";
        }
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        String text = "";
        if (hours > 24) {
            text = hours / 24 + "天	" + hours % 24 + "时:";
        } else if (10 <= hours && hours <= 24) {
            text = hours + "时:";
        } else {
            text = "0" + hours + "时:";
        }
        if (minutes < 10) {
            text += "0" + minutes + "分:";
        } else {
            text += minutes + "分:";
        }
        if (seconds < 10) {
            text += "0" + seconds + "秒";
        } else {
            text += seconds + "秒";
        }
        return text;
    }

    /**
     * The text is a count of seconds; null or empty returns null, and non-numeric text makes
     * Long.parseLong throw NumberFormatException.
     */
    public CountDownTimer onTimer(String time, TimerHelpCall timerHelpCall) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        long second = Long.parseLong(time);
        return onTimer(second, timerHelpCall);
    }

    public CountDownTimer onTimer(long time, TimerHelpCall timerHelpCall) {
        // A count that is not positive, or a null callback, returns null without calling anything.
        if (time <= 0) return null;
        if (timerHelpCall == null) return null;
        final long millis = time * 1000;
        // After the positive check, only long overflow on huge inputs can make this non-positive,
        // and then finish is reported at once.
        if (millis <= 0) {
            timerHelpCall.finish();
            return null;
        }
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerHelpCall.started(generateTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                timerHelpCall.finish();
            }
        };
        timer.start();
        timerHelpCall.setCancel(timer);
        return timer;
    }

    /**
     * Unlike onTimer, zero seconds starts a zero-length timer, negatives return silently, nothing
     * is returned, and ticks use generateTextTime.
     */
    public void onTimer2(long seconds, TimerHelpCall timerHelpCall) {
        if (seconds < 0) return;
        if (timerHelpCall == null) return;
        final long millis = seconds * 1000;
        if (millis < 0) {
            timerHelpCall.finish();
            return;
        }
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerHelpCall.started(generateTextTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                timerHelpCall.finish();
            }
        };
        timer.start();
        timerHelpCall.setCancel(timer);
    }

    /**
     * Uses the same checks and return as onTimer(long), with ticks formatted by generateTime2.
     */
    public CountDownTimer onTimer3(long time, TimerHelpCall timerHelpCall) {
        if (time <= 0) return null;
        if (timerHelpCall == null) return null;
        final long millis = time * 1000;
        if (millis <= 0) {
            timerHelpCall.finish();
            return null;
        }
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerHelpCall.started(generateTime2(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                timerHelpCall.finish();
            }
        };
        timer.start();
        timerHelpCall.setCancel(timer);
        return timer;
    }

    /**
     * started gets the remaining time once per tick, finish runs at the end or in the overflow
     * case, and setCancel receives the live timer.
     */
    public interface TimerHelpCall {
        void started(String time);

        void finish();

        void setCancel(CountDownTimer countDownTimer);
    }
}
