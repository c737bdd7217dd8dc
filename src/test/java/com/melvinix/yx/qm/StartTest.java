/*
 * Drives the app through the shared host across launches. A first start goes from the guide
 * screen, via a swipe and '立即体验', to the main tabs. The splash must open a visitor session, and
 * its ad opens a web page. A start after the guide has been finished goes straight to the main
 * screen.
 */
package com.melvinix.yx.qm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import com.melvinix.yx.qm.activity.GuideActivity;
import com.melvinix.yx.qm.activity.WebActivity;
import com.melvinix.yx.qm.cache.CommonCache;
import com.melvinix.yx.qm.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    @Test
    public void firstStartShowsTheGuideThenTheMainTabs() {
        host.launch();
        // After the 2500 ms wait the splash has passed, and the activity run returns must be the
        // guide.
        assertEquals(GuideActivity.class, host.run(2500).getClass());
        host.swipe();
        assertEquals(MainActivity.class, host.tap("立即体验").getClass());
        assertTrue(host.texts().contains("好名推荐"));
        host.tap("以后再说");
        host.tap("工具");
        assertTrue(host.texts().contains("新华字典"));
        host.tap("我的");
        assertTrue(host.texts().contains("登录/注册"));
        // turned, the screen is made again on the name tab alone
        host.rotate();
        // The rebuilt screen shows the '以后再说' prompt again. It must come back on the name tab, so
        // the '我的' tab's '登录/注册' is gone until that tab is tapped.
        host.tap("以后再说");
        assertTrue(host.texts().contains("好名推荐"));
        assertFalse(host.texts().contains("登录/注册"));
        host.tap("我的");
        assertFalse(host.texts().contains("好名推荐"));
        host.tap("起名");
        assertTrue(host.texts().contains("好名推荐"));
        // The first back on the main screen only shows the exit toast and stays put. The second
        // back closes the app, so back returns null.
        assertEquals(MainActivity.class, host.back().getClass());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(host.back());
    }

    @Test
    public void splashGetsAVisitorSessionAndItsAdOpensInAWebPage() {
        host.launch();
        // Launching alone, with no tap, must already leave a non-empty temporary token in
        // CommonCache.
        assertFalse(CommonCache.getTempToken().isEmpty());
        Activity web = host.click(R.id.spl_img);
        assertEquals(WebActivity.class, web.getClass());
        assertEquals("http://api.example/ad.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Back from the ad page lands on the main screen, not on the splash.
        assertEquals(MainActivity.class, host.back().getClass());
    }

    @Test
    public void laterStartsGoStraightToTheMainScreen() {
        host.launch();
        host.run(2500);
        host.swipe();
        host.tap("立即体验");
        // A second launch in the same test must skip the guide because finishing it was
        // remembered.
        host.launch();
        assertEquals(MainActivity.class, host.run(2500).getClass());
    }
}
