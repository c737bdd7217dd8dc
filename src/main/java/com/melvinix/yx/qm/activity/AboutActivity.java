/*
 * Shows the about page. When the network is up, it loads about.html under the cached official site
 * address into a JavaScript-enabled web view; otherwise it hides the web view and shows a plain
 * text view instead. Back, from either the title button or the hardware key, first walks the web
 * view's history and finishes the activity only when no history is left. The hardware key first
 * asks the page, through a JavaScript function, whether it wants to handle back itself. Links
 * whose scheme is not http or https are handed to other apps rather than loaded.
 */
package com.melvinix.yx.qm.activity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.base.BaseActivity;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.util.NetUtil;
import com.melvinix.yx.qm.util.SetUtil;
import com.melvinix.yx.qm.util.UIUtil;

/**
 * 关于公司
 */
public class AboutActivity extends BaseActivity {

    @Bind(R.id.rl_show_title)
    RelativeLayout  rl_show;
    @Bind(R.id.top_rl_left1)
    RelativeLayout  rl_back;
    @Bind(R.id.top_title1)
    TextView        tv_title;
    @Bind(R.id.about_web)
    WebView         wv_web;
    @Bind(R.id.about_text)
    TextView        tv_text;

    @Override
    protected int provideContentViewId()
    {
        return R.layout.activity_about;
    }

    @Override
    public void initView()
    {
        //设置状态栏的样式
        initState(1);
        rl_show.setBackgroundResource(R.color.color_black_text);

        //设置标题头
        tv_title.setText(UIUtil.getString(R.string.mine_our));
    }

    @Override
    public void initData()
    {
        //判断网络
        if(NetUtil.getConnectivityManager().isNetConnected()){
            //网页显示
            tv_text.setVisibility(View.GONE);
            wv_web.setVisibility(View.VISIBLE);

            // OFFICIAL_URL is read from the user cache; when it is empty or missing, nothing is
            // loaded and the web view stays visible but blank.
            String webUrl = UserCache.getUserInfo("OFFICIAL_URL");
            if(!TextUtils.isEmpty(webUrl)){
                String url = SetUtil.assembleString(webUrl,"/about.html");
                //设置web基本数据
                WebSettings webSettings = wv_web.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setAllowFileAccess(true);
                webSettings.setBuiltInZoomControls(true);
                //加载url
                wv_web.loadUrl(url);
                //注册
                wv_web.setWebViewClient(new MyWebViewClient());
            }
        }else{
            wv_web.setVisibility(View.GONE);
            tv_text.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.top_rl_left1})
    public void clickView(View view)
    {
        switch (view.getId()){
            case R.id.top_rl_left1:
                goBack();
                break;
        }
    }

    /*
    * 关于返回
    * */
    private void goBack()
    {
        // Both the title back button and the page's answer to the back key come here, so each
        // press steps one page back in web history before the activity is left.
        if(wv_web.canGoBack()){
            wv_web.goBack();
        }else{
          this.finish();
        }
    }

    //点击返回上一页面而不是退出浏览器
    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is taken here; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            // evaluateJavascript needs API 19, hence the TargetApi annotation; the page's answer
            // arrives later on this callback as a JSON-encoded string such as true, false or null.
            wv_web.evaluateJavascript("javascript:_Native_backListener()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    //接受网页的返回值
                    if("false".equals(value) || "null".equals(value)){//不做操作让其退出
                        // A false or null answer (null when the script yields no value) lets back
                        // fall through to history or exit handling; a true answer means the page
                        // handled back itself, and the activity does nothing.
                        goBack();
                    }else if("true".equals(value)){//自己拦截不做操作

                    }
                }
            });
        }

        // Returning true for back keeps the activity from finishing before the page has
        // answered.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Keeps http and https navigation inside the web view and routes every other scheme out of it.
     */
    private class MyWebViewClient extends WebViewClient{

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            boolean isJump = false;
            // Links that are not http or https are handed to the system as a view intent, and the
            // web view does not load them; a link no installed app opens is dropped.
            if(!(url.startsWith("http:") || url.startsWith("https:"))){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                isJump = true;
            }
            return isJump;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }
    }
}
