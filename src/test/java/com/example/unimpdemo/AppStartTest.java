/*
 * Checks what UNIUniApplication's start leaves behind: Robolectric creates the app's Application
 * before each test, so its startup has already run, and the test reads the effects from the log
 * and from AdvertConfig.
 */
package com.example.unimpdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.unimpdemo.app.UNIUniApplication;
import com.thl.thl_advertlibrary.config.AdvertConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startRegistersModuleInitializesSdkAndAdvertsAndReportsActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof UNIUniApplication);

        // Works only if startup registered uni2Android with the engine.
        new MiniProgram().call("initCloseDialog");
        assertEquals("initCloseDialog() called", ShadowLog.getLogsForTag("Uni2AndroidModule").get(0).msg);

        // The SDK stub logs its capsule setting, so the app must have built its config with
        // capsule false.
        assertTrue(ShadowLog.getLogsForTag("DCUniMPSDK").get(0).msg.endsWith("capsule false"));
        assertEquals(app.getString(R.string.app_name), AdvertConfig.appName);
        assertEquals("http://ads.example:8080", AdvertConfig.GENERAL_HOST_BUSS);
        assertEquals("today's activity of com.example.unimpdemo reported",
                ShadowLog.getLogsForTag("DailyActive").get(0).msg);
    }
}
