/*
 * Shows a web page inside the app: a JavaScript-enabled WebView fills the screen, the action bar
 * shows the keyTitle extra with an up arrow, and the page at the keyUrl extra loads.
 */
package com.v2s.v2s_dynamic;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.v2s.v2s_dynamic.base.BaseActivity;

/**
 * Opens the page at the keyUrl extra, under the keyTitle extra.
 */
public class AppWebView extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a client set, links followed in the page load in this WebView instead of opening a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        setToolbarTitle(getIntent().getStringExtra("keyTitle"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("keyUrl"));
    }
}
