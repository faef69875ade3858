package com.valsadex.qcjr;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valsadex.qcjr.activity.LoginActivity;
import com.valsadex.qcjr.network.RetrofitManager;
import com.valsadex.qcjr.stubserver.StubServer;
import com.valsadex.qcjr.utils.EncryptUtils;
import com.valsadex.qcjr.utils.SpUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The stand-in backend, started once per test JVM, with the app's server setting pointed at it. */
public final class TestBackend {

    private TestBackend() {
    }

    private static StubServer server;

    public static void start() throws IOException {
        // The property also serves as the started flag. Port 0 lets the system pick a free port,
        // which start returns.
        if (System.getProperty("qcjr.server") == null) {
            server = new StubServer();
            System.setProperty("qcjr.server", "http://127.0.0.1:" + server.start(0));
        }
        // the prefs singleton would otherwise keep an earlier test's application and login
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).release();
    }

    /** Points the app at a closed port (down) or back at the backend; the app's client is built anew from the setting. */
    public static void serverDown(boolean down) throws ReflectiveOperationException {
        // The first call saves the backend address so later calls can restore it. Port 1 on
        // loopback serves as the closed port.
        if (address == null) address = System.getProperty("qcjr.server");
        System.setProperty("qcjr.server", down ? "http://127.0.0.1:1" : address);
        // Clearing RetrofitManager's cached instance makes the next use build a client from the
        // new setting.
        java.lang.reflect.Field instance = RetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static String address;

    /** Logs in through the real LoginActivity and waits until the session is stored. */
    public static void logIn(String phone, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SpUtils sp = SpUtils.getInstance(a);
        // Removed first so the wait sees this login's token and not a stale one.
        sp.remove(SpUtils.TOKEN);
        ((EditText) a.findViewById(R.id.login_et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.login_et_pwd)).setText(password);
        a.findViewById(R.id.login_loginBtn).performClick();
        waitFor(() -> !sp.getString(SpUtils.TOKEN).isEmpty());
    }

    /** Registers a fresh buyer through the backend's API; returns its phone (password "123456"). */
    public static String newBuyer() {
        // "139" plus 8 zero-padded random digits gives 11 digits, for example 13900012345.
        String phone = "139" + String.format("%08d", new Random().nextInt(100000000));
        // Registration needs both codes, so it is sent after the dynamic code and the SMS code
        // have been requested.
        String dynCode = post("getDynamicCode", "phone", phone, "type", "1").get("dynCode").getAsString();
        post("getSmsCode", "phone", phone, "type", "1");
        post("registerUser", "phone", phone, "password", EncryptUtils.encrypt("123456"), "nickName", "buyer" + phone.substring(7),
                "dynCode", dynCode, "smsCode", smsCode(phone));
        return phone;
    }

    /** The SMS code the backend last sent to this phone, as the phone's owner reads it; null if none. */
    @SuppressWarnings("unchecked")
    public static String smsCode(String phone) {
        return ((java.util.Map<String, String>) AccountTest.field(server, "smsCodes")).get(phone);
    }

    /** One call to the backend API with string fields; asserts status "100" and returns the result object. */
    static JsonObject post(String method, String... kv) {
        JsonObject in = new JsonObject();
        // kv alternates keys and values. An odd length throws ArrayIndexOutOfBoundsException.
        for (int k = 0; k < kv.length; k += 2) in.addProperty(kv[k], kv[k + 1]);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("qcjr.server") + "/rest/api/" + method).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(in.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStreamReader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject reply = new JsonParser().parse(r).getAsJsonObject();
                assertTrue(method + ": " + reply, "100".equals(reply.get("status").getAsString()));
                // Returns null when the result is missing or is not an object.
                return reply.has("result") && reply.get("result").isJsonObject() ? reply.getAsJsonObject("result") : null;
            }
        } catch (IOException e) {
            // IO failures become assertion errors, so callers fail the test without declaring
            // exceptions.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until cond holds: replies arrive on background threads. */
    public static void waitFor(BooleanSupplier cond) {
        // Capped at 10 seconds. Each pass idles the main looper, then sleeps 20 ms so background
        // threads can post replies.
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
