package com.evvezo.massage.client;

import android.os.Looper;

import com.evvezo.massage.client.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against the backend stand-in, started once on a free port of 127.0.0.1 and named
 * to the app by the base-URL setting before the Application starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * There is one server for the whole test process, shared by every test class.
     */
    protected static final StubServer server;

    static {
        try {
            // The seed path is relative to the working directory of the test run.
            server = new StubServer("stubs/server/seed.json");
            // Port 0 lets the system pick a free port; baseUrl reports the one chosen.
            server.start(0);
            System.setProperty(BaseApplication.BASE_URL_PROPERTY, server.baseUrl());
        } catch (Exception e) {
            // If this fails, the class cannot load, so every test of it fails with this cause.
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Starts the server (the static block) before Robolectric creates the Application. */
    @BeforeClass
    public static void startServer() {
        System.out.println("stub server at " + server.baseUrl());
    }

    /** TipsToast keeps one Toast for the whole process; each test is a new process to the app. */
    @Before
    public void forgetTheLastToast() throws Exception {
        // The field is found by name, so it must stay "toast" in TipsToast. Clearing it stops a
        // toast from an earlier test being seen.
        java.lang.reflect.Field toast = com.evvezo.massage.client.utils.TipsToast.class.getDeclaredField("toast");
        toast.setAccessible(true);
        toast.set(null, null);
        // These are static, so they outlive the Application between tests and must start at 0.
        BaseApplication.offerIns = 0;
        BaseApplication.undoneOrder = 0;
    }

    /**
     * Runs the main looper until the condition holds, while requests go to the server. The
     * condition is read under the server's lock, so that it may look at the server's state.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // This allows 10 seconds; nanoTime is used because it never jumps with the wall clock.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!holds(condition)) {
            assertTrue("timed out", System.nanoTime() < end);
            // A frame's worth of the app's clock, so that posted layout passes run too.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            // Real time passes too, so the server's threads can answer.
            Thread.sleep(10);
        }
        // One last pass runs whatever the final state change posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the middle of the view through its window, as a finger does, and lets the click run. */
    protected static void tap(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // The coordinates are window coordinates, because the events enter at the root and are
        // hit-tested on the way down, as a real touch is.
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // The view posts its click on the up event, and this idle runs it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean holds(Callable<Boolean> condition) throws Exception {
        synchronized (server) {
            return condition.call();
        }
    }

    /** A seed changed by the test, written to a file of its own. */
    protected interface SeedChange {
        void change(JsonObject seed) throws Exception;
    }

    /** A step that the app takes while another stand-in answers in the usual one's place. */
    protected interface Step {
        void run() throws Exception;
    }

    /** A picture as the app gets one from the server: one green pixel in a data URL. */
    protected static final String PICTURE = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoPtoEAAOZAcuXI7fjAAAAAElFTkSuQmCC";

    /** Runs the step against a stand-in seeded with the changed seed, on the usual port. */
    protected static void withSeed(SeedChange change, Step step) throws Exception {
        // The base seed is read afresh each time, so changes never carry over to the next call.
        JsonObject seed = JsonParser.parseString(new String(
                java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/seed.json")), "UTF-8")).getAsJsonObject();
        change.change(seed);
        java.io.File file = java.io.File.createTempFile("seed", ".json");
        java.nio.file.Files.write(file.toPath(), seed.toString().getBytes("UTF-8"));
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/.*", "$1"));
        // The usual server must let go of the port before the other binds it, since the app keeps
        // calling the same base URL.
        server.stop();
        StubServer other = new StubServer(file.getPath());
        other.start(port);
        try {
            step.run();
        } finally {
            other.stop();
            server.start(port);
        }
    }

    /** Sends one call to the server as the app would, with the given Token. */
    protected static JsonObject call(String number, String token, Object query) {
        JsonObject body = new JsonObject();
        body.add("Query", JsonParser.parseString(new Gson().toJson(query)));
        JsonObject base = new JsonObject();
        base.addProperty("Token", token);
        body.add("BaseData", base);
        // This calls the server object directly, not through the app's HTTP client.
        Map<String, Object> reply = server.call(number, body);
        return JsonParser.parseString(new Gson().toJson(reply)).getAsJsonObject();
    }

    /**
     * This is shared by every booking in the process, so each booking gets a day of its own.
     */
    private static int daysAhead = 10;

    /**
     * Books one service with a technician of store 1 on a later day at 11:00 and pays it from the
     * balance, topped up first through a recharge and its payment notice; returns the order.
     */
    protected static JsonObject bookAndPay(String token, int technicianId, int projectId) {
        // The pre-increment makes the first booking 11 days ahead.
        return bookAt(token, technicianId, projectId, dayAt(++daysAhead, 11));
    }

    /** Recharges 300 (350 with the present) by WeChat, marked paid by the test's own payment notice. */
    protected static void topUp(String token) {
        Map<String, Object> recharge = new java.util.HashMap<>();
        recharge.put("Change", "300");
        recharge.put("ChangeID", "2");
        recharge.put("PayType", 2);
        // A reply without Result.OrderCode makes this throw and fails the test.
        String code = call("509", token, recharge).getAsJsonObject("Result").get("OrderCode").getAsString();
        call("624", token, java.util.Collections.singletonMap("OrderCode", code));
    }

    /**
     * On the recharge screen, picks the first plan and WeChat and sends the recharge, then waits
     * until the stand-in holds it unpaid and the screen has its reply (the button is on again).
     */
    protected static void rechargeByWeChat(android.app.Activity recharge, final String token) throws Exception {
        final android.view.ViewGroup plans = (android.view.ViewGroup) recharge.findViewById(R.id.recycle_config);
        // The three plans must be laid out before one can be clicked. Child 1 of the first plan's
        // row takes the click.
        waitFor(() -> plans.getChildCount() == 3);
        ((android.view.ViewGroup) plans.getChildAt(0)).getChildAt(1).performClick();
        recharge.findViewById(R.id.recharge_textview_paybywx).performClick();
        recharge.findViewById(R.id.tv_recharge).performClick();
        // Both must hold: the server has the order, and the screen has handled its reply.
        waitFor(() -> hasWeChatRecharge(token, "UNPAID") && recharge.findViewById(R.id.tv_recharge).isEnabled());
    }

    /** Whether the member has a WeChat recharge in that state on the stand-in; read it in waitFor. */
    protected static boolean hasWeChatRecharge(String token, String state) {
        return server.orders.values().stream().anyMatch(o -> o.recharge && o.payType == 2 && state.equals(o.state)
                && token.equals(server.members.get(o.memberId).token));
    }

    private static int couponIds = 900_000;

    /** Gives the signed-in member a voucher of that amount, usable on any order from now on. */
    protected static void giveCoupon(double amount) {
        StubServer.Coupon coupon = new StubServer.Coupon();
        coupon.id = ++couponIds;
        // This is the MemberID stored by signIn, or 0 when nobody has signed in.
        coupon.memberId = (int) SharedPreferencesUtil.getData("MemberID", 0);
        coupon.name = "代金券";
        coupon.detail = "";
        coupon.img = "";
        coupon.amount = amount;
        // Starting a minute back makes the voucher valid at once. The long literals keep 30 days
        // in range: 2,592,000,000 ms is more than an int can hold.
        coupon.start = System.currentTimeMillis() - 60_000L;
        coupon.expire = coupon.start + 30L * 24 * 3600_000L;
        // This is under the server's lock, because the server's threads read coupons.
        synchronized (server) {
            server.coupons.put(coupon.id, coupon);
        }
    }

    /** That many days from today at that hour; each test class books on days of its own. */
    protected static long dayAt(int days, int hour) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        // Calendar carries over month ends and uses the default time zone.
        day.add(java.util.Calendar.DAY_OF_MONTH, days);
        day.set(java.util.Calendar.HOUR_OF_DAY, hour);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /** Books one service at that time with a technician of store 1 and pays it as bookAndPay does. */
    protected static JsonObject bookAt(String token, int technicianId, int projectId, long reserveTime) {
        // Every booking tops up 300 first, so the balance covers it.
        topUp(token);
        Map<String, Object> product = new java.util.HashMap<>();
        product.put("MassageProductID", projectId);
        product.put("WorkID", technicianId);
        product.put("ReserveTime", reserveTime);
        product.put("cashRollId", 0);
        Map<String, Object> order = new java.util.HashMap<>();
        order.put("StoreID", 1);
        order.put("PayType", 3);
        order.put("OrderProductslist", java.util.Collections.singletonList(product));
        JsonObject result = call("510", token, order).getAsJsonObject("Result");
        // The order is paid at once by its OrderCode.
        call("625", token, java.util.Collections.singletonMap("OrderCode", result.get("OrderCode").getAsString()));
        return result;
    }

    /** Moves the member's booked services on the stand-in into the past, as if they had been given. */
    protected static void finishServices(String token) {
        for (StubServer.Order order : server.orders.values()) {
            if (!token.equals(server.members.get(order.memberId).token)) {
                continue;
            }
            for (StubServer.Detail detail : order.details) {
                // 30 days in milliseconds is subtracted; the long literal keeps it from
                // overflowing int.
                detail.reserveTime -= 30L * 24 * 3600_000L;
            }
        }
    }

    /** The intent that WeChat sends back to the app's WXPayEntryActivity with a payment result. */
    protected static android.content.Intent fromWeChat(com.tencent.mm.opensdk.modelpay.PayResp resp) {
        android.os.Bundle bundle = new android.os.Bundle();
        // The response's fields go in as extras, beside the message extras added below.
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=WX_APPID_PLACEHOLDER";
        String pkg = "com.tencent.mm";
        int sdkVersion = 0x28000000;
        return new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.evvezo.massage.client.wxapi.WXPayEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, pkg))
                .putExtra("_wxapi_command_type", 5);
    }

    /** Signs a member in on the server and stores what LoginActivity stores; returns the Token. */
    protected static String signIn(String phone) {
        // This first call makes the server hold a code for the phone, which smsCode then reads.
        call("100", "", java.util.Collections.singletonMap("Phone", phone));
        Map<String, String> login = new java.util.HashMap<>();
        login.put("Phone", phone);
        login.put("Code", server.smsCode(phone));
        JsonObject result = call("101", "", login).getAsJsonObject("Result");
        SharedPreferencesUtil.saveData("Token", result.get("Token").getAsString());
        SharedPreferencesUtil.saveData("MemberID", result.get("MemberID").getAsInt());
        SharedPreferencesUtil.saveData("SERVICE_PHONE", result.get("ServicePhone").getAsString());
        return result.get("Token").getAsString();
    }
}
