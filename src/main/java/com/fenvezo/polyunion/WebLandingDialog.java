/*
 * Shows a full-screen dialog that opens a url in an ApiWebView from the
 * fenvezo_api_landing_page_activity layout, with a progress bar and a close control. The
 * constructor sets up the window, finds the views, wires the close button, then loads the url.
 * Load progress from the web view drives the bar.
 */
package com.fenvezo.polyunion;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.fenvezo.ads.union.view.ApiWebView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WebLandingDialog extends Dialog {
    private ApiWebView webView;
    private ProgressBar progressBar;

    public WebLandingDialog(@NonNull Context context, String url) {
        super(context);
        // The title is removed before setContentView, since Android rejects requestFeature once
        // content is set.
        Window dialogWindow = getWindow();
        //设置对话框没有title
        dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fenvezo_api_landing_page_activity);
        // A transparent background and a full-size layout make the inflated layout fill the
        // screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView = findViewById(R.id.fenvezo_ec_landing_page_webview);
        progressBar = findViewById(R.id.fenvezo_ec_landing_page_progressbar);
        findViewById(R.id.fenvezo_ec_landing_page_close).setOnClickListener(this::onCloseClicked);
        loadUrl(url);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void loadUrl(String url) {
        // The chrome client is set before loadUrl so that progress for this page reaches the bar.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again for any later progress below 100.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

        });
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
    }

}
