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
    protected static final StubServer server;

    static {
        try {
            server = new StubServer("stubs/server/seed.json");
            server.start(0);
            System.setProperty(BaseApplication.BASE_URL_PROPERTY, server.baseUrl());
        } catch (Exception e) {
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
        java.lang.reflect.Field toast = com.evvezo.massage.client.utils.TipsToast.class.getDeclaredField("toast");
        toast.setAccessible(true);
        toast.set(null, null);
        BaseApplication.offerIns = 0;
        BaseApplication.undoneOrder = 0;
    }

    /** Runs the main looper until the condition holds, while requests go to the server. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.call()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends one call to the server as the app would, with the given Token. */
    protected static JsonObject call(String number, String token, Object query) {
        JsonObject body = new JsonObject();
        body.add("Query", JsonParser.parseString(new Gson().toJson(query)));
        JsonObject base = new JsonObject();
        base.addProperty("Token", token);
        body.add("BaseData", base);
        Map<String, Object> reply = server.call(number, body);
        return JsonParser.parseString(new Gson().toJson(reply)).getAsJsonObject();
    }

    /** Signs a member in on the server and stores what LoginActivity stores; returns the Token. */
    protected static String signIn(String phone) {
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
