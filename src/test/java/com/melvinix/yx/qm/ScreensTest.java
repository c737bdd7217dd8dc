package com.melvinix.yx.qm;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melvinix.yx.qm.activity.*;
import com.melvinix.yx.qm.wxapi.WXEntryActivity;
import com.melvinix.yx.qm.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Every layout inflates, and every screen binds its views and fragments with no missing id. */
public class ScreensTest extends AppTest {

    @Test
    public void everyLayoutInflates() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        File[] files = new File("src/main/res/layout").listFiles();
        assertFalse(files.length == 0);
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            inflater.inflate(id, new FrameLayout(context), false);
        }
    }

    @Test
    public void everyScreenBindsWithItsPages() {
        Class<?>[] screens = {AboutActivity.class, BaiJiaActivity.class, CiYuActivity.class,
                ForgetActivity.class, GuideActivity.class, HistoryActivity.class,
                HistoryDetailActivity.class, LoginActivity.class, MainActivity.class,
                NameDetailActivity.class, NameListActivity.class, NameSearchActivity.class,
                OpinionActivity.class, RegisterActivity.class, ScoreActivity.class,
                ScoreDetailActivity.class, SplashActivity.class, TextActivity.class,
                UpdateActivity.class, VipActivity.class, WanActivity.class, WebActivity.class,
                XiaoActivity.class, XiaoDetailActivity.class, XingActivity.class,
                XingDetailActivity.class, ZhouActivity.class, ZiDianActivity.class,
                WXEntryActivity.class, WXPayEntryActivity.class};
        for (Class<?> screen : screens) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("KEY2", "13800000000");
            if (screen == XingDetailActivity.class) {
                intent.putExtra("INTENT_PARAM", "白羊座");
            }
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
            host.settle();
            ViewPager pager = null;
            for (int id : new int[]{R.id.name_detail_page, R.id.name_sea_page, R.id.xing_page}) {
                if (activity.findViewById(id) != null) {
                    pager = (ViewPager) activity.findViewById(id);
                }
            }
            for (int page = 1; pager != null && page < pager.getAdapter().getCount(); page++) {
                pager.setCurrentItem(page, false);
                host.settle();
            }
        }
    }
}
