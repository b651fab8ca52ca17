/*
 * Static helpers with no shared state. They wrap toasts and the clipboard, write one string to the
 * app's SharedPreferences, convert between CMYK and RGB with the simple ink formula, and round
 * values half up for display.
 */
package com.symerel.utillib.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small helpers shared by the screens: toasts, the app's preferences, the clipboard, CMYK and
 * rounding for the colour readouts.
 */
public class ToastUtils {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the value in the app's SharedPreferences, named after the package.
     */
    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, while the new value is visible to readers of the
        // same preferences at once.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .apply();
    }

    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /**
     * c, m, y and k are in 0..1. The result is opaque.
     */
    public static int cmykToColor(float c, float m, float y, float k) {
        // Example: c=0, m=1, y=1, k=0 gives r=255, g=0, b=0, which is red; k=1 gives black
        // whatever c, m and y are.
        int r = Math.round(255 * (1 - c) * (1 - k));
        int g = Math.round(255 * (1 - m) * (1 - k));
        int b = Math.round(255 * (1 - y) * (1 - k));
        return Color.rgb(r, g, b);
    }

    /**
     * Fills out with c, m, y and k in 0..1. Black has no ink but key: 0, 0, 0, 1.
     */
    public static void colorToCMYK(int color, double[] out) {
        double r = Color.red(color) / 255.0;
        double g = Color.green(color) / 255.0;
        double b = Color.blue(color) / 255.0;
        // k is how far the brightest channel falls short of full.
        double k = 1 - Math.max(r, Math.max(g, b));
        // For black, 1 - k is zero; this branch avoids dividing by it.
        if (k == 1) {
            out[0] = 0;
            out[1] = 0;
            out[2] = 0;
        } else {
            // Example: rgb(255,128,0) gives k=0, c=0, m=(1-0.502)/1≈0.498, y=1.
            out[0] = (1 - r - k) / (1 - k);
            out[1] = (1 - g - k) / (1 - k);
            out[2] = (1 - b - k) / (1 - k);
        }
        out[3] = k;
    }

    /**
     * Rounds half up to the given number of decimals.
     */
    public static double roundDouble(double value, int places) {
        // valueOf goes through Double.toString, so 2.675 at two places becomes 2.68, not the 2.67
        // its binary value would give. HALF_UP rounds away from zero, so -1.25 at one place gives
        // -1.3.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    public static float roundFloat(float value, int places) {
        // Float.toString keeps the short decimal form, so 0.45f at one place becomes 0.5, whereas
        // rounding its exact binary value, slightly below 0.45, would give 0.4.
        return new BigDecimal(Float.toString(value)).setScale(places, RoundingMode.HALF_UP).floatValue();
    }
}
