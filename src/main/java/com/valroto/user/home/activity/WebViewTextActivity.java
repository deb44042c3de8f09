/*
 * Displays the HTML string passed as the "content" extra in a WebView, under a title bar whose
 * left button closes the screen. initWidget looks up the WebView and reads the extra. initWebView
 * applies the WebView settings and then loads whatever content holds at the moment it runs, as
 * UTF-8 HTML.
 */
package com.valroto.user.home.activity;

import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.valroto.user.R;
import com.valroto.user.component_base.base.mvc.BaseMvcAcitivity;
import com.valroto.user.titlebar.widget.CommonTitleBar;

public class WebViewTextActivity extends BaseMvcAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    /**
     * Not bound by ButterKnife; initWidget looks it up by id, so it stays null until then.
     */
    WebView wbDetail;
    private String content;

    @Override
    protected void initWidget() {

        titleBar.setListener((view, action, data) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        wbDetail = findViewById(R.id.wb_detail);
        initWebView();
        // getExtras() must be non-null: starting this screen with no extras at all throws here.
        content = getIntent().getExtras().getString("content");
        initWebView();
    }

    public void initWebView() {
        wbDetail.getSettings().setJavaScriptEnabled(true);
        // 设置允许JS弹窗
        wbDetail.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wbDetail.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        wbDetail.getSettings().setDomStorageEnabled(true);
        wbDetail.getSettings().setUseWideViewPort(true);// 关键点
        wbDetail.getSettings().setBuiltInZoomControls(false);
        WebSettings.RenderPriority rp = WebSettings.RenderPriority.HIGH;
        wbDetail.getSettings().setRenderPriority(rp);
        wbDetail.getSettings().setGeolocationEnabled(true);
        wbDetail.getSettings().setAllowFileAccess(true);
        wbDetail.getSettings().setSavePassword(false);


        // With a null base URL, relative links and resources in the HTML have no page address to
        // resolve against.
        wbDetail.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

    }


    @Override
    protected void processLogic() {
    }

    @Override
    public int getContentId() {
        return R.layout.activity_webview_text;
    }
}
