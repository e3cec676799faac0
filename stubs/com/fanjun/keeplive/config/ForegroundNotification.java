// Stand-in for KeepLive's config.ForegroundNotification: holds the text, icon and click listener of
// the keep-alive notification (which this stand-in does not show).
package com.fanjun.keeplive.config;

public class ForegroundNotification {
    private String title = "";
    private String description = "";
    private int iconRes;
    private ForegroundNotificationClickListener clickListener;

    public static ForegroundNotification ini() {
        return new ForegroundNotification();
    }

    public ForegroundNotification title(String title) {
        this.title = title;
        return this;
    }

    public ForegroundNotification description(String description) {
        this.description = description;
        return this;
    }

    public ForegroundNotification icon(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public ForegroundNotification foregroundNotificationClickListener(ForegroundNotificationClickListener listener) {
        clickListener = listener;
        return this;
    }
}
