/*
 * Opens a page in a WebView: the "url" extra is loaded and the "title" extra is shown in the title
 * bar, whose left image closes the screen.
 */
package com.brirovel.doctor.view.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.brirovel.doctor.R;
import com.im.BaseActivity;

/**
 * A web page: loads the extra "url" under the heading "title".
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity_layout);
        initTitileView();
        setStatusbar(true);
        // A missing title extra leaves the heading empty.
        title_content_tv.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.title_left_img).setOnClickListener(v -> finish());
        ((WebView) findViewById(R.id.webView)).loadUrl(getIntent().getStringExtra("url"));
    }
}
