package standin;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The stand-in server's mine-tab jobs: VIP plans and orders (billing stand-in, always unpaid), points, feedback, updates and pages.
 * Its tables are under stubs/server/data/services/. Orders are only recorded: nothing here marks one paid
 * or changes an account's AuthType (a test's own Accounts.markPaid may). A friend opening a share link
 * earns its owner points; the points are shown, never exchanged here.
 */
public final class Services {

    /** One submitted order; it stays unpaid. */
    public static final class Order {
        public final String id;
        public final String mobile;
        public final int plan;
        public final int payType;

        Order(String id, String mobile, int plan, int payType) {
            this.id = id;
            this.mobile = mobile;
            this.plan = plan;
            this.payType = payType;
        }
    }

    /** One feedback or rating as stored: type 1-3, text, score ("" for plain feedback), visitor token. */
    public static final class Feedback {
        public final String type;
        public final String message;
        public final String score;
        public final String token;

        Feedback(String type, String message, String score, String token) {
            this.type = type;
            this.message = message;
            this.score = score;
            this.token = token;
        }
    }

    public static final List<Order> ORDERS = new ArrayList<>();
    public static final List<Feedback> FEEDBACK = new ArrayList<>();
    /** Points per account mobile, earned by visits to its share link. */
    static final Map<String, Integer> POINTS = new HashMap<>();

    private static final String DIR = "services/";
    private static final String APK = "application/vnd.android.package-archive";
    private static List<String[]> plans;
    private static List<String[]> methods;
    private static List<String[]> versions;
    private static Map<String, String> points;

    static void register() throws Exception {
        plans = StandIn.table(DIR + "plans.tsv");
        methods = StandIn.table(DIR + "paymethods.tsv");
        versions = StandIn.table(DIR + "versions.tsv");
        points = new HashMap<>();
        for (String[] row : StandIn.table(DIR + "points.tsv")) {
            points.put(row[0], row[1]);
        }
        StandIn.signed("GetServicePrice", Services::servicePrice);
        StandIn.signed("GetServicePriceByPid", Services::payMethods);
        StandIn.signed("SubmitOrder", Services::submitOrder);
        StandIn.signed("SubmitVisit", Services::submitVisit);
        StandIn.plain("TempNeedback", Services::feedback);
        StandIn.page("/getDownUrl.aspx", "application/json; charset=utf-8", Services::version);
        StandIn.page("/share.html", "text/html; charset=utf-8", Services::shareVisit);
        for (String[] row : StandIn.table(DIR + "pages.tsv")) {
            StandIn.page(row[0], "text/html; charset=utf-8", StandIn.html(row[1], row[2]));
        }
        for (String[] row : versions) {
            byte[] line = ("起名取名 v" + row[0] + " stand-in package\n").getBytes(StandardCharsets.UTF_8);
            byte[] file = new byte[Integer.parseInt(row[2]) * 1024];
            for (int i = 0; i < file.length; i++) {
                file[i] = line[i % line.length];
            }
            StandIn.page("/download/qm-" + row[0] + ".apk", APK, query -> file);
        }
    }

    /** The plans, and the points exchange line "points#value of the exchange plan". */
    private static Map<String, Object> servicePrice(StandIn.Call call) {
        if (Accounts.caller(call) == null) {
            return Accounts.offLine();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] row : plans) {
            Map<String, Object> plan = new LinkedHashMap<>();
            plan.put("ID", Integer.parseInt(row[0]));
            plan.put("AuthType", Integer.parseInt(row[1]));
            plan.put("AuthTitle", row[2]);
            plan.put("SourcePrice", Double.parseDouble(row[3]));
            plan.put("Price", Double.parseDouble(row[4]));
            plan.put("PurchaseType", row[5]);
            plan.put("Desc", row[6]);
            list.add(plan);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("PriceDesc", points.get("ExchangePoints") + "#" + plan(Integer.parseInt(points.get("ExchangePlan")))[4]);
        data.put("PriceList", list);
        return StandIn.suc(data);
    }

    /** The pay methods a plan offers, each at the plan's price. */
    private static Map<String, Object> payMethods(StandIn.Call call) {
        if (Accounts.caller(call) == null) {
            return Accounts.offLine();
        }
        String[] plan = plan(call.num("PID"));
        if (plan == null) {
            return StandIn.fail("Error", 1, "该套餐已下架");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] method : methods) {
            if (Arrays.asList(plan[7].split(",")).contains(method[0])) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("PayType", Integer.parseInt(method[0]));
                item.put("PayTypeDisPrice", Double.parseDouble(plan[4]));
                item.put("PayTypeTitle", method[1]);
                item.put("PayTypeDesc", method[2]);
                list.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("PriceList", list);
        data.put("PriceDesc", plan[2]);
        return StandIn.suc(data);
    }

    /** Records an unpaid order and gives its WeChat (1) app pay parameters. */
    private static Map<String, Object> submitOrder(StandIn.Call call) {
        Accounts.Account account = Accounts.caller(call);
        if (account == null) {
            return Accounts.offLine();
        }
        String[] plan = plan(call.num("PID"));
        if (plan == null) {
            return StandIn.fail("Error", 1, "该套餐已下架");
        }
        if (!Arrays.asList(plan[7].split(",")).contains(call.str("PayType"))) {
            return StandIn.fail("Error", 3, "该套餐暂不支持这种支付方式，请联系客服");
        }
        String id = String.format("QM%06d", ORDERS.size() + 1);
        Order order = new Order(id, account.mobile, call.num("PID"), call.num("PayType"));
        ORDERS.add(order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("OrderID", id);
        data.put("PayType", "WxPay");
        data.put("PayParamStr", "");
        data.put("PayParamUrl", "");
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("appid", "YOUR_WECHAT_APP_ID");
        pay.put("partnerid", "1900000109");
        pay.put("prepayid", "wx" + id);
        pay.put("package", "Sign=WXPay");
        pay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(pay).entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        // The sign here is a plain SHA-256 of the sorted key=value text with the key appended.
        // WeChat Pay differs: its app pay sign over that same text is an upper-case MD5, or an
        // HMAC-SHA256 keyed with the API key.
        pay.put("sign", StandIn.sha256(text + "key=standin"));
        data.put("PayParam", pay);
        return StandIn.suc(data);
    }

    /** The account's points, its own share link and the two rules. */
    private static Map<String, Object> submitVisit(StandIn.Call call) {
        Accounts.Account account = Accounts.caller(call);
        if (account == null) {
            return Accounts.offLine();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("VisitUrl", StandIn.SITE + "/share.html?" + shareCode(account.mobile));
        data.put("VisitRemark", String.format(points.get("Rule1"), Integer.parseInt(points.get("VisitPoints"))) + "#"
                + String.format(points.get("Rule2"), Integer.parseInt(points.get("ExchangePoints")),
                plan(Integer.parseInt(points.get("ExchangePlan")))[2]));
        data.put("Integral", POINTS.getOrDefault(account.mobile, 0));
        data.put("ShareTitle", points.get("ShareTitle"));
        data.put("ShareRemark", points.get("ShareRemark"));
        return StandIn.suc(data);
    }

    /** A friend opening a share link: its owner earns VisitPoints. */
    private static byte[] shareVisit(String query) throws Exception {
        for (String mobile : Accounts.ACCOUNTS.keySet()) {
            if (shareCode(mobile).equals(query)) {
                POINTS.merge(mobile, Integer.parseInt(points.get("VisitPoints")), Integer::sum);
                return StandIn.html("起名取名", points.get("Landing")).serve(query);
            }
        }
        return StandIn.html("起名取名", "该分享链接已失效").serve(query);
    }

    private static String shareCode(String mobile) {
        return StandIn.sha256("share" + mobile).substring(0, 10).toLowerCase();
    }

    /** Feedback (type 1-3, text) or a rating (type 3 with Score 3-5); a visitor token the server never issued is off line. */
    private static Map<String, Object> feedback(StandIn.Call call) {
        String token = call.str("Token");
        if (!token.isEmpty() && !Accounts.VISITORS.containsKey(token)) {
            return StandIn.fail("OffLine", 0, "会话已失效，请重新登录");
        }
        String type = call.str("FeedBackType");
        String score = call.str("Score");
        if (!Arrays.asList("1", "2", "3").contains(type) || call.str("Message").trim().isEmpty()
                || !score.isEmpty() && !Arrays.asList("3", "4", "5").contains(score)) {
            return StandIn.fail("Error", 0, "反馈内容不完整");
        }
        FEEDBACK.add(new Feedback(type, call.str("Message"), score, token));
        return StandIn.fail("Suc", 0, score.isEmpty() ? "感谢您的反馈，我们会尽快处理" : "感谢您的评分");
    }

    /** The newest release above the asked version of app HM type 2: its file, and whether a skipped release is forced. */
    private static byte[] version(String query) {
        Map<String, String> ask = new HashMap<>();
        for (String pair : (query == null ? "" : query).split("&")) {
            String[] kv = pair.split("=", 2);
            ask.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("url", "");
        reply.put("version", "");
        reply.put("isupdate", false);
        double asked;
        try {
            asked = Double.parseDouble(ask.getOrDefault("version", ""));
        } catch (NumberFormatException e) {
            asked = Double.MAX_VALUE;
        }
        if ("HM".equals(ask.get("appcode")) && "2".equals(ask.get("apptype"))) {
            for (String[] row : versions) {
                if (Double.parseDouble(row[0]) > asked) {
                    reply.put("url", StandIn.SITE + "/download/qm-" + row[0] + ".apk");
                    reply.put("version", row[0]);
                    reply.put("isupdate", (Boolean) reply.get("isupdate") || "yes".equals(row[1]));
                }
            }
        }
        return new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
    }

    private static String[] plan(int id) {
        for (String[] row : plans) {
            if (Integer.parseInt(row[0]) == id) {
                return row;
            }
        }
        return null;
    }
}
