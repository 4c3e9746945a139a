package com.privoria.xchsp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.privoria.xchsp.BaseActivity;
import com.privoria.xchsp.R;
import com.privoria.xchsp.databinding.ActivityWebBinding;

/**
 * Shows a web page (the privacy policy, user agreement and the lists of the "my" tab) in a
 * WebView, with a back button.
 */
public class WebActivity extends BaseActivity {

    private static final String EXTRA_URL = "url";
    private ActivityWebBinding viewBinding;

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        rootView = viewBinding.myRoot;
        super.onCreate(savedInstanceState);
        viewBinding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Links inside the page open in this WebView rather than in a browser.
        viewBinding.webView.setWebViewClient(new WebViewClient());
        viewBinding.webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
