/*
 * Job 1: the first launch asks for consent; agreeing opens the home screen and is remembered,
 * declining closes the app.
 */
package funny.memes.utwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import funny.memes.utwo.activty.LauncherActivity;
import funny.memes.utwo.activty.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void agreeOpensHomeAndIsRemembered() {
        // A fresh run starts with empty preferences, so the first StartActivity must show the
        // consent dialog and start nothing yet.
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(first).getNextStartedActivity());
        // Agreeing saves the flag before calling the listener, which here must start
        // LauncherActivity and finish this screen.
        dialog.findViewById(R.id.btn_agree).performClick();
        assertEquals(LauncherActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // This second launch shares the saved flag, so the shown-dialog count stays at 1 and home
        // opens at once.
        StartActivity next = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(LauncherActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeClosesWithoutHome() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Declining saves nothing and must only finish the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
