// Stand-in for KeepLive (com.fanjun.keeplive.KeepLive): tells the app's KeepLiveService that
// keep-alive work has started. It starts no extra services and shows no notification.
package com.fanjun.keeplive;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.KeepLiveService;

public final class KeepLive {
    public enum RunMode { ENERGY, ROGUE }

    private KeepLive() {
    }

    public static void startWork(Application application, RunMode mode, ForegroundNotification notification,
                                 KeepLiveService service) {
        new Handler(Looper.getMainLooper()).post(service::onWorking);
    }
}
