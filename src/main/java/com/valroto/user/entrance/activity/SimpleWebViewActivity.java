/*
 * Loads a web page into a WebView under a title bar whose back button closes the screen, taking
 * the title either from the intent or from each title the page reports.
 */
package com.valroto.user.entrance.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valroto.user.R;
import com.valroto.user.component_base.base.mvc.BaseMvcAcitivity;
import com.valroto.user.titlebar.widget.CommonTitleBar;

/**
 * Shows the page at the "url" extra. The "title" extra is optional; without it the page's own
 * title is shown.
 */
@Route(path = "/entrance/SimpleWebViewActivity")
public class SimpleWebViewActivity extends BaseMvcAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.wb_web)
    WebView wbWeb;

    @Override
    protected void initWidget() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            // The page drives the title bar only when no title was given; onReceivedTitle can fire
            // again on later navigation, replacing the text each time.
            wbWeb.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    titleBar.getCenterTextView().setText(pageTitle);
                }
            });
        } else {
            titleBar.getCenterTextView().setText(title);
        }
        // JavaScript and DOM storage are switched on before loadUrl, so the first page already
        // runs with them.
        wbWeb.getSettings().setJavaScriptEnabled(true);
        wbWeb.getSettings().setDomStorageEnabled(true);
        // Links open inside this screen rather than in a browser.
        wbWeb.setWebViewClient(new WebViewClient());
        wbWeb.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Nothing to load beyond the page started in initWidget.
     */
    @Override
    protected void processLogic() {
    }

    @Override
    public int getContentId() {
        return R.layout.activity_simple_webview;
    }
}
