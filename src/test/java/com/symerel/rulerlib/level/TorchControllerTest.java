/*
 * Tests the torch that the atmosphere screen's gesture icon turns on and off, under Robolectric.
 * launch starts the activity, finds the icon and registers camera 0 with the shadow CameraManager,
 * so the torch state can be read back with getTorchMode. With CAMERA granted, each press flips the
 * torch and swaps the icon between its checked and normal mipmaps. With SDK_INT forced below 23,
 * the press goes through the legacy Camera flash mode instead. Without the permission, a hint
 * dialog comes first, and its submit button opens the app's settings page.
 */
package com.symerel.rulerlib.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import com.symerel.appdemo.activity.other.AtmosphereActivity;
import com.xhyakf.gofenwei.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The torch as the atmosphere screen's gesture button drives it. Camera "0" is Robolectric's
 * stand-in camera.
 */
@RunWith(RobolectricTestRunner.class)
public class TorchControllerTest {
    private AtmosphereActivity activity;
    private ImageView gestureButton;
    private ShadowCameraManager cameras;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AtmosphereActivity.class).setup().get();
        gestureButton = activity.findViewById(R.id.iv_shou);
        cameras = shadowOf(activity.getSystemService(CameraManager.class));
        // Camera 0 is registered before any press, so it exists when the torch is first switched.
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
    }

    private int gestureIcon() {
        // Returns the mipmap the icon's current drawable was created from, which tells the checked
        // state from the normal one.
        return shadowOf(gestureButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void withCameraEachPressTogglesTheTorchAndItsIcon() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        gestureButton.performClick();
        assertTrue(cameras.getTorchMode("0"));
        assertEquals(R.mipmap.iv_shou_cheked, gestureIcon());
        gestureButton.performClick();
        assertFalse(cameras.getTorchMode("0"));
        assertEquals(R.mipmap.iv_shou_normal, gestureIcon());
    }

    @Test
    public void belowApi23EachPressGoesThroughTheCameraFlash() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FeatureInfo flash = new FeatureInfo();
        flash.name = PackageManager.FEATURE_CAMERA_FLASH;
        // Declaring FEATURE_CAMERA_FLASH makes the package manager report a flash on this device.
        shadowOf(activity.getPackageManager()).addSystemAvailableFeature(flash);
        int sdk = Build.VERSION.SDK_INT;
        // Forcing SDK_INT to 22 takes the pre-API-23 branch; the finally block puts back the saved
        // level even when an assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            gestureButton.performClick();
            assertEquals(R.mipmap.iv_shou_cheked, gestureIcon());
            // The stand-in keeps each camera's parameters across opens.
            assertEquals(Camera.Parameters.FLASH_MODE_TORCH, Camera.open().getParameters().getFlashMode());
            gestureButton.performClick();
            assertEquals(R.mipmap.iv_shou_normal, gestureIcon());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void withoutCameraTheHintComesFirst() {
        // No permission is granted in this test, so the press shows the hint instead of switching
        // the camera.
        gestureButton.performClick();
        TextView hint = activity.findViewById(R.id.tv_message);
        assertTrue(hint.isShown());
        assertTrue(hint.getText().toString().contains("相机权限"));
        activity.findViewById(R.id.tv_cancel).performClick();
        // Cancel only removes the dialog, which takes the message view out of the window; no toast
        // is shown and no activity is started.
        assertNull(activity.findViewById(R.id.tv_message));
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        gestureButton.performClick();
        // Submit closes the hint, shows a toast and starts this app's details page in system
        // settings, where the permission can be granted.
        activity.findViewById(R.id.tv_submit).performClick();
        assertNull(activity.findViewById(R.id.tv_message));
        assertEquals("此功能需要相机权限", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:com.xhyakf.gofenwei"), settings.getData());
    }
}
