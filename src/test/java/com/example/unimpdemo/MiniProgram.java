package com.example.unimpdemo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContextWrapper;
import android.view.View;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXException;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Plays the mini-program in tests: a page activity with a weex instance, calling uni2Android. */
class MiniProgram {
    final Activity page = Robolectric.buildActivity(Activity.class).setup().get();
    final WXSDKInstance instance;

    MiniProgram() {
        this(false);
    }

    /** wrapped: the instance holds the page inside a ContextWrapper, not the page itself. */
    MiniProgram(boolean wrapped) {
        instance = new WXSDKInstance(wrapped ? new ContextWrapper(page) : page);
    }

    void call(String method) throws WXException {
        WXSDKEngine.callModuleMethod(instance, "uni2Android", method);
    }

    /** The events the mini-program received, as "NAME=DATA". */
    static List<String> events() {
        return ShadowLog.getLogsForTag("DCUniMPSDK").stream()
                .filter(log -> log.msg.startsWith("event "))
                .map(log -> log.msg.substring("event ".length()))
                .collect(Collectors.toList());
    }

    static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals("views showing " + text, 1, found.size());
        found.get(0).performClick();
    }
}
