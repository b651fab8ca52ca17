/*
 * Robolectric test that asks the package manager for every MAIN/LAUNCHER activity in the app's
 * package and checks that the four known entry screens are among them. It then launches each entry
 * through the full create, start, resume and visible sequence, using a copy of the launcher
 * intent. For each one it checks that the started activity is the requested class and that its
 * window is shown.
 */
package com.symerel.appdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import com.symerel.appdemo.activity.other.AtmosphereActivity;
import com.symerel.appdemo.activity.other.DanmuActivity;
import com.symerel.appdemo.activity.other.JiaoActivity;
import com.symerel.colorpickerlib.activity.ConvertColorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Starts the app as a launcher does: each of the manifest's MAIN/LAUNCHER entries, from its own intent.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void eachLauncherIntentStartsItsScreen() throws Exception {
        // setPackage limits the query to this app's own manifest entries.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.xhyakf.gofenwei");
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        List<String> names = entries.stream().map(info -> info.activityInfo.name).collect(Collectors.toList());
        // containsAll lets the manifest declare further launcher entries; those are launched by
        // the loop below as well.
        assertTrue(names.containsAll(Arrays.asList(AtmosphereActivity.class.getName(), DanmuActivity.class.getName(),
                JiaoActivity.class.getName(), ConvertColorActivity.class.getName())));
        for (String name : names) {
            // The copy keeps the action and category, so each screen receives the same kind of
            // intent a home screen would send.
            Intent intent = new Intent(launcher).setClassName("com.xhyakf.gofenwei", name);
            // Class.forName needs every entry to be an Activity on the test classpath, and
            // asSubclass throws otherwise; setup runs create, start, resume and makes the activity
            // visible.
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                    .setup().get();
            assertEquals(name, activity.getComponentName().getClassName());
            // isShown is true only once the decor view is attached and visible, which holds after
            // the visible step of setup.
            assertTrue(activity.getWindow().getDecorView().isShown());
        }
    }
}
