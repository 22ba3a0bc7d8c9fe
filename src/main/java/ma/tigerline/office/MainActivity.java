/*
 * Hosts one WebView that loads the URL given in the starting intent, with JavaScript enabled.
 * SpaceClient keeps links to the allowed host and its subdomains inside the view and hands other
 * links to an external app through ACTION_VIEW. The same client shows a progress view while a page
 * loads. When the main page fails, it swaps the WebView for an error panel, and the retry button
 * reverses that swap and reloads.
 */
package ma.tigerline.office;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MainActivity extends Activity {
    public static final String EXTRA_URL = "url";

    private WebView webView;
    private View progressBar;
    private View errorContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        errorContainer = findViewById(R.id.errorContainer);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new SpaceClient());
        findViewById(R.id.btnRetry).setOnClickListener(v -> {
            errorContainer.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.reload();
        });
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    /**
     * Matches the host itself or any subdomain of it. With the allowed host tigerline.ma,
     * client.tigerline.ma passes through the dot suffix, while eviltigerline.ma fails both checks.
     * A URI with no host is refused.
     */
    private boolean isAllowedHost(Uri uri) {
        String allowed = getString(R.string.allowed_host);
        String host = uri.getHost();
        return host != null && (host.equals(allowed) || host.endsWith("." + allowed));
    }

    private class SpaceClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false lets the WebView load the link itself. Returning true means the link
            // was handled here.
            if (isAllowedHost(request.getUrl())) {
                return false;
            }
            startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Failures of images or other subresources are ignored, so a partly loaded page stays
            // visible.
            if (request.isForMainFrame()) {
                webView.setVisibility(View.GONE);
                errorContainer.setVisibility(View.VISIBLE);
            }
        }
    }
}
