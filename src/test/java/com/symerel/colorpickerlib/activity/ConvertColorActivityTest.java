/*
 * Exercises the colour converter screen. A dropdown picks the input type and up to four fields
 * take the value. Saving converts it, refreshes eight labelled readouts and the swatch card, and
 * records the colour in a database from a background thread. Each test clears the database
 * singleton, launches the activity and binds to its views. save clicks the button and then polls
 * the main looper until a success toast appears, because the result arrives asynchronously. RED
 * and BLACK list the readouts in the same order as readouts(), so assertReadouts compares them
 * index by index.
 */
package com.symerel.colorpickerlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.symerel.colorpickerlib.R;
import com.symerel.colorpickerlib.data.database.ColorDatabase;
import com.symerel.colorpickerlib.databinding.CpActivityConvertColorBinding;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ConvertColorActivityTest {
    /**
     * Readouts for opaque red, each written as the screen formats it, with the label and value
     * separated by a colon; BLACK is what the screen shows before any save and after reset.
     */
    private static final String[] RED = {"DEC:-65536", "HEX:#ffff0000", "ARGB:255,255,0,0",
            "CMYK:0.0,1.0,1.0,0.0", "LAB:53.233,80.109,67.22", "HSV:0.0,1.0,1.0", "HSL:0.0,1.0,0.5",
            "XYZ:41.24,21.26,1.93"};
    private static final String[] BLACK = {"DEC:-16777216", "HEX:#ff000000", "ARGB:255,0,0,0",
            "CMYK:0.0,0.0,0.0,1.0", "LAB:0.0,0.0,0.0", "HSV:0.0,0.0,0.0", "HSL:0.0,0.0,0.0",
            "XYZ:0.0,0.0,0.0"};

    private ConvertColorActivity activity;
    private CpActivityConvertColorBinding binding;

    @Before
    public void launch() throws ReflectiveOperationException {
        // The database is one per process; each test has a fresh app, so start from none.
        Field instance = ColorDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so it is set with a null target; clearing it keeps a later test
        // from reusing the instance built for an earlier test's application.
        instance.set(null, null);
        activity = Robolectric.buildActivity(ConvertColorActivity.class).setup().get();
        binding = CpActivityConvertColorBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the background save has answered. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The ten-second limit makes a save that never reports back fail with "timed out" instead
        // of hanging the run.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // The sleep gives the background work time to finish, and idle then runs whatever it
            // posted to the main thread, such as the toast.
            Thread.sleep(10);
            idle();
        }
    }

    private void save() throws InterruptedException {
        // Counting toasts first lets the wait tell this save's toast apart from an earlier toast
        // with the same text.
        int toasts = ShadowToast.shownToastCount();
        binding.save.performClick();
        await(() -> ShadowToast.shownToastCount() > toasts && "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private void selectType(int position) {
        binding.tvType.performClick();
        // Opening the dropdown makes its list visible, and idling lets it lay out, so the holder
        // at the given position exists.
        idle();
        binding.rvTypes.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private TextView[] readouts() {
        return new TextView[]{binding.tvDec, binding.tvHex, binding.tvArgb, binding.tvCmyk, binding.tvLab,
                binding.tvHsv, binding.tvHsl, binding.tvXyz};
    }

    private void assertReadouts(String[] expected) {
        TextView[] readouts = readouts();
        for (int i = 0; i < readouts.length; i++) {
            assertEquals(expected[i], readouts[i].getText().toString());
        }
    }

    @Test
    public void dropdownOpensClosesOnTheMaskAndPickingATypeSetsTheFields() {
        binding.tvType.performClick();
        assertEquals(View.VISIBLE, binding.rvTypes.getVisibility());
        assertEquals(R.mipmap.iv_top_la, shadowOf(binding.ivArrow.getDrawable()).getCreatedFromResId());
        binding.mask.performClick();
        assertEquals(View.GONE, binding.rvTypes.getVisibility());
        assertEquals(R.mipmap.iv_bottom_la, shadowOf(binding.ivArrow.getDrawable()).getCreatedFromResId());

        EditText[] fields = {binding.etFirst, binding.etSecond, binding.etThird, binding.etFourth};
        // Position in the dropdown, whether '#' shows, and how many fields show.
        int[][] types = {{1, 1, 1}, {3, 0, 4}, {6, 0, 3}, {0, 0, 1}};
        String[] names = {"HEX", "CMYK", "HSL", "DEC"};
        for (int t = 0; t < types.length; t++) {
            // For example, {3, 0, 4} picks position 3, CMYK, with no '#' and all four fields
            // shown, while {0, 0, 1} picks DEC with only the first field.
            selectType(types[t][0]);
            assertEquals(names[t], binding.tvType.getText().toString());
            assertEquals(View.GONE, binding.rvTypes.getVisibility());
            assertEquals(types[t][1] == 1 ? View.VISIBLE : View.GONE, binding.hexPrefix.getVisibility());
            // The first field is never checked; for the others, f below the count means visible,
            // so HEX with a count of 1 expects fields two to four to be gone.
            for (int f = 1; f < fields.length; f++) {
                assertEquals(f < types[t][2] ? View.VISIBLE : View.GONE, fields[f].getVisibility());
            }
        }
    }

    @Test
    public void redTypedInEachSpaceShowsInAllReadouts() throws InterruptedException {
        // The inputs are in dropdown order, DEC through XYZ, and each is red written in that
        // colour space; CMYK, HSV and HSL take fractions rather than percentages.
        String[][] inputs = {{"-65536"}, {"ff0000"}, {"255", "255", "0", "0"}, {"0", "1", "1", "0"},
                {"53.233", "80.109", "67.22"}, {"0", "1", "1"}, {"0", "1", "0.5"}, {"41.24", "21.26", "1.93"}};
        EditText[] fields = {binding.etFirst, binding.etSecond, binding.etThird, binding.etFourth};
        for (int t = 0; t < inputs.length; t++) {
            selectType(t);
            // This still reads BLACK after the previous pass saved red, so choosing a type clears
            // the readouts.
            assertReadouts(BLACK);
            for (int f = 0; f < inputs[t].length; f++) {
                fields[f].setText(inputs[t][f]);
            }
            save();
            assertReadouts(RED);
            assertEquals(Color.RED, binding.cvColor.getCardBackgroundColor().getDefaultColor());
        }
    }

    @Test
    public void badInputShowsTheErrorKeepsTheColourAndIsNotSaved() throws InterruptedException {
        // One background thread, so the saves are stored in the order they are made.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
        try {
            selectType(1);
            binding.etFirst.setText("ff0000");
            save();
            binding.etFirst.setText("");
            binding.save.performClick();
            // An empty HEX field is rejected with an error toast, and the readouts keep showing
            // the last good colour.
            assertEquals("您输入的数值有误", ShadowToast.getTextOfLatestToast());
            assertReadouts(RED);
            binding.etFirst.setText("0000ff");
            save();
        } finally {
            // Puts back the default io scheduler even if an assertion fails, so later tests do not
            // run on the single thread.
            RxJavaPlugins.reset();
        }
        try (Cursor cursor = ColorDatabase.getInstance(activity).getDatabase().getOpenHelper()
                .getReadableDatabase().query("SELECT color FROM color_record ORDER BY id")) {
            // Rows are ordered by id, so position 1 is the second stored row; blue is found there
            // only if the rejected empty input wrote no row between red and blue.
            cursor.moveToPosition(1);
            assertEquals(Color.BLUE, cursor.getInt(0));
        }
        selectType(0);
        // 255 is a fully transparent blue.
        binding.etFirst.setText("255");
        save();
        // 255 is 0x000000FF, so the ARGB readout lists alpha, red, green and blue as 0, 0, 0 and
        // 255.
        assertEquals("ARGB:0,0,0,255", binding.tvArgb.getText().toString());
    }

    @Test
    public void eachCopyActionPutsTheValueWithoutItsLabelOnTheClipboard() {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        for (TextView readout : readouts()) {
            readout.performClick();
            String text = readout.getText().toString();
            // The expected clip is the text after the first colon; with the starting black
            // readouts, HEX:#ff000000 copies #ff000000.
            assertEquals(text.substring(text.indexOf(':') + 1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        }
    }

    @Test
    public void resetShowsBlack() throws InterruptedException {
        selectType(1);
        binding.etFirst.setText("ff0000");
        save();
        binding.reset.performClick();
        assertReadouts(BLACK);
        // Reset empties the input field as well as returning the readouts and the card to black.
        assertEquals("", binding.etFirst.getText().toString());
        assertEquals(Color.BLACK, binding.cvColor.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void saveStoresTheTypeAndColour() throws InterruptedException {
        // Position 2 is ARGB, whose four fields are alpha, red, green and blue in that order.
        selectType(2);
        binding.etFirst.setText("128");
        binding.etSecond.setText("0");
        binding.etThird.setText("128");
        binding.etFourth.setText("255");
        save();
        try (Cursor cursor = ColorDatabase.getInstance(activity).getDatabase().getOpenHelper()
                .getReadableDatabase().query("SELECT type, color FROM color_record")) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("ARGB", cursor.getString(0));
            // The color column holds the packed int, here Color.argb(128, 0, 128, 255), and the
            // type column holds the dropdown name.
            assertEquals(Color.argb(128, 0, 128, 255), cursor.getInt(1));
        }
    }
}
