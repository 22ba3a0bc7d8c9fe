/*
 * Tests MainActivity's WebViewClient directly under Robolectric. Each test starts the activity
 * with the client URL and takes the installed client from the WebView's shadow. It then calls the
 * client's callbacks by hand and checks view visibility, started intents and WebView loads.
 */
package ma.tigerline.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String URL = "https://client.tigerline.ma/";

    private MainActivity activity;
    private WebView webView;
    private WebViewClient client;

    @Before
    public void startSpace() {
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_URL, URL);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.webView);
        client = shadowOf(webView).getWebViewClient();
    }

    @Test
    public void progressShowsWhileLoading() {
        // Calling finish before start checks both transitions, whatever the bar's initial
        // visibility.
        client.onPageFinished(webView, URL);
        assertEquals(View.GONE, visibility(R.id.progressBar));
        client.onPageStarted(webView, URL, null);
        assertEquals(View.VISIBLE, visibility(R.id.progressBar));
    }

    @Test
    public void onlyTheAllowedHostStaysInTheWebView() {
        for (String url : new String[] {"https://tigerline.ma/a", "https://client.tigerline.ma/b"}) {
            // A false return keeps the load in the WebView, and no intent may be started for it.
            assertFalse(url, client.shouldOverrideUrlLoading(webView, request(url, true)));
            assertNull(url, shadowOf(activity).getNextStartedActivity());
        }
        // eviltigerline.ma shares only a suffix without the dot, so it must be sent out like any
        // foreign host.
        for (String url : new String[] {"https://example.org/", "https://eviltigerline.ma/"}) {
            assertTrue(url, client.shouldOverrideUrlLoading(webView, request(url, true)));
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // its own ACTION_VIEW.
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(url, view.getDataString());
        }
        // The overridden links never reached the WebView, so the last load is still the one from
        // onCreate.
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void mainFrameErrorShowsRetryThatReloads() {
        // A failed subresource such as an image must leave the error panel hidden. The error
        // object is null because the client never reads it.
        client.onReceivedError(webView, request(URL + "logo.png", false), null);
        assertEquals(View.GONE, visibility(R.id.errorContainer));
        client.onReceivedError(webView, request(URL, true), null);
        assertEquals(View.VISIBLE, visibility(R.id.errorContainer));
        assertEquals(View.GONE, webView.getVisibility());

        activity.findViewById(R.id.btnRetry).performClick();
        assertEquals(View.GONE, visibility(R.id.errorContainer));
        assertEquals(View.VISIBLE, webView.getVisibility());
        // The retry click is the only reload, so the count is exactly one.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Builds a minimal request. The client reads only getUrl and isForMainFrame, and the other
     * methods return fixed values.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
