package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * The stand-in server's accounts: visitor sessions, one-time tokens, SMS codes (the SMS gateway is
 * a device stand-in: it keeps the last code sent to each phone and logs it), captchas,
 * registration, log-in, password reset and usage counts. Everything is kept in memory.
 */
public final class Accounts {

    /** One account, found by its mobile number. */
    public static final class Account {
        final String mobile;
        String pwdHash;
        String token;
        int authType;
        String authExpiration = "";

        Account(String mobile, String pwdHash) {
            this.mobile = mobile;
            this.pwdHash = pwdHash;
        }
    }

    static final Map<String, Account> ACCOUNTS = new HashMap<>();
    /** Visitor token to the number of starts it made. */
    static final Map<String, Integer> VISITORS = new HashMap<>();
    /** The last SMS code sent to each phone: what the phone would receive. */
    public static final Map<String, String> SMS = new HashMap<>();
    /** Captcha token to its code (what the captcha image shows), the latest last. */
    public static final Map<String, String> CAPTCHAS = new LinkedHashMap<>();
    static final Map<String, Boolean> VCODES = new HashMap<>();
    public static final Map<String, Integer> CLICKS = new HashMap<>();

    private static final Random RANDOM = new Random();

    static void register() {
        StandIn.plain("TempUser", Accounts::tempUser);
        StandIn.plain("GetVCode", call -> {
            String vcode = UUID.randomUUID().toString();
            VCODES.put(vcode, true);
            return StandIn.suc(vcode);
        });
        StandIn.plain("SendRegSMS", call -> sendSms(call, false));
        StandIn.plain("ResetPwdSMS", call -> sendSms(call, true));
        StandIn.plain("MobileReg", Accounts::mobileReg);
        StandIn.signed("Login", Accounts::login);
        StandIn.plain("GetImgVCode", call -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            CAPTCHAS.put(token, code());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("imgpath", "/captcha.png?" + token);
            data.put("token", token);
            return StandIn.suc(data);
        });
        StandIn.plain("QueryUserByAccount", Accounts::queryUser);
        StandIn.plain("ResetPwd", Accounts::resetPwd);
        StandIn.plain("TempStatisticsClickNums", call -> {
            CLICKS.merge(call.str("FuncName"), 1, Integer::sum);
            return StandIn.suc(null);
        });
        StandIn.page("/captcha.png", "image/png", query -> captcha(CAPTCHAS.getOrDefault(query, "")));
        StandIn.page("/service.html", "text/html; charset=utf-8", StandIn.html("在线客服", "客服在线时间：每天 9:00-21:00。请留言您的问题和联系方式，我们会尽快回复。"));
        StandIn.page("/ad.html", "text/html; charset=utf-8", StandIn.html("好名字，好运气", "新用户注册即可体验起名测名。"));
        StandIn.page("/ad.png", "image/png", query -> png(solid(360, 640, new Color(0xE5, 0x39, 0x35))));
    }

    /** A test's own call: an account that registered earlier, with this password hash. */
    public static void create(String mobile, String pwdHash) {
        ACCOUNTS.put(mobile, new Account(mobile, pwdHash));
    }

    /** A test's own call: marks an account as a paying member until the given date. */
    public static void markPaid(String mobile, String until) {
        Account account = ACCOUNTS.get(mobile);
        account.authType = 1;
        account.authExpiration = until + " 00:00:00";
    }

    /** The account a token call belongs to, or null when the token is not held or not proven. */
    static Account caller(StandIn.Call call) {
        for (Account account : ACCOUNTS.values()) {
            if (account.token != null && account.token.equals(call.str("Token"))
                    && call.signedWith(StandIn.sha256(account.token + account.pwdHash))) {
                return account;
            }
        }
        return null;
    }

    static Map<String, Object> offLine() {
        return StandIn.fail("OffLine", 0, "登录已失效，请重新登录");
    }

    private static Map<String, Object> tempUser(StandIn.Call call) {
        String token = call.str("Token");
        if (!VISITORS.containsKey(token)) {
            token = UUID.randomUUID().toString();
        }
        int starts = VISITORS.merge(token, 1, Integer::sum);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Token", token);
        // a visitor is asked for a rating at its third start
        data.put("isFeedBack", starts == 3 ? 1 : 0);
        data.put("isAuth", false);
        data.put("QQUrl", StandIn.SITE + "/service.html");
        data.put("SiteUrl", StandIn.SITE);
        data.put("OfficialUrl", StandIn.SITE);
        data.put("AdImgUrl", StandIn.SITE + "/ad.png");
        data.put("AdTitle", "好名字，好运气");
        data.put("AdUrl", StandIn.SITE + "/ad.html");
        return StandIn.suc(data);
    }

    private static Map<String, Object> sendSms(StandIn.Call call, boolean reset) {
        String mobile = call.str("Mobile");
        if (VCODES.remove(call.str("VCode")) == null) {
            return StandIn.fail("Error", 0, "验证已过期，请重新获取");
        }
        if (reset != ACCOUNTS.containsKey(mobile)) {
            return StandIn.fail("Error", 0, reset ? "该手机号未注册" : "该手机号已注册");
        }
        String code = code();
        SMS.put(mobile, code);
        System.out.println("[stand-in SMS] to " + mobile + ": " + code);
        Map<String, Object> reply = StandIn.suc(null);
        reply.put("Msg", "验证码已发送");
        return reply;
    }

    private static Map<String, Object> mobileReg(StandIn.Call call) {
        String mobile = call.str("Mobile");
        if (ACCOUNTS.containsKey(mobile)) {
            return StandIn.fail("Error", 1, "该手机号已注册，请直接登录");
        }
        if (!call.str("SMSCode").equals(SMS.get(mobile))) {
            return StandIn.fail("Error", 1, "短信验证码错误");
        }
        SMS.remove(mobile);
        Account account = new Account(mobile, call.str("Pwd"));
        ACCOUNTS.put(mobile, account);
        return StandIn.suc(user(account));
    }

    private static Map<String, Object> login(StandIn.Call call) {
        Account account = ACCOUNTS.get(call.str("Account"));
        if (account == null || !call.signedWith(account.pwdHash)) {
            return StandIn.fail("Error", 1, "账号或密码错误");
        }
        return StandIn.suc(user(account));
    }

    private static Map<String, Object> queryUser(StandIn.Call call) {
        String imgCode = call.str("ImgCode");
        String code = imgCode.length() > 4 ? CAPTCHAS.remove(imgCode.substring(0, imgCode.length() - 4)) : null;
        if (code == null || !imgCode.endsWith(code)) {
            return StandIn.fail("Error", 0, "图形验证码错误");
        }
        if (!ACCOUNTS.containsKey(call.str("Account"))) {
            return StandIn.fail("Error", 0, "该账号不存在");
        }
        return StandIn.suc(ACCOUNTS.get(call.str("Account")).mobile);
    }

    private static Map<String, Object> resetPwd(StandIn.Call call) {
        Account account = ACCOUNTS.get(call.str("Account"));
        if (account == null || !account.mobile.equals(call.str("Mobile"))) {
            return StandIn.fail("Error", 1, "该账号不存在");
        }
        if (!call.str("SMSCode").equals(SMS.get(account.mobile))) {
            return StandIn.fail("Error", 1, "短信验证码错误");
        }
        SMS.remove(account.mobile);
        account.pwdHash = call.str("Pwd");
        account.token = null;
        return StandIn.fail("Suc", 0, "密码已重置，请用新密码登录");
    }

    /** The UserBean the app caches, with a fresh token. */
    private static Map<String, Object> user(Account account) {
        account.token = UUID.randomUUID().toString();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("UID", ACCOUNTS.size());
        data.put("AuthType", account.authType);
        data.put("AuthTypeName", account.authType > 0 ? "会员" : "普通用户");
        data.put("AuthExpiration", account.authExpiration);
        data.put("PayType", "1");
        data.put("NickName", account.mobile);
        data.put("Token", account.token);
        data.put("SiteUrl", StandIn.SITE);
        data.put("QQUrl", StandIn.SITE + "/service.html");
        data.put("OfficialUrl", StandIn.SITE);
        return data;
    }

    private static String code() {
        return String.format("%04d", RANDOM.nextInt(10000));
    }

    static BufferedImage solid(int width, int height, Color color) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        return image;
    }

    static byte[] png(BufferedImage image) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The captcha: its digits drawn as seven-segment figures, dark on light grey. */
    private static byte[] captcha(String code) throws Exception {
        // segments a-g of 0-9, as bits a=1 ... g=64
        int[] digits = {63, 6, 91, 79, 102, 109, 125, 7, 127, 111};
        int[][] segments = {{4, 2, 12, 3}, {16, 4, 3, 12}, {16, 19, 3, 12}, {4, 31, 12, 3},
                {1, 19, 3, 12}, {1, 4, 3, 12}, {4, 16, 12, 3}};
        BufferedImage image = solid(100, 40, new Color(0xEE, 0xEE, 0xEE));
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x33, 0x33, 0x33));
        for (int i = 0; i < code.length(); i++) {
            int bits = digits[code.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((bits & (1 << s)) != 0) {
                    int[] r = segments[s];
                    g.fillRect(8 + i * 23 + r[0], 2 + r[1], r[2], r[3]);
                }
            }
        }
        g.dispose();
        return png(image);
    }
}
