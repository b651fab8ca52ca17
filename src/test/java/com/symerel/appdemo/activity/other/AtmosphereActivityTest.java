/*
 * Robolectric tests of the atmosphere screen. Each test starts a fresh activity and binds to its
 * root view, then drives clicks, seek bars, the colour dialog, the two template screens and touch
 * events. The checks cover the light view's background, the colour cards, the selection marks, the
 * visibility of the control groups and the end colour stored in Paper under the key color. The
 * helpers run the main looper after actions so that posted work, such as list layout, finishes
 * before any assert.
 */
package com.symerel.appdemo.activity.other;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.symerel.appdemo.databinding.ActivityAtmosphereBinding;
import com.xhyakf.gofenwei.R;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AtmosphereActivityTest {
    private AtmosphereActivity activity;
    private ActivityAtmosphereBinding binding;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AtmosphereActivity.class).setup().get();
        // bind on the existing root reuses the activity's own views rather than inflating a second
        // tree, so the fields point at what the screen changes.
        binding = ActivityAtmosphereBinding.bind(activity.findViewById(R.id.layout_root));
        // Lets the RecyclerView lay out its rows, so view holders exist before tests look them up.
        idle();
    }

    private static void idle() {
        // Runs every task that is due now on the main looper, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int lightColor() {
        // Throws ClassCastException whenever the background is not a ColorDrawable, as when a
        // gradient is shown.
        return ((ColorDrawable) binding.lightView.getBackground()).getColor();
    }

    private int[] lightGradient() {
        return ((GradientDrawable) binding.lightView.getBackground()).getColors();
    }

    private static int cardColor(CardView card) {
        return card.getCardBackgroundColor().getDefaultColor();
    }

    private static int createdFrom(ImageView view) {
        // Returns the resource id that Robolectric recorded as the source of the view's current
        // drawable.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void clickItem(RecyclerView recyclerView, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // position must be on screen.
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Picks hue, saturation and value (0..100) and an alpha in the open colour dialog. */
    private static void pickInDialog(int hue, int saturation, int value, int alpha) {
        // The dialog under test is whichever one was shown most recently.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((SeekBar) dialog.findViewById(R.id.seek_hue)).setProgress(hue);
        ((SeekBar) dialog.findViewById(R.id.seek_saturation)).setProgress(saturation);
        ((SeekBar) dialog.findViewById(R.id.seek_value)).setProgress(value);
        ((SeekBar) dialog.findViewById(R.id.seek_alpha)).setProgress(alpha);
        dialog.findViewById(R.id.tv_submit).performClick();
        idle();
        // Confirm must close the dialog; this catches a confirm that leaves it open.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listColourBecomesTheLightAndTheHighlightMoves() {
        RecyclerView list = binding.colorRecyclerView;
        // Position 1 starts highlighted; after clicking 2, only row 2 stays selected.
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_inre).isSelected());
        clickItem(list, 2);
        assertEquals(Color.parseColor("#B83BFF"), lightColor());
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_inre).isSelected());
        assertFalse(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_inre).isSelected());
    }

    @Test
    public void firstListEntryOpensThePickerAndItsPickWithAlphaBecomesTheLight() {
        // Position 0 opens the picker instead of applying a colour.
        clickItem(binding.colorRecyclerView, 0);
        pickInDialog(120, 100, 100, 128);
        // HSV 120, 1, 1 is 0xFF00FF00, and alpha 128 (0x80) replaces the top byte to give
        // 0x8000FF00, which shows that the pick's alpha reaches the light.
        assertEquals(0x8000FF00, lightColor());
    }

    @Test
    public void cancellingThePickerKeepsTheLight() {
        clickItem(binding.colorRecyclerView, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel leaves the launch colour in place.
        assertEquals(Color.parseColor("#07F1F8"), lightColor());
    }

    @Test
    public void colourTransparencyAndBrightnessSeekBars() {
        binding.colorSeekBar.setProgress(3);
        // The exact colour expected means that each progress value maps to one fixed colour rather
        // than a blend.
        assertEquals(Color.parseColor("#05F1A9"), lightColor());
        binding.alphaSeekBar.setProgress(128);
        // The alpha bar sets the drawable's alpha, not the alpha byte of its colour.
        assertEquals(128, binding.lightView.getBackground().getAlpha());
        binding.brightnessSeekBar.setProgress(50);
        // Progress 50 becomes a window brightness of 0.5, so the bar is read as a percentage.
        assertEquals(0.5f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void modeSwitchChangesTitlesListsAndTheColourSeekBar() {
        // Switching to multi-colour swaps the colour list for the gradient cards and animation
        // options, and selects the yellow-pink preset by default.
        binding.multiColorRadio.performClick();
        assertEquals("多色", binding.modeTitleText.getText().toString());
        assertEquals("多色模版", binding.templateTitleText.getText().toString());
        assertEquals(View.GONE, binding.colorRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, binding.gradientColorsLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.animationOptionsLayout.getVisibility());
        assertTrue(binding.yellowPinkMark.isSelected());
        assertArrayEquals(new int[]{Color.parseColor("#FDEE94"), Color.parseColor("#FFABAD")}, lightGradient());
        // In multi-colour mode the same bar picks a gradient pair instead of a single colour.
        binding.colorSeekBar.setProgress(6);
        assertArrayEquals(new int[]{Color.parseColor("#1698DF"), Color.parseColor("#F88B9B")}, lightGradient());

        // Going back to single mode restores the launch colour, not the last pair shown.
        binding.singleColorRadio.performClick();
        assertEquals("单色", binding.modeTitleText.getText().toString());
        assertEquals("单色模版", binding.templateTitleText.getText().toString());
        assertEquals(View.VISIBLE, binding.colorRecyclerView.getVisibility());
        assertEquals(View.GONE, binding.gradientColorsLayout.getVisibility());
        assertEquals(View.GONE, binding.animationOptionsLayout.getVisibility());
        assertEquals(Color.parseColor("#07F1F8"), lightColor());
        binding.colorSeekBar.setProgress(7);
        assertEquals(Color.parseColor("#FAACFA"), lightColor());
    }

    @Test
    public void eachPresetSetsGradientCardsMarkAndStoredEndColour() {
        binding.multiColorRadio.performClick();
        View[] presets = {binding.greenBluePreset, binding.purplePinkPreset, binding.yellowPinkPreset, binding.yellowGreenPreset};
        View[] marks = {binding.greenBlueMark, binding.purplePinkMark, binding.yellowPinkMark, binding.yellowGreenMark};
        String[][] pairs = {{"#5CFDC1", "#77E7FD"}, {"#B3B1FD", "#FFABAD"}, {"#FDEE94", "#FFABAD"}, {"#FEF78F", "#5DFCC1"}};
        // Each preset must set the gradient, both cards and the stored end colour from its pair,
        // and leave only its own mark selected.
        for (int i = 0; i < presets.length; i++) {
            presets[i].performClick();
            int start = Color.parseColor(pairs[i][0]);
            int end = Color.parseColor(pairs[i][1]);
            assertArrayEquals(new int[]{start, end}, lightGradient());
            assertEquals(start, cardColor(binding.firstColorCard));
            assertEquals(end, cardColor(binding.secondColorCard));
            for (int j = 0; j < marks.length; j++) {
                assertEquals(i == j, marks[j].isSelected());
            }
            // The end colour is stored as an Integer under the key color.
            assertEquals(Integer.valueOf(end), Paper.book().read("color"));
        }
    }

    @Test
    public void twoCustomPicksMakeAGradientPair() {
        binding.multiColorRadio.performClick();
        binding.customColorButton.performClick();
        // Hue 0 at full saturation and value gives Color.RED, which fills the first card.
        pickInDialog(0, 100, 100, 255);
        assertEquals(Color.RED, cardColor(binding.firstColorCard));
        // Until the second pick, the gradient ends in the stored end colour.
        assertArrayEquals(new int[]{Color.RED, Color.parseColor("#FFABAD")}, lightGradient());

        binding.customColorButton.performClick();
        // Hue 240 gives Color.BLUE; the second pick fills the second card, completes the pair and
        // is stored as the end colour.
        pickInDialog(240, 100, 100, 255);
        assertEquals(Color.BLUE, cardColor(binding.secondColorCard));
        assertArrayEquals(new int[]{Color.RED, Color.BLUE}, lightGradient());
        assertEquals(Integer.valueOf(Color.BLUE), Paper.book().read("color"));
    }

    @Test
    public void playPauseAndResumeRunTheAnimationAtTheChosenSpeed() {
        // Frames run only as the clock advances, one per idleFor.
        ShadowChoreographer.setPaused(true);
        binding.multiColorRadio.performClick();
        // Another pair played, then single mode and back: play runs the yellow-pink pair shown again.
        binding.greenBluePreset.performClick();
        binding.playAnimationButton.performClick();
        binding.singleColorRadio.performClick();
        binding.multiColorRadio.performClick();
        binding.speedSeekBar.setProgress(1000);
        binding.playAnimationButton.performClick();
        // Play reveals the pause button, and pause hides it again below.
        assertEquals(View.VISIBLE, binding.pauseAnimationButton.getVisibility());
        advance(100);
        // The first frame shows the yellow-pink pair's start colour, not the green-blue pair that
        // was played earlier.
        assertEquals(Color.parseColor("#FDEE94"), lightColor());
        advance(500);
        // Half of a 1000 ms cycle from #FDEE94 to #FFABAD.
        int half = lightColor();
        int expected = (int) new ArgbEvaluator().evaluate(0.5f, Color.parseColor("#FDEE94"), Color.parseColor("#FFABAD"));
        // Only green and blue are compared, each within 2, to allow for frame timing; the red
        // channels of the two colours differ by only 2 anyway.
        assertEquals(Color.green(expected), Color.green(half), 2);
        assertEquals(Color.blue(expected), Color.blue(half), 2);

        binding.pauseAnimationButton.performClick();
        assertEquals(View.GONE, binding.pauseAnimationButton.getVisibility());
        advance(300);
        // While paused, 300 ms of frames leave the colour exactly as it was.
        assertEquals(half, lightColor());

        binding.playAnimationButton.performClick();
        advance(100);
        advance(100);
        // The start green is higher than the end green, so a falling green shows that play resumed
        // from the paused point instead of restarting.
        assertTrue(Color.green(lightColor()) < Color.green(half));
    }

    private static void advance(long millis) {
        // idleFor moves the looper clock forward and runs everything that becomes due, including
        // the paused choreographer's frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void singleModeTemplatePickIsAppliedOnReturn() {
        // In single mode the template button opens TemplateActivity with request code 1.
        binding.templateButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TemplateActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);

        // The started intent is launched for real, so the template's own list and result path run.
        Activity template = Robolectric.buildActivity(TemplateActivity.class, started.intent).setup().get();
        idle();
        clickItem(template.findViewById(R.id.rv), 2);
        assertTrue(template.isFinishing());
        // The template answers with result code 1, which receiveResult hands back to the
        // atmosphere screen as if the template had returned.
        assertEquals(1, shadowOf(template).getResultCode());
        shadowOf(activity).receiveResult(started.intent, 1, shadowOf(template).getResultIntent());
        assertEquals(Color.parseColor("#0AD4FF"), lightColor());
    }

    @Test
    public void multiModeTemplatePickIsAppliedOnReturn() {
        binding.multiColorRadio.performClick();
        binding.templateButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TemplatetwoActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.requestCode);

        Activity template = Robolectric.buildActivity(TemplatetwoActivity.class, started.intent).setup().get();
        // Clicking iv_10 applies its pair and finishes the template; the pair is checked below.
        template.findViewById(R.id.iv_10).performClick();
        assertTrue(template.isFinishing());
        assertEquals(2, shadowOf(template).getResultCode());
        shadowOf(activity).receiveResult(started.intent, 2, shadowOf(template).getResultIntent());
        int[] blueRed = {Color.parseColor("#1847DC"), Color.parseColor("#F80707")};
        assertArrayEquals(blueRed, lightGradient());
        assertEquals(blueRed[0], cardColor(binding.firstColorCard));
        assertEquals(blueRed[1], cardColor(binding.secondColorCard));
        // The stored end colour follows a template pick just as it follows a preset.
        assertEquals(Integer.valueOf(blueRed[1]), Paper.book().read("color"));
    }

    @Test
    public void backOnEitherTemplateReturnsNothing() {
        Class<? extends Activity>[] screens = new Class[]{TemplateActivity.class, TemplatetwoActivity.class};
        for (int mode = 0; mode < 2; mode++) {
            if (mode == 1) {
                binding.multiColorRadio.performClick();
            }
            // The drawable is kept by reference, so assertSame after the return proves a cancelled
            // result leaves the background untouched.
            Drawable light = binding.lightView.getBackground();
            binding.templateButton.performClick();
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(screens[mode].getName(), started.intent.getComponent().getClassName());
            Activity template = Robolectric.buildActivity(screens[mode], started.intent).setup().get();
            template.findViewById(R.id.iv_back).performClick();
            assertTrue(template.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(template).getResultCode());
            assertNull(shadowOf(template).getResultIntent());
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
            // Holds for both modes: a null result intent with RESULT_CANCELED changes nothing.
            assertSame(light, binding.lightView.getBackground());
        }
    }

    @Test
    public void lockButtonHidesAndShowsTheControls() {
        View[] controls = {binding.headerLayout, binding.optionsLayout, binding.settingsLayout, binding.templateButton};
        binding.lockButton.performClick();
        for (View control : controls) {
            assertEquals(View.GONE, control.getVisibility());
        }
        // The lock icon's state is read from the resource its drawable was loaded from.
        assertEquals(R.mipmap.main_top_suo, createdFrom(binding.lockButton));
        binding.lockButton.performClick();
        for (View control : controls) {
            assertEquals(View.VISIBLE, control.getVisibility());
        }
        assertEquals(R.mipmap.main_top_jiesuo, createdFrom(binding.lockButton));
        // The animation options come back in multi-colour mode only.
        assertEquals(View.GONE, binding.animationOptionsLayout.getVisibility());
        binding.multiColorRadio.performClick();
        binding.lockButton.performClick();
        binding.lockButton.performClick();
        // Locking and unlocking in multi-colour mode brings the animation options back.
        assertEquals(View.VISIBLE, binding.animationOptionsLayout.getVisibility());
    }

    @Test
    public void doubleTapHidesTheControlsAndUnlockBringsThemBack() throws InterruptedException {
        float x = binding.lightView.getWidth() / 2f;
        // The tap lands in the horizontal middle of the light view, just under the header.
        float y = binding.headerLayout.getBottom() + 4;
        tap(x, y);
        // A single tap leaves the controls showing.
        assertEquals(View.VISIBLE, binding.optionsLayout.getVisibility());
        Thread.sleep(50);
        tap(x, y);
        assertEquals(View.GONE, binding.headerLayout.getVisibility());
        assertEquals(View.GONE, binding.optionsLayout.getVisibility());
        assertEquals(View.GONE, binding.settingsLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.unlockButton.getVisibility());

        binding.unlockButton.performClick();
        assertEquals(View.GONE, binding.unlockButton.getVisibility());
        assertEquals(View.VISIBLE, binding.headerLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.optionsLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.settingsLayout.getVisibility());
        // Unlocking in single mode brings back every group except the animation options.
        assertEquals(View.GONE, binding.animationOptionsLayout.getVisibility());
    }

    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, so the test relies on two downs alone being taken as a double
        // tap.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        binding.lightView.dispatchTouchEvent(down);
        // The event goes back to the pool once dispatch has finished with it.
        down.recycle();
    }
}
