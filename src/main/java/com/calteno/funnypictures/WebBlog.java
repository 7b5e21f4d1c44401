/*
 * Loads the address from the launching intent into the web view of the shared activity_web_dibujos
 * layout, with JavaScript on.
 */
package com.calteno.funnypictures;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the blog whose address comes in the "URL" extra; unlike WebDibujos it filters no page.
 */
public class WebBlog extends AppCompatActivity {
    WebView wv1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_dibujos);
        wv1 = findViewById(R.id.web_url);
        wv1.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps inside this view instead of handing them to
        // another app.
        wv1.setWebViewClient(new WebViewClient());
        wv1.loadUrl(getIntent().getStringExtra("URL"));
    }
}
