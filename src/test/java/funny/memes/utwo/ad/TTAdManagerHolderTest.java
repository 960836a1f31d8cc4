/*
 * The ad SDK is set up only once however often init is called, and turning personalised ads off is
 * saved and passed to the SDK as personal_ads_type 0.
 */
package funny.memes.utwo.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TTAdManagerHolderTest {

    private int successes;

    private final TTAdSdk.InitCallback callback = new TTAdSdk.InitCallback() {
        @Override
        public void success() {
            successes++;
        }

        @Override
        public void fail(int code, String msg) {
        }
    };

    @Test
    public void initReachesSdkOnlyOnce() throws Exception {
        // sInit is static and never reset; other tests in this JVM may have set it already.
        Field sInit = TTAdManagerHolder.class.getDeclaredField("sInit");
        sInit.setAccessible(true);
        sInit.setBoolean(null, false);
        int before = TTAdSdk.getInitCount();
        TTAdManagerHolder.init(callback);
        assertEquals(before + 1, TTAdSdk.getInitCount());
        assertEquals(1, successes);
        TTAdManagerHolder.init(callback);
        assertEquals(before + 1, TTAdSdk.getInitCount());
        assertEquals(2, successes);
    }

    @Test
    public void noticeOffIsSavedAndSent() throws Exception {
        TTAdManagerHolder.updateNotice(false);
        assertFalse(TTAdManagerHolder.getNoticeState());
        JSONObject entry = new JSONArray(TTAdSdk.getConfig().getData()).getJSONObject(0);
        assertEquals("personal_ads_type", entry.getString("name"));
        assertEquals("0", entry.getString("value"));
    }
}
