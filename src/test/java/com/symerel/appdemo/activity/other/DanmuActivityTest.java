/*
 * Drives the danmu screen under Robolectric by clicking its tabs, radio buttons, colour swatches
 * and list items, then checks the preview text, the background, which panel is visible and the
 * scrolling animation that the start button sets up. launch gives each test a fresh activity and
 * binds to the content view's first child, so the binding's fields are the same views the activity
 * changes. Clicks that post work are followed by idling the main looper. fontOf and startOffsetY
 * read a Typeface's family and an animation's starting translation back out of the framework
 * objects.
 */
package com.symerel.appdemo.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symerel.appdemo.databinding.DanmuActivityBinding;
import com.xhyakf.gofenwei.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

@RunWith(RobolectricTestRunner.class)
public class DanmuActivityTest {
    private DanmuActivity activity;
    private DanmuActivityBinding binding;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(DanmuActivity.class).setup().get();
        // The layout root is the only child of android.R.id.content, so binding it gives access to
        // the views the activity is already showing, not to a second inflated copy.
        binding = DanmuActivityBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Runs whatever setup queued on the paused main looper, so each test starts with no
        // pending main-thread work.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String fontOf(TextView view) {
        Typeface typeface = view.getTypeface();
        // The legacy typeface shadow keeps the description the typeface was created from; for an
        // asset font the family name is the asset path, which is why the tests compare against
        // strings such as font/panzheng.ttf.
        return ((ShadowLegacyTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    private static void clickItem(RecyclerView recyclerView, int position) {
        // findViewHolderForAdapterPosition gives null for a position that has not been laid out,
        // so this throws a NullPointerException if the list has not run layout or the item is off
        // screen.
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void sizeFontAndColourChangeThePreview() {
        binding.rbSecondTab.performClick();
        binding.rbSize28.performClick();
        // Under Robolectric's default mdpi density one sp is one pixel, so the pixel value from
        // getTextSize equals the 28 named by the button.
        assertEquals(28f, binding.tvPreview.getTextSize(), 0.01f);
        binding.rbFontPanzheng.performClick();
        assertEquals("font/panzheng.ttf", fontOf(binding.tvPreview));
        binding.colorPurple.performClick();
        assertEquals(Color.parseColor("#FFA074FF"), binding.tvPreview.getCurrentTextColor());
        // One colour choice recolours both the preview and the scrolling text view, even though no
        // playback has started.
        assertEquals(Color.parseColor("#FFA074FF"), binding.tvDanmu.getCurrentTextColor());
    }

    @Test
    public void backgroundTileAndColourSwatchSetTheBackground() {
        // Tile 3 leaves a mipmap drawable as the background and tile 0 leaves a plain white
        // ColorDrawable, so these two clicks cover both kinds of tile.
        clickItem(binding.rvBackground, 3);
        assertEquals(R.mipmap.mo_bg_3, shadowOf(binding.layoutBackground.getBackground()).getCreatedFromResId());
        clickItem(binding.rvBackground, 0);
        assertEquals(Color.WHITE, ((ColorDrawable) binding.layoutBackground.getBackground()).getColor());

        binding.rbSecondTab.performClick();
        // The swatch list only becomes visible with the second tab, so idling lets it lay out
        // before clickItem looks up its holder.
        idle();
        clickItem(binding.rvColor, 1);
        assertEquals(Color.parseColor("#FFFF7474"), ((ColorDrawable) binding.layoutBackground.getBackground()).getColor());
    }

    @Test
    public void eachTabShowsItsOwnPanel() {
        RadioButton[] tabs = {binding.rbFirstTab, binding.rbSecondTab, binding.rbThirdTab};
        View[] panels = {binding.rvBackground, binding.layoutSecondTab, binding.layoutThirdTab};
        // The order 1, 2, 0 changes the tab on every step and ends back on the first. After each
        // click the open tab's panel is visible and its label is 22 px, while the other panels are
        // gone and their labels are 20 px.
        for (int i : new int[]{1, 2, 0}) {
            tabs[i].performClick();
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, panels[j].getVisibility());
                assertEquals(i == j ? 22f : 20f, tabs[j].getTextSize(), 0.01f);
            }
        }
    }

    @Test
    public void playScrollsTheTextWithTheChosenDirectionSpeedSizeAndFont() {
        binding.etContent.setText("晚安");
        binding.rbSecondTab.performClick();
        binding.rbSize37.performClick();
        binding.rbFontAlihan.performClick();
        binding.rbThirdTab.performClick();
        binding.rbDirectionDown.performClick();
        RadioButton[] speeds = {binding.rbSpeedSlow, binding.rbSpeedNormal, binding.rbSpeedFast, binding.rbSpeedDouble};
        // Durations drop by 1500 ms per step from slow to double, and index i pairs each speed
        // button with its expected duration.
        long[] durations = {7500, 6000, 4500, 3000};
        for (int i = 0; i < speeds.length; i++) {
            speeds[i].performClick();
            binding.btnStart.performClick();
            assertEquals(View.GONE, binding.layoutSettings.getVisibility());
            assertEquals(View.VISIBLE, binding.layoutPlay.getVisibility());
            assertEquals(View.VISIBLE, binding.tvDanmu.getVisibility());
            assertEquals("晚安", binding.tvDanmu.getText().toString());
            assertEquals(37f, binding.tvDanmu.getTextSize(), 0.01f);
            assertEquals("font/alihan.ttf", fontOf(binding.tvDanmu));
            // getAnimation returns the animation the start button attached to the danmu text, so
            // the checks below read its duration and starting offset.
            Animation animation = binding.tvDanmu.getAnimation();
            assertTrue(animation instanceof TranslateAnimation);
            assertEquals(durations[i], animation.getDuration());
            // Down starts 1800 px above the text's place.
            assertEquals(-1800f, startOffsetY(animation), 0.01f);

            // Tapping the playing area stops playback: settings return and the danmu text hides,
            // so every pass of the loop starts again from the settings screen.
            binding.layoutPlay.performClick();
            assertEquals(View.VISIBLE, binding.layoutSettings.getVisibility());
            assertEquals(View.GONE, binding.layoutPlay.getVisibility());
            assertEquals(View.GONE, binding.tvDanmu.getVisibility());
        }
        // The speed still counts with its tab closed and the first tab open.
        binding.rbSpeedFast.performClick();
        binding.rbFirstTab.performClick();
        binding.rbDirectionUp.performClick();
        binding.btnStart.performClick();
        assertEquals(4500, binding.tvDanmu.getAnimation().getDuration());
        // Up mirrors down and starts 1800 px below the text's place, which gives a positive Y
        // offset.
        assertEquals(1800f, startOffsetY(binding.tvDanmu.getAnimation()), 0.01f);
    }

    private static float startOffsetY(Animation animation) {
        // Initialising with 10 px sizes resolves any size-relative values; only the Y translation
        // is read afterwards.
        animation.initialize(10, 10, 10, 10);
        Transformation transformation = new Transformation();
        // When the start time is still unset, getTransformation takes 1000 as the start, so
        // elapsed time is zero and the matrix holds the starting translation; the value 1000
        // itself does not matter.
        animation.getTransformation(1000, transformation);
        float[] values = new float[9];
        transformation.getMatrix().getValues(values);
        return values[Matrix.MTRANS_Y];
    }
}
