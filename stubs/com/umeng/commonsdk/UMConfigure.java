// Plain stand-in for the Umeng analytics SDK (its served jar fails bytecode verification under
// Robolectric): no statistics are sent from here, so its settings are accepted and unused.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String key, String channel) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
    }
}
