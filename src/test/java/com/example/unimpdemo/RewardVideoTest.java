/*
 * Checks the reward video flow: showAdVideo on a page asks for ADActivity, the test starts it from
 * that intent, and closing it sends ADVideo with success only after the video has played through,
 * fail otherwise, and finishes the activity. The close control is found by its visible text.
 */
package com.example.unimpdemo;

import static com.example.unimpdemo.MiniProgram.click;
import static com.example.unimpdemo.MiniProgram.events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.example.unimpdemo.activity.ADActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    /** Calls showAdVideo and starts the activity it asked for, as Android would. */
    private static ADActivity startVideo() throws Exception {
        MiniProgram program = new MiniProgram();
        program.call("showAdVideo");
        // Robolectric records started intents instead of launching them, so the test builds
        // ADActivity itself from this intent; setup takes it through create, start and resume.
        Intent intent = shadowOf(program.page).getNextStartedActivity();
        assertEquals(ADActivity.class.getName(), intent.getComponent().getClassName());
        ADActivity activity = Robolectric.buildActivity(ADActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());
        return activity;
    }

    @Test
    public void videoWatchedToTheEndThenClosedSendsSuccessAndFinishes() throws Exception {
        ADActivity activity = startVideo();
        // Runs queued tasks, delayed ones included, advancing the clock, so the video's delayed
        // play completion fires; that alone must send no event.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertTrue(events().isEmpty());

        click(activity.getWindow().getDecorView(), "关闭");
        assertEquals(Collections.singletonList("ADVideo=success"), events());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoClosedBeforeTheEndSendsFailAndFinishes() throws Exception {
        ADActivity activity = startVideo();
        // Closed while the play timer is still pending, so the close counts as a skip and reports
        // fail.
        click(activity.getWindow().getDecorView(), "关闭");
        assertEquals(Collections.singletonList("ADVideo=fail"), events());
        assertTrue(activity.isFinishing());
    }
}
