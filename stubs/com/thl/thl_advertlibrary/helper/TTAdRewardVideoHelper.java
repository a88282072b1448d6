// Stand-in for the advert service's reward video (advert service, not rebuilt): a placeholder video
// screen with the title and a close control; the video is complete after a fixed play time.
package com.thl.thl_advertlibrary.helper;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTAdRewardVideoHelper {
    static final long PLAY_TIME_MS = 15_000;

    public interface TTAdVideoListener {
        void onSkip();

        void onPlayComplete();
    }

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TTAdRewardVideoHelper(Activity activity) {
        this.activity = activity;
    }

    public void showWaterModel2Uni(String title, TTAdVideoListener listener) {
        FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(Color.BLACK);

        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(22);
        screen.addView(titleView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        Runnable complete = listener::onPlayComplete;
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.BLACK);
        close.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        close.setPadding(24, 12, 24, 12);
        close.setOnClickListener(v -> {
            handler.removeCallbacks(complete);
            listener.onSkip();
        });
        screen.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        activity.setContentView(screen);
        handler.postDelayed(complete, PLAY_TIME_MS);
    }
}
