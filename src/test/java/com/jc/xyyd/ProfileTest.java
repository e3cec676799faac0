/*
 * Edits the profile of the 13900000001 account by picking a new avatar, changing the nickname and
 * confirming the save. The change is then checked in the cached user, in the backend's record read
 * with request 60010, in the image bytes fetched from the stored URL, on the main screen and in a
 * newly opened profile screen. A second test checks that an empty nickname stops at a toast before
 * any confirm dialog.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jc.xyyd.bean.UserBean;
import com.jc.xyyd.tools.AppData;
import com.jc.xyyd.ui.activities.MainActivity;
import com.jc.xyyd.ui.activities.ProfileActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** J15: editing the profile (avatar and nickname) from the personal centre. */
public class ProfileTest extends AppRun {

    @Test
    public void newAvatarAndNicknameAreSaved() throws Exception {
        loggedIn("13900000001", "123456");
        // Granted before the avatar tap, so the picker does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = open(MainActivity.class, extras());
        click(main.findViewById(R.id.v_self));
        click(main.findViewById(R.id.view_go_usercenter));
        ProfileActivity profile = open(ProfileActivity.class, nextScreen(main));
        EditText nickname = profile.findViewById(R.id.ed_nickname);
        assertEquals("李经理", nickname.getText().toString());

        click(profile.findViewById(R.id.iv_profile_head));
        // The picked file is kept so its bytes can be compared with the stored image.
        File picture = pick("head.png");
        nickname.setText("小王");
        click(profile.findViewById(R.id.button_commit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        // Runs the queued save work so its result toast is in place.
        idle();
        assertEquals("修改成功", toast());

        UserBean user = AppData.instance().getUser();
        assertEquals("小王", user.getName());
        // Reads the account back from the backend rather than from the app cache, so the save is
        // shown to have reached the server.
        JsonObject held = JsonParser.parseString(call("60010", "{\"userId\":\"10002\"}")).getAsJsonObject().getAsJsonObject("result");
        assertEquals("小王", held.get("name").getAsString());
        assertEquals(user.getHeadimg(), held.get("headimg").getAsString());
        // Fetches the stored avatar with a new OkHttpClient. Identical bytes show the upload
        // arrived unchanged.
        try (okhttp3.Response stored = new OkHttpClient().newCall(new Request.Builder().url(user.getHeadimg()).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), stored.body().bytes());
        }
        // The tv_phone view on the still-open main screen now shows the nickname.
        assertEquals("小王", ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());
        ProfileActivity again = open(ProfileActivity.class, extras());
        assertEquals("小王", ((EditText) again.findViewById(R.id.ed_nickname)).getText().toString());
    }

    @Test
    public void emptyNicknameIsNotSent() throws Exception {
        loggedIn("13900000001", "123456");
        ProfileActivity profile = open(ProfileActivity.class, extras());
        ((EditText) profile.findViewById(R.id.ed_nickname)).setText("");
        click(profile.findViewById(R.id.button_commit));
        assertEquals("请输入昵称", toast());
        // No dialog at all shows that validation stopped before the confirm step.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
