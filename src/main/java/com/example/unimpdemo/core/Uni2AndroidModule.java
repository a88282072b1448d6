/*
 * Native module callable from uni mini-program scripts, with all of its script methods run on the
 * UI thread. Scripts must call initCloseDialog first. It builds the quit dialog and the normal
 * advert dialog once, against the activity found by unwrapping the instance's context, and the two
 * show methods do nothing until then. showADNormalDialog shows the advert dialog and reports its
 * closing to the mini-program as a "showDialog" event. showAdVideo starts ADActivity, which
 * reports its own result.
 */
package com.example.unimpdemo.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.example.unimpdemo.activity.ADActivity;
import com.example.unimpdemo.dialog.ADNormalDialog;
import com.example.unimpdemo.dialog.ClosedAdvertDialog;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.common.WXModule;

import io.dcloud.feature.sdk.DCUniMPSDK;

public class Uni2AndroidModule extends WXModule {
    String TAG = "Uni2AndroidModule";

    private ADNormalDialog adNormalDialog;

    /**
     * 展示对话框
     */
    @JSMethod(uiThread = true)
    public void showADNormalDialog(){
        // This does nothing until initCloseDialog has created adNormalDialog.
        if (mWXSDKInstance!=null) {
            if (adNormalDialog!=null) {
                adNormalDialog.show();
                // This replaces any listener from an earlier call, so each dismissal sends one
                // "closed" event.
                adNormalDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        try {
                            Log.d(TAG, "run here");
                            DCUniMPSDK.getInstance().sendUniMPEvent("showDialog", "closed");
                        } catch (Exception e) {
                            Log.d(TAG, e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
            }

        }
    }



    /*
    * 展示广告显示
    * */


    @JSMethod(uiThread = true)
    public void showAdVideo(){
        Log.d(TAG, "showAdVideo() called");
        if (mWXSDKInstance!=null) {
            // The instance context may be a wrapper, so findActivity unwraps it to reach the
            // hosting activity.
            Activity activity=findActivity(mWXSDKInstance.getContext());
            Intent intent = new Intent(activity, ADActivity.class);
            activity.startActivity(intent);
        }
    }
    /**
     * 退出对话框
     */
   private ClosedAdvertDialog closedAdvertDialog;
    @JSMethod(uiThread = true)
    public void initCloseDialog(){
        Log.d(TAG, "initCloseDialog() called");

        // The dialogs are built only on the first successful call, and later calls leave them
        // unchanged.
        if (closedAdvertDialog == null) {
            if (mWXSDKInstance!=null) {
                closedAdvertDialog = new ClosedAdvertDialog(findActivity(mWXSDKInstance.getContext()));
                // Both dialogs are created together, so either both exist or neither does.
                adNormalDialog=new ADNormalDialog(findActivity(mWXSDKInstance.getContext()));
            }
        }

    }

    @JSMethod(uiThread = true)
    public void showQuitDialog(){
        if (mWXSDKInstance!=null) {
            if (closedAdvertDialog != null) {
                closedAdvertDialog.show();
            }
        }
    }
    /*
    * 获取上下文，就是activity
    * */
    public Activity findActivity(Context context) {
        // This walks base contexts recursively. An Activity returns immediately, a wrapper is
        // unwrapped one level per call, and a chain that ends in neither gives null.
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

}
