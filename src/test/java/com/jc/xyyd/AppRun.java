package com.jc.xyyd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jc.xyyd.base.YiBaseApplication;
import com.jc.xyyd.bean.UserBean;
import com.jc.xyyd.config.YdzySky;
import com.jc.xyyd.net.NetworkConfiguration;
import com.jc.xyyd.tools.AppData;
import com.jc.xyyd.tools.HPrefs;

import java.time.Duration;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import backend.StubServer;

/**
 * Base of the tests: the app runs under Robolectric against the replacement backend, started in
 * this JVM and reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    @Before
    public void startBackend() {
        StubServer.start();
        StubServer.reset();
    }

    /** Idles the main looper until the condition holds (network answers arrive on it). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The newest SMS code the backend sent to this phone, read from its log. */
    public static String smsCode(String phone) throws Exception {
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("xyyd.server.log", "target/stub-server.log")));
        for (int i = lines.size() - 1; i >= 0; i--) {
            String[] p = lines.get(i).split(" ");
            if (p.length == 3 && p[0].equals("SMS") && p[1].equals(phone)) {
                return p[2];
            }
        }
        throw new AssertionError("no SMS sent to " + phone);
    }

    /** A later launch: consent was given before, so the Application's start-up work runs. */
    public static void consented() {
        HPrefs.INSTANCE.setFirstLauncher(true);
        YdzySky.init(YiBaseApplication.instance).apply();
    }

    /**
     * A later launch of a logged-in user who has chosen preferences: logs the phone in at the
     * backend with its SMS code (or the password when given) and stores the user as the app does.
     */
    public static UserBean loggedIn(String phone, String password) throws Exception {
        consented();
        String json;
        if (password == null) {
            call("1005", "{\"phone\":\"" + phone + "\"}");
            json = call("1002", "{\"userName\":\"" + phone + "\",\"smsCode\":\"" + smsCode(phone) + "\"}");
        } else {
            json = call("1001", "{\"userName\":\"" + phone + "\",\"password\":\"" + password + "\"}");
        }
        UserBean user = new com.google.gson.Gson().fromJson(
                com.google.gson.JsonParser.parseString(json).getAsJsonObject().get("result"), UserBean.class);
        AppData.instance().saveUser(user);
        AppData.instance().signFirstLogin();
        return user;
    }

    /** One func-code call straight to the backend (setup only); gives the answer's JSON. */
    public static String call(String func, String params) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:10030/service")
                .post(new FormBody.Builder().add("json", "{\"func\":\"" + func + "\",\"params\":" + params + "}").build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Starts a screen as its opener does, with the given extras, and lets its first requests answer. */
    public static <A extends Activity> A open(Class<A> screen, Intent intent) {
        A activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        idle();
        return activity;
    }

    /** A user's tap; the app's click handlers ignore taps closer than 200 ms to the previous one. */
    public static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the requests in flight answer, and those their answers start. */
    public static void idle() {
        Dispatcher calls = NetworkConfiguration.INSTANCE.getOkHttpClient().dispatcher();
        do {
            waitFor("requests in flight", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0);
    }

    /** Lets time pass on the main thread (timers, delayed posts). */
    public static void later(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** The text of the newest toast (the app's toasts carry their text in their own view). */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    public static Intent extras() {
        return new Intent();
    }
}
