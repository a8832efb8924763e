/*
 * Tests changing the avatar on ModifyAvatarActivity. In the first test an album pick arrives as an
 * activity result, and saving uploads it as multipart to the member icon endpoint. The new
 * iconPath must then be in the server's store and in preferences, announced by one ParamKey event,
 * and the my page must show a picture close to the picked colour. The second test registers a
 * media-store provider and two crop apps. A crop with no picture must change nothing and keep the
 * shot, while cancelling the crop chooser must delete it. takePhoto plays the camera by creating
 * the file the screen asked for.
 */
package com.raltevex.bomi.account;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.bean.ParamKey;
import app.util.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    /**
     * Records the key of each ParamKey event posted while registered, so the test can check which
     * stored values announced a change.
     */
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
        // The my page is opened before the avatar screens, so its image view still exists to show
        // the new picture later.
        ImageView shown = myPage(main).findViewById(R.id.iv_avatar);
        PersonalInfoActivity info = start(PersonalInfoActivity.class, new Intent(context(), PersonalInfoActivity.class));
        ModifyAvatarActivity avatar = open(info, R.id.layout_avatar, ModifyAvatarActivity.class);
        // Saving before any picture has been chosen only toasts that nothing changed.
        click(avatar, R.id.tv_right);
        assertEquals(string(R.string.avatar_not_modify), lastToast());

        click(avatar, R.id.iv_avatar);
        PopupWindow popup = shadowOf(avatar.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_album).performClick();
        // The album button asks for a picture through a chooser started for a result, which the
        // test answers itself below.
        Intent chooser = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // the album hands back a square picture, which needs no crop
        File picture = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The 200x200 picture is filled with PICKED, giving a known colour to look for on the
            // my page.
            Bitmap picked = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            picked.eraseColor(PICKED);
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The answer carries the file's URI as its data, the way a picker returns its choice.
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
        // The multipart request must carry a non-empty file part.
        assertTrue(upload.files.values().iterator().next().length > 0);
        String iconPath = (String) server.store.member("10001").get("iconPath");
        // The stored path is built from the member id, so it starts with files/avatar/10001_.
        assertTrue(iconPath.startsWith("files/avatar/10001_"));
        assertEquals(iconPath, PreferenceUtil.getString(avatar, "icon_path"));
        // Exactly one change, for icon_path, was posted during the save.
        assertEquals("[icon_path]", changes.keys.toString());

        // the my page, open under the screens, shows the uploaded picture
        waitUntil(() -> loaded(shown) != null);
        Bitmap uploaded = loaded(shown);
        // Samples the centre pixel, away from the picture's edges.
        int centre = uploaded.getPixel(uploaded.getWidth() / 2, uploaded.getHeight() / 2);
        // Shifts 0, 8 and 16 pick the blue, green and red bytes, and alpha is not checked. Each
        // must be within 11 of PICKED's value; e.g. red 0x20 = 32 accepts 21 to 43.
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(Math.abs((centre >> shift & 0xFF) - (PICKED >> shift & 0xFF)) < 12);
        }
    }

    /**
     * The media store's file scan, which the framework asks for when an app of an old target hands a file address to
     * the camera: the address stays as it is.
     */
    public static class MediaScan extends ContentProvider {
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            // The path argument is taken as a file-system path and returned as a file URI under
            // EXTRA_STREAM.
            Bundle scanned = new Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return scanned;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports a successful create; the remaining operations just return
            // null or 0.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void cancelledCropChooserDeletesTheShotAndACropWithoutPictureChangesNothing() throws Exception {
        // The provider is registered under the media store's authority before the screen starts,
        // so the camera handoff can reach it.
        Robolectric.setupContentProvider(MediaScan.class, MediaStore.AUTHORITY);
        login("10001");
        ModifyAvatarActivity avatar = start(ModifyAvatarActivity.class, new Intent(context(), ModifyAvatarActivity.class));
        // two crop apps, so the user chooses one in a dialog
        for (String app : new String[]{"crop.one", "crop.two"}) {
            ResolveInfo crop = new ResolveInfo();
            crop.activityInfo = new ActivityInfo();
            crop.activityInfo.packageName = app;
            crop.activityInfo.name = app + ".Crop";
            crop.activityInfo.applicationInfo = new ApplicationInfo();
            crop.activityInfo.applicationInfo.packageName = app;
            shadowOf(avatar.getPackageManager()).addResolveInfoForIntent(
                    new Intent("com.android.camera.action.CROP").setType("image/*"), crop);
        }
        // the shot goes to the crop app chosen, which hands back no picture
        File shot = takePhoto(avatar);
        // Item 0 is crop.one, which the assertion below expects as the started component.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent crop = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals("crop.one.Crop", crop.getComponent().getClassName());
        // The result has no picture data, only an unrelated extra.
        shadowOf(avatar).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("other", 1));
        click(avatar, R.id.tv_right);
        assertEquals(string(R.string.avatar_not_modify), lastToast());
        // The shot survives a crop that returned no picture.
        assertTrue(shot.exists());

        // a shot whose crop chooser is cancelled is deleted
        shot = takePhoto(avatar);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        // Lets the work queued by the cancel run before the file is checked.
        waitUntil(() -> true);
        assertFalse(shot.exists());
    }

    /** Takes a photo from the picker popup: the camera app writes the file the screen asked for. */
    private static File takePhoto(ModifyAvatarActivity avatar) throws Exception {
        click(avatar, R.id.iv_avatar);
        shadowOf(avatar.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_photograph).performClick();
        Intent camera = shadowOf(avatar).getNextStartedActivityForResult().intent;
        // The camera intent names its output file in EXTRA_OUTPUT; the test plays the camera by
        // creating that file, empty.
        File shot = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // Creates the directory the screen chose, in case it doesn't exist yet.
        shot.getParentFile().mkdirs();
        new FileOutputStream(shot).close();
        // An OK result with an empty intent tells the screen the shot is in the file it asked for.
        shadowOf(avatar).receiveResult(camera, Activity.RESULT_OK, new Intent());
        return shot;
    }
}
