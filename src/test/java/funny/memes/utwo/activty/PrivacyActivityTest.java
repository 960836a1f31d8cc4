/*
 * Jobs 2 and 3: the privacy policy comes from the server, with the bundled page whenever the reply
 * is unusable or the request fails; the user agreement is always the bundled page.
 */
package funny.memes.utwo.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    private static final String POLICY_ASSET = "file:///android_asset/privacy_policy.html";

    /**
     * Replies are queued on this server and served in order, one per request; it is shut down
     * after each test.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Opens the screen through showRule, checks its title, waits (up to 5 s) for the WebView's load. */
    private ShadowWebView show(int type, String title) throws Exception {
        // This replaces the base URL that App set at start, so the policy request reaches the mock
        // server.
        RxHttp.setBaseUrl(server.url("/").toString());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // showRule only records the intent on the host; building PrivacyActivity from that intent
        // makes the test use the extras showRule wrote.
        PrivacyActivity.showRule(host, type);
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(title, activity.topBar.getTopBar().getTitle().toString());
        ShadowWebView web = shadowOf((WebView) activity.findViewById(funny.memes.utwo.R.id.webView));
        // The loop ends as soon as either load is recorded: server text arrives through
        // loadDataWithBaseURL and the bundled page through loadUrl, so both must be checked.
        for (int i = 0; i < 100 && web.getLastLoadedUrl() == null && web.getLastLoadDataWithBaseURL() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return web;
    }

    private String policyFallbackAfter(MockResponse reply) throws Exception {
        // Each call queues one reply and opens a new screen, so three calls use three replies in
        // order.
        server.enqueue(reply);
        return show(PrivacyActivity.ShowPolicy, "隐私政策").getLastLoadedUrl();
    }

    @Test
    public void policyLoadsServerContent() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"obj\":{\"privContent\":\"<p>政策正文</p>\"}}"));
        ShadowWebView web = show(PrivacyActivity.ShowPolicy, "隐私政策");
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("政策正文"));
        // The request body must be the form field umengid set to the package name.
        assertEquals("umengid=funny.memes.utwo", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void policyFallsBackToBundledPage() throws Exception {
        // Three unusable replies in turn: a code other than 200, an empty privContent, and a
        // connection dropped at start.
        assertEquals(POLICY_ASSET, policyFallbackAfter(new MockResponse().setBody("{\"code\":500}")));
        assertEquals(POLICY_ASSET, policyFallbackAfter(new MockResponse().setBody("{\"code\":200,\"obj\":{\"privContent\":\"\"}}")));
        assertEquals(POLICY_ASSET, policyFallbackAfter(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)));
    }

    @Test
    public void agreementLoadsBundledPage() throws Exception {
        // No reply is queued, so the agreement page can't depend on the server.
        assertEquals("file:///android_asset/user_agreement.html",
                show(PrivacyActivity.ShowUserAgreement, "用户协议").getLastLoadedUrl());
    }
}
