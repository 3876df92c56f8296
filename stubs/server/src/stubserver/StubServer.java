// Stand-in for the massage booking app's REST backend, which can't be had: a small working
// replacement, in memory, seeded from stubs/server/seed.json. It answers POST
// /RestServer/api/<number> with {"Basis":{"Status":…},"Result":…} from its state and the request.
// SMS codes are printed on its console; Alipay and WeChat payments stay unpaid until a payment
// notice (624) marks them paid. It listens on 127.0.0.1 only.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class StubServer {
    static final int OK = 200, NOT_SIGNED_IN = 102, BAD_CODE = 103, BAD_PHONE = 104, BAD_PARAM = 301,
            REVIEWED = 311, NOT_FINISHED = 312, BOOKING_FAILED = 315, BALANCE_SHORT = 316, NOT_PAID = 317,
            STATE_CONFLICT = 318;
    static final long PAY_WINDOW_MS = 240_000L;
    static final long MAX_WAIT_MS = 60 * 60_000L;
    static final String FINISHED = "已结束";

    public static class Member {
        public int id;
        public String phone, token, inviteCode;
        public double balance;
        public int shareCount;
        public final Set<Integer> favourites = new HashSet<>();
    }

    public static class Coupon {
        public int id, memberId, isFree, maxServiceTime, lockedBy;
        public String name, detail, img;
        public double amount, downAmount;
        public long start, expire;
        public boolean used;
    }

    public static class Detail {
        public int id, projectId, technicianId, minutes, couponId;
        public String projectName, technicianName, img;
        public double unitPrice, suitPrice, cashRoll;
        public long reserveTime;
        public Integer score;
        public String content, tags;
    }

    public static class Order {
        public int id, memberId, storeId, payType;
        public String code, storeName, state = "UNPAID";
        public double original, payable;
        public long created, expires, paidAt;
        public boolean recharge;
        public int planId;
        public double present;
        public final List<Detail> details = new ArrayList<>();
    }

    private final JsonObject seed;
    public final Map<Integer, Member> members = new LinkedHashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    public final Map<Integer, Coupon> coupons = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsExpiry = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;
    private HttpServer http;

    public StubServer(String seedPath) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StubServer server = new StubServer(args.length > 1 ? args[1] : "stubs/server/seed.json");
        server.start(port);
        System.out.println("Stub server on " + server.baseUrl());
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/RestServer/api/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/RestServer/api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to a phone, as printed on the console. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String number = exchange.getRequestURI().getPath().substring("/RestServer/api/".length());
        byte[] out;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            JsonObject body = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            out = new Gson().toJson(call(number, body)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            out = new Gson().toJson(reply(BAD_PARAM, String.valueOf(e.getMessage()))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Answers one numbered call; the body is {"Query":{…},"BaseData":{"Token":…}}. */
    public synchronized Map<String, Object> call(String number, JsonObject body) {
        Query q = new Query(body.has("Query") && body.get("Query").isJsonObject() ? body.getAsJsonObject("Query") : new JsonObject());
        JsonObject base = body.has("BaseData") ? body.getAsJsonObject("BaseData") : new JsonObject();
        Member member = memberByToken(base.has("Token") ? base.get("Token").getAsString() : "");
        expireUnpaid();
        switch (number) {
            case "100": return sendCode(q);
            case "101": return login(q);
            case "102": return member == null ? reply(NOT_SIGNED_IN, "未登录") : reply(OK, "成功");
            case "505": return nearbyStores(q);
            case "506": return storeDetail(q);
            case "507": return projectTypes(q);
            case "508": return technicians(q);
            case "516": return version(q);
            default:
                break;
        }
        if (member == null) {
            return reply(NOT_SIGNED_IN, "未登录");
        }
        switch (number) {
            case "500": return pagedOrders(q, member, false);
            case "501": return records(q, member, false);
            case "502": return records(q, member, true);
            case "503": return memberCoupons(q, member);
            case "504": return rechargePlans(member);
            case "509": return rechargeOrder(q, member);
            case "510": return createOrder(q, member);
            case "511": return evaluate(q, member);
            case "512": return collect(q, member);
            case "513": return invite(member);
            case "514": return withResult(reply(OK, "成功"), money(member.balance));
            case "515": return adverts();
            case "517": return reasons();
            case "519": return release(q, member);
            case "520": return pagedOrders(q, member, true);
            case "521": member.shareCount++; return reply(OK, "成功");
            case "522": return payStatus(q, member);
            case "613": return payParams(q, member);
            case "624": return payNotice(q, member);
            case "625": return payByBalance(q, member);
            default: return reply(BAD_PARAM, "未知接口");
        }
    }

    // ---- sign-in ----

    private Map<String, Object> sendCode(Query q) {
        String phone = q.str("Phone");
        if (!phone.matches("1\\d{10}")) {
            return reply(BAD_PHONE, "手机号码有误");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        smsExpiry.put(phone, System.currentTimeMillis() + 300_000L);
        System.out.println("SMS code for " + phone + ": " + code);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("Phone", phone);
        result.put("ExpireSeconds", 300);
        return withResult(reply(OK, "成功"), result);
    }

    private Map<String, Object> login(Query q) {
        String phone = q.str("Phone");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(q.str("Code")) || smsExpiry.get(phone) < System.currentTimeMillis()) {
            return reply(BAD_CODE, "验证码错误或已过期");
        }
        smsCodes.remove(phone);
        Member member = null;
        for (Member m : members.values()) {
            if (m.phone.equals(phone)) {
                member = m;
            }
        }
        if (member == null) {
            member = new Member();
            member.id = ++nextId;
            member.phone = phone;
            members.put(member.id, member);
            for (JsonElement e : seed.getAsJsonArray("welcomeCoupons")) {
                giveCoupon(member, e.getAsJsonObject());
            }
        }
        member.token = newToken();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("Token", member.token);
        result.put("MemberID", member.id);
        result.put("Phone", phone);
        result.put("HeadImg", "");
        result.put("Balance", money(member.balance));
        result.put("ServicePhone", seed.get("servicePhone").getAsString());
        result.put("InviteCode", member.inviteCode == null ? "" : member.inviteCode);
        return withResult(reply(OK, "成功"), result);
    }

    private void giveCoupon(Member member, JsonObject c) {
        Coupon coupon = new Coupon();
        coupon.id = ++nextId;
        coupon.memberId = member.id;
        coupon.name = c.get("name").getAsString();
        coupon.detail = c.get("detail").getAsString();
        coupon.img = c.get("img").getAsString();
        coupon.amount = c.get("amount").getAsDouble();
        coupon.downAmount = c.get("downAmount").getAsDouble();
        coupon.isFree = c.get("isFree").getAsInt();
        coupon.maxServiceTime = c.get("maxServiceTime").getAsInt();
        coupon.start = System.currentTimeMillis() - 60_000L;
        coupon.expire = coupon.start + c.get("days").getAsLong() * 24 * 3600_000L;
        coupons.put(coupon.id, coupon);
    }

    private Member memberByToken(String token) {
        for (Member m : members.values()) {
            if (token != null && !token.isEmpty() && token.equals(m.token)) {
                return m;
            }
        }
        return null;
    }

    private String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    // ---- stores, projects, technicians ----

    private JsonObject store(int storeId) {
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("storeId").getAsInt() == storeId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Map<String, Object> nearbyStores(Query q) {
        final double lat = q.dbl("Latitude"), lng = q.dbl("Longitude");
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("StoreId", s.get("storeId").getAsInt());
            row.put("StoreName", s.get("storeName").getAsString());
            row.put("Address", s.get("address").getAsString());
            row.put("CityName", s.get("cityName").getAsString());
            row.put("LogoImage", s.get("logoImage").getAsString());
            double km = distanceKm(lat, lng, s.get("lat").getAsDouble(), s.get("lng").getAsDouble());
            row.put("Distance", String.format(Locale.ROOT, "%.2f", km));
            row.put("IsEnable", s.get("enabled").getAsInt());
            row.put("BusinessBeginTime", s.get("begin").getAsString());
            row.put("BusinessEndTime", s.get("end").getAsString());
            all.add(row);
        }
        Collections.sort(all, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Double.compare(Double.parseDouble((String) a.get("Distance")), Double.parseDouble((String) b.get("Distance")));
            }
        });
        return page(all, q);
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Map<String, Object> storeDetail(Query q) {
        JsonObject s = store(q.integer("StoreId"));
        if (s == null) {
            return reply(BAD_PARAM, "门店不存在");
        }
        // BD-09 to GCJ-02, the coordinates of the other map apps.
        double x = s.get("lng").getAsDouble() - 0.0065, y = s.get("lat").getAsDouble() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        String gcjLng = String.format(Locale.ROOT, "%.6f", z * Math.cos(theta));
        String gcjLat = String.format(Locale.ROOT, "%.6f", z * Math.sin(theta));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Address", s.get("address").getAsString());
        r.put("StoreName", s.get("storeName").getAsString());
        r.put("Latitude", s.get("lat").getAsString());
        r.put("Longitudines", s.get("lng").getAsString());
        r.put("LogoImage", s.get("logoImage").getAsString());
        r.put("ConnectPhone", s.get("connectPhone").getAsString());
        for (String app : new String[]{"Google", "God", "Apple", "Tencent"}) {
            r.put(app + "Longitudines", gcjLng);
            r.put(app + "Latitude", gcjLat);
        }
        r.put("BusinessBeginTime", s.get("begin").getAsString());
        r.put("BusinessEndTime", s.get("end").getAsString());
        return withResult(reply(OK, "成功"), r);
    }

    private JsonObject project(int projectId) {
        for (JsonElement e : seed.getAsJsonArray("projects")) {
            if (e.getAsJsonObject().get("projectId").getAsInt() == projectId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Map<String, Object> projectTypes(Query q) {
        int storeId = q.integer("Storeid");
        if (store(storeId) == null) {
            return reply(BAD_PARAM, "门店不存在");
        }
        List<Object> types = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("projectTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (!contains(t.getAsJsonArray("storeIds"), storeId)) {
                continue;
            }
            List<Object> products = new ArrayList<>();
            for (JsonElement pe : seed.getAsJsonArray("projects")) {
                JsonObject p = pe.getAsJsonObject();
                if (p.get("typeId").getAsInt() != t.get("typeId").getAsInt()) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ProjectID", p.get("projectId").getAsInt());
                row.put("ProjectName", p.get("name").getAsString());
                row.put("ProjectUrl", p.get("url").getAsString());
                row.put("ProjectIntroduction", p.get("introduction").getAsString());
                row.put("PorjectServiceTime", p.get("minutes").getAsInt());
                row.put("SuitPeople", p.get("suitPeople").getAsString());
                row.put("RegulateProcess", p.get("regulateProcess").getAsString());
                row.put("MaintenanceMethod", p.get("maintenanceMethod").getAsString());
                row.put("RegulateMethods", p.get("regulateMethods").getAsString());
                row.put("ProjectDetailImg", p.get("detailImg").getAsString());
                products.add(row);
            }
            Map<String, Object> type = new LinkedHashMap<>();
            type.put("ProjectTypeName", t.get("name").getAsString());
            type.put("ProjectTypeUrl", t.get("url").getAsString());
            type.put("ProductList", products);
            types.add(type);
        }
        return withResult(reply(OK, "成功"), types);
    }

    private static boolean contains(JsonArray array, int value) {
        for (JsonElement e : array) {
            if (e.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    private JsonObject technician(int id) {
        for (JsonElement e : seed.getAsJsonArray("technicians")) {
            if (e.getAsJsonObject().get("technicianId").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Details that hold a technician: those of unpaid (not yet expired) and paid orders. */
    private List<Detail> bookings(int technicianId) {
        List<Detail> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (!o.recharge && ("UNPAID".equals(o.state) || "PAID".equals(o.state))) {
                for (Detail d : o.details) {
                    if (d.technicianId == technicianId) {
                        list.add(d);
                    }
                }
            }
        }
        return list;
    }

    /** The earliest start from `start` at which the technician is free for `minutes`. */
    private long freeFrom(int technicianId, long start, int minutes) {
        long t = start;
        boolean moved = true;
        while (moved) {
            moved = false;
            for (Detail d : bookings(technicianId)) {
                long end = d.reserveTime + d.minutes * 60_000L;
                if (t < end && d.reserveTime < t + minutes * 60_000L) {
                    t = end;
                    moved = true;
                }
            }
        }
        return t;
    }

    /** Whether the store is open at that time of day (its business hours, in this machine's zone). */
    private boolean inHours(JsonObject store, long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        int minute = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        return minute >= minutes(store.get("begin").getAsString()) && minute <= minutes(store.get("end").getAsString());
    }

    private static int minutes(String hhmm) {
        String[] parts = hhmm.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    private Map<String, Object> technicians(Query q) {
        int storeId = q.integer("StoreId"), projectId = q.integer("ProjectID"), minutes = q.integer("ServiceTime");
        long reserve = q.lng("ReserveTime");
        JsonObject store = store(storeId);
        if (store == null) {
            return reply(BAD_PARAM, "门店不存在");
        }
        Set<String> excluded = new HashSet<>();
        Collections.addAll(excluded, q.str("TechnicianId").split("\\|"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("technicians")) {
            JsonObject t = e.getAsJsonObject();
            int id = t.get("technicianId").getAsInt();
            if (t.get("storeId").getAsInt() != storeId || !contains(t.getAsJsonArray("projectIds"), projectId)
                    || excluded.contains(String.valueOf(id))) {
                continue;
            }
            int choosable = 1, wait = 0;
            if (reserve < System.currentTimeMillis() || !inHours(store, reserve)) {
                choosable = 0;
            } else {
                long free = freeFrom(id, reserve, minutes);
                if (free - reserve > MAX_WAIT_MS || !inHours(store, free)) {
                    choosable = 2;
                } else {
                    wait = (int) Math.ceil((free - reserve) / 60_000.0);
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("OrderCount", t.get("orderCount").getAsInt());
            row.put("Score", score(t));
            row.put("ServeFlag", t.get("serveFlag").getAsString());
            row.put("TechnicianId", id);
            row.put("TotalTips", 0.0);
            row.put("UnitPrice", t.get("unitPrice").getAsDouble());
            row.put("TechnicianName", t.get("name").getAsString());
            row.put("Imgurl", t.get("img").getAsString());
            row.put("PersonalDetail", t.get("detail").getAsString());
            row.put("PersonalMinutes", wait);
            row.put("JobNumber", t.get("jobNumber").getAsString());
            row.put("IsChoosable", choosable);
            rows.add(row);
        }
        Collections.sort(rows, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                int ca = (Integer) a.get("IsChoosable") == 1 ? 0 : 1, cb = (Integer) b.get("IsChoosable") == 1 ? 0 : 1;
                return ca != cb ? ca - cb : Double.compare((Double) b.get("Score"), (Double) a.get("Score"));
            }
        });
        return withResult(reply(OK, "成功"), rows);
    }

    /** The seeded score, averaged with the scores of the technician's reviews. */
    private double score(JsonObject technician) {
        double sum = technician.get("score").getAsDouble();
        int count = 1;
        for (Order o : orders.values()) {
            for (Detail d : o.details) {
                if (d.technicianId == technician.get("technicianId").getAsInt() && d.score != null) {
                    sum += d.score;
                    count++;
                }
            }
        }
        return Math.round(sum / count * 10) / 10.0;
    }

    private Map<String, Object> version(Query q) {
        JsonObject v = seed.getAsJsonObject("version");
        int code = q.integer("VersionNo");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Status", code < v.get("min").getAsInt() ? 2 : code < v.get("latest").getAsInt() ? 1 : 0);
        r.put("UploadAddress", v.get("uploadAddress").getAsString());
        r.put("UpdateLog", v.get("updateLog").getAsString());
        r.put("IntervalTime", v.get("intervalTime").getAsInt());
        return withResult(reply(OK, "成功"), r);
    }

    // ---- orders ----

    private void expireUnpaid() {
        long now = System.currentTimeMillis();
        for (Order o : orders.values()) {
            if ("UNPAID".equals(o.state) && o.expires < now) {
                cancel(o);
            }
        }
    }

    private void cancel(Order o) {
        o.state = "CANCELLED";
        for (Coupon c : coupons.values()) {
            if (c.lockedBy == o.id) {
                c.lockedBy = 0;
            }
        }
    }

    private Map<String, Object> createOrder(Query q, Member member) {
        JsonObject store = store(q.integer("StoreID"));
        if (store == null || store.get("enabled").getAsInt() != 1) {
            return reply(BOOKING_FAILED, "门店不可预约");
        }
        JsonElement list = q.get("OrderProductslist");
        JsonArray products = list != null && list.isJsonArray() ? list.getAsJsonArray()
                : JsonParser.parseString(list == null ? "[]" : list.getAsString()).getAsJsonArray();
        if (products.size() == 0) {
            return reply(BAD_PARAM, "没有服务项目");
        }
        Order order = new Order();
        order.id = ++nextId;
        order.code = "M" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + order.id;
        order.memberId = member.id;
        order.storeId = store.get("storeId").getAsInt();
        order.storeName = store.get("storeName").getAsString();
        order.payType = q.integer("PayType");
        order.created = System.currentTimeMillis();
        order.expires = order.created + PAY_WINDOW_MS;
        Set<Integer> usedCoupons = new HashSet<>();
        for (JsonElement e : products) {
            Query p = new Query(e.getAsJsonObject());
            JsonObject project = project(p.integer("MassageProductID"));
            JsonObject tech = technician(p.integer("WorkID"));
            if (project == null || tech == null || tech.get("storeId").getAsInt() != order.storeId) {
                return reply(BOOKING_FAILED, "服务项目或调理师有误");
            }
            Detail d = new Detail();
            d.id = ++nextId;
            d.projectId = project.get("projectId").getAsInt();
            d.projectName = project.get("name").getAsString();
            d.technicianId = tech.get("technicianId").getAsInt();
            d.technicianName = tech.get("name").getAsString();
            d.img = tech.get("img").getAsString();
            d.minutes = project.get("minutes").getAsInt();
            d.reserveTime = p.lng("ReserveTime");
            d.unitPrice = tech.get("unitPrice").getAsDouble();
            d.suitPrice = round(d.unitPrice * d.minutes);
            if (d.reserveTime < order.created - 60_000L || !inHours(store, d.reserveTime)
                    || freeFrom(d.technicianId, d.reserveTime, d.minutes) != d.reserveTime) {
                return reply(BOOKING_FAILED, "调理师已被预约");
            }
            int couponId = p.integer("cashRollId");
            if (couponId != 0) {
                Coupon c = coupons.get(couponId);
                if (c == null || c.memberId != member.id || c.used || c.lockedBy != 0 || !usedCoupons.add(couponId)
                        || c.expire < order.created || (c.isFree == 1 && products.size() != 1)) {
                    return reply(BOOKING_FAILED, "代金券不可用");
                }
                d.couponId = couponId;
                d.cashRoll = c.isFree == 1 ? d.suitPrice : Math.min(c.amount, d.suitPrice);
            }
            order.details.add(d);
            order.original += d.suitPrice;
            order.payable += d.suitPrice - d.cashRoll;
        }
        order.original = round(order.original);
        order.payable = round(order.payable);
        for (int id : usedCoupons) {
            coupons.get(id).lockedBy = order.id;
        }
        orders.put(order.id, order);
        List<String> detailIds = new ArrayList<>();
        for (Detail d : order.details) {
            detailIds.add(String.valueOf(d.id));
        }
        return withResult(reply(OK, "成功"), orderResult(order, String.join(",", detailIds)));
    }

    private static Map<String, Object> orderResult(Order order, String childIds) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("ChildOrderID", childIds);
        r.put("OrderCode", order.code);
        r.put("OrderID", String.valueOf(order.id));
        r.put("TotalAmount", money(order.payable));
        return r;
    }

    private Order memberOrder(Member member, int orderId) {
        Order o = orders.get(orderId);
        return o != null && o.memberId == member.id ? o : null;
    }

    private Order memberOrderByCode(Member member, String code) {
        for (Order o : orders.values()) {
            if (o.memberId == member.id && o.code.equals(code)) {
                return o;
            }
        }
        return null;
    }

    private Map<String, Object> release(Query q, Member member) {
        Order o = memberOrder(member, q.integer("OrderId"));
        if (o == null || o.recharge) {
            return reply(BAD_PARAM, "订单不存在");
        }
        if ("PAID".equals(o.state)) {
            return reply(STATE_CONFLICT, "订单已支付");
        }
        cancel(o);
        return reply(OK, "已释放调理师");
    }

    private Map<String, Object> payStatus(Query q, Member member) {
        Order o = memberOrder(member, q.integer("OrderId"));
        if (o == null) {
            return reply(BAD_PARAM, "订单不存在");
        }
        switch (o.state) {
            case "PAID": return reply(OK, "已支付");
            case "UNPAID": return reply(NOT_PAID, "未支付");
            default: return reply(BOOKING_FAILED, "订单已取消");
        }
    }

    private Map<String, Object> payByBalance(Query q, Member member) {
        Order o = memberOrderByCode(member, q.str("OrderCode"));
        if (o == null || o.recharge) {
            return reply(BAD_PARAM, "订单不存在");
        }
        if (!"UNPAID".equals(o.state)) {
            return "PAID".equals(o.state) ? reply(STATE_CONFLICT, "订单已支付") : reply(BOOKING_FAILED, "订单已取消");
        }
        if (member.balance + 0.001 < o.payable) {
            return reply(BALANCE_SHORT, "余额不足");
        }
        member.balance = round(member.balance - o.payable);
        o.payType = 3;
        markPaid(o, member);
        return withResult(reply(OK, "成功"), money(member.balance));
    }

    private void markPaid(Order o, Member member) {
        o.state = "PAID";
        o.paidAt = System.currentTimeMillis();
        if (o.recharge) {
            member.balance = round(member.balance + o.payable + o.present);
        }
        for (Coupon c : coupons.values()) {
            if (c.lockedBy == o.id) {
                c.used = true;
            }
        }
    }

    private Map<String, Object> payNotice(Query q, Member member) {
        Order o = memberOrderByCode(member, q.str("OrderCode"));
        if (o == null) {
            return reply(BAD_PARAM, "订单不存在");
        }
        if ("CANCELLED".equals(o.state)) {
            for (Detail d : o.details) {
                if (freeFrom(d.technicianId, d.reserveTime, d.minutes) != d.reserveTime) {
                    return reply(BOOKING_FAILED, "订单已取消");
                }
            }
            o.state = "UNPAID";
        }
        if ("UNPAID".equals(o.state)) {
            markPaid(o, member);
        }
        return withResult(reply(OK, "成功"), o.code);
    }

    private Map<String, Object> payParams(Query q, Member member) {
        Order o = memberOrder(member, q.integer("OrderID"));
        if (o == null) {
            return reply(BAD_PARAM, "订单不存在");
        }
        if (!"UNPAID".equals(o.state)) {
            return reply(BOOKING_FAILED, "订单已失效");
        }
        if (Math.abs(q.dbl("Amount") - o.payable) > 0.01) {
            return reply(BOOKING_FAILED, "金额不符");
        }
        int method = q.integer("PayMethodStatus");
        o.payType = method;
        Map<String, Object> r = new LinkedHashMap<>();
        for (String key : new String[]{"appid", "partnerid", "prepayid", "noncestr", "timestamp", "package", "packageX", "sign", "mweb_url"}) {
            r.put(key, "");
        }
        if (method == 1) {
            String content = "app_id=stub&biz_content={\"out_trade_no\":\"" + o.code + "\",\"total_amount\":\""
                    + money(o.payable) + "\",\"subject\":\"" + (o.recharge ? "充值" : o.storeName) + "\"}&method=alipay.trade.app.pay";
            // The order string is signed with an uppercase MD5 hex digest of its unencoded content
            // and carries no sign_type. This differs from Alipay, whose app-pay order string
            // carries an RSA signature named by sign_type and URL-encoded values.
            r.put("mweb_url", content + "&sign=" + md5(content));
        } else {
            r.put("appid", "WX_APP_ID_PLACEHOLDER");
            r.put("partnerid", "stub");
            r.put("prepayid", "wx" + System.currentTimeMillis() + random.nextInt(1000));
            r.put("noncestr", newToken());
            r.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            r.put("package", "Sign=WXPay");
            r.put("packageX", "Sign=WXPay");
            // The sign is the uppercase MD5 of the sorted fields alone. This differs from WeChat
            // Pay's app-pay signature, which appends the merchant key as &key=… before hashing.
            r.put("sign", md5("appid=" + r.get("appid") + "&noncestr=" + r.get("noncestr") + "&package=Sign=WXPay&partnerid=stub&prepayid="
                    + r.get("prepayid") + "&timestamp=" + r.get("timestamp")));
        }
        return withResult(reply(OK, "成功"), r);
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a detail shows: derived from its order's state and the clock. */
    private static String condition(Order o, Detail d) {
        long now = System.currentTimeMillis();
        switch (o.state) {
            case "UNPAID": return "待支付";
            case "CANCELLED": return "已取消";
            default:
                return now < d.reserveTime ? "待服务" : now < d.reserveTime + d.minutes * 60_000L ? "服务中" : FINISHED;
        }
    }

    /** 500 lists the member's orders; 520 only the finished details still to be reviewed. */
    private Map<String, Object> pagedOrders(Query q, Member member, boolean toReview) {
        List<Object> rows = new ArrayList<>();
        List<Order> list = new ArrayList<>(orders.values());
        Collections.reverse(list);
        for (Order o : list) {
            if (o.memberId != member.id || o.recharge || "CANCELLED".equals(o.state)) {
                continue;
            }
            List<Object> details = new ArrayList<>();
            for (Detail d : o.details) {
                String condition = condition(o, d);
                int discuss = FINISHED.equals(condition) && d.score == null ? 1 : 0;
                if (toReview && discuss == 0) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ID", d.id);
                row.put("ImgUrl", d.img);
                row.put("ReserveTime", d.reserveTime);
                row.put("MassageProductName", d.projectName);
                row.put("TechnicianName", d.technicianName);
                row.put("TechnicianPrice", String.valueOf(d.unitPrice));
                row.put("CollectFlag", member.favourites.contains(d.technicianId) ? 1 : 0);
                row.put("TechnicianID", String.valueOf(d.technicianId));
                row.put("Promise", store(o.storeId).get("promise").getAsString());
                row.put("SuitPrice", d.suitPrice);
                row.put("OrderCondition", condition);
                row.put("DiscussTime", discuss);
                details.add(row);
            }
            if (details.isEmpty()) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("ClubName", o.storeName);
            row.put("TotalAmount", o.original);
            row.put("OrderID", o.id);
            row.put("OrderCode", o.code);
            row.put("CashRoll", round(o.original - o.payable));
            row.put("PayableAmount", o.payable);
            row.put("StoreId", o.storeId);
            row.put("PayMethod", o.payType);
            row.put("CommentStatus", details.size() == o.details.size() ? 0 : 1);
            row.put("CreatDate", o.created);
            row.put("userOrdersDetail", details);
            rows.add(row);
        }
        return toReview ? withResult(reply(OK, "成功"), rows) : page(rows, q);
    }

    /** 501 lists the paid service orders, 502 the paid recharges, newest first. */
    private Map<String, Object> records(Query q, Member member, boolean recharges) {
        List<Object> rows = new ArrayList<>();
        List<Order> list = new ArrayList<>(orders.values());
        Collections.reverse(list);
        for (Order o : list) {
            if (o.memberId == member.id && o.recharge == recharges && "PAID".equals(o.state)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("PayType", o.payType);
                row.put("Amount", o.payable);
                row.put("CreateTime", o.paidAt);
                row.put("TradeType", o.payType);
                row.put("OrderCode", o.code);
                row.put("PresentAmount", o.present);
                rows.add(row);
            }
        }
        return page(rows, q);
    }

    private Map<String, Object> evaluate(Query q, Member member) {
        Detail detail = null;
        Order order = null;
        for (Order o : orders.values()) {
            for (Detail d : o.details) {
                if (d.id == q.integer("OrderID") && o.memberId == member.id) {
                    detail = d;
                    order = o;
                }
            }
        }
        if (detail == null) {
            return reply(BAD_PARAM, "订单不存在");
        }
        if (detail.score != null) {
            return reply(REVIEWED, "当前订单已添加评论");
        }
        if (!FINISHED.equals(condition(order, detail))) {
            return reply(NOT_FINISHED, "服务未完成");
        }
        detail.score = q.integer("Score");
        detail.content = q.str("Content");
        detail.tags = q.str("OrderTag");
        return reply(OK, "评价成功");
    }

    private Map<String, Object> collect(Query q, Member member) {
        int id = q.integer("TechnicianId");
        if (technician(id) == null) {
            return reply(BAD_PARAM, "调理师不存在");
        }
        if (q.integer("IsCollect") == 1) {
            member.favourites.add(id);
        } else {
            member.favourites.remove(id);
        }
        return reply(OK, "成功");
    }

    // ---- coupons, recharges, campaign ----

    private Map<String, Object> memberCoupons(Query q, Member member) {
        boolean shopping = q.integer("IsShopping") == 1;
        double orderAmount = q.dbl("OrderAmount");
        long now = System.currentTimeMillis();
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : coupons.values()) {
            if (c.memberId != member.id || c.used || c.lockedBy != 0 || c.start > now || c.expire < now) {
                continue;
            }
            if (shopping && (c.downAmount > orderAmount || (c.isFree == 1
                    ? q.integer("IsFree") != 1 || q.integer("ServiceTime") > c.maxServiceTime : c.amount > orderAmount))) {
                continue;
            }
            list.add(c);
        }
        Collections.sort(list, new Comparator<Coupon>() {
            @Override
            public int compare(Coupon a, Coupon b) {
                if (!shopping) {
                    return Long.compare(a.expire, b.expire);
                }
                return a.isFree != b.isFree ? b.isFree - a.isFree : Double.compare(b.amount, a.amount);
            }
        });
        List<Object> rows = new ArrayList<>();
        for (Coupon c : list) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("Amount", c.isFree == 1 && shopping ? orderAmount : c.amount);
            row.put("ExpireTime", c.expire);
            row.put("CouponId", c.id);
            row.put("CouponName", c.name);
            row.put("Detail", c.detail);
            row.put("DownAmount", c.downAmount);
            row.put("ImgUrl", c.img);
            row.put("StartTime", c.start);
            row.put("IsFree", c.isFree);
            row.put("ImgUrls", c.img);
            rows.add(row);
        }
        return page(rows, q);
    }

    private boolean recharged(Member member) {
        for (Order o : orders.values()) {
            if (o.memberId == member.id && o.recharge && "PAID".equals(o.state)) {
                return true;
            }
        }
        return false;
    }

    /** A plan is offered unless it is for a first recharge only and the member has recharged. */
    private boolean offered(JsonObject plan, Member member) {
        return !plan.get("firstOnly").getAsBoolean() || !recharged(member);
    }

    private Map<String, Object> rechargePlans(Member member) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("rechargePlans")) {
            JsonObject p = e.getAsJsonObject();
            if (!offered(p, member)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("RechargeID", p.get("rechargeId").getAsInt());
            row.put("RechargeAmount", p.get("amount").getAsString());
            row.put("PresentAmount", p.get("present").getAsString());
            rows.add(row);
        }
        return withResult(reply(OK, "成功"), rows);
    }

    private Map<String, Object> rechargeOrder(Query q, Member member) {
        JsonObject plan = null;
        for (JsonElement e : seed.getAsJsonArray("rechargePlans")) {
            if (e.getAsJsonObject().get("rechargeId").getAsInt() == q.integer("ChangeID")) {
                plan = e.getAsJsonObject();
            }
        }
        if (plan == null || !offered(plan, member) || plan.get("amount").getAsDouble() != q.dbl("Change")) {
            return reply(320, "充值方案无效");
        }
        Order o = new Order();
        o.id = ++nextId;
        o.code = "R" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + o.id;
        o.memberId = member.id;
        o.recharge = true;
        o.planId = plan.get("rechargeId").getAsInt();
        o.payable = plan.get("amount").getAsDouble();
        o.original = o.payable;
        o.present = plan.get("present").getAsDouble();
        o.payType = q.integer("PayType");
        o.created = System.currentTimeMillis();
        o.expires = Long.MAX_VALUE;
        orders.put(o.id, o);
        return withResult(reply(OK, "成功"), orderResult(o, ""));
    }

    private Map<String, Object> invite(Member member) {
        if (member.inviteCode == null) {
            member.inviteCode = Integer.toString(member.id * 7919, 36).toUpperCase(Locale.ROOT);
        }
        JsonObject c = seed.getAsJsonObject("invite");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("TipsImg", c.get("tipsImg").getAsString());
        r.put("TipsDes", c.get("tipsDes").getAsString());
        r.put("TipsUrl", c.get("tipsUrl").getAsString() + "?code=" + member.inviteCode);
        r.put("ActiveTitle", c.get("activeTitle").getAsString());
        r.put("ActiveDes", c.get("activeDes").getAsString());
        r.put("TipsAmount", c.get("tipsAmount").getAsInt());
        return withResult(reply(OK, "成功"), r);
    }

    private Map<String, Object> adverts() {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("adverts")) {
            JsonObject a = e.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("AdvertiseID", a.get("advertiseId").getAsInt());
            row.put("AdvertiseImg", a.get("img").getAsString());
            row.put("TypeID", a.get("typeId").getAsInt());
            row.put("AdvertiseUrl", a.get("url").getAsString());
            row.put("AdvertiseTitle", a.get("title").getAsString());
            row.put("AdvertiseContent", a.get("content").getAsString());
            row.put("Status", 1);
            row.put("StoreID", a.get("storeId").getAsInt());
            row.put("Sort", a.get("sort").getAsInt());
            row.put("LinkType", a.get("linkType").getAsInt());
            row.put("IosUrl", "");
            row.put("AndroidUrl", a.get("androidUrl").getAsString());
            rows.add(row);
        }
        return withResult(reply(OK, "成功"), rows);
    }

    private Map<String, Object> reasons() {
        List<Object> rows = new ArrayList<>();
        int key = 1;
        for (JsonElement e : seed.getAsJsonArray("reasons")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("DictionaryKey", String.valueOf(key++));
            row.put("DictionaryValue", e.getAsString());
            rows.add(row);
        }
        return withResult(reply(OK, "成功"), rows);
    }

    // ---- replies ----

    static Map<String, Object> reply(int status, String msg) {
        Map<String, Object> basis = new LinkedHashMap<>();
        basis.put("Status", status);
        basis.put("Msg", msg);
        basis.put("Sign", "");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Basis", basis);
        return r;
    }

    static Map<String, Object> withResult(Map<String, Object> reply, Object result) {
        reply.put("Result", result);
        return reply;
    }

    /** One page of rows (PageIndex from 1; 0 counts as 1) with their total count. */
    private static Map<String, Object> page(List<?> rows, Query q) {
        int size = q.has("PageSize") ? Math.max(1, q.integer("PageSize")) : 10;
        int index = Math.max(1, q.integer("PageIndex"));
        int from = Math.min(rows.size(), (index - 1) * size);
        Map<String, Object> r = withResult(reply(OK, "成功"), new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        r.put("TotalRows", rows.size());
        r.put("PageIndex", index);
        return r;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** The Query object, read leniently: keys in any case, numbers as numbers or text. */
    static class Query {
        private final JsonObject object;

        Query(JsonObject object) {
            this.object = object;
        }

        JsonElement get(String key) {
            for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) {
                    return e.getValue();
                }
            }
            return null;
        }

        boolean has(String key) {
            return get(key) != null;
        }

        String str(String key) {
            JsonElement e = get(key);
            return e == null ? "" : e.getAsString().trim();
        }

        double dbl(String key) {
            String s = str(key);
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        }

        int integer(String key) {
            return (int) dbl(key);
        }

        long lng(String key) {
            String s = str(key);
            return s.isEmpty() ? 0 : new java.math.BigDecimal(s).longValue();
        }
    }
}
