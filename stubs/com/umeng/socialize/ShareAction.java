// Stand-in for Umeng share's ShareAction: shares the media to WeChat through the system share
// intent when WeChat (com.tencent.mm) is installed, else reports the error "微信未安装".
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * The builder methods only store values. open posts to the main looper and calls onStart, then
 * either onError or starts the send intent and calls onResult straight away, so onCancel is never
 * called here. With no platform or display list set, the target is WEIXIN, and no choice of
 * platforms is shown.
 */
public class ShareAction {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final Activity activity;
    private BaseMediaObject media;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shares to the set platform, or the first of the display list. */
    public void open() {
        SHARE_MEDIA target = platform != null ? platform : displayList.length > 0 ? displayList[0] : SHARE_MEDIA.WEIXIN;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onStart(target);
            if (!isWeChatInstalled()) {
                if (listener != null) listener.onError(target, new Throwable("微信未安装"));
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND)
                    .setPackage(WECHAT_PACKAGE)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, media == null ? "" : media.getTitle())
                    .putExtra(Intent.EXTRA_TEXT, media == null ? "" : shareText(media));
            activity.startActivity(send);
            if (listener != null) listener.onResult(target);
        });
    }

    private static String shareText(BaseMediaObject media) {
        StringBuilder text = new StringBuilder();
        if (!media.getTitle().isEmpty()) text.append(media.getTitle()).append('\n');
        if (!media.getDescription().isEmpty()) text.append(media.getDescription()).append('\n');
        return text.append(media.toUrl()).toString();
    }

    private boolean isWeChatInstalled() {
        try {
            activity.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
