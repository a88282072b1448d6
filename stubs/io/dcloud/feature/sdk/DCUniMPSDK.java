// Stand-in for the mini-program host's SDK entry point (outside part, not rebuilt): it starts no
// mini-program; events for the mini-program are written to the log under the tag "DCUniMPSDK".
package io.dcloud.feature.sdk;

import android.content.Context;
import android.util.Log;

public class DCUniMPSDK {
    private static final String TAG = "DCUniMPSDK";
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    /** Told once whether the SDK was initialized. */
    public interface InitCallback {
        void onInitFinished(boolean success);
    }

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, InitCallback callback) {
        Log.i(TAG, "initialized for " + context.getPackageName() + ", capsule " + config.capsule);
        callback.onInitFinished(true);
    }

    /** Hands an event to the mini-program: here, the log line "event NAME=DATA". */
    public void sendUniMPEvent(String event, Object data) {
        Log.i(TAG, "event " + event + "=" + data);
    }
}
