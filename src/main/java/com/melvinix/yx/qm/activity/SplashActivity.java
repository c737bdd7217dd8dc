/*
 * Runs the launch screen: it registers or refreshes a temporary user, may show an ad image, and
 * then routes to login, the guide or the main screen. With a network, getReqData posts a TempUser
 * request, saves the returned token and shared settings, and loads any ad image. jumpToActivity
 * then waits two seconds before logging in again with stored credentials or calling commonMethod.
 * Without a network it goes straight to commonMethod. The flag field ties the ad tap to that
 * delayed jump.
 */
package com.melvinix.yx.qm.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melvinix.yx.qm.R;
import com.melvinix.yx.qm.bean.TempBean;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.interfaces.ResultCallback;
import com.melvinix.yx.qm.response.TempResponse;
import com.melvinix.yx.qm.response.UserResponse;
import com.melvinix.yx.qm.util.CommonUtil;
import com.melvinix.yx.qm.util.GsonUtil;
import com.melvinix.yx.qm.util.NetUtil;
import com.melvinix.yx.qm.util.OkHttpUtil;
import com.melvinix.yx.qm.util.SPUtil;
import com.melvinix.yx.qm.util.UIUtil;

import java.io.File;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    @Bind(R.id.spl_img)
    ImageView iv_bg;

    /**
     * Set to true by clickView when the ad is tapped, and checked by the delayed runnable so that
     * the jump does nothing once the ad has taken over.
     */
    private boolean flag;
    /**
     * Built while the activity is constructed, so the delayed jump runs on the main thread;
     * onDestroy empties its queue.
     */
    private Handler handler = new Handler();
    /**
     * Stays null unless the ad pointed at an .apk file. onRestart continues only when this dialog
     * exists and is no longer showing.
     */
    private ProgressDialog downloadDialog;
    /**
     * The ad target, its image and its title. clickView acts only when both imgUrl and url are
     * non-empty, and both are set from the TempUser reply.
     */
    private String url = "", imgUrl = "", title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // The views are bound before initData, because the request callback loads the ad image
        // into iv_bg.
        ButterKnife.bind(this);
        this.flag = false;
        initData();
    }

    public void initData() {
        // When offline, the temp-user request, the ad and the stored-credential login are all
        // skipped.
        if (NetUtil.getConnectivityManager().isNetConnected()) {
            getReqData();
        } else {
            commonMethod();
        }
    }

    private void getReqData() {
        String token = CommonCache.getTempToken();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "TempUser");
            jsonObject.put("AppCode", "HM");
            jsonObject.put("AppType", "2");
            jsonObject.put("AppVersion", CommonUtil.getAppVersion());
            jsonObject.put("AppStore", "华为");
            // On first launch no Token field is sent; the token in a "Suc" reply is saved here for
            // the next launch.
            if (!TextUtils.isEmpty(token)) {
                jsonObject.put("Token", token);
            }
            // Mode 3 with no token code, unlike userLogin, which passes mode 2 and the stored
            // password.
            OkHttpUtil.getInstance().requestByAsynPost("http://api.example", GsonUtil.getRequestData(jsonObject, 3, null), TempResponse.class,
                    new ResultCallback() {
                        @Override
                        public void requestSuccess(Object result) {
                            TempResponse response = (TempResponse) result;
                            if ("Suc".equals(response.getCode())) {
                                TempBean bean = response.getData();
                                // A "Suc" reply with null data still goes on to the delayed jump.
                                if (bean != null) {
                                    CommonCache.saveTempToken(bean.getToken());
                                    SPUtil.getInstance().putDataByShared("FEED_BACK", bean.getIsFeedBack());
                                    SPUtil.getInstance().putDataByShared("QQ_URL", bean.getQQUrl());
                                    SPUtil.getInstance().putDataByShared("SITE_URL", bean.getSiteUrl());
                                    SPUtil.getInstance().putDataByShared("OFFICIAL_URL", bean.getOfficialUrl());
                                    imgUrl = bean.getAdImgUrl();
                                    // Without an image URL, title and url stay empty, so tapping
                                    // the splash image does nothing.
                                    if (!TextUtils.isEmpty(imgUrl)) {
                                        title = bean.getAdTitle();
                                        url = bean.getAdUrl();
                                        // The jump below is scheduled as soon as Glide starts the
                                        // load, not when the image arrives.
                                        Glide.with(SplashActivity.this).load(imgUrl).into(iv_bg);
                                    }
                                }
                                jumpToActivity();
                            } else if ("PushedOffLine".equals(response.getCode()) || "OffLine".equals(response.getCode())) {
                                UserCache.setLoginFlag(false);
                                UIUtil.activityToActivity(SplashActivity.this, LoginActivity.class);
                                finish();
                            } else {
                                // Any other code, and a failed request below, still continue after
                                // the delay, so a server error does not stop the app from moving
                                // on.
                                jumpToActivity();
                            }
                        }

                        @Override
                        public void requestFail(String result) {
                            jumpToActivity();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始倒计时
     */
    private void jumpToActivity() {
        // After 2000 ms a saved login triggers userLogin, and otherwise commonMethod picks the
        // next screen; nothing happens if the ad was tapped in the meantime.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!flag) {
                    if (UserCache.getLoginFlag()) {
                        userLogin();
                    } else {
                        commonMethod();
                    }
                }
            }
        }, 2000);
    }

    /**
     * Back from the installer that the ad's download opened: flag held the delayed jump, so the
     * app goes on from here once the download is over.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // With no download started, or with the dialog still on screen, a restart does nothing
        // here.
        if (downloadDialog != null && !downloadDialog.isShowing()) {
            if (UserCache.getLoginFlag()) {
                userLogin();
            } else {
                commonMethod();
            }
        }
    }

    /**
     * A screen left during the delay (back pressed) launches nothing afterwards.
     */
    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, including the delayed jump.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 用户登录
     */
    private void userLogin() {
        // Read once and reused: it is sent as the request key and then combined with the new token
        // to store the token code.
        final String pass = UserCache.getPass();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Action", "Login");
            jsonObject.put("Account", UserCache.getName());
            jsonObject.put("AppType", "2");
            jsonObject.put("AppCode", "HM");
            jsonObject.put("AppStore", "华为");
            jsonObject.put("AppVersion", CommonUtil.getAppVersion());
            OkHttpUtil.getInstance().requestByAsynPost("http://api.example", GsonUtil.getRequestData(jsonObject, 2, pass), UserResponse.class,
                    new ResultCallback() {
                        @Override
                        public void requestSuccess(Object result) {
                            UserResponse response = (UserResponse) result;
                            if ("Suc".equals(response.getCode())) {
                                UserCache.setUserData(response.getData());
                                UserCache.setToken(response.getData().getToken());
                                // The token code is stored from the same password and the new
                                // token; ScoreDetailActivity later sends it with getTokenCode.
                                UserCache.setTokenCode(pass, response.getData().getToken());
                                commonMethod();
                            } else {
                                // Any code other than "Suc", and a failed request, end at the
                                // login screen. This differs from the temp-user request, which
                                // goes on regardless.
                                UIUtil.activityToActivity(SplashActivity.this, LoginActivity.class);
                                finish();
                            }
                        }

                        @Override
                        public void requestFail(String result) {
                            UIUtil.activityToActivity(SplashActivity.this, LoginActivity.class);
                            finish();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.spl_img)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.spl_img:
                // A tap before the TempUser reply arrives does nothing; once the ad is tapped,
                // flag stops the pending jump.
                if (!TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(url)) {
                    flag = true;
                    if (url.endsWith(".apk")) {
                        // The download file name is the last path segment of url, so
                        // ".../app-1.apk" gives "app-1.apk". The activity stays open so that
                        // onRestart can go on afterwards.
                        downloadDialog = UIUtil.showVersionDialog(this, "下载更新", "正在下载...", new File(url).getName(), url);
                    } else {
                        // Any other ad link opens WebActivity with the ad title and url, and the
                        // splash screen is closed.
                        UIUtil.activityToActivity(this, WebActivity.class, title, "3", url);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * 通过标志判断是否显示引导页
     */
    private void commonMethod() {
        // Both branches finish the splash screen, so Back never returns to it.
        if (CommonCache.getGuideFlag()) {
            UIUtil.activityToActivity(SplashActivity.this, GuideActivity.class);
        } else {
            UIUtil.activityToActivity(SplashActivity.this, MainActivity.class);
        }
        finish();
    }

}
