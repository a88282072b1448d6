/*
 * Base for non-cancelable dialogs that show an interstitial advert for the "quit" location inside
 * the rl_content container, which subclasses supply in initView. The constructor creates the
 * helper and starts loading. The initSuccess callback stores the loaded view, and onStart hands
 * the container and that view to the helper for display. Every dismiss empties the container,
 * clears the view and starts loading the next advert, so each showing gets a fresh one.
 */
package com.example.unimpdemo.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.thl.thl_advertlibrary.helper.InterctionAdvertHelper;
import com.thl.thl_advertlibrary.network.Fhad_HttpMethodUtils;
import com.thl.thl_advertlibrary.utils.AdvertUtils;

public abstract class BaseAdvertDialog extends BaseDialog<String> {
    protected View advertView;
    protected RelativeLayout rl_content;
    InterctionAdvertHelper helper;
    Activity activity;
    public BaseAdvertDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        helper = new InterctionAdvertHelper(activity, AdvertUtils.searchFirstAdvertByLocation("quit"));
        helper.setListener(new InterctionAdvertHelper.OnIntercrionAdvertListener() {
            @Override
            public void initSuccess(View advertView) {
                // If this has not arrived by onStart, showAdvert receives null for the view.
                BaseAdvertDialog.this.advertView = advertView;
            }

            @Override
            public void advertDismiss() {
                // Dismissing or clicking the advert dismisses the dialog, so its dismiss listener
                // runs and a new advert is loaded.
                BaseAdvertDialog.this.dismiss();
                // After closing, the advert library's helper also copies a string to the
                // clipboard.
                Fhad_HttpMethodUtils.CopyStringToClipboard(activity);
            }

            @Override
            public void advertClick() {
                BaseAdvertDialog.this.dismiss();
            }
        });
        helper.initAdvert();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
        // The back key and touches outside cannot close the dialog, so closing goes through
        // dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, using whatever advert view is stored at that moment.
        helper.showAdvert(rl_content, advertView);
    }
    @Override
    public abstract void initView();


    @Override
    public void initEvent() {

    }

    @Override
    public void dismiss() {
        rl_content.removeAllViews();
        advertView = null;
        // Starts loading the advert for the next showing while this one closes.
        helper.initAdvert();
        // The real dismissal is posted to run after the container is cleared. Inside the lambda,
        // super refers to the parent's dismiss, so it does not recurse into this override.
        rl_content.post(() -> {
            super.dismiss();
        });
    }
}
