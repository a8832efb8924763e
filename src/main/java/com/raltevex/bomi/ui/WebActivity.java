/*
 * Opens a single URL in a WebView with JavaScript on, under a title taken from the starting
 * intent. createIntent is the way to start it, since the title and URL are read back from its
 * extras in initViews. Back steps through the WebView's history first. The WebView is destroyed in
 * onDestroy.
 */
package com.raltevex.bomi.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;

/**
 * Shows one web page under a title bar. Links open inside the page, and Back goes back through
 * the page history before it closes the screen.
 */
public class WebActivity extends BaseActivity {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    private WebView webView;

    /**
     * Starts this screen with a title and a URL. initViews reads both back from the extras under
     * the same keys.
     */
    public static Intent createIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        // The left title bar icon closes the screen at once, without stepping back through the
        // page history.
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());

        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, a link tap would leave the WebView. Setting a plain one makes
        // links load inside it.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // canGoBack is true only after at least one navigation inside the page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy to release its resources.
        webView.destroy();
        super.onDestroy();
    }
}
