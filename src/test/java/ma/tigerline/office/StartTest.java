/*
 * Checks start-up navigation. The launcher intent points at SplashActivity, which starts
 * ChooserActivity and finishes once the looper idles past its delay. Each chooser card then starts
 * a MainActivity that loads its space's URL.
 */
package ma.tigerline.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launchOpensSplashThenChooser() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Activity splash = LaunchApp.start(launch);
        // Idling for two seconds passes the 1500 ms splash delay.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ChooserActivity.class.getName(), next.getComponent().getClassName());
        // finish() runs in the same runnable that started the chooser, so the splash is already
        // finishing.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachCardOpensItsSpace() {
        Activity chooser = Robolectric.setupActivity(ChooserActivity.class);
        chooser.findViewById(R.id.cardClient).performClick();
        assertOpens(shadowOf(chooser).getNextStartedActivity(), "https://client.tigerline.ma/");
        // The getNextStartedActivity call above consumed the first intent, so the next call
        // returns the office card's intent.
        chooser.findViewById(R.id.cardOffice).performClick();
        assertOpens(shadowOf(chooser).getNextStartedActivity(), "https://office.tigerline.ma/");
    }

    /**
     * Starts the real MainActivity from the captured intent, so the check covers both the extra's
     * value and that onCreate loads it.
     */
    private static void assertOpens(Intent intent, String url) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(url, shadowOf(main.<WebView>findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
