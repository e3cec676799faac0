/*
 * Checks the official-account QR code screens against the backend's wxOfficial list. Each screen
 * shows the QR image URL. Saving through a confirm dialog and a storage permission writes the
 * image into AppConfig.ROOT under a fixed file name, byte for byte as the server serves it. A
 * second save is refused while the file exists. With the first wxOfficial entry removed from the
 * live data, the pub-zone screen has no QR address and writes nothing.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.jc.xyyd.config.AppConfig;
import com.jc.xyyd.ui.activities.MyCustomerServiceActivity;
import com.jc.xyyd.ui.activities.WechatPubZoneActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** J30: the official-account QR code of wxOfficial, shown and saved once to the downloads. */
public class WechatQrTest extends AppRun {

    @Test
    public void customerServiceSavesTheQrCodeOnce() throws Exception {
        consented();
        File saved = new File(AppConfig.ROOT, "7654321321123.png");
        // The target file is deleted first so that one left by an earlier run can't make the first
        // save hit the duplicate check.
        saved.delete();
        MyCustomerServiceActivity screen = open(MyCustomerServiceActivity.class, extras());
        assertTrue(screen.getUrl().endsWith("/stub-img/wx-official-qrcode.png"));

        save(screen, screen.findViewById(R.id.btn_save));
        assertEquals("图片下载成功", toast());
        // The saved bytes are compared with a fresh download of the same URL, which the backend
        // answers with the PNG it renders for /stub-img/ paths.
        assertArrayEquals(image(screen.getUrl()), Files.readAllBytes(saved.toPath()));

        click(screen.findViewById(R.id.btn_save));
        // The second tap gets the existing-file toast straight away, without a dialog or a
        // permission answer.
        assertEquals("文件已存在，请勿重复下载", toast());
    }

    @Test
    public void pubZoneSavesItsQrCodeAndNotTheBanner() throws Exception {
        consented();
        File saved = new File(AppConfig.ROOT, "1233211234567.png");
        saved.delete();
        WechatPubZoneActivity screen = open(WechatPubZoneActivity.class, extras());
        assertTrue(screen.getUrl().endsWith("/stub-img/wx-official-qrcode.png"));
        save(screen, screen.findViewById(R.id.btn_save));
        assertEquals("图片下载成功", toast());
        assertArrayEquals(image(screen.getUrl()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void withoutAQrEntryThereIsNothingToSave() {
        consented();
        JsonArray entries = StubServer.data().getAsJsonArray("wxOfficial");
        // data() hands out the live data, and wxOfficial reads its list at each call. Removing the
        // first entry therefore changes what this screen fetches.
        entries.remove(0);
        WechatPubZoneActivity screen = open(WechatPubZoneActivity.class, extras());
        click(screen.findViewById(R.id.btn_save));
        assertEquals("二维码地址不存在，请联系管理员", toast());
        assertFalse(new File(AppConfig.ROOT, "1233211234567.png").exists());
    }

    /** Taps save, confirms, allows storage and lets the download finish. */
    private static void save(android.app.Activity screen, android.view.View button) {
        click(button);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        answerPermissions(screen, true);
        // idle runs the queued work so the download finishes before the toast and the file are
        // checked.
        idle();
    }

    private static byte[] image(String url) throws Exception {
        // Downloads with a plain OkHttp client; try-with-resources closes the response once its
        // body is read.
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }
}
