/*
 * Checks the mine-tab and service flows end to end: each test logs in through mainAs or starts as
 * a visitor, taps through the screens with host, and then reads what the app sent or showed. Sent
 * data is read from the last entry of the Services lists ORDERS and FEEDBACK, and shown data from
 * Robolectric's toast, dialog, log, clipboard and WebView shadows, along with the intents host
 * records in handedOut. The route helper shows a server message of a given type through
 * CommonDialog and taps its button, so one test can check where each type leads.
 */
package com.melvinix.yx.qm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.melvinix.yx.qm.activity.*;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.cache.UserCache;
import com.melvinix.yx.qm.dialog.CommonDialog;
import com.melvinix.yx.qm.dialog.OpinionDialog;
import com.melvinix.yx.qm.dialog.VersionDialog;
import com.melvinix.yx.qm.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import standin.Services;

/** The mine-tab and service jobs: VIP purchase, points, feedback, updates, pages and server message routes. */
public class ServiceJobsTest extends AppTest {

    /**
     * Base of every page address the app is expected to load; the assertions compare whole
     * addresses built from it.
     */
    private static final String SITE = "http://api.example";

    @Test
    public void buyingVipSubmitsAnUnpaidOrderForWeChat() {
        mainAs("13800000020");
        host.tap("我的");
        Activity vip = host.click(R.id.mine_vip);
        assertTrue(host.texts().containsAll(Arrays.asList("月度会员", "¥ 18.00", "¥ 30.00", "季度会员", "¥ 48.00")));
        // The points price and the money price of the first plan, joined with a space.
        assertEquals("100 ¥ 18.00", text(vip, R.id.vip_fen) + " " + text(vip, R.id.vip_money));
        Activity pay = host.tap("季度会员");
        assertEquals(WXPayEntryActivity.class, pay.getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("微信支付", "立即支付    ¥ 48.00")));
        assertFalse(host.texts().contains("网页支付"));
        host.click(R.id.pay_commit);
        // ORDERS grows by one entry per submitted order, so its last entry is the one just sent.
        Services.Order order = Services.ORDERS.get(Services.ORDERS.size() - 1);
        // The quarterly plan is recorded as plan 2 and WeChat payment as payType 1.
        assertEquals("13800000020 2 1", order.mobile + " " + order.plan + " " + order.payType);
        // handed to WeChat's SDK, which refuses it as no WeChat app is installed; the pay page stays
        assertEquals(1, weChatRefusals());
        assertEquals(pay, host.current());

        // The result code -2 shows the failure text, and confirming keeps the user on the pay
        // page; code 0 shows success, and confirming returns to MainActivity.
        assertTrue(payResult(pay, -2).contains("支付失败"));
        assertEquals(pay, host.tap("确定"));
        assertTrue(payResult(pay, 0).contains("支付成功"));
        host.tap("确定");
        assertEquals(MainActivity.class, host.current().getClass());
        host.tap("以后再说");
        host.tap("我的");
        // The order was never paid, so the account still shows the ordinary user label.
        assertTrue(host.texts().contains("普通用户"));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void sharePageShowsPointsLinkAndRulesAndCopiesTheLink() throws Exception {
        mainAs("13800000021");
        Activity page = host.click(R.id.main_vip);
        String link = text(page, R.id.sc_del_line);
        assertTrue(link.startsWith(SITE + "/share.html?"));
        // A new account starts with 0 points.
        assertTrue(host.texts().containsAll(Arrays.asList("0", "好友每打开一次您的分享链接，您得 2 积分", "积满 100 积分可联系在线客服兑换一个月度会员")));
        // Opening the link the way a friend's browser would earns 2 points, which the page shows
        // once it is reopened.
        fetch(link);
        host.back();
        page = host.click(R.id.main_vip);
        assertEquals("2", text(page, R.id.sc_del_score));

        host.click(R.id.sc_del_copy);
        ClipboardManager clipboard = page.getSystemService(ClipboardManager.class);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        // friend and moments hand the link to WeChat's SDK, which refuses it with no WeChat app installed
        host.click(R.id.sc_del_you);
        host.click(R.id.sc_del_cirl);
        // Refusals add up across the test: one from the pay test path is not counted here, but the
        // two share clicks give 2.
        assertEquals(2, weChatRefusals());
        assertEquals(page, host.current());
    }

    @Test
    public void opinionIsSentWithItsTypeAndClosesThePage() {
        mainAs("13800000022");
        host.tap("我的");
        Activity page = host.tap("意见反馈");
        View commit = page.findViewById(R.id.opinion_commit);
        assertFalse(commit.isEnabled());
        // Picks the feedback type, which is sent as 2.
        host.tap("内容问题");
        // The spaces before and after the content are trimmed from the message that is sent.
        host.type(R.id.opinion_content, "  希望增加小名推荐 ");
        assertTrue(commit.isEnabled());
        assertEquals(MainActivity.class, host.click(R.id.opinion_commit).getClass());
        Services.Feedback sent = Services.FEEDBACK.get(Services.FEEDBACK.size() - 1);
        assertEquals("2 希望增加小名推荐", sent.type + " " + sent.message);
        assertEquals("感谢您的反馈，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVisitorsThirdStartAsksForARatingOnTheHomeTab() {
        host.launch();
        host.run(2500);
        host.swipe();
        host.tap("立即体验");
        // The second start shows no rating dialog; the third start below does.
        host.launch();
        host.run(2500);
        assertNull(shown(OpinionDialog.class));
        host.launch();
        host.run(2500);
        OpinionDialog rating = shown(OpinionDialog.class);
        // Submit stays disabled until a star and some text have been given.
        assertFalse(rating.findViewById(R.id.opin_commit).isEnabled());
        // Puts off the update prompt, while the rating dialog stays open.
        host.tap("以后再说");
        host.click(R.id.opin_star5);
        host.type(R.id.opin_content, "很好用");
        host.click(R.id.opin_commit);
        assertFalse(rating.isShowing());
        Services.Feedback sent = Services.FEEDBACK.get(Services.FEEDBACK.size() - 1);
        // Rating feedback is sent as type 3 with the chosen star count as its score.
        assertEquals("3 5 很好用", sent.type + " " + sent.score + " " + sent.message);
        // A visitor has no user token, so the rating is sent with the temporary token.
        assertEquals(CommonCache.getTempToken(), sent.token);
    }

    @Test
    public void homeTabOffersTheUpdateUntilNeverIsChosen() {
        loginAs("13800000024", "secret");
        VersionDialog prompt = shown(VersionDialog.class);
        assertEquals("发现新版本：v1.2", ((TextView) prompt.findViewById(R.id.dialog_content)).getText().toString());
        host.tap("以后再说");
        // Putting the prompt off keeps the update flag set, so the next start of MainActivity
        // shows it again; choosing never clears the flag.
        assertTrue(CommonCache.getUpdateFlag());
        host.start(MainActivity.class);
        host.tap("不再提示");
        assertFalse(CommonCache.getUpdateFlag());
        host.start(MainActivity.class);
        assertNull(shown(VersionDialog.class));
    }

    @Test
    public void updatePageDownloadsTheNewVersionWithProgressAndHandsItToTheInstaller() {
        mainAs("13800000025");
        host.tap("我的");
        host.tap("版本更新");
        assertTrue(host.texts().containsAll(Arrays.asList("v1.0", "v1.2", "华为")));
        host.click(R.id.update_commit);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("下载更新 正在下载...", shadowOf(progress).getTitle() + " " + shadowOf(progress).getMessage());
        // Waits in 100 ms steps, at most 100 of them, until the progress dialog closes.
        for (int i = 0; i < 100 && progress.isShowing(); i++) {
            host.run(100);
        }
        assertEquals(100, progress.getProgress());
        File apk = new File(host.current().getExternalFilesDir(null), "qm-1.2.apk");
        // The downloaded file must be 160 KiB, that is 163840 bytes.
        assertEquals(160 * 1024, apk.length());
        assertEquals("下载完成：" + apk.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        Intent install = host.handedOut.get(host.handedOut.size() - 1);
        assertEquals(Intent.ACTION_VIEW + " application/vnd.android.package-archive", install.getAction() + " " + install.getType());
        // The installer gets a FileProvider content address, with read permission granted on it,
        // rather than a file path.
        assertEquals("content://com.melvinix.yx.qm.fileprovider/download/qm-1.2.apk", install.getDataString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void serviceAboutAndDisclaimerOpenTheirPages() {
        mainAs("13800000026");
        host.tap("我的");
        assertEquals(SITE + "/service.html", loaded(host.tap("在线客服"), R.id.web_view));
        assertTrue(host.texts().contains("在线客服"));
        host.back();
        Activity about = host.tap("关于我们");
        assertEquals(SITE + "/about.html", loaded(about, R.id.about_web));
        // a link for an app the phone doesn't have leaves the page as it is
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WebView web = (WebView) about.findViewById(R.id.about_web);
        // Returning true means the page handled the link itself instead of loading it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mqqwpa://im/chat?chat_type=wpa"));
        // Checking is turned off again so the starts later in this test go through.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        assertEquals(about, host.settle());
        host.click(R.id.top_rl_left1);
        // Logging out and opening registration reaches the disclaimer link on the register screen.
        host.click(R.id.mine_out);
        host.tap("登录/注册");
        host.click(R.id.login_register);
        assertEquals(SITE + "/relief.html", loaded(host.click(R.id.regt_tip1), R.id.web_view));
        assertTrue(host.texts().contains("免责声明"));
    }

    @Test
    public void offlineTheAboutPageShowsItsTextAndTheUpdatePageOffersNothing() {
        mainAs("13800000027");
        host.tap("我的");
        // The network is cut before the pages open, so they load in offline mode.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity about = host.tap("关于我们");
        assertEquals(View.GONE, about.findViewById(R.id.about_web).getVisibility());
        assertTrue(host.texts().contains("网络连接失败，请检查网络后重试"));
        host.click(R.id.top_rl_left1);
        Activity update = host.tap("版本更新");
        assertEquals("v1.0", text(update, R.id.update_server));
        // Offline, the update page shows only the installed version and hides the download button.
        assertEquals(View.GONE, update.findViewById(R.id.update_commit).getVisibility());
    }

    @Test
    public void staleSessionsLeadToLogin() {
        mainAs("13800000028");
        host.tap("我的");
        // The next server call made with this token is refused, which clears the login flag and
        // opens the login screen.
        UserCache.setToken("expired");
        assertEquals(LoginActivity.class, host.click(R.id.mine_vip).getClass());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserCache.getLoginFlag());

        // An expired visitor token also leads to the login screen.
        CommonCache.saveTempToken("expired-visitor");
        host.start(OpinionActivity.class);
        host.type(R.id.opinion_content, "打不开");
        assertEquals(LoginActivity.class, host.click(R.id.opinion_commit).getClass());
    }

    @Test
    public void serverMessagesRouteByTheirType() {
        Activity main = mainAs("13800000029");
        // Type 0 only shows a toast and opens no dialog.
        CommonDialog.showDialogTip(main, 0, "已签到");
        assertEquals("已签到", ShadowToast.getTextOfLatestToast());
        // Type 1 is a plain notice: tapping its button keeps the current screen.
        assertEquals(main, route(1, "今日次数已用完", "确定"));
        assertEquals(ScoreDetailActivity.class, route(2, "会员专享", "免费兑换").getClass());
        host.back();
        assertEquals(VipActivity.class, route(5, "升级解锁更多", "升级").getClass());
        host.back();
        assertEquals(SITE + "/service.html", loaded(route(3, "请联系客服", "联系客服"), R.id.web_view));
        host.back();
        // Type 4 puts an address after ##; only the text before ## is shown, and the button hands
        // the address to a browser.
        route(4, "新功能上线##" + SITE + "/about.html", "了解详情");
        Intent browser = host.handedOut.get(host.handedOut.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(SITE + "/about.html", browser.getDataString());

        host.tap("我的");
        host.click(R.id.mine_out);
        // Once logged out, the exchange button of type 2 leads to login instead of
        // ScoreDetailActivity.
        assertEquals(LoginActivity.class, route(2, "会员专享", "免费兑换").getClass());
    }

    /** Logged in on the main screen, with the home tab's update prompt put off. */
    private Activity mainAs(String mobile) {
        loginAs(mobile, "secret");
        return host.tap("以后再说");
    }

    /** A server reply's message of this MsgType on the current screen; taps its button. */
    private Activity route(int type, String msg, String button) {
        CommonDialog.showDialogTip(host.current(), type, msg);
        host.settle();
        // host.describe() is used as the failure message, showing the screen when the text is
        // missing.
        assertTrue(host.describe(), host.texts().contains(msg.split("##")[0]));
        return host.tap(button);
    }

    /** WeChat's pay result delivered to the pay page (as the SDK would); the texts then shown. */
    private List<String> payResult(Activity pay, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        ((WXPayEntryActivity) pay).onResp(resp);
        host.settle();
        return host.texts();
    }

    private <T extends Dialog> T shown(Class<T> type) {
        T found = null;
        // Returns the last showing dialog of this type among all dialogs shown so far, or null if
        // none is showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                found = type.cast(dialog);
            }
        }
        return found;
    }

    /** Requests the WeChat SDK refused, as it logs them. */
    private static long weChatRefusals() {
        // Counts the sendReq failure lines the WeChat SDK logs under its own tag, one for each
        // request it refuses.
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .filter(log -> log.msg.startsWith("sendReq failed")).count();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String loaded(Activity screen, int webView) {
        return shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl();
    }

    /** What a friend's browser opening this address gets. */
    private static String fetch(String address) throws Exception {
        try (Scanner in = new Scanner(new URL(address).openStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body; an empty body makes next() throw NoSuchElementException.
            return in.useDelimiter("\\A").next();
        }
    }
}
