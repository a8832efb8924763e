/*
 * Base activity that lets a subclass get an avatar image and turn it into an upload body.
 * showPickerPopup shows a bottom popup whose album and photograph entries call pickFromAlbum or
 * takePhoto, and whose cancel entry closes the popup. Results come back through onActivityResult:
 * a camera shot is always cropped, and an album image is used directly only when it is square and
 * taller than 100 pixels; otherwise it is cropped too. applyAvatar saves the final bitmap as a
 * temp JPEG, fills avatarFile and avatarBody for the subclass, and closes the popup, while
 * photoUri and fromCamera carry the current image between these steps.
 */
package com.raltevex.bomi.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.raltevex.bomi.R;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import app.model.AppShortcut;
import app.ui.CropSelectorAdapter;
import app.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class AvatarPickActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult switches on; the three values must stay distinct.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_CROP = 2;
    private static final int REQUEST_ALBUM = 3;
    /**
     * Package-private so CancelClickListener can dismiss it; it is null until the first
     * showPickerPopup call builds it.
     */
    PopupWindow popupWindow;
    /**
     * The image being processed: a file Uri for a camera capture, the content Uri from the album
     * chooser, and null after the crop chooser is cancelled.
     */
    private Uri photoUri;
    /**
     * True only while photoUri is the file this activity made for the camera, so cancelling
     * deletes that file and never an album image.
     */
    private boolean fromCamera = false;

    /**
     * Both are set together only after a successful save, stay null before that, and are replaced
     * by each new avatar.
     */
    protected File avatarFile;
    protected RequestBody avatarBody;

    protected void showPickerPopup(View anchor) {
        // The popup and its three listeners are built once and reused on later calls.
        if (popupWindow == null) {
            View popupView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.menu_update_user, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            View tvAlbum = popupView.findViewById(R.id.tv_album);
            tvAlbum.setOnClickListener(AlbumClickListener.create(this));
            View tvPhotograph = popupView.findViewById(R.id.tv_photograph);
            tvPhotograph.setOnClickListener(PhotographClickListener.create(this));
            View tvCancel = popupView.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(CancelClickListener.create(this));

            // On older platform versions a popup needs a background drawable for outside touches
            // to dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.update();
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    protected void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A timestamped name in the external storage root gives each capture its own file, such as
        // tmp_avatar_<millis>.jpg; because EXTRA_OUTPUT is set, the camera writes the picture
        // there.
        photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                "tmp_avatar_" + System.currentTimeMillis() + ".jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

        // If no app handles the capture intent, only the stack trace is printed and the user gets
        // no feedback.
        try {
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    protected void pickFromAlbum() {
        Intent intent = new Intent();
        intent.setType("image/*");// 选择图片
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Wraps the pick intent in a chooser titled from a string resource, so the user selects
        // which app supplies the image.
        Intent wrapperIntent = Intent.createChooser(intent, getString(R.string.update_user_album));
        startActivityForResult(wrapperIntent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // everything is ok!
        if (resultCode == Activity.RESULT_OK) {
            // Cancelled or failed results skip the switch and leave photoUri and fromCamera
            // unchanged.
            switch (requestCode) {
                // from camera capture
                case REQUEST_CAMERA:
                    // The camera's output is already in the file at photoUri, so the returned data
                    // intent is not read.
                    fromCamera = true;
                    startCrop();
                    break;
                // crop completed
                case REQUEST_CROP:
                    // The cropped bitmap arrives in the "data" extra because return-data is
                    // requested. When there are no extras, or no bitmap in them, the result is
                    // ignored.
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Bitmap photo = extras.getParcelable("data");
                        if (photo != null) {
                            applyAvatar(photo);
                        }
                    }
                    break;
                // album pick
                case REQUEST_ALBUM:
                    // The chooser returns the picked image as a content Uri in data; clearing
                    // fromCamera stops the cancel path from deleting it.
                    photoUri = data.getData();
                    fromCamera = false;
                    InputStream imageStream = null;
                    try {
                        imageStream = getContentResolver().openInputStream(photoUri);
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        // The first pass decodes only the header to read the size without
                        // allocating pixels. The stream is consumed by then, so it is closed and a
                        // fresh one is opened for the real decode.
                        opts.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(imageStream, null, opts);
                        imageStream.close();
                        int height = opts.outHeight;
                        int width = opts.outWidth;
                        // For example, 512×512 is decoded and used as is, while 100×100 (not over
                        // 100) or 640×480 (not square) goes to cropping.
                        if (height > 100 && height == width) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            Bitmap avatar;
                            imageStream = getContentResolver().openInputStream(photoUri);
                            avatar = BitmapFactory.decodeStream(imageStream, null, options);
                            applyAvatar(avatar);
                            imageStream.close();
                        } else {
                            startCrop();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private void startCrop() {
        final ArrayList<AppShortcut> shortcuts = new ArrayList<>();
        // Handlers for the crop action are looked up first; with none, a toast is shown and the
        // image is dropped.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setType("image/*");
        List<ResolveInfo> cropList = getPackageManager().queryIntentActivities(intent, 0);
        int cropSize = cropList.size();
        if (cropSize == 0) {
            ToastUtil.showToast(this ,R.string.pick_crop_not_found);

        } else {
            intent.setData(photoUri);
            // Asks for a 1:1 crop scaled to 200×200, with the bitmap returned in the result's data
            // extra, which the REQUEST_CROP branch reads.
            intent.putExtra("outputX", 200);
            intent.putExtra("outputY", 200);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("scale", true);
            intent.putExtra("return-data", true);
            // With exactly one handler, it is launched by explicit component. With several, a
            // dialog lists each app's label and icon.
            if (cropSize == 1) {
                Intent i = new Intent(intent);
                ResolveInfo res = cropList.get(0);
                i.setComponent(new ComponentName(res.activityInfo.packageName,
                        res.activityInfo.name));
                startActivityForResult(i, REQUEST_CROP);
            } else {
                for (ResolveInfo res : cropList) {
                    AppShortcut shortcut = new AppShortcut();
                    shortcut.title = getPackageManager().getApplicationLabel(res.activityInfo.applicationInfo);
                    shortcut.icon = getPackageManager().getApplicationIcon(res.activityInfo.applicationInfo);
                    // Each shortcut gets its own copy of the configured intent, so setting the
                    // component on one leaves the others unchanged.
                    shortcut.appIntent = new Intent(intent);
                    shortcut.appIntent.setComponent(new ComponentName(res.activityInfo.packageName,
                            res.activityInfo.name));
                    shortcuts.add(shortcut);
                }
                CropSelectorAdapter adapter = new CropSelectorAdapter(
                        getApplicationContext(), shortcuts);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.pick_crop_title);
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    // The clicked position is used as an index into shortcuts, which was filled in
                    // cropList order.
                    public void onClick(DialogInterface dialog, int item) {
                        startActivityForResult(
                                shortcuts.get(item).appIntent,
                                REQUEST_CROP);
                    }
                });

                // Cancelling abandons the image: a camera file is deleted, an album Uri is only
                // dropped, and photoUri becomes null.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        if (photoUri != null) {
                            if (fromCamera) {
                                // photoUri is a file address (Uri.fromFile), not a content one.
                                new File(photoUri.getPath()).delete();
                            }
                            photoUri = null;
                        }
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        }
    }

    /**
     * Save failures are caught inside saveBitmapToTempFile, so the popup still closes and
     * avatarFile and avatarBody keep their previous values.
     */
    protected void applyAvatar(Bitmap avatar) {
        // save bitmap to temp file
        saveBitmapToTempFile(avatar);

        // dismiss popup view
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    private void saveBitmapToTempFile(Bitmap avatar) {
        try {
            // A null directory means the default temp directory; a unique part is inserted between
            // the prefix and the suffix.
            File file = File.createTempFile(
                    "temp_game_store_avatar",
                    ".jpg",
                    null
            );
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. The stream is flushed and closed before the
            // body is built from the file.
            avatar.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // The body reads from the file when it is written, so the file must remain until the
            // upload has been sent.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // Assigned only after the write and the body creation succeed.
            avatarFile = file;
            avatarBody = body;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
