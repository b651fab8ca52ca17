/*
 * Drives a full-screen light view whose color the user sets in one of two modes. Single-color mode
 * uses a swatch list, a color dialog, a template screen or a ten-step slider; gradient mode uses
 * four presets, a two-step custom pick, a template or the same slider. In gradient mode a play
 * button animates the view's background between the pair. applyGradientAnimation builds a new
 * animator per pair and rebinds every control that takes one, so later handlers receive and cancel
 * the latest animator. Alpha and window-brightness sliders, a lock toggle, a double-touch hide and
 * a torch button act on the same screen, and the end color of the last pair is kept under the
 * Paper key "color".
 */
package com.symerel.appdemo.activity.other;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.symerel.appdemo.databinding.ActivityAtmosphereBinding;
import com.symerel.appdemo.dialog.PainColorDialog;
import com.symerel.rulerlib.level.TorchController;
import com.symerel.utillib.activity.BaseActivity;
import com.xhyakf.gofenwei.R;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Handlers share their state through the fields below, so a change to one flag affects every
 * handler that reads it.
 */
public class AtmosphereActivity extends BaseActivity<ActivityAtmosphereBinding> {
    /**
     * Static, so the last touch time is kept across instances; it starts at 0, so the first touch
     * only records its time in handleDoubleClick.
     */
    private static long lastClickTime;
    /**
     * Swatches for single-color mode; item 0 is the custom-color entry that opens the dialog.
     */
    private BaseQuickAdapter<Integer, BaseViewHolder> colorAdapter;
    /**
     * firstColor and secondColor hold the custom pair in progress, with 0 meaning not yet picked;
     * Color.HSVToColor returns opaque colors, so a pick never equals 0.
     */
    private int firstColor;
    private int secondColor;
    /**
     * True while the panels are shown; toggleLock branches on it, and handleDoubleClick and
     * unlockControls set it.
     */
    private boolean controlsVisible = true;
    /**
     * 0 for single colors, 1 for gradients; decides whether restoring the panels also shows the
     * animation options.
     */
    private int colorMode = 0;
    /**
     * When true, the next torch press shows the checked icon and clears the flag.
     */
    private boolean gestureChecked = true;
    /**
     * Highlighted swatch; starts at 1, the #07F1F8 swatch that single-color mode also applies.
     */
    private int selectedPosition = 1;
    /**
     * Chooses the template screen and its request code: 1 for single colors, 2 for pairs.
     */
    boolean singleMode = true;
    /**
     * Animation length in milliseconds, applied only when play is pressed; the speed slider writes
     * its raw progress here.
     */
    int animDuration = 2500;
    /**
     * True when the next play press calls start, false when it calls resume.
     */
    boolean animationIdle = true;

    // true: layout behind the status bar; false: hide the navigation bar in immersive mode
    private void showSystemBars(boolean show) {
        if (show) {
            // setSystemUiVisibility replaces all flags at once, so LAYOUT_FULLSCREEN alone also
            // clears the flags set below.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            // With HIDE_NAVIGATION, IMMERSIVE keeps the navigation bar hidden until the user
            // swipes it back, which clears these flags.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Position 0 opens the color dialog and applies the picked HSV color and alpha; any other
     * position applies that swatch's color directly. Storing the position first and refreshing the
     * whole list afterwards makes convert move the highlight to the tapped row, including row 0.
     */
    private void onColorItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.selectedPosition = position;
        if (position == 0) {
            new PainColorDialog (this, R.style.dialog, new PainColorDialog.OnColorSelectedListener() {
                @Override
                public void onColorSelected(float[] hsv, int alpha) {
                    int color = Color.HSVToColor(hsv);
                    AtmosphereActivity.this.binding.lightView.setBackgroundColor(color);
                    // The dialog's alpha goes on the background drawable, the same property the
                    // alpha slider sets.
                    AtmosphereActivity.this.binding.lightView.getBackground().setAlpha(alpha);
                }
            }).show();
        } else {
            this.binding.lightView.setBackgroundColor(this.colorAdapter.getItem(position));
        }
        this.colorAdapter.notifyDataSetChanged();
    }

    /**
     * Both branches call requestPermissionAndToggle the same way; only the icon and the flag
     * differ, so the icon alternates with each press.
     */
    private void onGestureClick(TorchController torchController, View view) {
        if (this.gestureChecked) {
            torchController.requestPermissionAndToggle(this);
            this.binding.gestureButton.setImageResource(R.mipmap.iv_shou_cheked);
            this.gestureChecked = false;
            return;
        }
        torchController.requestPermissionAndToggle(this);
        this.binding.gestureButton.setImageResource(R.mipmap.iv_shou_normal);
        this.gestureChecked = true;
    }

    /**
     * The unlock button becomes visible only in handleDoubleClick; this restores the panels and
     * the lock icon and marks the controls visible, so the next lock press hides them again.
     */
    private void unlockControls(View view) {
        this.binding.unlockButton.setVisibility(View.GONE);
        this.binding.headerLayout.setVisibility(View.VISIBLE);
        this.binding.optionsLayout.setVisibility(View.VISIBLE);
        this.binding.settingsLayout.setVisibility(View.VISIBLE);
        this.binding.templateButton.setVisibility(View.VISIBLE);
        this.binding.lockButton.setImageResource(R.mipmap.main_top_jiesuo);
        this.controlsVisible = true;
        if (this.colorMode == 0) {
            this.binding.animationOptionsLayout.setVisibility(View.GONE);
        } else {
            this.binding.animationOptionsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the panels are shown, hides all five and enters immersive mode; otherwise restores them
     * and the system bars. The early return keeps both branches from running on one press.
     */
    private void toggleLock(View view) {
        if (this.controlsVisible) {
            this.binding.headerLayout.setVisibility(View.GONE);
            this.binding.optionsLayout.setVisibility(View.GONE);
            this.binding.templateButton.setVisibility(View.GONE);
            this.binding.animationOptionsLayout.setVisibility(View.GONE);
            this.binding.settingsLayout.setVisibility(View.GONE);
            showSystemBars(false);
            this.binding.lockButton.setImageResource(R.mipmap.main_top_suo);
            this.controlsVisible = false;
            return;
        }
        this.binding.headerLayout.setVisibility(View.VISIBLE);
        this.binding.optionsLayout.setVisibility(View.VISIBLE);
        this.binding.settingsLayout.setVisibility(View.VISIBLE);
        // As in unlockControls, the animation options come back in multi-color mode only.
        this.binding.animationOptionsLayout.setVisibility(this.colorMode == 0 ? View.GONE : View.VISIBLE);
        this.binding.templateButton.setVisibility(View.VISIBLE);
        showSystemBars(true);
        this.binding.lockButton.setImageResource(R.mipmap.main_top_jiesuo);
        this.controlsVisible = true;
    }

    /**
     * Paints the pair as a static gradient and on both swatch cards, rebuilds the animator for it,
     * stores the end color, resets the play toggle and marks only this preset. The passed-in
     * animator is cancelled last so its frames stop overwriting the new gradient; the three other
     * presets repeat these steps with their own pair.
     */
    private void applyPresetGreenBlue(ObjectAnimator animator, View view) {
        applyGradientBackground(new int[]{Color.parseColor("#5CFDC1"), Color.parseColor("#77E7FD")});
        this.binding.firstColorCard.setCardBackgroundColor(Color.parseColor("#5CFDC1"));
        this.binding.secondColorCard.setCardBackgroundColor(Color.parseColor("#77E7FD"));
        // From here on play, pause and the other rebound controls hold the new animator, not the
        // one passed in.
        applyGradientAnimation(Color.parseColor("#5CFDC1"), Color.parseColor("#77E7FD"));
        Paper.book().write("color", Color.parseColor("#77E7FD"));
        this.binding.pauseAnimationButton.setVisibility(View.GONE);
        // With pause hidden and the toggle idle, the next play press starts the new animator from
        // its first color.
        this.animationIdle = true;
        this.binding.greenBlueMark.setSelected(true);
        this.binding.purplePinkMark.setSelected(false);
        this.binding.yellowPinkMark.setSelected(false);
        this.binding.yellowGreenMark.setSelected(false);
        animator.cancel();
    }

    /**
     * Same steps as applyPresetGreenBlue for the purple-pink pair.
     */
    private void applyPresetPurplePink(ObjectAnimator animator, View view) {
        applyGradientBackground(new int[]{Color.parseColor("#B3B1FD"), Color.parseColor("#FFABAD")});
        this.binding.firstColorCard.setCardBackgroundColor(Color.parseColor("#B3B1FD"));
        this.binding.secondColorCard.setCardBackgroundColor(Color.parseColor("#FFABAD"));
        applyGradientAnimation(Color.parseColor("#B3B1FD"), Color.parseColor("#FFABAD"));
        Paper.book().write("color", Color.parseColor("#FFABAD"));
        this.binding.pauseAnimationButton.setVisibility(View.GONE);
        this.animationIdle = true;
        this.binding.greenBlueMark.setSelected(false);
        this.binding.purplePinkMark.setSelected(true);
        this.binding.yellowPinkMark.setSelected(false);
        this.binding.yellowGreenMark.setSelected(false);
        animator.cancel();
    }

    /**
     * Same steps as applyPresetGreenBlue for the yellow-pink pair, the one onCreate sets up.
     */
    private void applyPresetYellowPink(ObjectAnimator animator, View view) {
        applyGradientBackground(new int[]{Color.parseColor("#FDEE94"), Color.parseColor("#FFABAD")});
        this.binding.firstColorCard.setCardBackgroundColor(Color.parseColor("#FDEE94"));
        this.binding.secondColorCard.setCardBackgroundColor(Color.parseColor("#FFABAD"));
        applyGradientAnimation(Color.parseColor("#FDEE94"), Color.parseColor("#FFABAD"));
        Paper.book().write("color", Color.parseColor("#FFABAD"));
        this.binding.pauseAnimationButton.setVisibility(View.GONE);
        this.animationIdle = true;
        this.binding.greenBlueMark.setSelected(false);
        this.binding.purplePinkMark.setSelected(false);
        this.binding.yellowPinkMark.setSelected(true);
        this.binding.yellowGreenMark.setSelected(false);
        animator.cancel();
    }

    /**
     * Same steps as applyPresetGreenBlue for the yellow-green pair.
     */
    private void applyPresetYellowGreen(ObjectAnimator animator, View view) {
        applyGradientBackground(new int[]{Color.parseColor("#FEF78F"), Color.parseColor("#5DFCC1")});
        this.binding.firstColorCard.setCardBackgroundColor(Color.parseColor("#FEF78F"));
        this.binding.secondColorCard.setCardBackgroundColor(Color.parseColor("#5DFCC1"));
        applyGradientAnimation(Color.parseColor("#FEF78F"), Color.parseColor("#5DFCC1"));
        Paper.book().write("color", Color.parseColor("#5DFCC1"));
        this.binding.pauseAnimationButton.setVisibility(View.GONE);
        this.animationIdle = true;
        this.binding.greenBlueMark.setSelected(false);
        this.binding.purplePinkMark.setSelected(false);
        this.binding.yellowPinkMark.setSelected(false);
        this.binding.yellowGreenMark.setSelected(true);
        animator.cancel();
    }

    /**
     * onActivityResult reads one color for request code 1 and a pair for any other code.
     * Cancelling stops a running gradient animation before the template screen opens.
     */
    private void openTemplate(ObjectAnimator animator, View view) {
        if (this.singleMode) {
            startActivityForResult(new Intent(this, TemplateActivity.class), 1);
        } else {
            startActivityForResult(new Intent(this, TemplatetwoActivity.class), 2);
        }
        animator.cancel();
    }

    /**
     * Acts only when this radio becomes checked; the unchecked callback does nothing. Rebinding
     * the color slider with mode 0 swaps its palette to single colors, and cancelling stops a
     * running animation so it cannot repaint the view.
     */
    private void onSingleColorChecked(ObjectAnimator animator, CompoundButton button, boolean checked) {
        if (checked) {
            this.binding.colorRecyclerView.setVisibility(View.VISIBLE);
            this.binding.gradientColorsLayout.setVisibility(View.GONE);
            this.binding.animationOptionsLayout.setVisibility(View.GONE);
            // Same color as swatch 1, the default selectedPosition.
            this.binding.lightView.setBackgroundColor(Color.parseColor("#07F1F8"));
            this.binding.modeTitleText.setText("单色");
            this.binding.templateTitleText.setText("单色模版");
            this.binding.singleColorRadio.setTextSize(34.0f);
            this.binding.multiColorRadio.setTextSize(16.0f);
            setupSeekBars(0);
            this.colorMode = 0;
            this.singleMode = true;
            animator.cancel();
        }
    }

    private void onMultiColorChecked(ObjectAnimator animator, CompoundButton button, boolean checked) {
        // Starts on the yellow-pink pair and marks that preset, the same pair set up in onCreate.
        // As with a preset, play is rebound to a new animator for that pair, and its next press
        // starts it.
        if (checked) {
            applyGradientBackground(new int[]{Color.parseColor("#FDEE94"), Color.parseColor("#FFABAD")});
            this.binding.colorRecyclerView.setVisibility(View.GONE);
            this.binding.gradientColorsLayout.setVisibility(View.VISIBLE);
            this.binding.firstColorCard.setCardBackgroundColor(Color.parseColor("#FDEE94"));
            this.binding.secondColorCard.setCardBackgroundColor(Color.parseColor("#FFABAD"));
            this.binding.animationOptionsLayout.setVisibility(View.VISIBLE);
            this.binding.modeTitleText.setText("多色");
            this.binding.templateTitleText.setText("多色模版");
            this.binding.multiColorRadio.setTextSize(34.0f);
            this.binding.singleColorRadio.setTextSize(16.0f);
            setupSeekBars(1);
            this.binding.greenBlueMark.setSelected(false);
            this.binding.purplePinkMark.setSelected(false);
            this.binding.yellowPinkMark.setSelected(true);
            this.binding.yellowGreenMark.setSelected(false);
            this.colorMode = 1;
            this.singleMode = false;
            applyGradientAnimation(Color.parseColor("#FDEE94"), Color.parseColor("#FFABAD"));
            this.animationIdle = true;
            animator.cancel();
        }
    }

    /**
     * Configures the animator on every press so the latest animDuration applies. From idle it
     * starts and clears the flag; otherwise it resumes and sets the flag, so the press after a
     * resume calls start again and restarts from the first color. Example: play, pause, play,
     * pause, play gives start, resume, start.
     */
    private void toggleAnimation(ObjectAnimator animator, View view) {
        // ArgbEvaluator blends each channel separately; plain int interpolation of packed colors
        // would pass through unrelated colors.
        animator.setEvaluator(new ArgbEvaluator());
        // Each cycle jumps back to the start color.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(this.animDuration);
        if (this.animationIdle) {
            animator.start();
            this.animationIdle = false;
        } else {
            animator.resume();
            this.animationIdle = true;
        }
        this.binding.pauseAnimationButton.setVisibility(View.VISIBLE);
    }

    /**
     * Pausing keeps the animator's current position; pause stays hidden until play or a touch on
     * the speed slider shows it again.
     */
    private void pauseAnimation(ObjectAnimator animator, View view) {
        animator.pause();
        this.binding.pauseAnimationButton.setVisibility(View.GONE);
    }

    // mode 0: single colors, otherwise two-color gradients
    private void setupSeekBars(final int mode) {
        // The listener captures mode, so switching modes must call setupSeekBars again to swap
        // palettes. Progress 0 to 9 maps to a color and any other value is ignored.
        this.binding.colorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mode == 0) {
                    switch (progress) {
                        case 0:
                            AtmosphereActivity.this.binding.lightView.setBackgroundColor(Color.parseColor("#ffffff"));
                            return;
                        case 1:
                            AtmosphereActivity.this.binding.lightView.setBackgroundColor(Color.parseColor("#B83BFF"));
                            return;
                        case 2:
                            AtmosphereActivity.this.binding.lightView.setBackgroundColor(Color.parseColor("#0AD4FF"));
                            return;
                        case 3:
                            AtmosphereActivity.this.binding.lightView.setBackgroundColor(Color.parseColor("#05F1A9"));
                            return;
                        case 4:
                            AtmosphereActivity.this.binding.lightView.setBackgroundColor(Color.parseColor("#F4E426"));
                            return;
                        case 5:
                            AtmosphereActivity.this.binding.lightView.setBackgroundColor(Color.parseColor("#7BFA04"));
                            return;
                        case 6:
                            AtmosphereActivity.this.binding.lightView.setBackgroundColor(Color.parseColor("#1847DC"));
                            return;
                        case 7:
                            AtmosphereActivity.this.binding.lightView.setBackgroundColor(Color.parseColor("#FAACFA"));
                            return;
                        case 8:
                            AtmosphereActivity.this.binding.lightView.setBackgroundColor(Color.parseColor("#07F1F8"));
                            return;
                        case 9:
                            AtmosphereActivity.this.binding.lightView.setBackgroundColor(Color.parseColor("#000000"));
                            return;
                        default:
                            return;
                    }
                } else {
                    // Gradient palette: 0 is plain white, and 1 to 4 repeat the four presets
                    // without touching the cards, the animator or the stored color.
                    switch (progress) {
                        case 0:
                            AtmosphereActivity.this.binding.lightView.setBackgroundColor(Color.parseColor("#ffffff"));
                            return;
                        case 1:
                            AtmosphereActivity.this.applyGradientBackground(new int[]{Color.parseColor("#5CFDC1"), Color.parseColor("#77E7FD")});
                            return;
                        case 2:
                            AtmosphereActivity.this.applyGradientBackground(new int[]{Color.parseColor("#B3B1FD"), Color.parseColor("#FFABAD")});
                            return;
                        case 3:
                            AtmosphereActivity.this.applyGradientBackground(new int[]{Color.parseColor("#FDEE94"), Color.parseColor("#FFABAD")});
                            return;
                        case 4:
                            AtmosphereActivity.this.applyGradientBackground(new int[]{Color.parseColor("#FEF78F"), Color.parseColor("#5DFCC1")});
                            return;
                        case 5:
                            AtmosphereActivity.this.applyGradientBackground(new int[]{Color.parseColor("#99B6F8"), Color.parseColor("#FCACAB")});
                            return;
                        case 6:
                            AtmosphereActivity.this.applyGradientBackground(new int[]{Color.parseColor("#1698DF"), Color.parseColor("#F88B9B")});
                            return;
                        case 7:
                            AtmosphereActivity.this.applyGradientBackground(new int[]{Color.parseColor("#E8EC6D"), Color.parseColor("#5EBF2A")});
                            return;
                        case 8:
                            AtmosphereActivity.this.applyGradientBackground(new int[]{Color.parseColor("#FBD5C1"), Color.parseColor("#FFA1C5")});
                            return;
                        case 9:
                            AtmosphereActivity.this.applyGradientBackground(new int[]{Color.parseColor("#FCA1C4"), Color.parseColor("#97B7FA")});
                            return;
                        default:
                            return;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.binding.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Sets the alpha of whichever drawable is the background now, solid or gradient.
                AtmosphereActivity.this.binding.lightView.getBackground().setAlpha(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.binding.brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is divided by 100, e.g. 50 gives 0.5f, which becomes this window's
                // brightness.
                AtmosphereActivity.setScreenBrightness((float) (progress / 100.0d), AtmosphereActivity.this);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    // First pick sets the start color, second pick sets the end color and resets both
    private void pickCustomColor(final ObjectAnimator animator, View view) {
        // Each opening of the dialog handles one pick. On the first pick the gradient pairs it
        // with the stored end color, or with the pick itself if none is stored, while the animator
        // is built toward secondColor, which is still 0 at that point. The second pick completes
        // the pair, stores it as the end color and clears both fields so the next pick starts a
        // new pair.
        new PainColorDialog (this, R.style.dialog, new PainColorDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(float[] hsv, int alpha) {
                int color = Color.HSVToColor(hsv);
                if (AtmosphereActivity.this.firstColor == 0) {
                    AtmosphereActivity.this.firstColor = color;
                    AtmosphereActivity.this.binding.firstColorCard.setCardBackgroundColor(AtmosphereActivity.this.firstColor);
                    AtmosphereActivity.this.applyGradientBackground(new int[]{AtmosphereActivity.this.firstColor, Paper.book().read("color", color)});
                    AtmosphereActivity.this.applyGradientAnimation(AtmosphereActivity.this.firstColor, AtmosphereActivity.this.secondColor);
                    // Cancels the animator that was current when the button was pressed; the one
                    // just built is not started.
                    animator.cancel();
                } else if (AtmosphereActivity.this.secondColor == 0) {
                    AtmosphereActivity.this.secondColor = color;
                    AtmosphereActivity.this.binding.secondColorCard.setCardBackgroundColor(AtmosphereActivity.this.secondColor);
                    AtmosphereActivity.this.applyGradientBackground(new int[]{AtmosphereActivity.this.firstColor, AtmosphereActivity.this.secondColor});
                    Paper.book().write("color", AtmosphereActivity.this.secondColor);
                    AtmosphereActivity.this.applyGradientAnimation(AtmosphereActivity.this.firstColor, AtmosphereActivity.this.secondColor);
                    animator.cancel();
                    AtmosphereActivity.this.firstColor = 0;
                    AtmosphereActivity.this.secondColor = 0;
                }
            }
        }).show();
    }

    // Builds a color animator between both colors and rebinds all controls to it
    private void applyGradientAnimation(int startColor, int endColor) {
        // ofInt on "backgroundColor" calls setBackgroundColor on each frame, replacing any
        // gradient drawable with a solid color while it runs. The animator is not started here;
        // only the play button starts it. Each listener below captures this animator, so every
        // later handler receives the one from the latest call.
        final ObjectAnimator animator = ObjectAnimator.ofInt(this.binding.lightView, "backgroundColor", startColor, endColor);
        this.binding.speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Raw progress becomes the duration in milliseconds, used from the next play press
                // on.
                AtmosphereActivity.this.animDuration = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Touching the speed slider shows pause, so a running animation can be stopped
                // while its speed is changed.
                AtmosphereActivity.this.binding.pauseAnimationButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.binding.templateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AtmosphereActivity.this.openTemplate(animator, view);
            }
        });
        // The mode radios are rebound as well, so switching modes cancels the animator from the
        // latest call.
        this.binding.singleColorRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                AtmosphereActivity.this.onSingleColorChecked(animator, compoundButton, checked);
            }
        });
        this.binding.multiColorRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                AtmosphereActivity.this.onMultiColorChecked(animator, compoundButton, checked);
            }
        });
        this.binding.playAnimationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AtmosphereActivity.this.toggleAnimation(animator, view);
            }
        });
        this.binding.pauseAnimationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AtmosphereActivity.this.pauseAnimation(animator, view);
            }
        });
        this.binding.customColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AtmosphereActivity.this.pickCustomColor(animator, view);
            }
        });
        this.binding.greenBluePreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AtmosphereActivity.this.applyPresetGreenBlue(animator, view);
            }
        });
        this.binding.purplePinkPreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AtmosphereActivity.this.applyPresetPurplePink(animator, view);
            }
        });
        this.binding.yellowPinkPreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AtmosphereActivity.this.applyPresetYellowPink(animator, view);
            }
        });
        this.binding.yellowGreenPreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AtmosphereActivity.this.applyPresetYellowGreen(animator, view);
            }
        });
    }

    /**
     * Takes the activity as a parameter and reads no instance state. The brightness goes into the
     * window's layout params, so it affects only that window, and setAttributes applies the
     * change.
     */
    public static void setScreenBrightness(float brightness, Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.screenBrightness = brightness;
        window.setAttributes(attributes);
    }

    /**
     * Builds a new drawable on each call, so no earlier gradient or alpha carries over to it.
     */
    private void applyGradientBackground(int[] colors) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // A linear gradient runs top to bottom by default. Callers always pass two colors.
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColors(colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // setSize sets only the intrinsic size; as a background the drawable is stretched to the
        // view's bounds.
        gradientDrawable.setSize(50, 50);
        this.binding.lightView.setBackground(gradientDrawable);
    }

    // Two touches within one second hide the controls and show the unlock button
    public boolean handleDoubleClick() {
        // Only a gap strictly between 0 and 1000 ms counts. Example: last 4400, now 5000 gives 600
        // and hides; now 6000 gives 1600, records 6000 and returns false.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - lastClickTime;
        // A gap of zero or less, from the same millisecond or a clock set back, is treated like a
        // first touch.
        if (0 >= elapsed || elapsed >= 1000) {
            lastClickTime = currentTimeMillis;
            return false;
        }
        // A hit does not update lastClickTime, so another touch within a second of the recorded
        // one hides the panels again.
        this.binding.headerLayout.setVisibility(View.GONE);
        this.binding.optionsLayout.setVisibility(View.GONE);
        this.binding.settingsLayout.setVisibility(View.GONE);
        showSystemBars(false);
        this.controlsVisible = false;
        this.binding.lockButton.setImageResource(R.mipmap.main_top_suo);
        this.binding.unlockButton.setVisibility(View.VISIBLE);
        this.binding.animationOptionsLayout.setVisibility(View.GONE);
        this.binding.templateButton.setVisibility(View.GONE);
        return true;
    }

    /**
     * A null intent returns early, and resultCode is not checked. Request code 1 sets a solid
     * color from "intcolor", which is 0, fully transparent, when the extra is missing. Any other
     * code reads two hex strings and applies them like a preset, without changing the preset
     * marks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent == null) {
            return;
        }
        if (requestCode == 1) {
            this.binding.lightView.setBackgroundColor(intent.getIntExtra("intcolor", 0));
            return;
        }
        String firstColorHex = intent.getStringExtra("stringcolor");
        String secondColorHex = intent.getStringExtra("stringcolor2");
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so both
        // extras must hold color strings such as "#RRGGBB".
        applyGradientBackground(new int[]{Color.parseColor(firstColorHex), Color.parseColor(secondColorHex)});
        this.binding.firstColorCard.setCardBackgroundColor(Color.parseColor(firstColorHex));
        this.binding.secondColorCard.setCardBackgroundColor(Color.parseColor(secondColorHex));
        applyGradientAnimation(Color.parseColor(firstColorHex), Color.parseColor(secondColorHex));
        Paper.book().write("color", Color.parseColor(secondColorHex));
        this.binding.pauseAnimationButton.setVisibility(View.GONE);
        this.animationIdle = true;
    }

    /**
     * Builds the swatch list, wires the torch, unlock, touch and lock handlers, then sets up the
     * single-color sliders and the yellow-pink animator. The stored end color is reset to the
     * yellow-pink end each time the activity is created.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        List<Integer> colorList = new ArrayList<>();
        // Transparent fill for the custom entry; convert puts the custom icon behind it on row 0.
        colorList.add(Color.parseColor("#00000000"));
        colorList.add(Color.parseColor("#07F1F8"));
        colorList.add(Color.parseColor("#B83BFF"));
        colorList.add(Color.parseColor("#0AD4FF"));
        colorList.add(Color.parseColor("#FFB53B"));
        this.colorAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.main_home_item, colorList) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, Integer color) {
                // getAdapterPosition is the row's current index; row 0 gets the icon as its
                // background, which shows through the transparent fill set below.
                if (baseViewHolder.getAdapterPosition() == 0) {
                    baseViewHolder.getView(R.id.iv_image).setBackgroundResource(R.mipmap.iv_diy);
                }
                TextView textView = baseViewHolder.getView(R.id.tv_inre);
                // The highlight follows selectedPosition, which onColorItemClick sets before
                // refreshing the list.
                if (AtmosphereActivity.this.selectedPosition == baseViewHolder.getAdapterPosition()) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(color);
                baseViewHolder.setImageDrawable(R.id.iv_image, gradientDrawable);
            }
        };
        this.colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AtmosphereActivity.this.onColorItemClick(adapter, view, position);
            }
        });
        this.binding.colorRecyclerView.setAdapter(this.colorAdapter);
        this.binding.colorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // One controller serves the whole activity and is shared by every torch press.
        final TorchController torchController = new TorchController();
        torchController.init(this);
        this.binding.gestureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AtmosphereActivity.this.onGestureClick(torchController, view);
            }
        });
        this.binding.unlockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AtmosphereActivity.this.unlockControls(view);
            }
        });
        // Runs for every MotionEvent the view sends, not only taps, so the one-second window is
        // measured between any two touch events; returning false leaves the event unconsumed.
        this.binding.lightView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AtmosphereActivity.this.handleDoubleClick();
                return false;
            }
        });
        this.binding.lockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AtmosphereActivity.this.toggleLock(view);
            }
        });
        // Play, pause, template, preset, custom-color and mode-radio listeners are bound only by
        // applyGradientAnimation, so this call gives those controls their handlers.
        setupSeekBars(0);
        applyGradientAnimation(Color.parseColor("#FDEE94"), Color.parseColor("#FFABAD"));
        // Matches the yellow-pink end color, so a first custom pick pairs with it.
        Paper.book().write("color", Color.parseColor("#FFABAD"));
    }
}
