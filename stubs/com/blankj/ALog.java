// Stand-in for Blankj's ALog (com.blankj.ALog): joins the contents of a call into one message and
// writes it to android.util.Log under the global tag, when the log and console switches are on.
package com.blankj;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class ALog {
    private static final Config CONFIG = new Config();

    private ALog() {
    }

    public static Config init(Context context) {
        return CONFIG;
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    /** For Kotlin callers writing ALog.d { ... }: the lambda's result is the message. */
    public static void d(Function0<?> content) {
        log(Log.DEBUG, content);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void w(Object... contents) {
        log(Log.WARN, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    private static void log(int priority, Object... contents) {
        if (!CONFIG.logSwitch || !CONFIG.consoleSwitch || priority < CONFIG.consoleFilter) return;
        StringBuilder message = new StringBuilder();
        for (Object content : contents) {
            if (message.length() > 0) message.append(' ');
            // A Kotlin lambda passed as content is evaluated only when the message is written.
            if (content instanceof Function0) content = ((Function0<?>) content).invoke();
            message.append(content instanceof Throwable
                    ? Log.getStackTraceString((Throwable) content) : String.valueOf(content));
        }
        Log.println(priority, CONFIG.globalTag, message.toString());
    }

    /**
     * Settings of ALog. This stand-in writes to logcat only: the file, head, border and stack
     * settings are accepted and have no effect.
     */
    public static final class Config {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        private String globalTag = "ALog";
        private int consoleFilter = Log.VERBOSE;

        private Config() {
        }

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        public Config setGlobalTag(String tag) {
            globalTag = tag == null || tag.trim().isEmpty() ? "ALog" : tag;
            return this;
        }

        /** Lowest priority written, with android.util.Log's values (2 = VERBOSE ... 7 = ASSERT). */
        public Config setConsoleFilter(int consoleFilter) {
            this.consoleFilter = consoleFilter;
            return this;
        }

        public Config setLogHeadSwitch(boolean logHeadSwitch) {
            return this;
        }

        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            return this;
        }

        public Config setFilePrefix(String filePrefix) {
            return this;
        }

        public Config setBorderSwitch(boolean borderSwitch) {
            return this;
        }

        public Config setFileFilter(int fileFilter) {
            return this;
        }

        public Config setStackDeep(int stackDeep) {
            return this;
        }
    }
}
