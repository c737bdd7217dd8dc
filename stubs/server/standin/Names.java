package standin;

import android.icu.util.ChineseCalendar;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The stand-in server's name jobs: featured names, the VIP check, recommended names, scoring and the six-tab analysis.
 * Every answer is worked out from the request and the small tables in stubs/server/data/names/ (characters with their
 * forms, pinyin, tone, Kangxi strokes, element, radical, structure, use, stroke order and meaning; featured names;
 * trigrams, hexagrams and the body/use luck texts) by simple rules written out below. A character the table lacks gets
 * a plain "no data" reply. GetIsVip answers as a billing stand-in: unpaid, unless a test marked the account paid.
 */
final class Names {

    private static final String DIR = "names/";
    /** Element order: each one generates the next and controls the one after that (木生火, 木克土). */
    private static final String ELEMENTS = "木火土金水";
    /** The client's order for element shares: 金 木 水 火 土, as indexes into ELEMENTS. */
    private static final int[] SHARE_ORDER = {3, 0, 4, 1, 2};
    private static final String[] TONES = {"阴平", "阳平", "上声", "去声"};
    private static final String[] GRIDS = {"天格", "人格", "地格", "外格", "总格"};
    private static final String[] TALENTS = {"天才", "人才", "地才"};
    /** The grid numbers counted lucky (吉); numbers above 81 count as n - 80. */
    private static final List<Integer> LUCKY = Arrays.asList(1, 3, 5, 6, 7, 8, 11, 13, 15, 16, 17, 18, 21, 23, 24, 25,
            29, 31, 32, 33, 35, 37, 39, 41, 45, 47, 48, 52, 57, 61, 63, 65, 67, 68, 81);
    private static final String[] TRAITS = {"仁和向上", "热情进取", "稳重诚信", "刚毅果断", "聪慧灵活"};
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String BRANCH_ELEMENTS = "水土木木土火火土金金土水";
    private static final String[] HIDDEN = {"癸", "己癸辛", "甲丙戊", "乙", "戊乙癸", "丙庚戊", "丁己", "己丁乙", "庚壬戊",
            "辛", "戊辛丁", "壬甲"};
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    /** 纳音 of each pair of the sixty-day cycle, from 甲子乙丑. */
    private static final String[] NAYIN = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火", "涧下水", "城头土",
            "白蜡金", "杨柳木", "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "沙中金", "山下火", "平地木", "壁上土",
            "金箔金", "覆灯火", "天河水", "大驿土", "钗钏金", "桑柘木", "大溪水", "沙中土", "天上火", "石榴木", "大海水"};
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月",
            "冬月", "腊月"};
    private static final String[] SIGNS = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座", "摩羯座"};
    /** First day (month * 100 + day) of each sign above; before 1-20 it is still 摩羯座. */
    private static final int[] SIGN_STARTS = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
    private static final int PAGE = 10;

    static final Map<String, Zi> CHARS = new LinkedHashMap<>();
    static final List<String> FEATURED = new ArrayList<>();
    /** 乾兑离震巽坎艮坤: name, number, image, element, lines, nature. */
    static final List<String[]> TRIGRAMS = new ArrayList<>();
    static final List<String[]> HEXAGRAMS = new ArrayList<>();
    static final Map<String, String[]> LUCK = new LinkedHashMap<>();

    /** One row of the character table. */
    static final class Zi {
        final String zi, fan, pin, element, radical, structure, use, order, meaning;
        final int tone, strokes;

        Zi(String[] row) {
            zi = row[0];
            fan = row[1];
            pin = row[2];
            tone = Integer.parseInt(row[3]);
            strokes = Integer.parseInt(row[4]);
            element = row[5];
            radical = row[6];
            structure = row[7];
            use = row[8];
            order = row[9];
            meaning = row[10];
        }

        String toneName() {
            return TONES[tone - 1];
        }
    }

    /** A character the table lacks. */
    static final class NoData extends RuntimeException {
        final String zi;

        NoData(String zi) {
            this.zi = zi;
        }
    }

    /** A name split into surname and given name. */
    static final class Name {
        final List<Zi> xing;
        final List<Zi> ming;
        final List<Zi> all;

        Name(List<Zi> all, int surname) {
            this.all = all;
            this.xing = all.subList(0, surname);
            this.ming = all.subList(surname, all.size());
        }

        String text() {
            return join(all, z -> z.zi, "");
        }
    }

    /** A birth time: the Gregorian date and its lunar year, month (1-12), leap flag and day. */
    static final class Birth {
        LocalDate date;
        int hour, minute, lunarYear, lunarMonth, lunarDay, julianDay;
        boolean leap;
    }

    static void register() throws IOException {
        for (String[] row : StandIn.table(DIR + "chars.tsv")) {
            CHARS.put(row[0], new Zi(row));
        }
        for (String[] row : StandIn.table(DIR + "featured.txt")) {
            FEATURED.add(row[0]);
        }
        TRIGRAMS.addAll(StandIn.table(DIR + "trigrams.tsv"));
        HEXAGRAMS.addAll(StandIn.table(DIR + "hexagrams.tsv"));
        for (String[] row : StandIn.table(DIR + "luck.tsv")) {
            LUCK.put(row[0], row);
        }
        StandIn.plain("GetHomeName", known(0, Names::homeNames));
        StandIn.signed("GetIsVip", call -> {
            Accounts.Account account = Accounts.caller(call);
            return account == null ? Accounts.offLine() : paid(account) ? StandIn.suc(null) : unpaid();
        });
        StandIn.signed("GetZongHeRecommendName", known(1, Names::recommend));
        StandIn.signed("GetQiMingDaFen", known(1, Names::score));
        StandIn.plain("GetNameAnswer", known(0, Names::nameAnswer));
        StandIn.plain("GetWuXingBaZi", Names::baZi);
        StandIn.plain("GetFiveCells", known(0, Names::fiveCells));
        StandIn.plain("GetZhouYiBaGua", known(0, Names::zhouYi));
        StandIn.plain("GetTone", known(0, Names::tone));
        StandIn.plain("GetZiXing", known(0, Names::ziXing));
    }

    /** Answers a call whose name holds a character the table lacks with a plain "no data" message of this MsgType. */
    private static StandIn.Action known(int msgType, StandIn.Action action) {
        return call -> {
            try {
                return action.answer(call);
            } catch (NoData e) {
                return StandIn.fail("NoData", msgType, "字库中暂无「" + e.zi + "」字的资料，请换一个字试试");
            }
        };
    }

    /** A paying member: AuthType above 0 and AuthExpiration not past (only a test's Accounts.markPaid sets these). */
    static boolean paid(Accounts.Account account) {
        return account.authType > 0 && account.authExpiration.length() >= 10
                && !LocalDate.parse(account.authExpiration.substring(0, 10)).isBefore(LocalDate.now());
    }

    /** The billing stand-in's refusal: MsgType 2, the dialog with "免费兑换" and "去购买". */
    static Map<String, Object> unpaid() {
        return StandIn.fail("NotVip", 2, "智能起名是会员功能，开通会员或分享赚积分免费兑换后即可使用");
    }

    static List<Zi> chars(String text) {
        List<Zi> list = new ArrayList<>();
        for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
            String zi = new String(Character.toChars(text.codePointAt(i)));
            if (!CHARS.containsKey(zi)) {
                throw new NoData(zi);
            }
            list.add(CHARS.get(zi));
        }
        return list;
    }

    /** The name split after its surname (Xing when the name starts with it, else the first character). */
    static Name name(String full, String xing) {
        int surname = !xing.isEmpty() && full.startsWith(xing) && xing.length() < full.length() ? xing.length() : 1;
        return new Name(chars(full), surname);
    }

    static String join(List<Zi> list, Function<Zi, Object> part, String separator) {
        StringBuilder text = new StringBuilder();
        for (Zi z : list) {
            text.append(text.length() > 0 ? separator : "").append(part.apply(z));
        }
        return text.toString();
    }

    private static String element(int index) {
        return ELEMENTS.substring(index, index + 1);
    }

    private static int element(String element) {
        return ELEMENTS.indexOf(element);
    }

    private static boolean generates(int a, int b) {
        return (a + 1) % 5 == b;
    }

    private static boolean controls(int a, int b) {
        return (a + 2) % 5 == b;
    }

    /** How element a meets element b, in words. */
    private static String relation(int a, int b) {
        String x = element(a);
        String y = element(b);
        if (a == b) {
            return x + y + "比和，平稳安定";
        }
        if (generates(a, b)) {
            return x + "生" + y + "，相生顺畅";
        }
        if (generates(b, a)) {
            return y + "生" + x + "，相生得助";
        }
        return controls(a, b) ? x + "克" + y + "，相克受阻" : y + "克" + x + "，相克受压";
    }

    // ---- five grids: from the Kangxi strokes ----

    /** 天格 (surname + 1, or both surname strokes), 人格 (last surname + first given), 地格 (given, + 1 when single),
     * 外格 (天 + 地 - 人), 总格 (all). */
    static int[] grids(Name name) {
        int surname = name.xing.size() == 1 ? name.xing.get(0).strokes + 1 : strokes(name.xing);
        int given = name.ming.size() == 1 ? name.ming.get(0).strokes + 1 : strokes(name.ming);
        int ren = name.xing.get(name.xing.size() - 1).strokes + name.ming.get(0).strokes;
        return new int[]{surname, ren, given, surname + given - ren, strokes(name.all)};
    }

    private static int strokes(List<Zi> list) {
        int sum = 0;
        for (Zi z : list) {
            sum += z.strokes;
        }
        return sum;
    }

    /** A grid number's element by its last digit: 1-2 木, 3-4 火, 5-6 土, 7-8 金, 9-0 水. */
    static int gridElement(int n) {
        return (n % 10 + 9) % 10 / 2;
    }

    static boolean lucky(int n) {
        return LUCKY.contains((n - 1) % 80 + 1);
    }

    static String comment(int n) {
        String trait = TRAITS[gridElement(n)];
        return lucky(n) ? n + "数为吉数，" + trait + "，做事多得助力，运势平顺。"
                : n + "数为凶数，" + trait + "之气受阻，宜稳中求进。";
    }

    /** 三才 (天、人、地 elements): 大吉 when both steps generate or match, 中吉 when one does, else 凶. */
    static String sanCai(int[] grids) {
        int good = 0;
        for (int i = 0; i < 2; i++) {
            int a = gridElement(grids[i]);
            int b = gridElement(grids[i + 1]);
            good += a == b || generates(a, b) || generates(b, a) ? 1 : 0;
        }
        return good == 2 ? "大吉" : good == 1 ? "中吉" : "凶";
    }

    /** 56, plus 12 人格, 10 地格, 10 总格, 4 外格 when lucky, 4 (大吉) or 2 (中吉) for 三才, 4 when a given character has
     * the 喜用神 element (xiYong, -1 for none). */
    static int score(Name name, int xiYong) {
        int[] g = grids(name);
        int score = 56 + (lucky(g[1]) ? 12 : 0) + (lucky(g[2]) ? 10 : 0) + (lucky(g[4]) ? 10 : 0) + (lucky(g[3]) ? 4 : 0);
        String sanCai = sanCai(g);
        score += sanCai.equals("大吉") ? 4 : sanCai.equals("中吉") ? 2 : 0;
        for (Zi z : name.ming) {
            if (element(z.element) == xiYong) {
                return score + 4;
            }
        }
        return score;
    }

    // ---- tones and glyphs ----

    /** Two neighbours: 优 when their tones differ, 差 for two 上声, 中 for the same other tone. */
    static String tonePair(Zi a, Zi b) {
        if (a.tone != b.tone) {
            return "优：" + a.zi + "字" + a.toneName() + "，" + b.zi + "字" + b.toneName() + "，音调有起伏变化，读来抑扬顿挫";
        }
        return a.tone == 3 ? "差：两字都是上声，连读时前字变调，读来拗口" : "中：两字都是" + a.toneName() + "，音调缺少变化";
    }

    /** The worst grade among the pairs: 优, 中 or 差. */
    private static String worst(List<String> pairs) {
        String grade = "优";
        for (String pair : pairs) {
            if (pair.startsWith("差") || pair.startsWith("中") && grade.equals("优")) {
                grade = pair.substring(0, 1);
            }
        }
        return grade;
    }

    private static List<String> tonePairs(List<Zi> all) {
        List<String> pairs = new ArrayList<>();
        for (int i = 1; i < all.size(); i++) {
            pairs.add(tonePair(all.get(i - 1), all.get(i)));
        }
        return pairs;
    }

    /** 字形: 优 when no neighbours share a structure, 中 when all do, else 良. */
    static String[] glyph(List<Zi> all) {
        int same = 0;
        for (int i = 1; i < all.size(); i++) {
            same += all.get(i).structure.equals(all.get(i - 1).structure) ? 1 : 0;
        }
        if (same == 0) {
            return new String[]{"优", "各字结构不同，字形错落有致、和谐平稳"};
        }
        return same < all.size() - 1 ? new String[]{"良", "部分相邻字结构相同，字形稍显单调"}
                : new String[]{"中", "各字都是" + all.get(0).structure + "结构，字形缺少变化"};
    }

    /** 笔画 of the given name (simplified strokes = length of the stroke order): 优 up to 12 a character, 良 up to 16. */
    static String[] writing(List<Zi> ming) {
        int most = 0;
        for (Zi z : ming) {
            most = Math.max(most, z.order.length());
        }
        return most <= 12 ? new String[]{"优", "名字笔画适中，书写方便"} : most <= 16
                ? new String[]{"良", "个别字笔画稍多，书写略费时"} : new String[]{"中", "名字笔画较多，书写费时"};
    }

    // ---- birth time and BaZi: lunar dates from android.icu's ChineseCalendar, pillars from the cyclic formulas ----

    /** BirthTime "yyyy-MM-d HH:mm", Gregorian for BirthTimeType 1, lunar (with IsLeapMonth) for 0. */
    static Birth birth(StandIn.Call call) {
        String[] p = call.str("BirthTime").trim().split("[- :]+");
        int y = Integer.parseInt(p[0]);
        int m = Integer.parseInt(p[1]);
        int d = Integer.parseInt(p[2]);
        ChineseCalendar c = new ChineseCalendar();
        c.clear();
        if (call.num("BirthTimeType") == 0) {
            c.set(ChineseCalendar.EXTENDED_YEAR, y + 2637);
            c.set(ChineseCalendar.MONTH, m - 1);
            c.set(ChineseCalendar.IS_LEAP_MONTH, call.num("IsLeapMonth"));
            c.set(ChineseCalendar.DAY_OF_MONTH, d);
        } else {
            c.set(ChineseCalendar.JULIAN_DAY, (int) (LocalDate.of(y, m, d).toEpochDay() + 2440588));
        }
        Birth birth = new Birth();
        birth.julianDay = c.get(ChineseCalendar.JULIAN_DAY);
        birth.date = LocalDate.ofEpochDay(birth.julianDay - 2440588L);
        birth.lunarYear = c.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
        birth.lunarMonth = c.get(ChineseCalendar.MONTH) + 1;
        birth.leap = c.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        birth.lunarDay = c.get(ChineseCalendar.DAY_OF_MONTH);
        birth.hour = p.length > 3 ? Integer.parseInt(p[3]) : 0;
        birth.minute = p.length > 4 ? Integer.parseInt(p[4]) : 0;
        return birth;
    }

    /** The sixty-cycle index (0 = 甲子) with this stem and branch. */
    private static int cycle(int stem, int branch) {
        return Math.floorMod(6 * stem - 5 * branch, 60);
    }

    /** Year, month, day, hour pillars: year from the lunar year (1984 = 甲子), month 寅 for 正月 with the 五虎遁 stem,
     * day from the Julian day number (JDN + 49), hour branch every two hours from 23:00 with the 五鼠遁 stem. */
    static int[] pillars(Birth b) {
        int year = Math.floorMod(b.lunarYear - 4, 60);
        int month = cycle((year % 10 * 2 + 2 + b.lunarMonth - 1) % 10, (b.lunarMonth + 1) % 12);
        int day = Math.floorMod(b.julianDay + 49, 60);
        int hourBranch = (b.hour + 1) / 2 % 12;
        return new int[]{year, month, day, cycle((day % 10 * 2 + hourBranch) % 10, hourBranch)};
    }

    private static String ganZhi(int index) {
        return STEMS.charAt(index % 10) + "" + BRANCHES.charAt(index % 12);
    }

    private static int stemElement(char stem) {
        return STEMS.indexOf(stem) / 2;
    }

    /** 十神 of a stem against the day stem, from their elements and yin/yang. */
    static String tenGod(int day, int stem) {
        boolean same = day % 2 == stem % 2;
        int me = day / 2;
        int it = stem / 2;
        if (it == me) {
            return same ? "比肩" : "劫财";
        }
        if (generates(me, it)) {
            return same ? "食神" : "伤官";
        }
        if (controls(me, it)) {
            return same ? "偏财" : "正财";
        }
        return controls(it, me) ? (same ? "七杀" : "正官") : (same ? "偏印" : "正印");
    }

    /** Element counts of the four stems and the hidden stems of the four branches. */
    static int[] counts(int[] pillars) {
        int[] counts = new int[5];
        for (int p : pillars) {
            counts[stemElement(STEMS.charAt(p % 10))]++;
            for (char stem : HIDDEN[p % 12].toCharArray()) {
                counts[stemElement(stem)]++;
            }
        }
        return counts;
    }

    /** 喜用神: a strong day master (its own and its generating element at least half) likes the element it generates,
     * a weak one the element that generates it. */
    static int xiYong(int[] pillars) {
        int me = stemElement(STEMS.charAt(pillars[2] % 10));
        int[] counts = counts(pillars);
        int total = Arrays.stream(counts).sum();
        return (counts[me] + counts[(me + 4) % 5]) * 2 >= total ? (me + 1) % 5 : (me + 4) % 5;
    }

    private static String lunarText(Birth b, int[] pillars) {
        int day = b.lunarDay;
        String dayName = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十"
                : "初十廿".charAt((day - 1) / 10) + "" + "一二三四五六七八九".charAt((day - 1) % 10);
        return ganZhi(pillars[0]) + "年" + (b.leap ? "闰" : "") + MONTHS[b.lunarMonth - 1] + dayName + " "
                + BRANCHES.charAt(pillars[3] % 12) + "时";
    }

    private static String gregorianText(Birth b) {
        return String.format("%d年%d月%d日 %02d:%02d", b.date.getYear(), b.date.getMonthValue(), b.date.getDayOfMonth(),
                b.hour, b.minute);
    }

    static String sign(LocalDate date) {
        int md = date.getMonthValue() * 100 + date.getDayOfMonth();
        int sign = SIGNS.length - 1;
        for (int i = 0; i < SIGN_STARTS.length; i++) {
            if (md >= SIGN_STARTS[i]) {
                sign = i;
            }
        }
        return SIGNS[sign];
    }

    /** The person fields shared by the score page and the BaZi tab. */
    private static Map<String, Object> person(String name, StandIn.Call call, Birth b, int[] pillars) {
        return map("XingMing", name, "XingBie", call.num("Sex") == 1 ? "男" : "女",
                "ShengXiao", ANIMALS.substring(pillars[0] % 12, pillars[0] % 12 + 1), "XingZuo", sign(b.date),
                "GongLiShengChen", gregorianText(b), "NongLiShengChen", lunarText(b, pillars),
                "XiYongShen", element(xiYong(pillars)));
    }

    /** A JSON object from key, value, key, value... */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    // ---- Actions ----

    private static Map<String, Object> homeNames(StandIn.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String full : FEATURED) {
            Name name = name(full, "");
            int[] grids = grids(name);
            List<String> pairs = tonePairs(name.all);
            StringBuilder toneText = new StringBuilder();
            for (String pair : pairs) {
                toneText.append(toneText.length() > 0 ? "#" : "").append(pair.substring(2));
            }
            String[] glyph = glyph(name.all);
            list.add(map("ID", list.size() + 1, "FullName", join(name.all, z -> z.zi, ","),
                    "Xing", join(name.xing, z -> z.zi, ""), "FiveElements", join(name.all, z -> z.element, ","),
                    "ComplexFont", join(name.all, z -> z.fan, ","), "Spell", join(name.all, z -> z.pin, ","),
                    "Tone", join(name.all, z -> z.tone, ","), "SanCaiJiXiong", sanCai(grids),
                    "Strokes", join(name.all, z -> z.strokes, ","), "ToneChina", join(name.all, Zi::toneName, ","),
                    "ZiXingComment", glyph[0], "ZiXingCommentText", "【" + name.text() + "】" + glyph[1],
                    "ToneComment", worst(pairs), "ToneCommenText", toneText.toString(),
                    "MainFileCells", "人格" + grids[1] + "（主运）", "MainFileCellsText", comment(grids[1]), "State", 1));
        }
        return StandIn.suc(list);
    }

    /** Given names for the surname: characters of the sex (or common), through the filters of the conditions popup,
     * best score first, PAGE at a time after the last reply's EndNum. Members only. */
    private static Map<String, Object> recommend(StandIn.Call call) {
        Accounts.Account account = Accounts.caller(call);
        if (account == null) {
            return Accounts.offLine();
        }
        if (!paid(account)) {
            return unpaid();
        }
        List<Zi> xing = chars(call.str("Xing"));
        int xiYong = xiYong(pillars(birth(call)));
        String use = call.num("Sex") == 1 ? "男" : "女";
        List<Zi> pool = new ArrayList<>();
        for (Zi z : CHARS.values()) {
            if ((z.use.equals(use) || z.use.equals("通")) && !xing.contains(z)) {
                pool.add(z);
            }
        }
        List<Name> names = new ArrayList<>();
        List<Zi> seconds = call.num("WordNum") == 2 ? options(call, "Two", pool) : null;
        for (Zi one : options(call, "One", pool)) {
            if (seconds == null) {
                names.add(given(xing, one));
                continue;
            }
            for (Zi two : seconds) {
                if (two != one) {
                    names.add(given(xing, one, two));
                }
            }
        }
        names.sort(Comparator.comparingInt((Name n) -> -score(n, xiYong)));
        int begin = Math.min(call.num("EndNum"), names.size());
        int end = Math.min(begin + PAGE, names.size());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Name name : names.subList(begin, end)) {
            rows.add(map("XingMing", join(name.all, z -> z.zi, ","), "PingYin", join(name.all, z -> z.pin, ","),
                    "WuXing", join(name.all, z -> z.element, ","), "Score", String.valueOf(score(name, xiYong)),
                    "Words", join(name.ming, z -> z.zi + "：" + z.meaning, "；")));
        }
        return StandIn.suc(map("BeginNum", begin + 1, "EndNum", end, "IsNext", end < names.size(), "NameList", rows));
    }

    private static Name given(List<Zi> xing, Zi... ming) {
        List<Zi> all = new ArrayList<>(xing);
        all.addAll(Arrays.asList(ming));
        return new Name(all, xing.size());
    }

    /** The characters allowed at one place ("One"/"Two"): the fixed HanZi or the pool, kept when the element is in WuXing,
     * the tone in ShengDiao and the Kangxi strokes meet BiHua ("大于5", "等于5", "小于5"); empty filters keep all. */
    private static List<Zi> options(StandIn.Call call, String place, List<Zi> pool) {
        String fixed = call.str(place + "HanZi");
        String elements = call.str(place + "WuXing");
        String tones = call.str(place + "ShengDiao");
        String strokes = call.str(place + "BiHua");
        List<Zi> options = new ArrayList<>();
        for (Zi z : fixed.isEmpty() ? pool : chars(fixed).subList(0, 1)) {
            if ((elements.isEmpty() || Arrays.asList(elements.split(",")).contains(z.element))
                    && (tones.isEmpty() || Arrays.asList(tones.split(",")).contains(z.toneName()))
                    && (strokes.length() < 3 || fits(z.strokes, strokes))) {
                options.add(z);
            }
        }
        return options;
    }

    private static boolean fits(int strokes, String rule) {
        int n = Integer.parseInt(rule.substring(2));
        return rule.startsWith("大于") ? strokes > n : rule.startsWith("小于") ? strokes < n : strokes == n;
    }

    /** The score page: the person's birth facts and "grade-score" (优 from 90, 良 from 80, 中 from 70, else 差). */
    private static Map<String, Object> score(StandIn.Call call) {
        if (Accounts.caller(call) == null) {
            return Accounts.offLine();
        }
        Name name = name(call.str("Xing") + call.str("Ming"), call.str("Xing"));
        Birth birth = birth(call);
        int[] pillars = pillars(birth);
        int score = score(name, xiYong(pillars));
        Map<String, Object> data = person(name.text(), call, birth, pillars);
        data.put("Score", (score >= 90 ? "优" : score >= 80 ? "良" : score >= 70 ? "中" : "差") + "-" + score);
        return StandIn.suc(data);
    }

    private static Map<String, Object> nameAnswer(StandIn.Call call) {
        List<Zi> all = chars(call.str("FullName"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Zi z : all) {
            list.add(map("FamiliarFont", z.zi, "ComplexFont", z.fan, "MainSpell", z.pin, "ComplexStrokes", z.strokes,
                    "FiveElements", z.element, "NameSynopsis", z.meaning, "Radicals", z.radical,
                    "Synopsis", "1. 字义：" + z.meaning + "\r\n2. 字形：" + z.structure + "结构，部首" + z.radical + "，简体"
                            + z.order.length() + "画", "JiXiong", lucky(z.strokes) ? "吉" : "凶"));
        }
        return StandIn.suc(map("JieShi", "「" + join(all, z -> z.zi, "") + "」共" + all.size() + "字，康熙笔画共" + strokes(all)
                + "画，五行为" + join(all, z -> z.element, "") + "。笔画为吉数的字记作吉。", "NameList", list));
    }

    /** The BaZi tab: six rows of four pillars ("-"), element counts without and with hidden stems, shares in the order
     * 金-木-水-火-土, and the day master's own and generating element (同类) against the other three (异类). */
    private static Map<String, Object> baZi(StandIn.Call call) {
        Birth birth = birth(call);
        int[] pillars = pillars(birth);
        int me = pillars[2] % 10;
        String[] rows = {"", "", "", "", "", ""};
        int[] plain = new int[5];
        for (int i = 0; i < 4; i++) {
            int p = pillars[i];
            int stem = stemElement(STEMS.charAt(p % 10));
            String dash = i == 0 ? "" : "-";
            rows[0] += dash + (i == 2 ? "日主" : tenGod(me, p % 10));
            rows[1] += dash + STEMS.charAt(p % 10);
            rows[2] += dash + BRANCHES.charAt(p % 12);
            rows[3] += dash + HIDDEN[p % 12];
            rows[4] += dash + element(stem) + BRANCH_ELEMENTS.charAt(p % 12);
            rows[5] += dash + NAYIN[p / 2];
            plain[stem]++;
            plain[ELEMENTS.indexOf(BRANCH_ELEMENTS.charAt(p % 12))]++;
        }
        int[] counts = counts(pillars);
        int total = Arrays.stream(counts).sum();
        String plainText = "";
        String hiddenText = "";
        String shares = "";
        for (int e : SHARE_ORDER) {
            plainText += (plainText.isEmpty() ? "" : " ") + element(e) + plain[e];
            hiddenText += (hiddenText.isEmpty() ? "" : " ") + element(e) + counts[e];
            shares += (shares.isEmpty() ? "" : "-") + Math.round(counts[e] * 100f / total) + "%";
        }
        int self = me / 2;
        int mother = (self + 4) % 5;
        int same = Math.round((counts[self] + counts[mother]) * 100f / total);
        String other = "";
        for (int e = 0; e < 5; e++) {
            if (e != self && e != mother) {
                other += (other.isEmpty() ? "" : ";") + element(e) + ":" + Math.round(counts[e] * 100f / total) + "%";
            }
        }
        boolean strong = same * 2 >= 100;
        Map<String, Object> data = person(call.str("FullName"), call, birth, pillars);
        data.putAll(map("ShiShen", rows[0], "TianGan", rows[1], "DiZhi", rows[2], "CangGan", rows[3], "WuXing", rows[4],
                "NaYin", rows[5], "WuXingGeShu", plainText, "WuXingGeShuHanCangGan", hiddenText, "WuXingZhanBi", shares,
                "TongLeiWuXing", element(self) + ":" + Math.round(counts[self] * 100f / total) + "%;" + element(mother) + ":"
                        + Math.round(counts[mother] * 100f / total) + "%", "YiLeiWuXing", other,
                "TongLeiZongFen", String.valueOf(same), "YiLeiZongFen", String.valueOf(100 - same),
                "ZongHeDeFen", strong ? "日主偏强" : "日主偏弱",
                "ZongHeFenXi", "日主" + STEMS.charAt(me) + "属" + element(self) + "，同类五行（" + element(self)
                        + element(mother) + "）占" + same + "%，" + (strong ? "日主偏强，宜泄其秀气" : "日主偏弱，宜生扶")
                        + "，喜用神为" + element(xiYong(pillars)) + "。"));
        return StandIn.suc(data);
    }

    private static Map<String, Object> fiveCells(StandIn.Call call) {
        Name name = name(call.str("FullName"), call.str("Xing"));
        int[] grids = grids(name);
        StringBuilder text = new StringBuilder();
        List<Map<String, Object>> sanCai = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            sanCai.add(map("talents", TALENTS[i], "attribute", element(gridElement(grids[i]))));
            if (i < 2) {
                text.append(i + 1).append("、").append(GRIDS[i]).append("与").append(GRIDS[i + 1]).append(":")
                        .append(relation(gridElement(grids[i]), gridElement(grids[i + 1]))).append("\r\n");
            }
        }
        text.append("3、三才配置:").append(element(gridElement(grids[0]))).append(element(gridElement(grids[1])))
                .append(element(gridElement(grids[2]))).append("，").append(sanCai(grids));
        List<Map<String, Object>> five = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            five.add(map("cells", GRIDS[i], "nums", grids[i], "attribute", element(gridElement(grids[i])),
                    "charge", lucky(grids[i]) ? "吉" : "凶", "comments", comment(grids[i])));
        }
        // the stroke table's four places: a virtual 1 before a single surname and after a single given name
        List<Map<String, Object>> strokes = new ArrayList<>();
        if (name.xing.size() == 1) {
            strokes.add(map("zi", "", "bihua", "1"));
        }
        for (Zi z : name.all) {
            strokes.add(map("zi", z.zi, "bihua", String.valueOf(z.strokes)));
        }
        if (name.ming.size() == 1) {
            strokes.add(map("zi", "", "bihua", "1"));
        }
        return StandIn.suc(map("SanCaiJiXiong", sanCai(grids), "SanCaiJieShi", text.toString(), "SanCai", sanCai,
                "FiveList", five, "XingMingBiHua", strokes));
    }

    /** The hexagram of a name: upper trigram = surname strokes mod 8, lower = given strokes mod 8 (先天 numbers, 0 = 坤),
     * moving line = all strokes mod 6 (0 = 6). 互卦 from lines 2-4 and 3-5, 变卦 with the moving line turned. The trigram
     * holding the moving line is 用, the other 体; their elements give the luck (luck.tsv). Gua1/Gua2 list the 用/体
     * trigrams of 本卦, 互卦 and 变卦, each after its lines (which the client skips). */
    private static Map<String, Object> zhouYi(StandIn.Call call) {
        Name name = name(call.str("FullName"), call.str("Xing"));
        int upper = (strokes(name.xing) + 7) % 8;
        int lower = (strokes(name.ming) + 7) % 8;
        int moving = (strokes(name.all) + 5) % 6 + 1;
        String lines = TRIGRAMS.get(lower)[4] + TRIGRAMS.get(upper)[4];
        String changed = lines.substring(0, moving - 1) + (lines.charAt(moving - 1) == '1' ? '0' : '1')
                + lines.substring(moving);
        boolean useIsLower = moving <= 3;
        String useRow = "";
        String bodyRow = "";
        String names = "";
        for (String h : new String[]{lines, lines.substring(1, 4) + lines.substring(2, 5), changed}) {
            String[] low = trigram(h.substring(0, 3));
            String[] up = trigram(h.substring(3));
            String[] use = useIsLower ? low : up;
            String[] body = useIsLower ? up : low;
            useRow += (useRow.isEmpty() ? "" : "-") + use[4] + "-" + use[0];
            bodyRow += (bodyRow.isEmpty() ? "" : "-") + body[4] + "-" + body[0];
            names += (names.isEmpty() ? "" : "-") + HEXAGRAMS.get(Integer.parseInt(up[1]) - 1)[Integer.parseInt(low[1])];
        }
        String[] up = TRIGRAMS.get(upper);
        String[] low = TRIGRAMS.get(lower);
        String[] body = useIsLower ? up : low;
        String[] use = useIsLower ? low : up;
        int b = element(body[3]);
        int u = element(use[3]);
        String relation = b == u ? "体用比和" : generates(u, b) ? "用生体" : controls(b, u) ? "体克用"
                : generates(b, u) ? "体生用" : "用克体";
        String[] luck = LUCK.get(relation);
        String main = names.split("-")[0];
        return StandIn.suc(map("Gua1", useRow, "Gua2", bodyRow, "Gua3", names, "Gua4", "本卦-互卦-变卦",
                "GuaJieShi", "本卦" + main + "：上卦" + up[0] + "为" + up[2] + "，主" + up[5] + "；下卦" + low[0] + "为" + low[2]
                        + "，主" + low[5] + "。本卦看开始，互卦看过程，变卦看结果。",
                "GuaFenXi", "动爻在第" + moving + "爻，" + use[0] + "为用卦属" + use[3] + "，" + body[0] + "为体卦属" + body[3]
                        + "，" + relation + "：" + luck[2] + "。",
                "JieGua", luck[2], "TeDian", luck[3], "YunShi", luck[4], "JianYi", luck[5], "ShiYe", luck[6],
                "JingShang", luck[7], "HunLian", luck[8], "QiuMing", luck[9],
                "XiangJie", "「" + name.text() + "」得" + main + "卦，" + relation + "，", "JiXiong", luck[1]));
    }

    private static String[] trigram(String lines) {
        for (String[] t : TRIGRAMS) {
            if (t[4].equals(lines)) {
                return t;
            }
        }
        throw new IllegalStateException(lines);
    }

    private static Map<String, Object> tone(StandIn.Call call) {
        List<Zi> all = chars(call.str("FullName"));
        List<Map<String, Object>> tones = new ArrayList<>();
        for (Zi z : all) {
            tones.add(map("zi", z.zi, "tone", z.toneName(), "pingyin", z.pin));
        }
        List<String> pairs = tonePairs(all);
        List<Map<String, Object>> notes = new ArrayList<>();
        for (int i = 0; i < pairs.size(); i++) {
            notes.add(map("hanzi", all.get(i).zi + all.get(i + 1).zi, "jieshi", pairs.get(i)));
        }
        String grade = worst(pairs);
        return StandIn.suc(map("ZongLun", "「" + join(all, z -> z.zi, "") + "」的声调为" + join(all, Zi::toneName, "、")
                + "，音律评价为" + grade + (grade.equals("优") ? "，读来响亮悦耳。" : "，可留意相邻字的声调搭配。"),
                "Tone", tones, "JieShi", notes));
    }

    private static Map<String, Object> ziXing(StandIn.Call call) {
        Name name = name(call.str("FullName"), "");
        List<Map<String, Object>> basic = new ArrayList<>();
        for (Zi z : name.all) {
            StringBuilder order = new StringBuilder();
            for (char c : z.order.toCharArray()) {
                order.append("一丨丿丶乛".charAt(c - '1'));
            }
            basic.add(map("FamiliarFont", z.zi, "ComplexFont", z.fan, "Radicals", z.radical, "Structure", z.structure,
                    "ComplexStrokes", String.valueOf(z.strokes), "StrokeOrder", order.toString()));
        }
        String[] glyph = glyph(name.all);
        String[] writing = writing(name.ming);
        return StandIn.suc(map("Basic", basic, "ZiXing", map("zongping", glyph[0], "pinglun", glyph[0] + "：" + glyph[1]),
                "BiHua", map("zongping", writing[0], "pinglun", writing[0] + "：" + writing[1]),
                "ZongLun", "字形" + glyph[0] + "，笔画" + writing[0] + "：" + glyph[1] + "；" + writing[1] + "。"));
    }
}
