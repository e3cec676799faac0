/*
 * The state and the calls of the stand-in backend (see StubServer). One method per call; every
 * result is computed from the state, which starts from data.json.
 *
 * Rules this stand-in applies (the app's own server is not available, so these are its rules):
 * - Accounts: created at the first SMS login (1002) of a phone, userId "10001"... (numeric
 *   strings), with newUser.balance (booked as a "+" gift, not a recharge), newUser.vip and
 *   newUser.coupons. 1001 logs in by phone + password (an account made by SMS has no password
 *   until 1003 or updatePassword sets one). Unknown userId -> code 401.
 * - SMS (1005): a new random 4-digit code per request, valid rules.smsCodeTtlSeconds, one use;
 *   written to the log as "SMS <phone> <code>". 1002/1003 refuse a missing, wrong or expired code.
 * - Real name: newShimingApprove.do stores the submission with isCheck 1. It is reviewed at the
 *   first later read of the user's verification state (1028, 1069, 60010, or a call that checks
 *   it: lists, 1014, 1015, 80002): approved (isCheck 2) when the name is non-empty, the ID number
 *   is 18 characters with a valid birth date and GB 11643 check digit, the three ID photos and at
 *   least one of badge / business card are files uploaded to this server (uploadImage.do), and
 *   city code, org type and org name are non-empty; otherwise refused (isCheck 3) with
 *   isRefuseList naming what failed (1 name, 2 ID no., 3/4/5 ID front/back/hand-held, 7 city,
 *   8 org type, 9 org name, 10 and 11 when neither badge nor card was uploaded). 1069 answers
 *   isFace = rules.isFace (0: the app runs the face check first).
 *   70012 issues a new certifyId for (userId, CertName, CertNo); 70013 succeeds only for an
 *   issued certifyId whose CertNo is a valid ID number.
 * - Customers (applicants): each has a list zone "list" (1 grab/70001, 2 push/70005,
 *   3 senior VIP/70006), a "recommend" flag (70008), and maxBuyers. Status for the asking user:
 *   list 2 = nobody bought it, 4 = bought by others but still buyable, 3 = bought by this user
 *   or sold out ("已被抢"); detail 1014 uses 3 only for this user's purchase and 1 (view only,
 *   no phone) for sold out or refunded. change = "1" (masked "投资公司" mode) while the user is
 *   not verified. The phone is masked ("138********") unless this user bought it and unlocked it
 *   (setOrderLock.do).
 * - Buy (1015), in this order: not verified -> 201; already bought by this user or sold out ->
 *   204 (tip); balance < price -> 202 when the user has never recharged (no recharge in the
 *   account flow; gifts and sign-in rewards do not count), 203 when the user has recharged
 *   before; else the price is charged, booked as "-" in the account flow, and the purchase kept.
 * - Refund (refundOrderApply.do): needs this user's purchase, at least one known reason, and at
 *   least one upload (uploadPic.do / uploadRecording.do) for this userId + ascriptionId; it marks
 *   the purchase refund-pending. A pending refund stays pending (no reviewer here); refunded and
 *   refused refunds exist only in the seed data. 1027 queryMark: 1 bought (no refund),
 *   2 refund pending, 3 refunded or refused (noReturn 0 / 1).
 * - List filters: cityCode matches the customer's city, district or province code (the app
 *   sends the province code as cityCode for 北京市 and other municipalities); with no cityCode,
 *   provinceCode, then the city name; empty or "全国" = all. sex "1"/"2" ("" = all), items =
 *   qualification ids (70002) the customer must all have (each names a customer field >= 1),
 *   sourceType = channel id (absent or 0 = all); newest application first, paged.
 * - 1027 sortTime (purchase time), as the app's labels say: 1 within a day, 3 within 3 days,
 *   5 within a week, 7 more than a week, 15 (default) all. 1027 type = the customer's list zone.
 *   1040 answers the refusal reason (empty unless the refund was refused).
 * - myApplyList (order management): type 1 = paid purchases outside the push zone, 2 = free
 *   purchases (price 0), 4 = push-zone purchases; refundStatus 1 = no refund or refused,
 *   2 = pending or refunded; status 2 = refunded, else 1.
 * - Sign-in: 70009 once per calendar day (Asia/Shanghai), a second one the same day -> 400; it
 *   books rules.signReward as "+". 70010: dayN = 1 for the days done in the current 5-day cycle
 *   of the running streak (consecutive days ending today or yesterday).
 * - Push rule (80002): not verified -> 201; switching on with no city -> 204; more cities than
 *   the level allows (5 when vip level is 5, else 1, as the app's picker) -> 204; switching on
 *   with balance < rules.pushMinBalance -> 202 / 203 as for 1015. 80002 takes buttonSwitch,
 *   citys, age, income, items; 80001 reads back what was saved as status, citys, ageRange,
 *   incomeMethod, item. 7001 (push member) = the push rule is switched on.
 * - Coupons: unused = not used and not expired, used = used, expired = not used and
 *   expireTime passed; valid = 1 only for unused.
 * - Payments (weixinPay, aliPay, aliPaySign.do, iNowPay_h5, huifuPay_h5, thirdAliPay): each
 *   makes an order for a known plan that stays UNPAID; nothing here takes money, so the
 *   balance never changes through them.
 * - 1092 ignores its "type" and lists every plan with status 1; level = the user's vip level.
 * - 1063 takes an optional "type": 1 = "+" records only, 0 = "-" records only, absent = all.
 * - Good news (func ""): paged by pageIndex, 10 a page unless pageSize is given.
 */
package backend;

import backend.StubServer.Fail;
import backend.StubServer.Reply;
import backend.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Backend {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final long DAY = 24L * 3600 * 1000;
    static final int NONE = 0, PENDING = 1, REFUNDED = 2, REFUSED = 3;

    static final class Account {
        String userId, phone, password = "", name = "", headimg = "", channel = "";
        String province = "", provinceCode = "", city = "", cityCode = "";
        double balance;
        int vip, isCheck;
        JsonObject auth;
        List<Integer> refuse = List.of(), interests = List.of(), certItems = List.of();
        boolean pushOn;
        Map<String, String> pushCitys = new LinkedHashMap<>();
        List<Integer> pushAge = List.of(), pushIncome = List.of(), pushItems = List.of();
        final TreeSet<LocalDate> signs = new TreeSet<>();
        final List<Flow> flows = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
    }

    record Flow(double amount, double balance, long time, String desc, String symbol, String kind) {
    }

    record Coupon(int id, int amount, long created, long expires, boolean used) {
    }

    static final class Purchase {
        String userId;
        JsonObject applicant;
        long time;
        double price;
        int lock, refund = NONE;
        String refuseReason = "";
        List<String> reasons = List.of(), evidence = List.of();
    }

    record Upload(String file, String userId, String ascriptionId, String kind) {
    }

    record Certify(String userId, String certName, String certNo) {
    }

    record Order(String orderNo, String userId, String setId, int amount, String via, long time, String status) {
    }

    private final JsonObject data, rules;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> applicants = new LinkedHashMap<>();
    private final Map<String, String[]> sms = new HashMap<>();
    private final List<Purchase> purchases = new ArrayList<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private final Map<String, Certify> certifies = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, Function<Req, Reply>> funcs = new HashMap<>();
    private final Map<String, Function<Req, Reply>> paths = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001, nextCoupon = 1, seq = 1;

    Backend(JsonObject data) {
        this.data = data;
        this.rules = data.getAsJsonObject("rules");
        long now = System.currentTimeMillis();
        for (JsonElement e : data.getAsJsonArray("applicants")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("applyAt", now - (long) (num(a, "applyHoursAgo") * 3600_000L));
            applicants.put(a.get("id").getAsString(), a);
        }
        for (JsonElement e : data.getAsJsonArray("accounts")) seedAccount(e.getAsJsonObject(), now);
        routes();
    }

    private void routes() {
        funcs.put("1005", this::sendSms);
        funcs.put("1002", this::smsLogin);
        funcs.put("1001", this::passwordLogin);
        funcs.put("1003", this::resetPassword);
        funcs.put("60010", this::syncUser);
        funcs.put("1028", this::userCore);
        funcs.put("7001", this::pushMember);
        funcs.put("1012", this::home);
        funcs.put("2024", this::savePreferences);
        funcs.put("70001", r -> customers(r, 1));
        funcs.put("70005", r -> customers(r, 2));
        funcs.put("70006", r -> customers(r, 3));
        funcs.put("70008", r -> customers(r, 0));
        funcs.put("70002", this::qualifications);
        funcs.put("70004", this::channels);
        funcs.put("1014", this::detail);
        funcs.put("1015", this::buy);
        funcs.put("1027", this::myCustomers);
        funcs.put("1040", this::refusal);
        funcs.put("1074", this::refundReasons);
        funcs.put("1063", this::accountFlow);
        funcs.put("1092", this::plans);
        funcs.put("1088", r -> Reply.ok("", data.getAsJsonArray("payMethods").deepCopy()));
        funcs.put("70010", this::signStatus);
        funcs.put("70009", this::signIn);
        funcs.put("1307", this::notices);
        funcs.put("", this::goodNews);
        funcs.put("80001", this::pushRule);
        funcs.put("80002", this::savePushRule);
        funcs.put("1069", this::authRecord);
        funcs.put("70012", this::certifyId);
        funcs.put("70013", this::certifyCheck);
        funcs.put("70003", this::saveCertItems);

        paths.put("/app/dialing/setOrderLock.do", this::unlock);
        paths.put("/app/order/refundOrderApply.do", this::refundApply);
        paths.put("/app/me/uploadPic.do", r -> evidenceUpload(r, "IMG", "pic"));
        paths.put("/app/me/uploadRecording.do", r -> evidenceUpload(r, "MP3", "voice"));
        paths.put("/app/uploadImage.do", this::authImageUpload);
        paths.put("/app/me/newShimingApprove.do", this::submitAuth);
        paths.put("/app/aliPaySign.do", r -> Reply.ok("下单成功", aliOrderInfo(r, newOrder(r, "aliPaySign"))));
        paths.put("/ssqd-mobile/pay/aliPay", r -> Reply.ok("下单成功", aliOrderInfo(r, newOrder(r, "aliPay"))));
        paths.put("/ssqd-mobile/pay/weixinPay", this::weixinPay);
        paths.put("/unionPay/iNowPay_h5", r -> Reply.ok("下单成功", r.url("/unionPay/h5/" + newOrder(r, "iNowPay_h5").orderNo())));
        paths.put("/unionPay/huifuPay_h5", r -> Reply.ok("下单成功", r.url("/unionPay/h5/" + newOrder(r, "huifuPay_h5").orderNo())));
        paths.put("/unionPay/thirdAliPay", this::thirdAliPay);
        paths.put("/ssqd-mobile/mobile/getMealList", this::plans);
        paths.put("/ssqd-mobile/mobile/myCouponList", this::coupons);
        paths.put("/ssqd-mobile/mobile/myApplyList", this::orderManagement);
        paths.put("/ssqd-mobile/mobile/system/setHead", this::setHead);
        paths.put("/ssqd-mobile/mobile/user/upLoadFile", this::avatarUpload);
        paths.put("/ssqd-mobile/mobile/system/wxOfficial", this::wxOfficial);
        paths.put("/ssqd-mobile/app/updatePassword", this::changePassword);
    }

    /** The data this backend started from; the parts read at each call can be changed (tests). */
    JsonObject data() {
        return data;
    }

    Reply dispatch(Req r) {
        try {
            Function<Req, Reply> h = paths.get(r.path);
            if (h == null && r.func != null && (r.path.endsWith("/service") || !r.method.equals("GET"))) {
                h = funcs.get(r.func);
                if (h == null) return Reply.err(404, "未知的接口编号：" + r.func);
            }
            if (h == null) return staticGet(r);
            return h.apply(r);
        } catch (Fail f) {
            return Reply.err(f.code, f.getMessage());
        }
    }

    // ---------------------------------------------------------------- helpers

    private static double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static int integer(JsonObject o, String k) {
        return (int) num(o, k);
    }

    private static String text(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean flag(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String time(long ms) {
        return TIME.format(Instant.ofEpochMilli(ms).atZone(ZONE));
    }

    private static long parseTime(String s) {
        return LocalDateTime.parse(s, TIME).atZone(ZONE).toInstant().toEpochMilli();
    }

    private static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        size = Math.max(1, Math.min(size, 100));
        int from = (Math.max(page, 1) - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonArray ints(List<Integer> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static String join(List<Integer> list) {
        return list.stream().map(String::valueOf).collect(Collectors.joining(","));
    }

    private Account user(Req r) {
        Account u = accounts.get(r.str("userId"));
        if (u == null) throw new Fail(401, "用户不存在，请重新登录");
        return u;
    }

    private Account byPhone(String phone) {
        for (Account a : accounts.values()) if (a.phone.equals(phone)) return a;
        return null;
    }

    private JsonObject applicant(Req r) {
        String applyId = r.str("applyId"), id = r.str("ascriptionId");
        for (JsonObject a : applicants.values()) {
            if (!applyId.isEmpty() && text(a, "applyId").equals(applyId)) return a;
        }
        JsonObject a = applicants.get(id);
        if (a == null) throw new Fail(400, "客户不存在");
        return a;
    }

    private Purchase purchaseOf(Account u, JsonObject a) {
        for (Purchase p : purchases) if (p.userId.equals(u.userId) && p.applicant == a) return p;
        return null;
    }

    private long sold(JsonObject a) {
        return purchases.stream().filter(p -> p.applicant == a && p.refund != REFUNDED).count();
    }

    private int maxBuyers(JsonObject a) {
        return Math.max(1, integer(a, "maxBuyers"));
    }

    private boolean hasRecharged(Account u) {
        return u.flows.stream().anyMatch(f -> f.kind().equals("recharge"));
    }

    private void book(Account u, double signedAmount, String desc, String kind, long time) {
        u.balance = round2(u.balance + signedAmount);
        u.flows.add(new Flow(round2(Math.abs(signedAmount)), u.balance, time, desc, signedAmount >= 0 ? "+" : "-", kind));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String mask(String phone) {
        return phone.length() < 7 ? phone : phone.substring(0, 3) + "********";
    }

    /** The user's verification state; a submission waiting for review (1) is reviewed here. */
    private int isCheck(Account u) {
        if (u.isCheck == 1 && u.auth != null) review(u);
        return u.isCheck;
    }

    private void review(Account u) {
        JsonObject s = u.auth;
        List<Integer> bad = new ArrayList<>();
        if (text(s, "name").isBlank()) bad.add(1);
        if (!validIdNumber(text(s, "idNumber"))) bad.add(2);
        if (!uploaded(text(s, "sfzzmImg"))) bad.add(3);
        if (!uploaded(text(s, "sfzfmImg"))) bad.add(4);
        if (!uploaded(text(s, "sfzscImg"))) bad.add(5);
        if (text(s, "cityCode").isBlank()) bad.add(7);
        if (text(s, "orgType").isBlank()) bad.add(8);
        if (text(s, "orgName").isBlank()) bad.add(9);
        if (!uploaded(text(s, "zzzmGpImg")) && !uploaded(text(s, "zzzmMpImg"))) {
            bad.add(10);
            bad.add(11);
        }
        u.isCheck = bad.isEmpty() ? 2 : 3;
        u.refuse = bad;
    }

    private boolean uploaded(String url) {
        if (url.isBlank()) return false;
        return uploads.containsKey(url.substring(url.lastIndexOf('/') + 1));
    }

    /** GB 11643: 17 digits, a valid birth date, and the check character. */
    static boolean validIdNumber(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        try {
            LocalDate birth = LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            if (birth.isAfter(LocalDate.now()) || birth.getYear() < 1900) return false;
        } catch (RuntimeException e) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    // ---------------------------------------------------------------- seed

    private Account newAccount(String userId, String phone) {
        Account u = new Account();
        u.userId = userId;
        u.phone = phone;
        u.name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        accounts.put(userId, u);
        nextUserId = Math.max(nextUserId, Integer.parseInt(userId) + 1);
        return u;
    }

    private void seedAccount(JsonObject s, long now) {
        Account u = newAccount(text(s, "userId"), text(s, "phone"));
        u.password = text(s, "password");
        if (!text(s, "name").isEmpty()) u.name = text(s, "name");
        u.vip = integer(s, "vip");
        u.province = text(s, "province");
        u.provinceCode = text(s, "provinceCode");
        u.city = text(s, "city");
        u.cityCode = text(s, "cityCode");
        if (s.has("auth")) {
            u.auth = s.getAsJsonObject("auth").deepCopy();
            u.isCheck = integer(u.auth, "isCheck");
            u.auth.remove("isCheck");
        }
        // the account flow is replayed in time order: recharges, purchases, refunds
        record Event(long time, Runnable run) {
        }
        List<Event> events = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("recharges")) {
            JsonObject o = e.getAsJsonObject();
            long t = now - (long) (num(o, "daysAgo") * DAY);
            events.add(new Event(t, () -> book(u, num(o, "amount"), "账户充值", "recharge", t)));
        }
        for (JsonElement e : s.getAsJsonArray("purchases")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject a = applicants.get(text(o, "customer"));
            Purchase p = new Purchase();
            p.userId = u.userId;
            p.applicant = a;
            p.time = now - (long) (num(o, "daysAgo") * DAY);
            p.price = num(a, "price");
            p.lock = flag(o, "unlocked") ? 1 : 0;
            purchases.add(p);
            events.add(new Event(p.time, () -> book(u, -p.price, "购买客户-" + text(a, "name"), "buy", p.time)));
            String refund = text(o, "refund");
            if (!refund.isEmpty()) {
                p.refund = refund.equals("refunded") ? REFUNDED : refund.equals("refused") ? REFUSED : PENDING;
                p.refuseReason = text(o, "refuseReason");
                p.reasons = List.of("1");
                long t = now - (long) (num(o, "refundDaysAgo") * DAY);
                if (p.refund == REFUNDED) {
                    events.add(new Event(t, () -> book(u, p.price, "退单退款-" + text(a, "name"), "refund", t)));
                }
            }
        }
        events.sort(Comparator.comparingLong(Event::time));
        events.forEach(ev -> ev.run().run());
        for (JsonElement e : s.getAsJsonArray("coupons")) {
            JsonObject o = e.getAsJsonObject();
            long created = now - (long) (num(o, "createdDaysAgo") * DAY);
            u.coupons.add(new Coupon(nextCoupon++, integer(o, "amount"), created,
                    created + (long) (num(o, "validDays") * DAY), flag(o, "used")));
        }
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject userBean(Account u) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("phone", u.phone);
        o.addProperty("name", u.name);
        o.addProperty("headimg", u.headimg);
        o.addProperty("province", u.province);
        o.addProperty("provinceCode", u.provinceCode);
        o.addProperty("city", u.city);
        o.addProperty("cityCode", u.cityCode);
        o.addProperty("balance", u.balance);
        o.addProperty("authStatus", isCheck(u));
        return o;
    }

    private static String phoneParam(Req r, String key) {
        String phone = r.str(key);
        if (!phone.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        return phone;
    }

    private Reply sendSms(Req r) {
        String phone = phoneParam(r, "phone");
        String code = String.format("%04d", random.nextInt(10000));
        long expires = System.currentTimeMillis() + (long) (num(rules, "smsCodeTtlSeconds") * 1000);
        sms.put(phone, new String[]{code, String.valueOf(expires)});
        StubServer.log("SMS " + phone + " " + code);
        return Reply.ok("验证码已发送", "");
    }

    private void checkCode(String phone, String code) {
        String[] sent = sms.get(phone);
        if (sent == null) throw new Fail(400, "请先获取验证码");
        if (System.currentTimeMillis() > Long.parseLong(sent[1])) {
            sms.remove(phone);
            throw new Fail(400, "验证码已过期，请重新获取");
        }
        if (!sent[0].equals(code)) throw new Fail(400, "验证码错误");
        sms.remove(phone);
    }

    private Reply smsLogin(Req r) {
        String phone = phoneParam(r, "userName");
        checkCode(phone, r.str("smsCode"));
        Account u = byPhone(phone);
        if (u == null) {
            u = newAccount(String.valueOf(nextUserId), phone);
            JsonObject nu = data.getAsJsonObject("newUser");
            u.vip = integer(nu, "vip");
            long now = System.currentTimeMillis();
            if (num(nu, "balance") > 0) book(u, num(nu, "balance"), "新用户注册赠送", "gift", now);
            for (JsonElement e : nu.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                u.coupons.add(new Coupon(nextCoupon++, integer(c, "amount"), now, now + (long) (num(c, "validDays") * DAY), false));
            }
        }
        u.channel = r.str("channel");
        return Reply.ok("登录成功", userBean(u));
    }

    private Reply passwordLogin(Req r) {
        Account u = byPhone(r.str("userName"));
        if (u == null) throw new Fail(400, "账号不存在，请使用验证码登录");
        if (u.password.isEmpty()) throw new Fail(400, "该账号未设置密码，请使用验证码登录");
        if (!u.password.equals(r.str("password"))) throw new Fail(400, "账号或密码错误");
        return Reply.ok("登录成功", userBean(u));
    }

    private static String newPassword(Req r) {
        String pwd = r.str("password");
        if (pwd.length() < 6 || pwd.length() > 21) throw new Fail(400, "密码长度应为6-21位");
        return pwd;
    }

    private Reply resetPassword(Req r) {
        String phone = phoneParam(r, "userName");
        String pwd = newPassword(r);
        Account u = byPhone(phone);
        if (u == null) throw new Fail(400, "该手机号未注册");
        checkCode(phone, r.str("code"));
        u.password = pwd;
        return Reply.ok("密码重置成功", userBean(u));
    }

    private Reply changePassword(Req r) {
        Account u = user(r);
        u.password = newPassword(r);
        return Reply.ok("密码修改成功", "");
    }

    private Reply syncUser(Req r) {
        return Reply.ok("", userBean(user(r)));
    }

    private Reply userCore(Req r) {
        Account u = user(r);
        JsonObject o = new JsonObject();
        o.addProperty("balance", u.balance);
        o.addProperty("isCheck", isCheck(u));
        o.addProperty("vip", u.vip);
        return Reply.ok("", o);
    }

    private Reply pushMember(Req r) {
        return Reply.ok("", new JsonPrimitive(user(r).pushOn));
    }

    private Reply savePreferences(Req r) {
        Account u = user(r);
        List<Integer> list = r.ints("interests");
        if (list.isEmpty()) throw new Fail(400, "请至少选择一个偏好");
        for (int i : list) if (i < 1 || i > 5) throw new Fail(400, "偏好选项无效：" + i);
        u.interests = list;
        return Reply.ok("保存成功", "");
    }

    private Reply saveCertItems(Req r) {
        Account u = user(r);
        List<Integer> list = r.ints("itemId");
        if (list.isEmpty()) throw new Fail(400, "请至少选择一项资质");
        for (int i : list) if (i < 1 || i > 12) throw new Fail(400, "资质选项无效：" + i);
        u.certItems = list;
        return Reply.ok("资质更新成功", "");
    }

    private Reply setHead(Req r) {
        Account u = user(r);
        if (!r.has("nickName") && !r.has("headUrl")) throw new Fail(400, "没有要修改的内容");
        if (r.has("nickName")) u.name = r.str("nickName");
        if (r.has("headUrl")) u.headimg = r.str("headUrl");
        return Reply.ok("修改成功", "");
    }

    // ---------------------------------------------------------------- home and lists from data

    private Reply home(Req r) {
        user(r);
        JsonObject o = new JsonObject();
        JsonArray banners = new JsonArray(), menus = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (integer(b, "status") != 1) continue;
            JsonObject x = b.deepCopy();
            x.addProperty("contentUrl", r.url(text(b, "contentUrl")));
            x.addProperty("content", r.url(text(b, "content")));
            banners.add(x);
        }
        for (JsonElement e : data.getAsJsonArray("menus")) {
            JsonObject m = e.getAsJsonObject();
            if (integer(m, "status") != 1) continue;
            JsonObject x = m.deepCopy();
            x.addProperty("url", r.url(text(m, "url")));
            x.addProperty("createTime", parseTime(text(m, "createTime")));
            menus.add(x);
        }
        o.add("banner", banners);
        o.add("menus", menus);
        return Reply.ok("", o);
    }

    private Reply notices(Req r) {
        int type = r.integer("type", 0);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (type != 0 && integer(n, "type") != type) continue;
            JsonObject x = new JsonObject();
            x.addProperty("title", text(n, "title"));
            x.addProperty("content", text(n, "content"));
            x.addProperty("createTime", parseTime(text(n, "createTime")));
            all.add(x);
        }
        all.sort(Comparator.comparingLong((JsonObject x) -> x.get("createTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        page(all, r.integer("pageNum", 1), r.integer("pageSize", 10)).forEach(out::add);
        return Reply.ok("", out);
    }

    private Reply goodNews(Req r) {
        JsonArray out = new JsonArray();
        page(withUrl(r, "goodNews", "logoUrl").asList(), r.integer("pageIndex", 1), r.integer("pageSize", 10)).forEach(out::add);
        return Reply.ok("", out);
    }

    private Reply wxOfficial(Req r) {
        return Reply.ok("", withUrl(r, "wxOfficial", "content"));
    }

    /** A copy of the data list, with its file field made a URL on this server. */
    private JsonArray withUrl(Req r, String list, String field) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty(field, r.url(text(x, field)));
            out.add(x);
        }
        return out;
    }

    private Reply qualifications(Req r) {
        user(r);
        return Reply.ok("", data.getAsJsonArray("qualifications").deepCopy());
    }

    private Reply channels(Req r) {
        user(r);
        int type = r.integer("type", 1);
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject();
            if (integer(c, "type") != type || integer(c, "status") != 1) continue;
            JsonObject x = new JsonObject();
            x.addProperty("id", integer(c, "id"));
            x.addProperty("name", text(c, "name"));
            x.addProperty("status", integer(c, "status"));
            out.add(x);
        }
        return Reply.ok("", out);
    }

    private Reply refundReasons(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("refundReasons")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("status", 0);
            out.add(x);
        }
        return Reply.ok("", out);
    }

    // ---------------------------------------------------------------- customers

    private String change(Account u) {
        return isCheck(u) == 2 ? "" : "1";
    }

    /** Status of an applicant for a user, in a list (list = true) or in the detail. */
    private int status(JsonObject a, Account u, boolean list) {
        Purchase mine = purchaseOf(u, a);
        if (mine != null && mine.refund != REFUNDED) return 3;
        if (mine != null || sold(a) >= maxBuyers(a)) return list ? 3 : 1;
        return sold(a) == 0 ? 2 : 4;
    }

    private static boolean cityMatches(JsonObject a, String cityCode, String provinceCode, String city) {
        if (city.equals("全国")) return true;
        if (!cityCode.isEmpty()) {
            return cityCode.equals(text(a, "cityCode")) || cityCode.equals(text(a, "provinceCode"))
                    || cityCode.equals(text(a, "districtCode"));
        }
        if (!provinceCode.isEmpty()) return provinceCode.equals(text(a, "provinceCode"));
        if (!city.isEmpty()) return city.equals(text(a, "city")) || city.equals(text(a, "province"));
        return true;
    }

    private boolean hasItem(JsonObject a, int itemId) {
        for (JsonElement e : data.getAsJsonArray("qualifications")) {
            JsonObject q = e.getAsJsonObject();
            if (integer(q, "id") == itemId) return num(a, text(q, "field")) >= 1;
        }
        return false;
    }

    private JsonObject listBean(JsonObject a, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("id", text(a, "id"));
        o.addProperty("applyId", text(a, "applyId"));
        o.addProperty("name", text(a, "name"));
        o.addProperty("applyTime", MINUTE.format(Instant.ofEpochMilli(a.get("applyAt").getAsLong()).atZone(ZONE)));
        o.addProperty("sex", integer(a, "sex"));
        String district = text(a, "district");
        o.addProperty("zone", district.isEmpty() ? "" : text(a, "city") + "-" + district);
        o.addProperty("province", text(a, "province"));
        o.addProperty("city", text(a, "city"));
        for (String k : List.of("occupation", "haveHouse", "haveCar", "uInsurance", "houseFund", "creditCard",
                "sesamePoint", "payMethods", "salary")) {
            o.addProperty(k, integer(a, k));
        }
        o.addProperty("amount", String.valueOf(integer(a, "amount")));
        o.addProperty("deadline", text(a, "deadline"));
        o.addProperty("sourceType", String.valueOf(integer(a, "sourceType")));
        o.addProperty("getType", integer(a, "list"));
        o.addProperty("status", status);
        return o;
    }

    private Reply customers(Req r, int list) {
        Account u = user(r);
        String sex = r.str("sex"), source = r.str("sourceType");
        List<Integer> items = r.ints("items");
        String cityCode = r.str("cityCode"), provinceCode = r.str("provinceCode"), city = r.str("city");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : applicants.values()) {
            if (list == 0 ? !flag(a, "recommend") : integer(a, "list") != list) continue;
            if (!cityMatches(a, cityCode, provinceCode, city)) continue;
            if (!sex.isEmpty() && !sex.equals("0") && !sex.equals(String.valueOf(integer(a, "sex")))) continue;
            if (!source.isEmpty() && !source.equals("0") && !source.equals(String.valueOf(integer(a, "sourceType")))) continue;
            if (!items.stream().allMatch(i -> hasItem(a, i))) continue;
            found.add(a);
        }
        found.sort(Comparator.comparingLong((JsonObject a) -> a.get("applyAt").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject a : page(found, r.integer("pageIndex", 1), r.integer("pageSize", 10))) {
            out.add(listBean(a, status(a, u, true)));
        }
        JsonObject o = new JsonObject();
        o.add("applyList", out);
        o.addProperty("change", change(u));
        return Reply.ok("", o);
    }

    private static String ago(long at) {
        long minutes = Math.max(0, (System.currentTimeMillis() - at) / 60000);
        if (minutes < 60) return minutes + "分钟前";
        if (minutes < 24 * 60) return minutes / 60 + "小时前";
        return minutes / (24 * 60) + "天前";
    }

    private Reply detail(Req r) {
        Account u = user(r);
        JsonObject a = applicant(r);
        int status = status(a, u, false);
        Purchase p = purchaseOf(u, a);
        boolean mine = p != null && p.refund != REFUNDED;
        String phone = text(a, "phone");
        JsonObject o = new JsonObject();
        for (String k : List.of("age", "sex", "education", "occupation", "payMethods", "salary", "haveHouse",
                "houseMortgage", "haveCar", "carMortgage", "uInsurance", "houseFund", "creditCard", "sesamePoint",
                "businessLicence", "cinsurance", "cinsuranceType", "property", "amount")) {
            o.addProperty(k, integer(a, k));
        }
        o.addProperty("applyId", text(a, "applyId"));
        o.addProperty("name", text(a, "name"));
        o.addProperty("sexName", integer(a, "sex") == 1 ? "女" : "男");
        o.addProperty("province", text(a, "province"));
        o.addProperty("provinceCode", Integer.parseInt(text(a, "provinceCode")));
        o.addProperty("city", text(a, "city"));
        o.addProperty("cityCode", Integer.parseInt(text(a, "cityCode")));
        o.addProperty("localDistrict", text(a, "district"));
        o.addProperty("workPlace", text(a, "workPlace"));
        o.addProperty("deadline", text(a, "deadline"));
        long at = a.get("applyAt").getAsLong();
        o.addProperty("applyTime", time(at));
        o.addProperty("applyTimeStr", ago(at));
        o.addProperty("sourceType", String.valueOf(integer(a, "sourceType")));
        o.addProperty("sourceTypeName", channelName(integer(a, "sourceType")));
        o.addProperty("tips", a.has("tips") ? text(a, "tips") : text(data, "defaultTips"));
        o.addProperty("type", integer(a, "list"));
        o.addProperty("status", status);
        o.addProperty("lockStatus", mine ? p.lock : 0);
        o.addProperty("phone", status == 1 && !mine && p == null ? "" : mine && p.lock == 1 ? phone : mask(phone));
        o.addProperty("price", (int) Math.round(num(a, "price")));
        o.addProperty("thisPrice", p != null ? p.price : num(a, "price"));
        o.addProperty("iHave", p != null ? 1 : 0);
        o.addProperty("change", change(u));
        return Reply.ok("", o);
    }

    private String channelName(int id) {
        for (JsonElement e : data.getAsJsonArray("channels")) {
            if (integer(e.getAsJsonObject(), "id") == id) return text(e.getAsJsonObject(), "name");
        }
        return "";
    }

    private Reply buy(Req r) {
        Account u = user(r);
        JsonObject a = applicant(r);
        if (isCheck(u) != 2) throw new Fail(201, "您还未通过实名认证，认证后才能联系客户");
        Purchase mine = purchaseOf(u, a);
        if (mine != null) {
            throw new Fail(204, mine.refund == REFUNDED ? "该客户已退单，不能再次购买" : "您已购买过该客户，请在我的客户中查看");
        }
        if (sold(a) >= maxBuyers(a)) throw new Fail(204, "该客户已被抢，请选择其他客户");
        double price = num(a, "price");
        if (u.balance < price) {
            if (!hasRecharged(u)) throw new Fail(202, "余额不足，当前余额" + u.balance + "元，请先充值");
            throw new Fail(203, "余额不足，当前余额" + u.balance + "元，需要" + price + "元，请充值");
        }
        long now = System.currentTimeMillis();
        book(u, -price, "购买客户-" + text(a, "name"), "buy", now);
        Purchase p = new Purchase();
        p.userId = u.userId;
        p.applicant = a;
        p.time = now;
        p.price = price;
        purchases.add(p);
        return Reply.ok("购买成功，已扣除" + price + "元，解锁号码后即可联系客户", "");
    }

    private Purchase myPurchase(Req r, Account u) {
        Purchase p = purchaseOf(u, applicant(r));
        if (p == null) throw new Fail(400, "您还未购买该客户");
        return p;
    }

    private Reply unlock(Req r) {
        Account u = user(r);
        Purchase p = myPurchase(r, u);
        if (p.refund == REFUNDED) throw new Fail(400, "该客户已退单");
        if (p.lock == 1) return Reply.ok("号码已解锁", text(p.applicant, "phone"));
        p.lock = 1;
        return Reply.ok("解锁成功，现在可以拨打客户电话", text(p.applicant, "phone"));
    }

    private Reply myCustomers(Req r) {
        Account u = user(r);
        int type = r.integer("type", 0), sortTime = r.integer("sortTime", 15), mark = r.integer("queryMark", 1);
        long now = System.currentTimeMillis();
        List<Purchase> found = new ArrayList<>();
        for (Purchase p : purchases) {
            if (!p.userId.equals(u.userId)) continue;
            if (type != 0 && integer(p.applicant, "list") != type) continue;
            long age = now - p.time;
            boolean inWindow = switch (sortTime) {
                case 1 -> age <= DAY;
                case 3 -> age <= 3 * DAY;
                case 5 -> age <= 7 * DAY;
                case 7 -> age > 7 * DAY;
                default -> true;
            };
            boolean inMark = switch (mark) {
                case 2 -> p.refund == PENDING;
                case 3 -> p.refund == REFUNDED || p.refund == REFUSED;
                default -> p.refund == NONE;
            };
            if (inWindow && inMark) found.add(p);
        }
        found.sort(Comparator.comparingLong((Purchase p) -> p.time).reversed());
        JsonArray out = new JsonArray();
        for (Purchase p : page(found, r.integer("pageIndex", 1), r.integer("pageSize", 10))) {
            JsonObject o = listBean(p.applicant, 3);
            o.addProperty("lockStatus", p.lock);
            if (p.refund == REFUNDED) o.addProperty("noReturn", 0);
            if (p.refund == REFUSED) o.addProperty("noReturn", 1);
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("applyList", out);
        o.addProperty("change", change(u));
        return Reply.ok("", o);
    }

    private Reply refusal(Req r) {
        Account u = user(r);
        Purchase p = myPurchase(r, u);
        JsonObject o = new JsonObject();
        o.addProperty("desc", p.refund == REFUSED ? p.refuseReason : "");
        return Reply.ok("", o);
    }

    private Reply orderManagement(Req r) {
        Account u = user(r);
        int type = r.integer("type", 1), refundStatus = r.integer("refundStatus", 0);
        List<Purchase> found = new ArrayList<>();
        for (Purchase p : purchases) {
            if (!p.userId.equals(u.userId)) continue;
            int list = integer(p.applicant, "list");
            boolean ofType = switch (type) {
                case 2 -> p.price == 0;                    // 免单管理: free purchases
                case 4 -> list == 2;                       // 派单管理: push-zone customers
                default -> p.price > 0 && list != 2;       // 抢单管理: bought from the grab / VIP lists
            };
            boolean ofStatus = switch (refundStatus) {
                case 1 -> p.refund == NONE || p.refund == REFUSED;
                case 2 -> p.refund == PENDING || p.refund == REFUNDED;
                default -> true;
            };
            if (ofType && ofStatus) found.add(p);
        }
        found.sort(Comparator.comparingLong((Purchase p) -> p.time).reversed());
        JsonArray out = new JsonArray();
        for (Purchase p : page(found, r.integer("pageNum", 1), r.integer("pageSize", 10))) {
            JsonObject a = p.applicant, o = new JsonObject();
            o.addProperty("applyId", text(a, "applyId"));
            o.addProperty("name", text(a, "name"));
            o.addProperty("applyTime", time(a.get("applyAt").getAsLong()));
            o.addProperty("city", text(a, "city"));
            o.addProperty("amount", integer(a, "amount"));
            o.addProperty("deadline", text(a, "deadline"));
            for (String k : List.of("salary", "occupation", "payMethods", "haveHouse", "haveCar", "houseFund")) {
                o.addProperty(k, integer(a, k));
            }
            o.addProperty("uinsurance", integer(a, "uInsurance"));
            o.addProperty("status", p.refund == REFUNDED ? 2 : 1);
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", found.size());
        o.add("list", out);
        return Reply.ok("", o);
    }

    // ---------------------------------------------------------------- uploads and refunds

    private String store(Req r, Req.Part part, String kind, String userId, String ascriptionId) {
        String ext = "";
        String fn = part.filename() == null ? "" : part.filename();
        int dot = fn.lastIndexOf('.');
        if (dot >= 0 && fn.substring(dot).matches("\\.[A-Za-z0-9]{1,5}")) ext = fn.substring(dot).toLowerCase();
        if (ext.isEmpty()) ext = kind.equals("voice") ? ".mp3" : ".jpg";
        String name = kind + "-" + (seq++) + "-" + hex(4) + ext;
        try {
            Files.createDirectories(StubServer.UPLOAD_DIR);
            Files.write(StubServer.UPLOAD_DIR.resolve(name), part.data());
        } catch (IOException e) {
            throw new Fail(500, "文件保存失败");
        }
        uploads.put(name, new Upload(name, userId, ascriptionId, kind));
        return r.url("/stub-uploads/" + name);
    }

    private Req.Part filePart(Req r, String field) {
        Req.Part p = r.file(field);
        if (p == null || p.data().length == 0) throw new Fail(400, "未收到上传的文件");
        return p;
    }

    private Reply evidenceUpload(Req r, String field, String kind) {
        Account u = user(r);
        if (!r.has("ascriptionId")) throw new Fail(400, "缺少客户编号");
        myPurchase(r, u);
        return Reply.ok("上传成功", store(r, filePart(r, field), kind, u.userId, r.str("ascriptionId")));
    }

    private Reply authImageUpload(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("url", store(r, filePart(r, "imgData"), "auth", r.str("userId"), ""));
        return Reply.ok("上传成功", o);
    }

    private Reply avatarUpload(Req r) {
        return Reply.ok("上传成功", store(r, filePart(r, "file"), "avatar", r.str("userId"), ""));
    }

    private Reply refundApply(Req r) {
        Account u = user(r);
        Purchase p = myPurchase(r, u);
        switch (p.refund) {
            case PENDING -> throw new Fail(400, "退单申请审核中，请勿重复提交");
            case REFUNDED -> throw new Fail(400, "该客户已退单");
            case REFUSED -> throw new Fail(400, "退单申请已被拒绝，不能再次申请");
            default -> {
            }
        }
        List<String> reasons = r.strings("reasons");
        if (reasons.isEmpty()) throw new Fail(400, "请选择退单原因");
        List<String> known = new ArrayList<>();
        data.getAsJsonArray("refundReasons").forEach(e -> known.add(text(e.getAsJsonObject(), "reasonId")));
        for (String reason : reasons) if (!known.contains(reason)) throw new Fail(400, "退单原因无效：" + reason);
        String id = text(p.applicant, "id");
        List<String> evidence = uploads.values().stream()
                .filter(x -> x.userId().equals(u.userId) && x.ascriptionId().equals(id))
                .map(Upload::file).collect(Collectors.toList());
        if (evidence.isEmpty()) throw new Fail(400, "请至少上传一张截图或一段录音");
        p.refund = PENDING;
        p.reasons = reasons;
        p.evidence = evidence;
        return Reply.ok("退单申请已提交，请耐心等待审核", "");
    }

    // ---------------------------------------------------------------- account flow, plans, payments

    private Reply accountFlow(Req r) {
        Account u = user(r);
        String symbol = !r.has("type") ? null : r.integer("type", -1) == 1 ? "+" : r.integer("type", -1) == 0 ? "-" : null;
        List<Flow> found = new ArrayList<>();
        for (int i = u.flows.size() - 1; i >= 0; i--) {
            Flow f = u.flows.get(i);
            if (symbol == null || f.symbol().equals(symbol)) found.add(f);
        }
        JsonArray out = new JsonArray();
        for (Flow f : page(found, r.integer("pageIndex", 1), r.integer("pageSize", 20))) {
            JsonObject o = new JsonObject();
            o.addProperty("amount", f.amount());
            o.addProperty("balance", f.balance());
            o.addProperty("createTime", time(f.time()));
            o.addProperty("desc", f.desc());
            o.addProperty("symbol", f.symbol());
            out.add(o);
        }
        JsonObject o = new JsonObject();
        if (symbol != null) o.addProperty("serviceType", r.integer("type", 0));
        o.add("accList", out);
        return Reply.ok("", o);
    }

    private JsonObject plan(String id) {
        for (JsonElement e : data.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            if (text(p, "rechargeId").equals(id) && integer(p, "status") == 1) return p;
        }
        return null;
    }

    /** 1092 (userId) and getMealList (usually no userId: balance 0, level 0). */
    private Reply plans(Req r) {
        Account u = r.has("userId") ? user(r) : null;
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject();
            if (integer(p, "status") != 1) continue;
            JsonObject x = new JsonObject();
            x.addProperty("rechargeId", text(p, "rechargeId"));
            for (String k : List.of("amount", "present", "type", "itemShow")) x.addProperty(k, integer(p, k));
            for (String k : List.of("name", "summary", "desc")) x.addProperty(k, text(p, k));
            list.add(x);
        }
        JsonObject o = new JsonObject();
        o.addProperty("balance", u == null ? 0.0 : u.balance);
        o.addProperty("level", u == null ? 0 : u.vip);
        o.addProperty("notice", text(rules, "planNotice"));
        o.add("recharList", list);
        return Reply.ok("", o);
    }

    private Order newOrder(Req r, String via) {
        Account u = user(r);
        JsonObject plan = plan(r.str("setId"));
        if (plan == null) throw new Fail(400, "请选择充值套餐");
        String no = "XY" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(LocalDateTime.now(ZONE))
                + String.format("%04d", seq++);
        Order o = new Order(no, u.userId, text(plan, "rechargeId"), integer(plan, "amount"), via,
                System.currentTimeMillis(), "UNPAID");
        orders.add(o);
        return o;
    }

    private static String hash(String algorithm, String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(algorithm).digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Reply weixinPay(Req r) {
        Order order = newOrder(r, "weixinPay");
        JsonObject pay = data.getAsJsonObject("pay");
        Map<String, String> m = new LinkedHashMap<>();
        m.put("appid", text(pay, "wxAppId"));
        m.put("noncestr", hex(16));
        m.put("package", "Sign=WXPay");
        m.put("partnerid", text(pay, "wxPartnerId"));
        m.put("prepayid", "wx" + order.orderNo());
        m.put("timestamp", String.valueOf(order.time() / 1000));
        String signed = m.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        JsonObject o = new JsonObject();
        m.forEach(o::addProperty);
        // WeChat Pay checks this MD5 sign against the merchant's own API key. This stub always
        // signs with the fixed key "stub" instead, so the sign only matches its own computation.
        o.addProperty("sign", hash("MD5", signed + "&key=stub").toUpperCase());
        return Reply.ok("下单成功", o);
    }

    private String aliOrderInfo(Req r, Order order) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", order.orderNo());
        biz.addProperty("total_amount", String.format("%.2f", (double) order.amount()));
        biz.addProperty("subject", r.has("orderName") ? r.str("orderName") : "会员充值");
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> m = new LinkedHashMap<>();
        m.put("app_id", text(data.getAsJsonObject("pay"), "aliAppId"));
        m.put("biz_content", StubServer.GSON.toJson(biz));
        m.put("charset", "utf-8");
        m.put("method", "alipay.trade.app.pay");
        m.put("sign_type", "RSA2");
        m.put("timestamp", time(order.time()));
        m.put("version", "1.0");
        String plain = m.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        // Alipay's RSA2 sign is an RSA signature made with the merchant's private key and encoded
        // in Base64. This stub puts the hex SHA-256 digest of the plain string here, with no key,
        // while still naming RSA2 as sign_type.
        m.put("sign", hash("SHA-256", plain));
        return m.entrySet().stream()
                .map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
    }

    private Reply thirdAliPay(Req r) {
        Order order = newOrder(r, "thirdAliPay");
        String plain = "appId=" + text(data.getAsJsonObject("pay"), "ipaynowAppId")
                + "&mhtOrderNo=" + order.orderNo()
                + "&mhtOrderName=" + (r.has("name") ? r.str("name") : "会员充值")
                + "&mhtOrderAmt=" + order.amount() * 100
                + "&mhtOrderType=01&mhtCurrencyType=156&payChannelType=12";
        return Reply.ok("下单成功", plain + "&mhtSignature=" + hash("MD5", plain));
    }

    // ---------------------------------------------------------------- sign-in, coupons, push rule

    private int streak(Account u) {
        LocalDate day = u.signs.contains(today()) ? today() : today().minusDays(1);
        int n = 0;
        while (u.signs.contains(day)) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private Reply signStatus(Req r) {
        Account u = user(r);
        boolean signed = u.signs.contains(today());
        int n = streak(u);
        int done = n == 0 ? 0 : signed ? (n - 1) % 5 + 1 : n % 5;
        JsonObject o = new JsonObject();
        for (int i = 1; i <= 7; i++) o.addProperty("day" + i, i <= 5 && i <= done ? 1 : 0);
        o.addProperty("isSign", signed ? 1 : 0);
        return Reply.ok("", o);
    }

    private Reply signIn(Req r) {
        Account u = user(r);
        if (u.signs.contains(today())) throw new Fail(400, "今日已签到，明天再来吧");
        u.signs.add(today());
        double reward = num(rules, "signReward");
        if (reward > 0) book(u, reward, "签到奖励", "sign", System.currentTimeMillis());
        return Reply.ok("签到成功，已连续签到" + streak(u) + "天" + (reward > 0 ? "，奖励" + reward + "元" : ""), "");
    }

    private Reply coupons(Req r) {
        Account u = user(r);
        int type = r.integer("type", 0);
        long now = System.currentTimeMillis();
        List<Coupon> found = new ArrayList<>();
        for (Coupon c : u.coupons) {
            boolean expired = !c.used() && c.expires() <= now, unused = !c.used() && !expired;
            boolean match = switch (type) {
                case 1 -> unused;
                case 2 -> c.used();
                case 3 -> expired;
                default -> true;
            };
            if (match) found.add(c);
        }
        JsonArray out = new JsonArray();
        for (Coupon c : page(found, r.integer("pageNum", 1), r.integer("pageSize", 100))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id());
            o.addProperty("valid", !c.used() && c.expires() > now ? 1 : 0);
            o.addProperty("userId", Integer.parseInt(u.userId));
            o.addProperty("amount", c.amount());
            o.addProperty("createTime", time(c.created()));
            o.addProperty("expireTime", time(c.expires()));
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", found.size());
        o.add("list", out);
        return Reply.ok("", o);
    }

    private Reply pushRule(Req r) {
        Account u = user(r);
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(u.userId));
        o.addProperty("status", u.pushOn ? 1 : 0);
        JsonObject citys = new JsonObject();
        u.pushCitys.forEach(citys::addProperty);
        o.add("citys", citys);
        o.addProperty("ageRange", join(u.pushAge));
        o.addProperty("incomeMethod", join(u.pushIncome));
        o.addProperty("item", join(u.pushItems));
        return Reply.ok("", o);
    }

    private Reply savePushRule(Req r) {
        Account u = user(r);
        boolean on = r.integer("buttonSwitch", 0) == 1;
        Map<String, String> citys = new LinkedHashMap<>();
        JsonElement c = r.params.get("citys");
        if (c != null && c.isJsonObject()) {
            c.getAsJsonObject().entrySet().forEach(e -> citys.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString()));
        }
        List<Integer> age = r.ints("age"), income = r.ints("income"), items = r.ints("items");
        for (int i : income) if (i < 1 || i > 2) throw new Fail(400, "收入方式无效：" + i);
        for (int i : items) if (i < 1 || i > 8) throw new Fail(400, "资质选项无效：" + i);
        if (isCheck(u) != 2) throw new Fail(201, "您还未通过实名认证，认证后才能设置推送规则");
        int maxCities = u.vip == 5 ? 5 : 1;
        if (on && citys.isEmpty()) throw new Fail(204, "请选择推送城市");
        if (citys.size() > maxCities) throw new Fail(204, "当前等级最多可选择" + maxCities + "个推送城市");
        double min = num(rules, "pushMinBalance");
        if (on && u.balance < min) {
            if (!hasRecharged(u)) throw new Fail(202, "余额不足" + min + "元，无法开启自动推单，请先充值");
            throw new Fail(203, "余额不足" + min + "元，无法开启自动推单，请充值");
        }
        u.pushOn = on;
        u.pushCitys = citys;
        u.pushAge = age;
        u.pushIncome = income;
        u.pushItems = items;
        return Reply.ok(on ? "保存成功，已开启自动推单" : "保存成功，自动推单已关闭", "");
    }

    // ---------------------------------------------------------------- real name

    private static final List<String> AUTH_FIELDS = List.of("name", "idNumber", "city", "cityCode", "province",
            "provinceCode", "orgType", "orgName", "sfzzmImg", "sfzfmImg", "sfzscImg", "zzzmGpImg", "zzzmMpImg");

    private Reply authRecord(Req r) {
        Account u = user(r);
        int check = isCheck(u);
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("phone", u.phone);
        o.addProperty("isCheck", u.auth == null ? 0 : check);
        o.addProperty("isFace", integer(rules, "isFace"));
        o.add("isRefuseList", ints(check == 3 ? u.refuse : List.of()));
        if (u.auth != null) {
            for (String k : AUTH_FIELDS) {
                String v = text(u.auth, k);
                if (k.endsWith("Img")) v = r.url(v);
                o.addProperty(k, v);
                if (k.endsWith("Img")) o.addProperty(k + "Path", v);
            }
            o.addProperty("userName", text(u.auth, "name"));
        }
        return Reply.ok("", o);
    }

    private Reply submitAuth(Req r) {
        Account u = user(r);
        if (isCheck(u) == 2) throw new Fail(400, "您已通过实名认证，无需重复提交");
        JsonObject s = new JsonObject();
        for (String k : AUTH_FIELDS) s.addProperty(k, r.str(k));
        u.auth = s;
        u.isCheck = 1;
        u.refuse = List.of();
        return Reply.ok("认证资料已提交，请等待审核", "");
    }

    private Reply certifyId(Req r) {
        Account u = user(r);
        if (r.str("CertName").isEmpty() || r.str("CertNo").isEmpty()) throw new Fail(400, "请填写姓名和身份证号");
        String id = hex(16);
        certifies.put(id, new Certify(u.userId, r.str("CertName"), r.str("CertNo")));
        return Reply.ok("", id);
    }

    private Reply certifyCheck(Req r) {
        Certify c = certifies.get(r.str("certifyId"));
        if (c == null) throw new Fail(400, "认证编号无效，请重新认证");
        if (!validIdNumber(c.certNo())) throw new Fail(400, "人脸核验未通过：身份证号码有误");
        return Reply.ok("人脸核验通过", "");
    }

    // ---------------------------------------------------------------- GET: images, uploads, pages

    private Reply staticGet(Req r) {
        String p = r.path;
        if (p.startsWith("/stub-img/") && p.endsWith(".png")) {
            return Reply.raw(StubServer.png(p.substring(10)), "image/png");
        }
        if (p.startsWith("/stub-uploads/")) {
            Upload up = uploads.get(p.substring(14));
            if (up != null) {
                try {
                    String type = up.file().endsWith(".mp3") ? "audio/mpeg" : up.file().endsWith(".png") ? "image/png" : "image/jpeg";
                    return Reply.raw(Files.readAllBytes(StubServer.UPLOAD_DIR.resolve(up.file())), type);
                } catch (IOException ignored) {
                    // fall through to the page below
                }
            }
        }
        if (p.startsWith("/unionPay/h5/")) {
            String no = p.substring(13);
            for (Order o : orders) {
                if (o.orderNo().equals(no)) {
                    return page("会员充值", "订单 " + no + "，金额 " + o.amount() + " 元，状态：待支付（本机替身不收款）");
                }
            }
            return page("订单不存在", "没有订单 " + no);
        }
        if (r.method.equals("GET") && (p.endsWith(".html") || p.endsWith(".jsp"))) {
            return page(p.substring(p.lastIndexOf('/') + 1), "本机替身页面：" + p);
        }
        return Reply.err(404, "接口不存在：" + p);
    }

    private static Reply page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + body + "</p></body></html>";
        return Reply.raw(html.getBytes(StandardCharsets.UTF_8), "text/html;charset=utf-8");
    }
}
