/*
 * Loads the page named in the intent extras into a JavaScript-enabled WebView, under a title bar
 * whose left control acts as back. Back first walks the WebView's history. Only when that history
 * is empty does the activity finish, and in mode "3" it opens MainActivity first.
 */
package com.melvinix.yx.qm.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.util.UIUtil;

/**
 * 网页：KEY1 标题，KEY2 类型（1 支付，2 普通页面，3 启动页广告），KEY3 网址
 */
public class WebActivity extends BaseActivity {

    private WebView wv_web;
    private String mode;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        initState(1);
        ((TextView) findViewById(R.id.top_title1)).setText(getIntent().getStringExtra("KEY1"));
        findViewById(R.id.top_rl_left1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        wv_web = (WebView) findViewById(R.id.web_view);
        wv_web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        wv_web.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        // A missing extra leaves mode null, which "3".equals in onBackPressed treats as not
        // matching.
        mode = getIntent().getStringExtra("KEY2");
        wv_web.loadUrl(getIntent().getStringExtra("KEY3"));
    }

    @Override
    public void onBackPressed() {
        if (wv_web.canGoBack()) {
            wv_web.goBack();
        } else {
            // 启动页已关闭，广告页返回时进入主页
            if ("3".equals(mode)) {
                UIUtil.activityToActivity(this, MainActivity.class);
            }
            finish();
        }
    }
}
