package standin;

import android.icu.util.ChineseCalendar;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's tool jobs: dictionary, idioms, almanac, dreams, horoscopes, history today, Book of Songs.
 * Answers come from the request and the tables in stubs/server/data/tools/ (tab-separated rows, "#" comments;
 * each file's first line names its columns); input a table lacks gets "Suc" without Data, or the empty list.
 * The almanac's and the events' lunar dates, lunar years and animals come from ICU's ChineseCalendar, the weekday
 * and the day's stem and branch from java.time; the horoscope picks its phrases by the rule in yunshi.tsv.
 */
public final class Tools {

    private static final String DIR = "tools/";
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String DIGITS = "一二三四五六七八九十";
    /** History events a test added: rows like lishi.tsv's, kept in memory. */
    private static final List<String[]> ADDED_EVENTS = new ArrayList<>();

    static void register() {
        StandIn.plain("GetXinHuaZiDian", call -> dictionary(call.str("Words")));
        StandIn.plain("GetChengYu", call -> idiom(call.str("Words")));
        StandIn.plain("GetWanNianLi", call -> almanac(date(call.str("Date"))));
        StandIn.plain("GetZhouGongJieMeng", call -> dreams(call.str("ConsName")));
        StandIn.plain("GetXingZuoYunShi", call -> horoscope(call.str("ConsName"), call.str("TimeType"), LocalDate.now()));
        StandIn.plain("GetHistoryToday", call -> history(date(call.str("Date"))));
        StandIn.plain("GetShiJing", call -> StandIn.suc(Collections.singletonMap("ShiJingUrl", StandIn.SITE + "/shijing.html")));
        StandIn.page("/shijing.html", "text/html; charset=utf-8", query -> songs());
    }

    /** A test's own call: one more history event, on this date, beside the table's. */
    public static void addEvent(LocalDate date, String title, String des) {
        ADDED_EVENTS.add(new String[]{String.format("%02d-%02d", date.getMonthValue(), date.getDayOfMonth()),
                String.valueOf(date.getYear()), title, des});
    }

    /** A DianBean for one character of zidian.tsv. */
    private static Map<String, Object> dictionary(String words) throws Exception {
        String[] row = find("zidian.tsv", words);
        if (row == null) {
            return StandIn.suc(null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("zi", row[0]);
        data.put("pinyin", row[1]);
        data.put("bushou", row[2]);
        data.put("wubi", row[3]);
        data.put("bihua", row[4]);
        data.put("jijie", Arrays.asList(row[5].split("\\|")));
        data.put("xiangjie", Arrays.asList(row[6].split("\\|")));
        return StandIn.suc(data);
    }

    /** A CiYuBean for one idiom of chengyu.tsv. */
    private static Map<String, Object> idiom(String words) throws Exception {
        String[] row = find("chengyu.tsv", words);
        if (row == null) {
            return StandIn.suc(null);
        }
        String[] keys = {"", "pinyin", "bushou", "head", "chengyujs", "from_", "example", "yufa", "yinzhengjs"};
        Map<String, Object> data = new LinkedHashMap<>();
        for (int i = 1; i < keys.length; i++) {
            data.put(keys[i], row[i]);
        }
        data.put("tongyi", words(row[9]));
        data.put("fanyi", words(row[10]));
        return StandIn.suc(data);
    }

    /** A WanBean for the day: lunar date, weekday, year and day in stems and branches, animal, 宜/忌 and festivals. */
    private static Map<String, Object> almanac(LocalDate day) throws Exception {
        if (day == null) {
            return StandIn.suc(null);
        }
        ChineseCalendar lunar = lunar(day);
        int year = lunar.get(ChineseCalendar.YEAR) - 1;
        // the day's place in the sixty-cycle: its Julian day number plus 49, mod 60 (1949-10-01 was 甲子)
        int dayCycle = (int) Math.floorMod(day.toEpochDay() + 2440588 + 49, 60L);
        String[] luck = find("huangli.tsv", String.valueOf(BRANCHES.charAt(dayCycle % 12)));
        StringBuilder holiday = new StringBuilder();
        String solar = String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth());
        // a leap month's days match no lunar festival
        String lunarDay = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰"
                : (lunar.get(Calendar.MONTH) + 1) + "-" + lunar.get(Calendar.DAY_OF_MONTH);
        for (String[] row : StandIn.table(DIR + "jieri.tsv")) {
            if (row[1].equals("公历".equals(row[0]) ? solar : lunarDay)) {
                holiday.append(holiday.length() > 0 ? " " : "").append(row[2]);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lunar", lunarDate(lunar));
        data.put("weekday", "星期" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1));
        data.put("lunarYear", cycle(year) + "年 " + cycle(dayCycle) + "日");
        data.put("animalsYear", String.valueOf(ANIMALS.charAt(year % 12)));
        data.put("suit", luck[1]);
        data.put("avoid", luck[2]);
        data.put("holiday", holiday.toString());
        return StandIn.suc(data);
    }

    /** ZhouBeans for the rows of jiemeng.tsv whose title holds the keyword. */
    private static Map<String, Object> dreams(String keyword) throws Exception {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] row : StandIn.table(DIR + "jiemeng.tsv")) {
            if (!keyword.isEmpty() && row[0].contains(keyword)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("title", row[0]);
                item.put("des", row[1]);
                list.add(item);
            }
        }
        return StandIn.suc(list);
    }

    /** A Xing1-4Bean for a sign of xingzuo.tsv and a period, with yunshi.tsv's phrases picked by its rule. */
    private static Map<String, Object> horoscope(String sign, String type, LocalDate today) throws Exception {
        List<String[]> signs = StandIn.table(DIR + "xingzuo.tsv");
        int index = 0;
        while (index < signs.size() && !signs.get(index)[0].equals(sign)) {
            index++;
        }
        long period;
        switch (type) {
            case "today": period = today.getDayOfYear(); break;
            case "tomorrow": period = today.plusDays(1).getDayOfYear(); break;
            case "week": period = today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR); break;
            case "month": period = today.getYear() * 12L + today.getMonthValue(); break;
            case "year": period = today.getYear(); break;
            default: period = -1;
        }
        if (index == signs.size() || period < 0) {
            return StandIn.suc(null);
        }
        List<String[]> phrases = StandIn.table(DIR + "yunshi.tsv");
        int[] level = new int[phrases.size()];
        String[] say = new String[phrases.size()];
        for (int i = 0; i < say.length; i++) {
            // each aspect takes one base-3 digit of the sign's index, moved on by the period: love, money and work (which
            // every period shows) take all three digits, so any two signs read differently in the same period
            level[i] = (int) ((index / (int) Math.pow(3, i % 3) + (i + 1) * period) % 3);
            say[i] = phrases.get(i)[1 + level[i]];
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (type.equals("week")) {
            data.put("health", "健康:" + say[4]);
            data.put("love", "恋情:" + say[1]);
            data.put("money", "财运:" + say[2]);
            data.put("job", "求职:" + say[5]);
            data.put("work", "工作:" + say[3]);
        } else if (type.equals("year")) {
            Map<String, Object> mima = new LinkedHashMap<>();
            mima.put("info", say[6]);
            mima.put("text", Collections.singletonList(say[0]));
            data.put("mima", mima);
            data.put("career", Collections.singletonList(say[3]));
            data.put("love", Collections.singletonList(say[1]));
            data.put("finance", Collections.singletonList(say[2]));
        } else {
            boolean day = !type.equals("month");
            String[] keys = {"all", "love", "money", "work", "health"};
            for (int i = 0; i < keys.length; i++) {
                // a day shows each aspect as an index: 100% for its first phrase, 80% and 60% for the others
                data.put(keys[i], day ? (100 - 20 * level[i]) + "%" : say[i]);
            }
            if (day) {
                data.put("QFriend", signs.get(index)[1]);
                data.put("color", signs.get(index)[2]);
                data.put("number", Integer.parseInt(signs.get(index)[3]));
                data.put("summary", say[0]);
            }
        }
        return StandIn.suc(data);
    }

    /** HisTodayBeans for the events of lishi.tsv (and any a test added) on the day's month and day, oldest first. */
    private static Map<String, Object> history(LocalDate day) throws Exception {
        List<String[]> events = StandIn.table(DIR + "lishi.tsv");
        events.addAll(ADDED_EVENTS);
        events.sort(Comparator.comparing(row -> Integer.parseInt(row[1])));
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] row : events) {
            if (day != null && row[0].equals(String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth()))) {
                LocalDate then = day.withYear(Integer.parseInt(row[1]));
                ChineseCalendar lunar = lunar(then);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("title", row[2]);
                item.put("des", row[3]);
                item.put("lunar", cycle(lunar.get(ChineseCalendar.YEAR) - 1) + "年" + lunarDate(lunar));
                item.put("year", then.getYear());
                item.put("month", then.getMonthValue());
                item.put("day", then.getDayOfMonth());
                list.add(item);
            }
        }
        return StandIn.suc(list);
    }

    /** The Book of Songs page: every poem of shijing.tsv. */
    private static byte[] songs() throws Exception {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>诗经</title></head><body><h3>诗经</h3>");
        for (String[] row : StandIn.table(DIR + "shijing.tsv")) {
            html.append("<h4>").append(row[0]).append("</h4><p>").append(row[1]).append("</p><p>")
                    .append(row[2].replace("|", "<br>")).append("</p>");
        }
        return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** "yyyy-MM-dd" or "yyyy-M-d", or null. */
    private static LocalDate date(String text) {
        try {
            String[] parts = text.split("-");
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static ChineseCalendar lunar(LocalDate day) {
        ChineseCalendar lunar = new ChineseCalendar();
        lunar.setTimeInMillis(new GregorianCalendar(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth(), 12, 0).getTimeInMillis());
        return lunar;
    }

    /** "闰四月廿三", "八月初十", "腊月三十". */
    private static String lunarDate(ChineseCalendar lunar) {
        int day = lunar.get(Calendar.DAY_OF_MONTH);
        String name = day == 20 ? "二十" : day == 30 ? "三十" : "初十廿".charAt((day - 1) / 10) + "" + DIGITS.charAt((day - 1) % 10);
        return (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS[lunar.get(Calendar.MONTH)] + "月" + name;
    }

    /** Stem and branch of a place in the sixty-cycle, 0 = 甲子. */
    private static String cycle(int index) {
        return "" + STEMS.charAt(index % 10) + BRANCHES.charAt(index % 12);
    }

    private static List<String> words(String text) {
        return text.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(text.split("、"));
    }

    private static String[] find(String table, String key) throws Exception {
        for (String[] row : StandIn.table(DIR + table)) {
            if (row[0].equals(key)) {
                return row;
            }
        }
        return null;
    }
}
