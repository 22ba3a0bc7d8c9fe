/*
 * Shows the splash layout, then after SPLASH_DELAY_MS (1500 ms) starts ChooserActivity from the
 * main looper. It finishes itself so that Back does not return to the splash.
 */
package ma.tigerline.office;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class SplashActivity extends Activity {
    static final long SPLASH_DELAY_MS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, ChooserActivity.class));
            finish();
        }, SPLASH_DELAY_MS);
    }
}
