/*
 * Tests the update flow against the stub server. Opening the main screen starts a silent version
 * check, and its answer appears in a confirm dialog. Confirming starts UpdateService, and running
 * that service ends in an install intent for the downloaded archive. The second test drives the
 * manual check on the settings screen. The @Before step clears the running flag on the shared
 * AppUpdater singleton, which both tests depend on.
 */
package com.raltevex.bomi;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.raltevex.bomi.ui.MainActivity;
import com.raltevex.bomi.ui.my.SetActivity;
import com.raltevex.bomi.update.AppUpdater;
import com.raltevex.bomi.update.UpdateKeys;
import com.raltevex.bomi.update.UpdateService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: the silent update check of the main screen, the download, and the manual check's answers. */
public class AppUpdateTest extends AppTestCase {

    @Before
    public void noCheckLeftRunning() {
        // a main screen of an earlier test may have started a check whose answer never reached its looper
        AppUpdater.getInstance().setUpdating(false);
    }

    @Test
    public void mainScreenOffersTheNewerVersionAndConfirmDownloadsIt() {
        // Earlier tests' requests stay in the log, so the count taken here lets the assertion
        // below pick out this screen's check by its index.
        int asked = server.requests("apkInfo.ashx", "getApkInfoByPackage").size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] dialog = new View[1];
        waitUntil(() -> (dialog[0] = confirmDialog(main)) != null);
        assertEquals(main.getString(R.string.update_dlg_msg, "12.5M", "修复已知问题，优化播放体验"),
                texts(dialog[0]).get(0));
        // The silent check sent the installed version, version_num 1, with its request.
        assertEquals("1", server.requests("apkInfo.ashx", "getApkInfoByPackage").get(asked).get("version_num"));

        dialog[0].findViewById(R.id.tv_confirm).performClick();
        Intent download = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getStringExtra(UpdateKeys.KEY_DOWNLOAD_URL).startsWith(server.baseUrl()));
        // The captured intent is run on a service built by hand, because Robolectric only records
        // startService calls.
        Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
        Intent install = waitForStart();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(2048, new File(install.getData().getPath()).length());
    }

    @Test
    public void manualCheckToastsTheAnswerTheRunningCheckAndNoNetworkWhereTheSilentOneStaysQuiet() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // With the installed versionCode raised to 2, the check finds nothing newer, so the silent
        // check must end without any toast.
        shadowOf(set.getPackageManager()).getInternalMutablePackageInfo(set.getPackageName()).versionCode = 2;
        AppUpdater.getInstance().checkUpdate(set, false);
        waitUntil(() -> !AppUpdater.getInstance().isUpdating());
        assertNull(lastToast());

        set.findViewById(R.id.layout_bomi_version).performClick();
        // The click above has just started a check, so this second call finds it running and
        // toasts the in-progress text instead of asking again.
        AppUpdater.getInstance().checkUpdate(set, true);
        assertEquals(set.getString(R.string.update_in_updating), lastToast());
        toasted("当前已是最新版本");

        int asked = server.requests("apkInfo.ashx", "getApkInfoByPackage").size();
        // With no active network, the click must toast the no-network text, and no request may
        // reach the server.
        shadowOf(set.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        set.findViewById(R.id.layout_bomi_version).performClick();
        waitUntil(() -> set.getString(R.string.none_network).equals(lastToast()));
        assertEquals(asked, server.requests("apkInfo.ashx", "getApkInfoByPackage").size());
    }
}
