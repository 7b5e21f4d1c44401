/*
 * Shows the web address passed in the "URL" extra in a JavaScript-enabled, zoomable WebView that
 * fits pages to the screen. Any page load whose URL lacks all three allowed address prefixes
 * closes the activity. Back steps through the WebView history first, then closes.
 */
package com.calteno.funnypictures;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class WebDibujos extends AppCompatActivity {
    WebView wv1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_dibujos);
        initialize();

        initializeLogic();
    }

    private void initialize() {
        wv1 = findViewById(R.id.web_url);

        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.getSettings().setSupportZoom(true);

        wv1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start, redirects included, is checked, so leaving these shared photo,
                // file or document addresses ends the activity.
                if (!url.contains("https://photos.google.com/share/") && !url.contains("https://drive.google.com/file/d/") && !url.contains("https://docs.google.com/document/d")) {
                    finish();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    private void initializeLogic() {
        wv1.loadUrl(getIntent().getStringExtra("URL"));
        //Para que se muestre bien el contenido ajustado a la pantalla
        wv1.getSettings().setBuiltInZoomControls(true);
        wv1.getSettings().setDisplayZoomControls(false);
        wv1.getSettings().setLoadWithOverviewMode(true);
        // Wide viewport with overview mode zooms the page out to the screen width; built-in zoom
        // keeps pinch zoom while the on-screen buttons stay hidden.
        wv1.getSettings().setUseWideViewPort(true);

    }

    @Override
    public void onBackPressed() {
        // Back walks the page history before it closes the screen.
        if (wv1.canGoBack()){
            wv1.goBack();
        } else{
            finish();
        }
    }
}
