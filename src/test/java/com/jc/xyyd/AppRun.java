package com.jc.xyyd;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
