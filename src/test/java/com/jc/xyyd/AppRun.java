package com.jc.xyyd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jc.xyyd.base.YiBaseApplication;
import com.jc.xyyd.bean.UserBean;
import com.jc.xyyd.config.YdzySky;
import com.jc.xyyd.net.NetworkConfiguration;
import com.jc.xyyd.tools.AppData;
import com.jc.xyyd.tools.HPrefs;
import com.jc.xyyd.ui.activities.LoginAccountActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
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
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location.AMapLocationClient")
public abstract class AppRun {

    @Before
    public void startBackend() {
        StubServer.start();
        StubServer.reset();
        // HPrefs keeps the preferences of the first test's application: each test starts unconsented.
        HPrefs.INSTANCE.setFirstLauncher(false);
        // utilcode's own provider (merged from its manifest in a full build) inits it with each application.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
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

    /** Logs in on the password screen (opened on its own, agreement ticked); gives its toast. */
    public static String passwordLogin(String phone, String password) {
        LoginAccountActivity screen = open(LoginAccountActivity.class, extras());
        ((EditText) screen.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.login_password)).setText(password);
        click(screen.findViewById(R.id.login_checkbox));
        click(screen.findViewById(R.id.login));
        idle();
        return toast();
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
        idle();
    }

    /** A user's tap on a view whose handler checks isPressed(), as a finger leaves it pressed. */
    public static void press(View view) {
        view.setPressed(true);
        click(view);
        view.setPressed(false);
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

    /** The text a screen's or a dialog's TextView shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(android.app.Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The user's balance as the backend holds it (1028). */
    public static double balance(String userId) throws Exception {
        return com.google.gson.JsonParser.parseString(call("1028", "{\"userId\":\"" + userId + "\"}")).getAsJsonObject()
                .getAsJsonObject("result").get("balance").getAsDouble();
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

    /** Taps the row of the list that shows the text (once the list has laid out its rows). */
    public static void clickRow(ViewGroup list, String text) {
        later(Duration.ofMillis(100));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The user answers the system permission dialog the screen opened: allows or denies all it asks. */
    public static void answerPermissions(Activity activity, boolean allow) {
        String request = android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS;
        waitFor("a permission request", () -> shadowOf(activity).peekNextStartedActivity() != null
                && request.equals(shadowOf(activity).peekNextStartedActivity().getAction()));
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).getNextStartedActivityForResult();
        String[] asked = dialog.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        }
        int[] results = new int[asked.length];
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED
                : android.content.pm.PackageManager.PERMISSION_DENIED);
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent extras() {
        return new Intent();
    }

    /**
     * The user picks a picture in the picker the app opened (PictureSelector): a small real PNG,
     * handed to the listener the app gave the picker, as the picker does after compressing.
     */
    public static File pick(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        waitFor("the picture picker", () -> PictureSelectionConfig.listener != null);
        OnResultCallbackListener<LocalMedia> listener = PictureSelectionConfig.listener;
        PictureSelectionConfig.listener = null;
        listener.onResult(new ArrayList<>(List.of(media)));
        idle();
        // PictureSelector opens no picker within 800 ms (wall clock) of the last; a user takes longer.
        Thread.sleep(800);
        return file;
    }

    /** The next screen the app starts (waiting for it), past the system's permission requests. */
    public static Intent nextScreen(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("a screen to start", () -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** The next screen the app starts, checked to be the given one. */
    public static Intent nextScreen(Activity from, Class<? extends Activity> screen) {
        Intent next = nextScreen(from);
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The view under root that shows the text, or null. */
    public static View viewWithText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A tap on the text shown under root (on the clickable view that holds it). */
    public static void tapText(View root, String text) {
        View view = viewWithText(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Lets a list's pull-to-refresh or load-more run, be answered and settle. */
    public static void settleList() {
        later(Duration.ofSeconds(1));
        idle();
        later(Duration.ofSeconds(1));
    }
}
