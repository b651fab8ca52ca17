/*
 * Shows a dialog of four seek bars whose positions form an HSV colour plus an alpha. Every change
 * to any bar repaints a preview view, and confirm passes the current values to the listener given
 * at construction. The seek bar fields are set only in onCreate, so currentHsv can run only after
 * the dialog has been created.
 */
package com.symerel.appdemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.xhyakf.gofenwei.R;

/**
 * Lets the user pick a colour as hue, saturation and value, plus an alpha. Confirm hands the pick
 * to the listener and closes; cancel closes without calling it.
 */
public class PainColorDialog extends Dialog {
    /**
     * Called once per confirm, with no null check, so it must be non-null when confirm is pressed.
     */
    private final OnColorSelectedListener listener;
    private SeekBar hueSeekBar;
    private SeekBar saturationSeekBar;
    private SeekBar valueSeekBar;
    private SeekBar alphaSeekBar;

    public interface OnColorSelectedListener {
        /**
         * hsv holds hue in 0..360 and saturation and value in 0..1; alpha is 0..255.
         */
        void onColorSelected(float[] hsv, int alpha);
    }

    public PainColorDialog(Context context, int themeResId, OnColorSelectedListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    /**
     * A new array is built on each call, so the listener may keep it. Hue progress is used as
     * degrees unchanged, while saturation and value progress are read as percentages, so 50
     * becomes 0.5.
     */
    private float[] currentHsv() {
        return new float[]{hueSeekBar.getProgress(), saturationSeekBar.getProgress() / 100f, valueSeekBar.getProgress() / 100f};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pain_color_dialog);
        hueSeekBar = findViewById(R.id.seek_hue);
        saturationSeekBar = findViewById(R.id.seek_saturation);
        valueSeekBar = findViewById(R.id.seek_value);
        alphaSeekBar = findViewById(R.id.seek_alpha);
        final View preview = findViewById(R.id.view_preview);
        // One listener serves all four bars because any change needs the whole colour rebuilt from
        // every bar, not only from the one that moved.
        SeekBar.OnSeekBarChangeListener previewUpdater = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so programmatic setProgress calls also repaint the preview.
                preview.setBackgroundColor(Color.HSVToColor(alphaSeekBar.getProgress(), currentHsv()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        hueSeekBar.setOnSeekBarChangeListener(previewUpdater);
        saturationSeekBar.setOnSeekBarChangeListener(previewUpdater);
        valueSeekBar.setOnSeekBarChangeListener(previewUpdater);
        alphaSeekBar.setOnSeekBarChangeListener(previewUpdater);
        // Paints the preview once for the starting bar positions, because the change listener
        // fires only on later changes.
        preview.setBackgroundColor(Color.HSVToColor(alphaSeekBar.getProgress(), currentHsv()));
        findViewById(R.id.tv_submit).setOnClickListener(view -> {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            listener.onColorSelected(currentHsv(), alphaSeekBar.getProgress());
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }
}
