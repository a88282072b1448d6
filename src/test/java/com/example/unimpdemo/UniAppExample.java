/*
 * Runs the module's calls in order on one page and prints each step with the log lines it caused
 * and the texts on screen, as a readable trace rather than a check: it asserts nothing. Dialogs
 * come from Robolectric's latest dialog, and the video from the intent showAdVideo records,
 * started by hand; the main looper is then run to the end so the video completes before its close
 * control is clicked.
 */
package com.example.unimpdemo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.unimpdemo.activity.ADActivity;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The example: Android (here Robolectric) starts the app; this plays the mini-program, calling
 * uni2Android's methods as its JavaScript would, and prints the logs and what is on screen.
 * Run: mvn -B test -Dtest=UniAppExample
 */
@RunWith(RobolectricTestRunner.class)
public class UniAppExample {
    /**
     * Tags of Robolectric's own log lines, left out of the printout.
     */
    private static final List<String> ROBOLECTRIC_TAGS = List.of("LifecycleMonitor", "OverlayConfig");
    /**
     * Index in ShadowLog.getLogs of the first line not printed yet; print advances it, so each
     * step shows only the lines logged since the step before.
     */
    private int printed;

    @Test
    public void run() throws Exception {
        print("Android started the app");
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        WXSDKInstance instance = new WXSDKInstance(page);

        for (String method : new String[] {"initCloseDialog", "showQuitDialog", "showADNormalDialog"}) {
            WXSDKEngine.callModuleMethod(instance, "uni2Android", method);
            print("uni2Android." + method);
            // The latest dialog stays set after later calls, so a call that shows none would print
            // the previous dialog again.
            if (ShadowDialog.getLatestDialog() != null) {
                System.out.println("  on screen: a dialog showing " + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
            }
        }

        WXSDKEngine.callModuleMethod(instance, "uni2Android", "showAdVideo");
        Intent intent = shadowOf(page).getNextStartedActivity();
        ADActivity video = Robolectric.buildActivity(ADActivity.class, intent).setup().get();
        print("uni2Android.showAdVideo, which starts " + intent.getComponent().getShortClassName());
        View screen = video.getWindow().getDecorView();
        System.out.println("  on screen: " + texts(screen));
        // Fires the delayed play completion, so the close below counts as after the end.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        print("the video played to its end");

        ArrayList<View> close = new ArrayList<>();
        screen.findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_TEXT);
        // Throws if no view shows that text.
        close.get(0).performClick();
        print("the user closed the video");
        System.out.println("  ADActivity finishing: " + video.isFinishing());
    }

    /** Prints the step and the app's log lines written since the last step. */
    private void print(String step) {
        System.out.println("== " + step);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; printed < logs.size(); printed++) {
            ShadowLog.LogItem log = logs.get(printed);
            if (!ROBOLECTRIC_TAGS.contains(log.tag)) {
                System.out.println("  log " + log.tag + ": " + log.msg);
            }
        }
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // isShown needs the view and all its ancestors visible and attached, so hidden texts are
        // left out; Buttons are TextViews and count too. Example: a layout holding a title A and
        // then a button B gives [A][B].
        if (view instanceof TextView && view.isShown()) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
