package com.symerel.appdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import com.symerel.appdemo.activity.other.AtmosphereActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Starts the app as a launcher does: the manifest's MAIN/LAUNCHER entry for the atmosphere screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherIntentStartsAtmosphereScreen() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.xhyakf.gofenwei");
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        String atmosphere = AtmosphereActivity.class.getName();
        assertTrue(entries.stream().anyMatch(info -> info.activityInfo.name.equals(atmosphere)));
        launcher.setClassName("com.xhyakf.gofenwei", atmosphere);
        Activity activity = Robolectric.buildActivity(AtmosphereActivity.class, launcher).setup().get();
        assertEquals(atmosphere, activity.getComponentName().getClassName());
        assertTrue(activity.getWindow().getDecorView().isShown());
    }
}
