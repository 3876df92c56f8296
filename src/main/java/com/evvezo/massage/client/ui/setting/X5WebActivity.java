/*
 * Loads the URL from the Constant.HOME_URL extra into a WebView with JavaScript turned on. After
 * each page finishes, the title bar takes the page's title and shows its web-back button only
 * while the view has history. The system Back key also walks that history and leaves the screen
 * only when none is left. The title bar's own back button always closes the screen.
 */
package com.evvezo.massage.client.ui.setting;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvezo.massage.client.R;
import com.evvezo.massage.client.base.BaseActivityNoPresenter;
import com.evvezo.massage.client.constants.Constant;
import com.evvezo.massage.client.databinding.ActivityX5WebviewBinding;
import com.evvezo.massage.client.view.TitleBar;

/**
 * Shows the web page named by the HOMEURL extra; links open in the same view, and the web-back
 * icon steps back through them.
 */
public class X5WebActivity extends BaseActivityNoPresenter<ActivityX5WebviewBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_x5_webview;
    }

    @Override
    public void initView() {
        mViewBinding.titleBar.setGoBackListerner(new TitleBar.GoBackClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.titleBar.setWebGoBackClickListener(new TitleBar.webGoBackClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.webView.goBack();
            }
        });
        mViewBinding.webView.getSettings().setJavaScriptEnabled(true);
        // Setting any WebViewClient, even one that overrides only onPageFinished, makes the
        // WebView load tapped links itself instead of passing them to a browser.
        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mViewBinding.titleBar.setTitle(view.getTitle());
                // Checked after every load, so the button disappears once the user has stepped
                // back to the first page.
                if (view.canGoBack()) {
                    mViewBinding.titleBar.shwoWebBack();
                } else {
                    mViewBinding.titleBar.hideWebBack();
                }
            }
        });
        mViewBinding.webView.loadUrl(getIntent().getStringExtra(Constant.HOME_URL));
    }

    @Override
    public void onBackPressed() {
        // Without this check, Back would close the screen even when there are earlier pages to
        // return to.
        if (mViewBinding.webView.canGoBack()) {
            mViewBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
