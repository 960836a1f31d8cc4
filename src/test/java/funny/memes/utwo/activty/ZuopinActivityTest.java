/*
 * 我的表情: with all-files access the saved memes show newest first and a tap previews one, with a
 * banner in both containers; without it the grid stays empty and the settings screen is asked for
 * once, and access granted later loads the memes on return.
 */
package funny.memes.utwo.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import funny.memes.utwo.App;
import funny.memes.utwo.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZuopinActivityTest {

    /**
     * The all-files-access app op is set for this app's uid and package: MODE_ALLOWED grants it
     * and MODE_IGNORED denies it.
     */
    private void allFilesAccess(int mode) {
        ShadowEnvironment.addExternalDir("sdcard"); // isExternalStorageManager() needs one
        App app = App.getContext();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode("android:manage_external_storage", app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /**
     * The grid can fill after setup returns, so this idles the main looper up to 50 times, 100 ms
     * apart, until the count is reached. It returns regardless, leaving the caller's assert to
     * fail; with items 0 the loop never runs.
     */
    private RecyclerView grid(ZuopinActivity activity, int items) throws Exception {
        RecyclerView list = activity.findViewById(R.id.list);
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() < items; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    @Test
    public void showsMemesNewestFirstAndOpensPreview() throws Exception {
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // getDownloadBiaoqingPath creates the folder, so the files below can be made in it.
        String dir = App.getContext().getDownloadBiaoqingPath();
        for (int i = 0; i < 3; i++) {
            File f = new File(dir, "abc".charAt(i) + ".png");
            f.createNewFile();
            // a, b and c get times 0, 60,000 and 120,000 ms past the same base, so c is newest and
            // must come first.
            f.setLastModified(1_000_000_000_000L + i * 60_000L);
        }
        ZuopinActivity activity = Robolectric.buildActivity(ZuopinActivity.class).setup().get();
        RecyclerView list = grid(activity, 3);
        assertEquals(3, list.getAdapter().getItemCount());
        // Each banner container must hold exactly one child, since a loaded banner replaces
        // whatever the container held.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.banner_view)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.topBanner)).getChildCount());

        // Child 0 is the first cell, c.png, so the preview must get its absolute path.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(new File(dir, "c.png").getAbsolutePath(), next.getStringExtra("path"));
    }

    @Test
    public void withoutAccessAsksForItInSettings() throws Exception {
        // With access denied the grid must stay empty and the settings screen for all-files access
        // must be requested.
        allFilesAccess(AppOpsManager.MODE_IGNORED);
        ActivityController<ZuopinActivity> controller = Robolectric.buildActivity(ZuopinActivity.class).setup();
        ZuopinActivity activity = controller.get();
        assertEquals(0, grid(activity, 0).getAdapter().getItemCount());
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(activity).getNextStartedActivity().getAction());
        // getNextStartedActivity takes the recorded intent, so null here shows that resuming after
        // a decline asks no second time.
        controller.pause().resume(); // back from settings, declined: the screen stays usable
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Access granted later plus a new file: the next resume must load it into the grid.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        new File(App.getContext().getDownloadBiaoqingPath(), "a.png").createNewFile();
        controller.pause().resume(); // granted later: the memes load
        assertEquals(1, grid(activity, 1).getAdapter().getItemCount());
    }
}
