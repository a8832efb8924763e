package com.raltevex.bomi.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.raltevex.bomi.R;
import com.raltevex.bomi.stub.BackendServer;
import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.my.ModifyAvatarActivity;
import com.raltevex.bomi.ui.my.PersonalInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.bean.ParamKey;
import app.util.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 6: the avatar: a picked picture is uploaded as multipart, its new path stored and the picture shown on the my
 * page (Robolectric draws it only in its native graphics).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarTest extends AccountTestCase {

    /** The picked picture's colour; the JPEG the app shows it from may shift each channel a little. */
    private static final int PICKED = 0xFF2060C0;

    public static class Changes {
        final List<String> keys = new ArrayList<>();

        @Subscribe
        public void on(ParamKey event) {
            keys.add(event.key);
        }
    }

    @Test
    public void pickedPictureIsUploadedStoredAndShownOnTheMyPage() throws Exception {
        login("10001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView shown = myPage(main).findViewById(R.id.iv_avatar);
        PersonalInfoActivity info = start(PersonalInfoActivity.class, new Intent(context(), PersonalInfoActivity.class));
        ModifyAvatarActivity avatar = open(info, R.id.layout_avatar, ModifyAvatarActivity.class);
        click(avatar, R.id.tv_right);
        assertEquals(string(R.string.avatar_not_modify), lastToast());

        click(avatar, R.id.iv_avatar);
        PopupWindow popup = shadowOf(avatar.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_album).performClick();
        Intent chooser = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // the album hands back a square picture, which needs no crop
        File picture = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap picked = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            picked.eraseColor(PICKED);
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(avatar).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(!popup.isShowing());

        Changes changes = new Changes();
        EventBus.getDefault().register(changes);
        try {
            click(avatar, R.id.tv_right);
            waitUntil(avatar::isFinishing);
        } finally {
            EventBus.getDefault().unregister(changes);
        }
        assertEquals(string(R.string.update_success), lastToast());
        BackendServer.Request upload = lastRequest("MemberAn.ashx", "updateMemberIcon");
        assertEquals("10001", upload.get("memberId"));
        assertTrue(upload.files.values().iterator().next().length > 0);
        String iconPath = (String) server.store.member("10001").get("iconPath");
        assertTrue(iconPath.startsWith("files/avatar/10001_"));
        assertEquals(iconPath, PreferenceUtil.getString(avatar, "icon_path"));
        assertEquals("[icon_path]", changes.keys.toString());

        // the my page, open under the screens, shows the uploaded picture
        waitUntil(() -> loaded(shown) != null);
        Bitmap uploaded = loaded(shown);
        int centre = uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() / 2);
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(Math.abs((centre >> shift & 0xFF) - (PICKED >> shift & 0xFF)) < 12);
        }
    }
}
