/*
 * Fills the screen with a WebView created in code, with no layout file, and loads the address from
 * the starting intent once in onCreate.
 */
package com.evtatro.dazzlingapps.stateboardbooksthedazz;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the board result page whose address MainActivity passes as the extra "urlOfResult".
 */
public class BoardResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("urlOfResult"));
    }
}
