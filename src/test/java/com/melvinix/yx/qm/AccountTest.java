/*
 * Drives the account flows end to end through Host: registration with an SMS code, refusals on the
 * register page, login with a right and a wrong password, automatic login on the next launch,
 * password reset through an image code and an SMS code, image fetching offline, and the Mine tab
 * before and after logout. Codes are read from the Accounts SMS and CAPTCHAS maps as the server
 * issued them. The checks cover toasts, shown texts, the activity left on top, and UserCache's
 * login flag.
 */
package com.melvinix.yx.qm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.melvinix.yx.qm.activity.FindActivity;
import com.melvinix.yx.qm.activity.ForgetActivity;
import com.melvinix.yx.qm.activity.LoginActivity;
import com.melvinix.yx.qm.activity.MainActivity;
import com.melvinix.yx.qm.activity.RegisterActivity;
import com.melvinix.yx.qm.cache.UserCache;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.Accounts;

/**
 * Each test uses its own phone number, so no test relies on an account made by another.
 */
public class AccountTest extends AppTest {

    /** Fills the register page up to the SMS code, which the stand-in's gateway delivered. */
    private Activity registerPage(String phone) {
        Activity page = host.start(RegisterActivity.class);
        host.type(R.id.regt_phone, phone);
        host.click(R.id.regt_code_get);
        // The code is read after the get-code click has settled, when the SMS map holds the code
        // sent to this phone.
        host.type(R.id.regt_code, Accounts.SMS.get(phone));
        host.type(R.id.regt_pass1, "abc123");
        host.type(R.id.regt_pass2, "abc123");
        return page;
    }

    @Test
    public void registerWithTheSmsCodeLogsIn() {
        Activity page = registerPage("13800000002");
        // type and click settle without moving the clock, so the get-code button still shows its
        // starting countdown.
        assertEquals("60s", ((TextView) page.findViewById(R.id.regt_code_get)).getText().toString());
        // click returns the activity on top once the app is quiet, so its class shows where
        // committing led.
        assertEquals(MainActivity.class, host.click(R.id.regt_commit).getClass());
        assertTrue(UserCache.getLoginFlag());
        assertEquals("13800000002", UserCache.getName());
    }

    @Test
    public void registerRefusesWhatTheCodeAndServerCheck() {
        registerPage("13800000003");
        // Mismatched passwords are the first refusal (the two entries differ); the second field is
        // restored right after.
        host.type(R.id.regt_pass2, "abc124");
        host.click(R.id.regt_commit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        host.type(R.id.regt_pass2, "abc123");
        // Withdraws agreement to the disclaimer; the same click below gives it again.
        host.click(R.id.regt_tip);
        host.click(R.id.regt_commit);
        assertEquals("请先阅读并同意免责声明", ShadowToast.getTextOfLatestToast());
        host.click(R.id.regt_tip);
        // A number starting with 2 fails the phone check; the code typed by registerPage stays in
        // its field.
        host.type(R.id.regt_phone, "23800000003");
        host.click(R.id.regt_commit);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        host.type(R.id.regt_phone, "13800000003");
        host.type(R.id.regt_code, "wrong");
        // With a wrong code the server refuses, the page stays, and its message appears among the
        // shown texts, which include dialogs.
        assertEquals(RegisterActivity.class, host.click(R.id.regt_commit).getClass());
        assertTrue(host.texts().contains("短信验证码错误"));
        assertFalse(UserCache.getLoginFlag());
    }

    @Test
    public void aRegisteredPhoneGetsNoSmsCode() {
        // "X" is stored as the password hash; only the phone being registered matters here.
        Accounts.create("13800000004", "X");
        host.start(RegisterActivity.class);
        host.type(R.id.regt_phone, "13800000004");
        host.click(R.id.regt_code_get);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rightPasswordLogsInAndTheNextStartLogsInAgain() {
        assertEquals(MainActivity.class, loginAs("13800000001", "secret1").getClass());
        // A fresh launch through the launcher intent; run(2500) lets 2.5 seconds of clock pass,
        // after which the saved login must have reached the main screen.
        host.launch();
        assertEquals(MainActivity.class, host.run(2500).getClass());
        assertTrue(UserCache.getLoginFlag());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        // The hash "X" matches no typed password, so "nope" is refused with the server's message.
        Accounts.create("13800000005", "X");
        host.start(LoginActivity.class);
        host.type(R.id.login_phone, "13800000005");
        host.type(R.id.login_pass, "nope");
        assertEquals(LoginActivity.class, host.click(R.id.login_commit).getClass());
        assertTrue(host.texts().contains("账号或密码错误"));
        assertFalse(UserCache.getLoginFlag());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        loginAs("13800000006", "old111");
        // Closes the dialog shown after login by its "later" button, so the tabs underneath can be
        // reached.
        host.tap("以后再说");
        host.tap("我的");
        host.click(R.id.mine_out);
        host.start(LoginActivity.class);
        host.type(R.id.login_pass, "forgot");
        assertEquals(ForgetActivity.class, host.click(R.id.login_forget).getClass());
        host.type(R.id.find_phone, "13800000006");
        // "0000" is refused as a wrong image code.
        host.type(R.id.find_code, "0000");
        host.click(R.id.find_commit);
        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
        host.click(R.id.find_code_img);
        // Fetching a new image adds its code to CAPTCHAS; the test takes the last value as that
        // image's code.
        host.type(R.id.find_code, new ArrayList<>(Accounts.CAPTCHAS.values()).get(Accounts.CAPTCHAS.size() - 1));
        Activity find = host.click(R.id.find_commit);
        assertEquals(FindActivity.class, find.getClass());
        // The page shows the phone as eight stars and its last four digits.
        assertEquals("********0006", ((TextView) find.findViewById(R.id.forget_phone)).getText().toString());
        host.click(R.id.forget_code_get);
        host.type(R.id.forget_code, Accounts.SMS.get("13800000006"));
        host.type(R.id.forget_pass1, "new222");
        host.type(R.id.forget_pass2, "new222");
        assertEquals(LoginActivity.class, host.click(R.id.forget_commit).getClass());
        // Nothing is typed before this commit, so the login page it returned to already holds the
        // phone and the new password.
        assertEquals(MainActivity.class, host.click(R.id.login_commit).getClass());
        assertTrue(UserCache.getLoginFlag());
    }

    @Test
    public void offlineTheForgetPageAsksForItsCodeImageOnlyWhenTapped() {
        // The saved NetworkInfo is put back after the offline tap.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager.getActiveNetworkInfo();
        host.start(LoginActivity.class);
        assertEquals(ForgetActivity.class, host.click(R.id.login_forget).getClass());
        shadowOf(manager).setActiveNetworkInfo(null);
        host.click(R.id.find_code_img);
        shadowOf(manager).setActiveNetworkInfo(network);
        // Counted after the offline tap, so the assertion checks that a single online tap fetches
        // exactly one image.
        int captchas = Accounts.CAPTCHAS.size();
        host.click(R.id.find_code_img);
        assertEquals(captchas + 1, Accounts.CAPTCHAS.size());
    }

    @Test
    public void mineTabShowsTheAccountUntilLogOut() {
        loginAs("13800000007", "pw7777");
        Accounts.markPaid("13800000007", "2027-12-31");
        // Logging in again makes the app fetch the account after it was marked paid.
        host.start(LoginActivity.class);
        host.click(R.id.login_commit);
        host.tap("以后再说");
        Activity main = host.tap("我的");
        assertTrue(host.texts().contains("13800000007"));
        assertTrue(host.texts().contains("VIP会员"));
        assertTrue(host.texts().contains("有效期至2027-12-31到期"));
        host.click(R.id.mine_out);
        // After logout the VIP row is gone and the login/register entry shows.
        assertEquals(View.GONE, main.findViewById(R.id.mine_vip).getVisibility());
        assertTrue(host.texts().contains("登录/注册"));
        assertFalse(UserCache.getLoginFlag());
    }
}
