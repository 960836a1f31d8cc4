/*
 * SimplePlayer: playVideo opens the player with its title and plays the given file; back first
 * leaves full screen, then closes; destroying the screen releases the player.
 */
package funny.memes.utwo.activty;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SimplePlayerTest {

    @Test
    public void playsTitledVideoAndBackLeavesFullScreenThenCloses() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        File video = new File(caller.getFilesDir(), "clip.mp4");
        // Sixteen zero bytes give the file a real path; its content doesn't matter because the
        // shadow player uses the info registered next.
        Files.write(video.toPath(), new byte[16]);
        String path = video.getAbsolutePath();
        // The registered info gives the clip a duration of 5000 ms and no preparation delay, so
        // playback can start as soon as the main looper is idled.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ArrayList<MediaPlayer> created = new ArrayList<>();
        // Every MediaPlayer the player builds is recorded, so the test can check that exactly one
        // was made and for which file.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));

        // playVideo only records the intent on the caller; the player screen is then built from
        // that intent.
        SimplePlayer.playVideo(caller, "标题", path);
        ActivityController<SimplePlayer> controller =
                Robolectric.buildActivity(SimplePlayer.class, shadowOf(caller).getNextStartedActivity()).setup();
        SimplePlayer activity = controller.get();
        // Idling runs the posted work that prepares and starts playback before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("标题", activity.topBar.getTitleView().getText().toString());
        // The title must appear once inside the player's own views, besides the top bar.
        assertEquals(1, withText(activity.videoPlayer, "标题").size());
        assertSame(activity.videoPlayer, NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer());
        assertEquals(1, created.size());
        MediaPlayer mediaPlayer = created.get(0);
        assertEquals(DataSource.toDataSource(path), shadowOf(mediaPlayer).getDataSource());
        assertTrue(mediaPlayer.isPlaying());

        // The view showing 全屏 is the player's full-screen button.
        withText(activity.videoPlayer, "全屏").get(0).performClick();
        assertTrue(activity.videoPlayer.isFullScreen());
        // The first back press must only leave full screen and keep the screen open; the second
        // one closes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertFalse(activity.videoPlayer.isFullScreen());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // Destroying the screen must clear the manager's current player and release the
        // MediaPlayer, which puts it in the END state.
        controller.pause().stop().destroy();
        assertNull(NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
    }

    private static ArrayList<View> withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }
}
