/*
 * Resolves the launcher intent as a home screen would and checks that the manifest maps it to
 * StartActivity. It then starts that activity with the resolved intent and checks that it inflated
 * content and that the App instance exists.
 */
package com.raltevex.bomi;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import com.raltevex.bomi.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LauncherTest extends AppTestCase {

    @Test
    public void launcherIntentStartsStartActivityWithItsLayout() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only the first match is used; the package filter keeps other apps' launchers out of the
        // list.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(StartActivity.class.getName(), found.get(0).activityInfo.name);

        StartActivity activity = Robolectric.buildActivity(StartActivity.class, launcher.setClassName(
                RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name)).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildCount() > 0);
        assertTrue(App.getInstance() != null);
    }
}
