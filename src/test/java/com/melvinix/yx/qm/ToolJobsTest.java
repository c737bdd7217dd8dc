package com.melvinix.yx.qm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.melvinix.yx.qm.activity.*;
import com.necer.entity.NDate;
import com.necer.utils.Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import standin.Tools;

/** The tools (jobs 11-19), reached from the main screen's tools tab or its home shortcuts; on a tall phone, so each page fits. */
@Config(qualifiers = "w360dp-h1200dp")
public class ToolJobsTest extends AppTest {

    @Test
    public void dictionaryShowsACharacterOrTheNotFoundPanelAndIgnoresEmptyInput() {
        openTools();
        host.tap("新华字典");
        // Searching with an empty field must show neither the not-found panel nor a result, which
        // would carry the '拼音' label.
        host.click(R.id.xin_search);
        assertFalse(host.texts().contains("未查到该字"));
        assertFalse(host.texts().contains("拼音"));
        host.type(R.id.xin_content, "明");
        host.click(R.id.xin_search);
        assertTrue(host.texts().containsAll(Arrays.asList("明", "míng", "日", "JEG", "8画", "基本解释", "详细解释")));
        // The character 龘 must give the not-found panel and also clear the previous result, so
        // 'míng' is gone.
        host.type(R.id.xin_content, "龘");
        host.click(R.id.xin_search);
        assertTrue(host.texts().contains("未查到该字"));
        assertFalse(host.texts().contains("míng"));
    }

    @Test
    public void idiomShowsItsCharactersAndEntryOrTheNotFoundPanel() {
        openTools();
        host.tap("成语词典");
        host.type(R.id.cheng_content, "守株待兔");
        host.click(R.id.cheng_search);
        assertTrue(host.texts().containsAll(Arrays.asList("守", "株", "待", "兔", "shǒu zhū dài tù", "宀")));
        assertTrue(text(R.id.cheng_chu).startsWith("《韩非子·五蠹》"));
        assertEquals("刻舟求剑、墨守成规", text(R.id.cheng_tong));
        assertEquals("暂无", text(R.id.cheng_zheng));
        host.type(R.id.cheng_content, "一马当先");
        host.click(R.id.cheng_search);
        assertTrue(host.texts().contains("未查到该成语"));
    }

    @Test
    public void almanacOpensOnTodayAndReloadsForATappedDay() {
        openMain();
        host.tap("万年历");
        LocalDate today = LocalDate.now();
        assertAlmanacShows(today);
        // Picks the 1st, or the 2nd when today is the 1st, so the tapped day always differs from
        // today and stays in the shown month. For example, on the 15th it taps the 1st, and on the
        // 1st it taps the 2nd.
        LocalDate other = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
        tapDay(R.id.wan_ncalendar, other);
        assertAlmanacShows(other);
    }

    @Test
    public void dreamKeywordListsMatchesThatOpenTheirTextOrShowsThePanel() {
        openTools();
        host.tap("周公解梦");
        host.type(R.id.zhou_content, "蛇");
        host.click(R.id.zhou_search);
        assertTrue(host.texts().containsAll(Arrays.asList("梦见蛇", "梦见蛇咬人")));
        // Tapping a match opens TextActivity, titled '周公解梦', with that match's text.
        assertEquals(TextActivity.class, host.tap("梦见蛇咬人").getClass());
        assertTrue(host.texts().contains("周公解梦"));
        assertTrue(text(R.id.text_content).startsWith("梦见被蛇咬"));
        host.back();
        host.type(R.id.zhou_content, "火箭");
        host.click(R.id.zhou_search);
        assertTrue(host.texts().contains("没有找到相关内容"));
        assertFalse(host.texts().contains("梦见蛇"));
    }

    @Test
    public void zodiacShowsTheAnimalsAndYearsAndAnAnimalsTextWithoutTheServer() {
        openMain();
        host.tap("生肖");
        assertTrue(host.texts().containsAll(Arrays.asList("子鼠", "亥猪", "属鼠", "1984", "2044")));
        // Going offline before tapping an animal checks that its detail text is built without the
        // server.
        goOffline();
        host.tap("寅虎");
        assertEquals(XiaoDetailActivity.class, host.current().getClass());
        assertEquals("属虎的性格", text(R.id.xiao_det_title));
    }

    @Test
    public void horoscopeShowsFivePeriodsForASignAndAnotherSignReadsDifferently() {
        openTools();
        host.tap("星座");
        assertEquals(XingDetailActivity.class, host.tap("狮子座").getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("狮子座运势", "综合指数", "速配星座", "射手座", "幸运颜色", "金色")));
        // Each swipe moves to the next of five period pages. The third page's texts are kept as
        // week, to compare with the same page of another sign.
        host.swipe();
        assertTrue(host.texts().containsAll(Arrays.asList("综合指数", "幸运数字", "运势概述")));
        host.swipe();
        List<String> week = host.texts();
        assertTrue(week.containsAll(Arrays.asList("健康", "恋情", "财运", "求职", "工作")));
        host.swipe();
        assertTrue(host.texts().containsAll(Arrays.asList("综合运势", "健康运势", "爱情运势", "财运运势", "工作运势")));
        host.swipe();
        assertTrue(host.texts().containsAll(Arrays.asList("年度密码", "年度概述", "事业运势", "感情运势", "财富运势")));
        host.back();
        host.tap("天秤座");
        host.swipe();
        host.swipe();
        List<String> otherWeek = host.texts();
        // Only sentence texts ending in '。' are kept. The week page must have exactly five, and
        // the other sign's must differ.
        week.removeIf(text -> !text.endsWith("。"));
        otherWeek.removeIf(text -> !text.endsWith("。"));
        assertEquals(5, week.size());
        assertNotEquals(week, otherWeek);
    }

    @Test
    public void historyOpensOnTodaysEventsShowsOneAndReloadsForAnotherDay() {
        LocalDate today = LocalDate.now();
        // Adds an event on today's month and day in the year 2000, so today's list has a known
        // entry to tap.
        Tools.addEvent(today.withYear(2000), "千禧年的这一天", "这一天的一件事。");
        openTools();
        host.tap("历史上的今天");
        // The header is year.MM.d, with the month zero-padded and the day not. For example, March
        // 5 reads as the year followed by '.03.5'.
        assertTrue(host.texts().contains(today.getYear() + "." + String.format("%02d", today.getMonthValue()) + "." + today.getDayOfMonth()));
        assertEquals(HistoryDetailActivity.class, host.tap("千禧年的这一天").getClass());
        assertTrue(text(R.id.his_det_time).startsWith("2000-" + String.format("%02d-%02d", today.getMonthValue(), today.getDayOfMonth())));
        assertTrue(host.texts().contains("这一天的一件事。"));
        host.back();
        // Steps one month at a time toward October: next while below 10, previous while above.
        // From December this taps previous twice, and from July it taps next three times.
        for (int month = today.getMonthValue(); month != 10; month += month < 10 ? 1 : -1) {
            tapArrow(R.id.his_ncalendar, month < 10);
        }
        // The test expects October 1 to list the 1949 founding event.
        tapDay(R.id.his_ncalendar, LocalDate.of(today.getYear(), 10, 1));
        host.tap("中华人民共和国成立");
        assertTrue(text(R.id.his_det_time).startsWith("1949-10-01"));
    }

    @Test
    public void surnameListShowsTheSurnames() {
        openTools();
        host.tap("百家姓");
        assertTrue(host.texts().contains("赵钱孙李 周吴郑王"));
    }

    @Test
    public void bookOfSongsOpensTheServedPage() {
        openTools();
        Activity web = host.tap("诗经");
        assertEquals(WebActivity.class, web.getClass());
        assertEquals("http://api.example/shijing.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void offlineToolsShowTheNoNetworkTip() {
        openMain();
        goOffline();
        // '工具' only switches tabs and is not checked. Each other tap must toast the no-network tip
        // and stay on MainActivity. Resetting first makes the latest toast belong to this tap.
        for (String tool : new String[]{"字典", "工具", "新华字典", "诗经"}) {
            ShadowToast.reset();
            host.tap(tool);
            if (!tool.equals("工具")) {
                assertEquals("网络不可用，请检查网络设置", ShadowToast.getTextOfLatestToast());
                assertEquals(MainActivity.class, host.current().getClass());
            }
        }
    }

    /**
     * Launches, waits out the splash, swipes the guide, enters the main screen and dismisses its
     * '以后再说' prompt.
     */
    private void openMain() {
        host.launch();
        host.run(2500);
        host.swipe();
        host.tap("立即体验");
        host.tap("以后再说");
    }

    private void openTools() {
        openMain();
        host.tap("工具");
    }

    private void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network info, the app sees no connection, as the no-network toast in
        // offlineToolsShowTheNoNetworkTip checks.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    private String text(int id) {
        // Throws ClassCastException if the id is not a TextView in the current activity.
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    private void assertAlmanacShows(LocalDate day) {
        // Util takes a Joda date, so the java.time day is rebuilt field by field to get the lunar
        // month and day the screen should show.
        NDate shown = Util.getNDate(new org.joda.time.LocalDate(day.getYear(), day.getMonthValue(), day.getDayOfMonth()));
        List<String> texts = host.texts();
        assertTrue(texts.contains(day.getYear() + "." + String.format("%02d", day.getMonthValue()) + "." + day.getDayOfMonth()));
        assertTrue(texts.contains("农历" + shown.lunar.lunarMonthStr + shown.lunar.lunarDayStr));
        // getValue runs from 1 for Monday to 7 for Sunday, so value-1 indexes '一' to '日'. For
        // example, Sunday gives 7, index 6, '日'.
        assertTrue(texts.contains("星期" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1)));
        // A filled wan_yi text shows the day's details were loaded, not just the date header.
        assertFalse(text(R.id.wan_yi).isEmpty());
    }

    /** Taps a day of the month the calendar shows, where Miui10Calendar draws it. */
    private void tapDay(int calendar, LocalDate day) {
        // Child 0 is the month grid, which the stub inserts ahead of the XML child when inflated.
        View month = ((ViewGroup) host.current().findViewById(calendar)).getChildAt(0);
        float dp = month.getResources().getDisplayMetrics().density;
        float cell = month.getWidth() / 7f;
        // The weekday of the 1st modulo 7 gives its column with Sunday first, as the stub's
        // offset() does. For example, a month starting on Wednesday (3) puts day 10 at index
        // 3+9=12, which is row 1, column 5.
        int index = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // y is the 44 dp head, plus the 28 dp weekday row, plus 48 dp per row, plus half a row.
        // For index 12 that is 44+28+48+24=144 dp, times density.
        touch(month, cell * (index % 7) + cell / 2, (44 + 28 + 48 * (index / 7) + 24) * dp);
    }

    /** Taps the calendar's next- or previous-month arrow. */
    private void tapArrow(int calendar, boolean next) {
        View month = ((ViewGroup) host.current().findViewById(calendar)).getChildAt(0);
        float cell = month.getWidth() / 7f;
        // The arrows sit in the first and last cell width of the 44 dp head, and 22 dp is its
        // middle. That matches the stub's x<cell and x>width-cell checks.
        touch(month, next ? month.getWidth() - cell / 2 : cell / 2, 22 * month.getResources().getDisplayMetrics().density);
    }

    private void touch(View view, float x, float y) {
        // Down and up at the same point keep dx and dy under 10 dp, so the stub treats it as a
        // tap, not a swipe. settle then lets the app react before the next step.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        host.settle();
    }
}
