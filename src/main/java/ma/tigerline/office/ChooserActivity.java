/*
 * Shows two cards. Each click opens MainActivity with the URL from that card's string resource,
 * client_url or office_url, passed under MainActivity.EXTRA_URL.
 */
package ma.tigerline.office;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ChooserActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chooser);
        findViewById(R.id.cardClient).setOnClickListener(v -> openSpace(R.string.client_url));
        findViewById(R.id.cardOffice).setOnClickListener(v -> openSpace(R.string.office_url));
    }

    /**
     * The resource id is resolved to its text at click time, so the extra carries the URL string
     * and not the id.
     */
    private void openSpace(int urlResId) {
        startActivity(new Intent(this, MainActivity.class)
                .putExtra(MainActivity.EXTRA_URL, getString(urlResId)));
    }
}
