/*
 * The program's start under Robolectric, used by build/run.sh (not a test): launches the app from
 * the manifest's MAIN/LAUNCHER activity, as Android does, and prints the title and visible texts.
 */
package funny.memes.utwo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * JUnitCore runs Launch under RobolectricTestRunner, which builds the Android environment that the
 * activity and its views need, so main only starts that run and reports on it.
 */
public class RunApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> f.getException().printStackTrace());
        // The exit status is 0 only when launch passed; each failure's stack trace is printed
        // before exiting.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            // If the manifest declares no launcher activity the intent is null and the next line
            // throws, which fails the run.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume, so its init has run and
            // its views exist before printing.
            Activity activity = Robolectric.buildActivity(start, intent).setup().get();
            System.out.println("title: " + activity.getTitle());
            print(activity.getWindow().getDecorView());
            // A dialog has its own window outside the activity's decor view, so the consent dialog
            // is printed separately, and only while showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) print(dialog.getWindow().getDecorView());
        }

        private static void print(View view) {
            // A hidden view is skipped with its whole subtree, so texts the user can't see are
            // left out.
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
