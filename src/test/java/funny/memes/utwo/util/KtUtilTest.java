/*
 * Job 12: KtUtil's countdown drops hours in any time zone, dp2px truncates, and an unreadable video has duration 0.
 */
package funny.memes.utwo.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class KtUtilTest {

    @Test
    public void rules() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        assertEquals("02:05", KtUtil.Companion.formatDaojishu(3725000L)); // in a +05:30 zone too
        assertEquals(4, KtUtil.Companion.dp2px(RuntimeEnvironment.getApplication(), 3f));
        File notVideo = File.createTempFile("note", ".mp4");
        Files.writeString(notVideo.toPath(), "no video");
        assertEquals(0, KtUtil.Companion.getDuration(notVideo.getPath()));
    }
}
