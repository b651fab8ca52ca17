/*
 * Checks that colorToCMYK fills a four-slot array with C, M, Y and K fractions, and that rounding
 * each fraction to three places and passing them to cmykToColor gives back the original colour, as
 * happens when the converter's readout is typed back in.
 */
package com.symerel.utillib.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {
    @Test
    public void cmykReadoutTypedBackGivesTheSameColour() {
        double[] cmyk = new double[4];
        ToastUtils.colorToCMYK(Color.BLACK, cmyk);
        // Black is all key and no ink, white is all zeros, and a delta of 0 means these values
        // must match exactly.
        assertArrayEquals(new double[]{0, 0, 0, 1}, cmyk, 0);
        ToastUtils.colorToCMYK(Color.WHITE, cmyk);
        assertArrayEquals(new double[]{0, 0, 0, 0}, cmyk, 0);
        for (int color : new int[]{Color.BLACK, Color.WHITE, 0xFF07F1F8, 0xFFB83BFF, 0xFF1847DC, 0xFF808080, 0xFF010203}) {
            ToastUtils.colorToCMYK(color, cmyk);
            // As the converter shows it, then types it back.
            int back = ToastUtils.cmykToColor((float) ToastUtils.roundDouble(cmyk[0], 3), (float) ToastUtils.roundDouble(cmyk[1], 3),
                    (float) ToastUtils.roundDouble(cmyk[2], 3), (float) ToastUtils.roundDouble(cmyk[3], 3));
            // Comparing hex strings makes a failure show which channel differs; alpha is included,
            // so cmykToColor must return an opaque colour.
            assertEquals(Integer.toHexString(color), Integer.toHexString(back));
        }
    }
}
