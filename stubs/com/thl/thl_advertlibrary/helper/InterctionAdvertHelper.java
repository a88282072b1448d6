// Stand-in for the advert service's interstitial advert (advert service, not rebuilt): a placeholder
// view with the advert's text and a close control.
package com.thl.thl_advertlibrary.helper;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.thl.thl_advertlibrary.network.Fhad_HttpMethodUtils;
import com.thl.thl_advertlibrary.utils.Advert;

public class InterctionAdvertHelper {

    public interface OnIntercrionAdvertListener {
        void initSuccess(View advertView);

        void advertDismiss();

        void advertClick();
    }

    private final Activity activity;
    private final Advert advert;
    private OnIntercrionAdvertListener listener;

    public InterctionAdvertHelper(Activity activity, Advert advert) {
        this.activity = activity;
        this.advert = advert;
    }

    public void setListener(OnIntercrionAdvertListener listener) {
        this.listener = listener;
    }

    /** Makes a new advert view and hands it to the listener's initSuccess. */
    public void initAdvert() {
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(v -> listener.advertClick());

        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.rgb(0x42, 0x42, 0x42));
        close.setPadding(16, 8, 16, 8);
        close.setOnClickListener(v -> {
            Fhad_HttpMethodUtils.closedAdvertText = advert.getText();
            listener.advertDismiss();
        });
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        closeParams.gravity = Gravity.END;
        view.addView(close, closeParams);

        TextView text = new TextView(activity);
        text.setText(advert.getText());
        text.setTextColor(Color.rgb(0x21, 0x21, 0x21));
        text.setTextSize(20);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, 48, 0, 48);
        view.addView(text);

        listener.initSuccess(view);
    }

    /** Puts advertView, when there is one, into container, taking it from any parent it had. */
    public void showAdvert(RelativeLayout container, View advertView) {
        if (advertView == null) {
            return;
        }
        if (advertView.getParent() instanceof ViewGroup) {
            ((ViewGroup) advertView.getParent()).removeView(advertView);
        }
        container.addView(advertView);
    }
}
