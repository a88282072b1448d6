/*
 * Drives the uni2Android module through MiniProgram under Robolectric and checks the two advert
 * dialogs it shows: each appears only after initCloseDialog, holds one advert view in rl_content,
 * and is dismissed by its buttons, by the advert's close control or by a click on the advert. Each
 * test builds its own page and instance, opens a dialog, clicks by visible text or view id, lets
 * the main looper idle, then checks the dialog, the page, the events the mini-program received and
 * the clipboard. A later show is expected to carry a new advert view.
 */
package com.example.unimpdemo;

import static com.example.unimpdemo.MiniProgram.click;
import static com.example.unimpdemo.MiniProgram.events;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.unimpdemo.core.Uni2AndroidModule;
import com.example.unimpdemo.dialog.ADNormalDialog;
import com.example.unimpdemo.dialog.ClosedAdvertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdvertDialogsTest {
    /**
     * Matches the text the AdvertUtils stub gives an advert looked up for the location quit; both
     * dialogs are expected to show it.
     */
    private static final String ADVERT_TEXT = "广告 · quit";

    private static Dialog shown() {
        // Robolectric keeps the last dialog shown in this test; with none, this is null and the
        // assertion below fails with a NullPointerException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The advert view in the dialog's rl_content, checked to show the "quit" advert. */
    private static View advertIn(Dialog dialog) {
        RelativeLayout content = dialog.findViewById(R.id.rl_content);
        // Exactly one child means a new show replaced the earlier advert view rather than adding
        // one beside it.
        assertEquals(1, content.getChildCount());
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains ADVERT_TEXT, ignoring case, so
        // exactly one view must show the advert text.
        content.findViewsWithText(found, ADVERT_TEXT, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return content.getChildAt(0);
    }

    /** initCloseDialog, then the show method; returns the dialog it shows. */
    private static Dialog open(MiniProgram program, String show) throws Exception {
        program.call("initCloseDialog");
        program.call(show);
        return shown();
    }

    private static void idle() {
        // Dialog hands its dismiss to listeners through a posted message, so work done in a
        // dismiss listener runs only once the looper idles here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsDoNothingBeforeInitCloseDialog() throws Exception {
        MiniProgram program = new MiniProgram();
        // No initCloseDialog first: both shows must neither throw nor show a dialog.
        program.call("showQuitDialog");
        program.call("showADNormalDialog");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void initCloseDialogWithoutInstanceCreatesNothingAndALaterCallRetries() {
        MiniProgram program = new MiniProgram();
        // Made directly, not through the engine, so mWXSDKInstance is still null when
        // initCloseDialog first runs.
        Uni2AndroidModule module = new Uni2AndroidModule();
        module.initCloseDialog();
        module.mWXSDKInstance = program.instance;
        module.showQuitDialog();
        assertNull(ShadowDialog.getLatestDialog());

        // Once the instance is set, a repeated initCloseDialog is expected to create the dialog
        // that the first call could not.
        module.initCloseDialog();
        module.showQuitDialog();
        assertTrue(shown() instanceof ClosedAdvertDialog);
    }

    @Test
    public void quitDialogOnAWrappedContextShowsTheAdvertAndQuitClosesThePage() throws Exception {
        // true wraps the page in a ContextWrapper, so the instance's context is not the Activity
        // itself; the quit dialog must still appear and finish that page.
        MiniProgram program = new MiniProgram(true);
        Dialog dialog = open(program, "showQuitDialog");
        assertTrue(dialog instanceof ClosedAdvertDialog);
        advertIn(dialog);

        // Quit dismisses the dialog and finishes the Activity given to ClosedAdvertDialog, which
        // here has to be the page.
        click(dialog.getWindow().getDecorView(), "退出");
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(program.page.isFinishing());
    }

    @Test
    public void cancelDismissesAndTheNextShowHasAFreshAdvertInTheSameDialog() throws Exception {
        MiniProgram program = new MiniProgram();
        Dialog dialog = open(program, "showQuitDialog");
        View first = advertIn(dialog);

        click(dialog.getWindow().getDecorView(), "取消");
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(program.page.isFinishing());

        // open calls initCloseDialog again, yet the same dialog object must come back, with a new
        // advert view in it.
        assertSame(dialog, open(program, "showQuitDialog"));
        assertNotSame(first, advertIn(dialog));
        // Cancel sends no event to the mini-program.
        assertTrue(events().isEmpty());
    }

    @Test
    public void advertDialogCloseIconDismissesItAndTellsTheMiniProgram() throws Exception {
        MiniProgram program = new MiniProgram();
        Dialog dialog = open(program, "showADNormalDialog");
        assertTrue(dialog instanceof ADNormalDialog);
        View first = advertIn(dialog);

        dialog.findViewById(R.id.ds_iv_close).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // The first event after the close must be showDialog with the data closed.
        assertEquals("showDialog=closed", events().get(0));

        // Shown again without another initCloseDialog.
        program.call("showADNormalDialog");
        assertNotSame(first, advertIn(shown()));
    }

    @Test
    public void advertClickDismissesTheDialogAndTellsTheMiniProgram() throws Exception {
        MiniProgram program = new MiniProgram();
        Dialog dialog = open(program, "showADNormalDialog");
        View first = advertIn(dialog);
        // The advert view's own click listener reports advertClick; the dialog is expected to
        // close and send the same event as its close icon.
        first.performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("showDialog=closed", events().get(0));

        program.call("showADNormalDialog");
        assertNotSame(first, advertIn(shown()));
    }

    @Test
    public void advertCloseDismissesTheDialogAndCopiesTheAdvertText() throws Exception {
        MiniProgram program = new MiniProgram();
        Dialog dialog = open(program, "showQuitDialog");
        View first = advertIn(dialog);
        // The advert's own close control, not a dialog button: it records the advert text before
        // reporting the dismiss, and closing is expected to copy that text to the clipboard
        // without finishing the page.
        click(first, "关闭");
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(program.page.isFinishing());
        ClipboardManager clipboard = (ClipboardManager) program.page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ADVERT_TEXT, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        assertNotSame(first, advertIn(open(program, "showQuitDialog")));
    }
}
