/*
 * Checks under Robolectric that every colour and gradient button is shown, and that a click stores
 * the button's value under the key color in the private preferences file named after the package.
 * The back icon is then checked to finish the activity. The buttons and the expected strings are
 * parallel arrays: a plain colour stores one hex value, and a gradient stores two hex values
 * joined by " ~ ".
 */
package com.symerel.appdemo.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.xhyakf.gofenwei.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JiaoActivityTest {
    @Test
    public void eachChoiceIsStoredUnderColourAndBackCloses() {
        JiaoActivity activity = Robolectric.buildActivity(JiaoActivity.class).setup().get();
        int[] buttons = {R.id.color_yellow, R.id.color_green, R.id.color_blue, R.id.color_pink, R.id.color_cyan,
                R.id.color_black, R.id.gradient_mint, R.id.gradient_lavender, R.id.gradient_sunset,
                R.id.gradient_mint_yellow, R.id.gradient_blue, R.id.gradient_ocean, R.id.gradient_lime,
                R.id.gradient_peach, R.id.gradient_periwinkle};
        String[] stored = {"#F4E426", "#7BFA04", "#1847DC", "#FAACFA", "#07F1F8", "#060504",
                "#5CFDC1 ~ #77E7FD", "#B3B1FD ~ #FFABAD", "#FDEE94 ~ #FFABAD", "#FEF78F ~ #5DFCC1",
                "#99B6F8 ~ #FCACAB", "#1698DF ~ #F88B9B", "#E8EC6D ~ #5EBF2A", "#FBD5C1 ~ #FFA1C5",
                "#97B7FA ~ #FCA1C4"};
        for (int i = 0; i < buttons.length; i++) {
            View button = activity.findViewById(buttons[i]);
            // isShown requires the view and every ancestor to be visible and attached, so a button
            // hidden by the layout fails here before its click is tried.
            assertTrue(button.isShown());
            button.performClick();
            // Every click overwrites the same key, so only the latest choice is read back; with a
            // null default, a click that wrote nothing fails the comparison.
            assertEquals(stored[i], activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                    .getString("color", null));
        }
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
