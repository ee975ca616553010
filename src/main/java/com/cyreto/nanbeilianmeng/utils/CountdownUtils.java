package com.cyreto.nanbeilianmeng.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts a number of seconds down on the main thread, one tick a second. The first tick comes at
 * once with the starting value; after the tick that reports 0 (or less) the count stops itself.
 */
public class CountdownUtils {

    private long remaining;
    private CountdownCallback countdownCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(remaining, 0);
            int day = (int) (left / 86400);
            String hour = twoDigits(left / 3600);
            String minute = twoDigits(left % 3600 / 60);
            String second = twoDigits(left % 60);
            if (countdownCallback != null) {
                countdownCallback.countdown(remaining, day, hour, minute, second);
            }
            if (remaining <= 0) {
                stopCountdown();
            } else {
                remaining--;
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountdownUtils(long seconds) {
        this.remaining = seconds;
    }

    public void setCountdownCallback(CountdownCallback countdownCallback) {
        this.countdownCallback = countdownCallback;
    }

    public void startCountdown() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stopCountdown() {
        handler.removeCallbacks(tick);
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public interface CountdownCallback {
        /**
         * @param remaining seconds left; day, hour, minute and second split it up (hour counts the
         *                  days' hours too, as callers show hour:minute:second; all but day at
         *                  least two digits)
         */
        void countdown(long remaining, int day, String hour, String minute, String second);
    }
}
