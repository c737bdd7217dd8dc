package com.melvinix.yx.qm;

import android.app.Activity;

import com.melvinix.yx.qm.activity.LoginActivity;
import com.melvinix.yx.qm.app.MyApp;
import com.melvinix.yx.qm.util.SHA256Util;
import com.melvinix.yx.qm.util.SPUtil;

import org.junit.Before;
import standin.Accounts;
import standin.StandIn;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Base of the app's tests, with the stand-in server running: each test is a fresh install (the app's process-wide preference
 * holder and dialog flag go with the previous test's app) and drives the app through a Host.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Host host;

    @Before
    public void freshInstall() throws Exception {
        // Clearing the singleton makes the next use bind to this test's new application instead of
        // the previous test's.
        Field instance = SPUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        MyApp.dialogFlag = false;
        StandIn.start();
        host = new Host();
    }

    /** An account the stand-in knows, logged in through the login page; ends on the main screen. */
    protected Activity loginAs(String mobile, String password) {
        Accounts.create(mobile, SHA256Util.Encrypt(password, "").toUpperCase());
        host.start(LoginActivity.class);
        host.type(R.id.login_phone, mobile);
        host.type(R.id.login_pass, password);
        return host.click(R.id.login_commit);
    }
}
