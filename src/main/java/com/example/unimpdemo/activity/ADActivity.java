/*
 * Shows a rewarded video advert as soon as the activity is created, then reports the outcome to
 * the running uni mini-program as an "ADVideo" event. The onPlayComplete callback sets a flag. The
 * onSkip callback reads that flag, sends "success" if playback had completed and "fail" otherwise,
 * and then finishes the activity.
 */
package com.example.unimpdemo.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.thl.thl_advertlibrary.helper.TTAdRewardVideoHelper;

import io.dcloud.feature.sdk.DCUniMPSDK;

public class ADActivity extends AppCompatActivity {
    private String TAG = getClass().getSimpleName();
    private TTAdRewardVideoHelper ttAdRewardVideoHelper;
    /**
     * Set only by onPlayComplete and read by onSkip, so a success is reported only if completion
     * arrived before the skip callback.
     */
    private boolean isPlayComplete=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ttAdRewardVideoHelper = new TTAdRewardVideoHelper(this);
        Log.d(TAG, "initData() called");
        // The listener field is initialised during construction, before onCreate runs, so it is
        // already non-null here.
        ttAdRewardVideoHelper.showWaterModel2Uni("观看视频解锁", ttAdVideoListener);
    }
    TTAdRewardVideoHelper.TTAdVideoListener ttAdVideoListener = new TTAdRewardVideoHelper.TTAdVideoListener() {
        @Override
        public void onSkip() {
            Log.d(TAG, "run here");
            if(isPlayComplete){
                // A failure to send is printed and swallowed, so the activity still finishes
                // below.
                try {
                    DCUniMPSDK.getInstance().sendUniMPEvent("ADVideo", "success");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                try {
                    DCUniMPSDK.getInstance().sendUniMPEvent("ADVideo", "fail");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs on both branches, so the activity always closes after reporting.
            ADActivity.this.finish();
        }

        @Override
        public void onPlayComplete() {
            isPlayComplete=true;
            Log.d(TAG, "onPlayComplete() called");
        }
    };
    @Override
    protected void onStop() {
        super.onStop();
        ttAdRewardVideoHelper = null;
    }
}
