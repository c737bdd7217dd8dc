package com.melvinix.yx.qm;

import com.melvinix.yx.qm.util.SPUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Base of the app's tests: each test is a fresh install (the app's process-wide preference
 * holder is dropped with the previous test's app) and drives the app through a Host.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Host host;

    @Before
    public void freshInstall() throws Exception {
        Field instance = SPUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        host = new Host();
    }
}
