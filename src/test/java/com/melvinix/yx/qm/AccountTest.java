package com.melvinix.yx.qm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvinix.yx.qm.activity.MainActivity;
import com.melvinix.yx.qm.cache.UserCache;

import org.junit.Test;

public class AccountTest extends AppTest {

    @Test
    public void rightPasswordLogsIn() {
        assertEquals(MainActivity.class, loginAs("13800000001", "secret1").getClass());
        assertTrue(UserCache.getLoginFlag());
    }
}
