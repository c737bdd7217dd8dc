/*
 * Runs the naming screens end to end under Robolectric through the host helper inherited from
 * AppTest, tapping views by their shown text or id and asserting on the activity each step lands
 * on and the texts it shows. The private helpers stack: score goes through search, which logs in
 * and opens the search screen, and visit covers a visitor's first start. The list helpers column,
 * distinct and tapIn read or click only the rows the current RecyclerView has laid out. The filter
 * test depends on its steps running in order, because each one reopens the conditions popup left
 * by the step before.
 */
package com.melvinix.yx.qm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvinix.yx.qm.activity.LoginActivity;
import com.melvinix.yx.qm.activity.MainActivity;
import com.melvinix.yx.qm.activity.NameDetailActivity;
import com.melvinix.yx.qm.activity.NameListActivity;
import com.melvinix.yx.qm.activity.NameSearchActivity;
import com.melvinix.yx.qm.activity.ScoreActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Accounts;

public class NameJobsTest extends AppTest {

    /**
     * Account that search logs in with and that Accounts.markPaid marks as paid, so both calls
     * must use this same number.
     */
    private static final String MOBILE = "13900000004";


    @Test
    public void homeTabShowsTheSampleOfflineAndServerNamesThatOpenTheAnalysis() {
        // The active network is saved here so it can be restored once the offline half of the test
        // is done.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network the home tab shows its offline sample names.
        shadowOf(manager).setActiveNetworkInfo(null);
        visit();
        assertTrue(host.texts().containsAll(Arrays.asList("赵", "言", "灿")));
        // An offline sample name leaves the user on MainActivity, while a server name below opens
        // NameDetailActivity.
        assertEquals(MainActivity.class, host.tap("灿").getClass());
        // Restoring the network and relaunching makes the home tab load its names from the server;
        // the 2500 ms run lets the splash screen pass, as it does in visit.
        shadowOf(manager).setActiveNetworkInfo(network);
        host.launch();
        host.run(2500);
        // Puts off the home tab's update prompt so the name rows can be tapped.
        host.tap("以后再说");
        assertTrue(host.texts().containsAll(Arrays.asList("沈", "祐", "锟")));
        assertEquals(NameDetailActivity.class, host.tap("锟").getClass());
        assertTrue(host.texts().contains("沈祐锟"));
    }

    @Test
    public void qiKeepsNextOffWithoutASurnameAndAsksVisitorsToLogIn() {
        visit();
        host.tap("以后再说");
        host.click(R.id.name_search);
        // Next stays disabled while the surname field is empty.
        assertFalse(host.current().findViewById(R.id.qi_next).isEnabled());
        host.type(R.id.qi_xing, "沈");
        host.tap("下一步");
        // A visitor who has typed a surname is asked to log in instead of being shown names.
        assertTrue(host.texts().contains("您还没有登录，请先登录"));
        assertEquals(LoginActivity.class, host.tap("去登录").getClass());
    }

    @Test
    public void unpaidMemberGetsTheBuyOrExchangeDialog() {
        // Logged in but not marked paid, so next brings up the buy-or-exchange dialog.
        search(false);
        host.type(R.id.qi_xing, "沈");
        host.tap("下一步");
        assertTrue(host.texts().containsAll(Arrays.asList("免费兑换", "去购买")));
        assertEquals(NameSearchActivity.class, host.tap("知道了").getClass());
    }

    @Test
    public void paidMemberGetsNamesForTheChosenSexLengthAndLunarBirth() {
        search(true);
        host.click(R.id.qi_nv);
        host.click(R.id.qi_zi1);
        host.type(R.id.qi_xing, "沈");
        // The date shown before the lunar switch is kept, to prove that confirming the lunar
        // picker changes it.
        String today = text(R.id.qi_date);
        host.click(R.id.qi_date_img);
        host.click(R.id.pop_date_yin);
        host.click(R.id.pop_date_check);
        assertNotEquals(today, text(R.id.qi_date));
        assertEquals(NameListActivity.class, host.tap("下一步").getClass());
        assertEquals(11, list().getAdapter().getItemCount());
        assertFalse(column(R.id.item_name_name2).isEmpty());
        // String.contains checks for a substring, so each given name must not occur anywhere in
        // this run of characters.
        for (String given : column(R.id.item_name_name2)) {
            assertFalse("浩宇轩博泽俊航昊锟祐".contains(given));
        }
        // With the length option chosen above, no row shows a third-character view, so column
        // finds nothing.
        assertTrue(column(R.id.item_name_name3).isEmpty());
    }

    @Test
    public void listPagesRefreshesAndNarrowsWithTheConditions() throws Exception {
        search(true);
        host.type(R.id.qi_xing, "沈");
        NameListActivity screen = (NameListActivity) host.tap("下一步");
        RecyclerView list = list();
        assertEquals(11, list.getAdapter().getItemCount());
        // Scrolling far past the end loads the next page; after 2000 ms the count grows from 11 to
        // 21.
        list.smoothScrollBy(0, 100000);
        host.run(2000);
        assertEquals(21, list.getAdapter().getItemCount());
        // The list must be back at its top before the pull, or the swipe layout would let the list
        // scroll instead of refreshing.
        list.scrollToPosition(0);
        host.settle();
        // A refresh goes back to the first page, so the count drops to 11 again.
        pull((SwipeRefreshLayout) screen.findViewById(R.id.result_swipe));
        assertEquals(11, list.getAdapter().getItemCount());
        List<String> unfiltered = column(R.id.item_name_name2);
        // The birth date is today, so the best names change by the day: filter on an element they don't all share.
        String element = distinct(column(R.id.item_name_wu2)).equals(Arrays.asList("水")) ? "火" : "水";

        host.click(R.id.top_rl_right1);
        View conditions = latestPopup().getContentView();
        // Choosing 木 and then resetting checks that reset clears a choice before the real element
        // is picked.
        tapIn(conditions.findViewById(R.id.con_wu_one), "木");
        conditions.findViewById(R.id.con_reset).performClick();
        host.settle();
        tapIn(conditions.findViewById(R.id.con_wu_one), element);
        conditions.findViewById(R.id.con_sure).performClick();
        // Confirming shows a loading popup, which is now the newest popup; it is gone once the
        // query settles.
        PopupWindow loading = latestPopup();
        assertTrue(loading.isShowing());
        host.settle();
        assertFalse(loading.isShowing());
        // After the query every shown row's second element is the chosen one.
        assertEquals(Arrays.asList(element), distinct(column(R.id.item_name_wu2)));

        // a cleared stroke count takes the chosen option's least count, when choosing it and when confirming
        host.click(R.id.top_rl_right1);
        conditions = latestPopup().getContentView();
        EditText strokes = (EditText) conditions.findViewById(R.id.con_bi_et_one);
        strokes.setText("");
        tapIn(conditions.findViewById(R.id.con_bi_one), "小于");
        assertEquals("2", strokes.getText().toString());
        host.settle();
        tapIn(conditions.findViewById(R.id.con_bi_one), "等于");
        strokes.setText("");
        conditions.findViewById(R.id.con_sure).performClick();
        assertEquals("1", strokes.getText().toString());
        host.settle();

        // reset drops every choice, tones included
        host.click(R.id.top_rl_right1);
        conditions = latestPopup().getContentView();
        ((RecyclerView) conditions.findViewById(R.id.con_sheng_one)).getChildAt(0).performClick();
        conditions.findViewById(R.id.con_reset).performClick();
        host.settle();
        conditions.findViewById(R.id.con_sure).performClick();
        host.settle();
        // After reset and confirm, the rows match the first page read before any filter.
        assertEquals(unfiltered, column(R.id.item_name_name2));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void ceScoresANameThenOpensItsAnalysis() {
        score("沈", "祐锟");
        assertEquals(ScoreActivity.class, host.current().getClass());
        assertTrue(host.texts().containsAll(Arrays.asList("沈祐锟", "男")));
        int[] images = {R.mipmap.img_shu, R.mipmap.img_niu, R.mipmap.img_hu, R.mipmap.img_tu, R.mipmap.img_long,
                R.mipmap.img_she, R.mipmap.img_ma, R.mipmap.img_yang, R.mipmap.img_hou, R.mipmap.img_ji, R.mipmap.img_gou,
                R.mipmap.img_zhu};
        // The index of the shown zodiac animal in this 12-character string picks its image: a
        // shown 龙 sits at index 4, so img_long is expected.
        assertEquals(images["鼠牛虎兔龙蛇马羊猴鸡狗猪".indexOf(text(R.id.sco_xiao))],
                shadowOf(host.current().findViewById(R.id.sco_img).getBackground()).getCreatedFromResId());
        assertTrue(text(R.id.sco_xing).endsWith("座") && text(R.id.sco_nong).endsWith("时"));
        // The score must be one or more digits followed by 分.
        assertTrue(text(R.id.top_tv_right2).matches("\\d+分"));
        assertEquals(NameDetailActivity.class, host.click(R.id.sco_enter).getClass());
        assertTrue(host.texts().contains("沈祐锟"));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void analysisTabsEachShowTheirData() {
        score("沈", "祐锟");
        host.click(R.id.sco_enter);
        assertTrue(text(R.id.fra_name_det_tip).contains("康熙笔画共34画"));
        // Each swipe moves the analysis pager one tab to the right.
        host.swipe();
        assertTrue(text(R.id.frg_wu_name).equals("沈祐锟") && !text(R.id.frg_wu_nong).isEmpty());
        host.swipe();
        assertEquals(Arrays.asList("18", "金", "26", "土"), Arrays.asList(text(R.id.table_ren_num),
                text(R.id.table_ren_name), text(R.id.table_di_num), text(R.id.table_di_name)));
        host.swipe();
        assertTrue(text(R.id.zhou_tip).contains("地泽临"));
        host.swipe();
        assertTrue(host.texts().containsAll(Arrays.asList("上声", "去声", "阴平", "shěn")));
        host.swipe();
        assertTrue(host.texts().containsAll(Arrays.asList("錕", "左右")));
        // pages two tabs away were let go; coming back loads them again
        host.tap("八字五行");
        assertTrue(text(R.id.frg_wu_wang).startsWith("日主"));
        // Four swipes go from the second tab to the sixth, whose page was released earlier and
        // must load again.
        for (int page = 2; page <= 5; page++) {
            host.swipe();
        }
        assertTrue(text(R.id.zi_zong).startsWith("字形"));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void leavingTheAnalysisBeforeTheChartComesIsQuiet() {
        score("沈", "祐锟");
        host.click(R.id.sco_enter);
        // tapThenBack leaves before the chart's data arrives; the test passes if ScoreActivity is
        // current afterwards and nothing fails along the way.
        assertEquals(ScoreActivity.class, host.tapThenBack("八字五行").getClass());
    }

    @Test
    public void ceSaysWhenTheTableLacksACharacter() {
        // A character missing from the character table keeps the user on the search screen and
        // shows this message.
        score("沈", "龘");
        assertEquals(NameSearchActivity.class, host.current().getClass());
        assertTrue(host.texts().contains("字库中暂无「龘」字的资料，请换一个字试试"));
    }

    /** A visitor's first start: splash, guide, main tabs. */
    private Activity visit() {
        // The 2500 ms run lets the splash screen pass, and the swipe reaches the guide's last
        // page, which holds the start button.
        host.launch();
        host.run(2500);
        host.swipe();
        return host.tap("立即体验");
    }

    /** A logged-in member, paid by the test or not, on the name search screen. */
    private Activity search(boolean paid) {
        loginAs(MOBILE, "secret4");
        host.tap("以后再说");
        if (paid) {
            // Marked paid after login and before the search screen opens; search(false) skips this
            // step.
            Accounts.markPaid(MOBILE, "2099-12-31");
        }
        return host.click(R.id.name_search);
    }

    /** Scores a name on the second search tab. */
    private Activity score(String xing, String ming) {
        search(false);
        // The scoring form is on the search screen's second tab.
        host.swipe();
        host.type(R.id.ce_xing, xing);
        host.type(R.id.ce_ming, ming);
        return host.tap("开始测名");
    }

    private String text(int id) {
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    /**
     * Returns the popup opened most recently in the app, so it must be read straight after the
     * click that opened it.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private RecyclerView list() {
        return (RecyclerView) host.current().findViewById(R.id.name_list_list);
    }

    /** The shown texts of one view of every name row. */
    private List<String> column(int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null && view.isShown()) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Keeps the first occurrence of each text in its original order, so a list holding only 水
     * gives exactly [水].
     */
    private static List<String> distinct(List<String> texts) {
        List<String> distinct = new ArrayList<>();
        for (String text : texts) {
            if (!distinct.contains(text)) {
                distinct.add(text);
            }
        }
        return distinct;
    }

    /** Clicks the row of a list that shows this text. */
    private void tapIn(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.item_com_word)).getText().toString().equals(text)) {
                row.performClick();
            }
        }
    }

    /** A finger pulling the list down from its top and letting go; then the spinner's animation ends (Robolectric draws
     * no frames, so its end is played through the layout's own animation listener). */
    private void pull(SwipeRefreshLayout layout) throws Exception {
        // All events share one down time; the move times grow with y so the gesture runs forward
        // in time.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Twenty moves in steps of 30 pixels drag from y=30 to y=600, past the layout's trigger
        // distance.
        for (int y = 30; y <= 600; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, 600, 0));
        assertTrue(layout.isRefreshing());
        // Reads a private field of SwipeRefreshLayout by name, so a support library that names it
        // differently makes getDeclaredField throw NoSuchFieldException.
        Field spinner = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
        spinner.setAccessible(true);
        ((Animation.AnimationListener) spinner.get(layout)).onAnimationEnd(null);
        host.settle();
    }
}
