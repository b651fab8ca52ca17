/*
 * Lets the user compose scrolling screen text. A settings panel offers size, font, text color,
 * background, speed and direction, and a play mode scrolls the text vertically without end. Size
 * and font buttons restyle only the preview text as they change, and prepareAnimation reads the
 * same buttons again on play to copy them onto the scrolling text. Color buttons restyle both
 * views at once. onPlayClicked hides the settings and starts the animation, tapping the play
 * layout calls onPreviewClicked to go back, and clickCount, shared by those two handlers, decides
 * whether the preview text reappears.
 */
package com.symerel.appdemo.activity.other;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.symerel.appdemo.databinding.DanmuActivityBinding;
import com.symerel.utillib.activity.BaseActivity;
import com.xhyakf.gofenwei.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DanmuActivity extends BaseActivity<DanmuActivityBinding> {
    /**
     * Rebuilt on every play so the current direction and speed take effect; null until the first
     * play, and cancelled in onDestroy.
     */
    private TranslateAnimation scrollAnimation;
    /**
     * Length of one scroll pass in milliseconds. prepareAnimation overwrites it only when a speed
     * button is checked, so with none checked the last value is kept, 6000 on first use.
     */
    private long duration = 6000;
    // The preview text is only shown on the first preview click
    private int clickCount = 1;
    /**
     * backgroundAdapter holds resource ids and colorAdapter holds ARGB color values; their click
     * handlers apply items with different setters, so items must not move from one list to the
     * other.
     */
    private BaseQuickAdapter<Integer, BaseViewHolder> backgroundAdapter, colorAdapter;

    /**
     * Unlike size and font, the color buttons change both the preview and the scrolling text at
     * once, so prepareAnimation has no color step.
     */
    private void setYellowColor(View view) {
        binding.tvPreview.setTextColor(Color.parseColor("#FFFFBF74"));
        binding.tvDanmu.setTextColor(Color.parseColor("#FFFFBF74"));
    }

    private void setRedColor(View view) {
        binding.tvPreview.setTextColor(Color.parseColor("#FFFF7474"));
        binding.tvDanmu.setTextColor(Color.parseColor("#FFFF7474"));
    }

    private void setPurpleColor(View view) {
        binding.tvPreview.setTextColor(Color.parseColor("#FFA074FF"));
        binding.tvDanmu.setTextColor(Color.parseColor("#FFA074FF"));
    }

    private void setCyanColor(View view) {
        binding.tvPreview.setTextColor(Color.parseColor("#FF74FFEE"));
        binding.tvDanmu.setTextColor(Color.parseColor("#FF74FFEE"));
    }

    private void setPinkColor(View view) {
        binding.tvPreview.setTextColor(Color.parseColor("#FFFF7495"));
        binding.tvDanmu.setTextColor(Color.parseColor("#FFFF7495"));
    }

    /**
     * A checked-change listener also fires when a button is unchecked; that call arrives with b
     * false and is ignored. Sizes are in sp, the unit of setTextSize(float), and only the preview
     * changes here.
     */
    private void setSize12(CompoundButton compoundButton, boolean b) {
        if (b) {
            binding.tvPreview.setTextSize(12.0f);
        }
    }

    private void setSize18(CompoundButton compoundButton, boolean b) {
        if (b) {
            binding.tvPreview.setTextSize(18.0f);
        }
    }

    private void setSize24(CompoundButton compoundButton, boolean b) {
        if (b) {
            binding.tvPreview.setTextSize(24.0f);
        }
    }

    private void setSize28(CompoundButton compoundButton, boolean b) {
        if (b) {
            binding.tvPreview.setTextSize(28.0f);
        }
    }

    private void setSize32(CompoundButton compoundButton, boolean b) {
        if (b) {
            binding.tvPreview.setTextSize(32.0f);
        }
    }

    private void setSize37(CompoundButton compoundButton, boolean b) {
        if (b) {
            binding.tvPreview.setTextSize(37.0f);
        }
    }

    /**
     * Each check loads a new Typeface from the app assets and sets it on the preview only;
     * prepareAnimation loads the same asset path again for the scrolling text.
     */
    private void setFontSour(AssetManager assetManager, CompoundButton compoundButton, boolean b) {
        if (b) {
            Typeface typeface = Typeface.createFromAsset(assetManager, "font/sour.ttf");
            binding.tvPreview.setTypeface(typeface);
        }
    }

    private void setFontAlihan(AssetManager assetManager, CompoundButton compoundButton, boolean b) {
        if (b) {
            Typeface typeface = Typeface.createFromAsset(assetManager, "font/alihan.ttf");
            binding.tvPreview.setTypeface(typeface);
        }
    }

    private void setFontPanzheng(AssetManager assetManager, CompoundButton compoundButton, boolean b) {
        if (b) {
            Typeface typeface = Typeface.createFromAsset(assetManager, "font/panzheng.ttf");
            binding.tvPreview.setTypeface(typeface);
        }
    }

    private void setFontGaoduan(AssetManager assetManager, CompoundButton compoundButton, boolean b) {
        if (b) {
            Typeface typeface = Typeface.createFromAsset(assetManager, "font/gaoduan.ttf");
            binding.tvPreview.setTypeface(typeface);
        }
    }

    private void setFontPingfang(AssetManager assetManager, CompoundButton compoundButton, boolean b) {
        if (b) {
            Typeface typeface = Typeface.createFromAsset(assetManager, "font/pingfang.ttf");
            binding.tvPreview.setTypeface(typeface);
        }
    }

    /**
     * The item is a resource id, so setBackgroundResource resolves it; for example position 0 is
     * R.color.white and positions 1 to 13 are the mipmap images.
     */
    private void onBackgroundItemClick(BaseQuickAdapter adapter, View view, int position) {
        int data = backgroundAdapter.getItem(position);
        binding.layoutBackground.setBackgroundResource(data);
    }

    /**
     * The item is already an ARGB int from Color.parseColor, so it goes to setBackgroundColor
     * rather than to a resource lookup.
     */
    private void onColorItemClick(BaseQuickAdapter adapter, View view, int position) {
        int data = colorAdapter.getItem(position);
        binding.layoutBackground.setBackgroundColor(data);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Returns from play mode to the settings panel and hides the scrolling text; the animation
     * object itself is not cancelled here.
     */
    private void onPreviewClicked(View view) {
        binding.layoutSettings.setVisibility(View.VISIBLE);
        binding.layoutPlay.setVisibility(View.GONE);
        binding.tvDanmu.setVisibility(View.GONE);
        // onPlayClicked also increments clickCount, so the return after the first play finds 2.
        if (clickCount == 2) {
            binding.tvPreview.setVisibility(View.VISIBLE);
            // Raising it to 3 means later plays push it to 4, 5 and so on, so this branch runs at
            // most once per activity instance.
            clickCount++;
        } else {
            // Before any play clickCount is still 1, so a preview click at that point also lands
            // here and hides the preview.
            binding.tvPreview.setVisibility(View.GONE);
        }
    }

    /**
     * prepareAnimation runs first because it builds the new scrollAnimation and copies size and
     * font onto tvDanmu before the text is set and the animation attached.
     */
    private void onPlayClicked(View view) {
        prepareAnimation();
        String textContent = binding.etContent.getText().toString();
        binding.tvDanmu.setText(textContent);
        // setAnimation only attaches the animation; the start call at the end begins it, after
        // tvDanmu has been made visible.
        binding.tvDanmu.setAnimation(scrollAnimation);
        binding.layoutSettings.setVisibility(View.GONE);
        binding.layoutPlay.setVisibility(View.VISIBLE);
        binding.tvPreview.setVisibility(View.GONE);
        binding.tvDanmu.setVisibility(View.VISIBLE);
        // Lets onPreviewClicked tell the first return from play apart from the rest; trace: 1
        // before play, 2 after the first play.
        clickCount++;
        scrollAnimation.start();
    }

    /**
     * Each tab handler acts only on the newly checked side: the checked tab text gets 22 and the
     * others 20, and one of rvBackground, layoutSecondTab and layoutThirdTab is shown while the
     * other two are hidden.
     */
    private void selectFirstTab(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            binding.rbFirstTab.setTextSize(22);
            binding.rbSecondTab.setTextSize(20);
            binding.rbThirdTab.setTextSize(20);
            binding.rvBackground.setVisibility(View.VISIBLE);
            binding.layoutThirdTab.setVisibility(View.GONE);
            binding.layoutSecondTab.setVisibility(View.GONE);
        }
    }

    private void selectSecondTab(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            binding.rbFirstTab.setTextSize(20);
            binding.rbSecondTab.setTextSize(22);
            binding.rbThirdTab.setTextSize(20);
            binding.rvBackground.setVisibility(View.GONE);
            binding.layoutThirdTab.setVisibility(View.GONE);
            binding.layoutSecondTab.setVisibility(View.VISIBLE);
        }
    }

    private void selectThirdTab(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            binding.rbFirstTab.setTextSize(20);
            binding.rbSecondTab.setTextSize(20);
            binding.rbThirdTab.setTextSize(22);
            binding.rvBackground.setVisibility(View.GONE);
            binding.layoutThirdTab.setVisibility(View.VISIBLE);
            binding.layoutSecondTab.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the size, font and text-color controls; the AssetManager is fetched once and captured
     * by every font lambda.
     */
    private void bindListeners() {
        AssetManager assetManager = getAssets();
        binding.rbSize12.setOnCheckedChangeListener((buttonView, isChecked) -> setSize12(buttonView, isChecked));
        binding.rbSize18.setOnCheckedChangeListener((buttonView, isChecked) -> setSize18(buttonView, isChecked));
        binding.rbSize24.setOnCheckedChangeListener((buttonView, isChecked) -> setSize24(buttonView, isChecked));
        binding.rbSize28.setOnCheckedChangeListener((buttonView, isChecked) -> setSize28(buttonView, isChecked));
        binding.rbSize32.setOnCheckedChangeListener((buttonView, isChecked) -> setSize32(buttonView, isChecked));
        binding.rbSize37.setOnCheckedChangeListener((buttonView, isChecked) -> setSize37(buttonView, isChecked));
        binding.rbFontSour.setOnCheckedChangeListener((buttonView, isChecked) -> setFontSour(assetManager, buttonView, isChecked));
        binding.rbFontAlihan.setOnCheckedChangeListener((buttonView, isChecked) -> setFontAlihan(assetManager, buttonView, isChecked));
        binding.rbFontPanzheng.setOnCheckedChangeListener((buttonView, isChecked) -> setFontPanzheng(assetManager, buttonView, isChecked));
        binding.rbFontGaoduan.setOnCheckedChangeListener((buttonView, isChecked) -> setFontGaoduan(assetManager, buttonView, isChecked));
        binding.rbFontPingfang.setOnCheckedChangeListener((buttonView, isChecked) -> setFontPingfang(assetManager, buttonView, isChecked));
        binding.colorYellow.setOnClickListener(view -> setYellowColor(view));
        binding.colorRed.setOnClickListener(view -> setRedColor(view));
        binding.colorPurple.setOnClickListener(view -> setPurpleColor(view));
        binding.colorCyan.setOnClickListener(view -> setCyanColor(view));
        binding.colorPink.setOnClickListener(view -> setPinkColor(view));
    }

    // Builds the scroll animation for the chosen direction and applies the chosen size and font to the scrolling text
    private void prepareAnimation() {
        AssetManager assetManager = getAssets();
        // The up and down branches differ only in the Y range of the TranslateAnimation; if
        // neither direction is checked, neither branch runs and scrollAnimation keeps whatever it
        // held before.
        if (binding.rbDirectionUp.isChecked()) {
            // Y goes from 1800 px below the text's laid-out position to 1800 px above it while X
            // stays 0, so the text crosses the screen upward.
            scrollAnimation = new TranslateAnimation(0, 0, 1800, -1800);
            // Speed maps to pass time: slow 7500 ms, normal 6000, fast 4500, double 3000, so
            // double finishes a pass in half the normal time.
            if (binding.rbSpeedSlow.isChecked()) {
                duration = 7500;
            } else if (binding.rbSpeedNormal.isChecked()) {
                duration = 6000;
            } else if (binding.rbSpeedFast.isChecked()) {
                duration = 4500;
            } else if (binding.rbSpeedDouble.isChecked()) {
                duration = 3000;
            }
            // Size and font are read from the same radio buttons the preview listeners use, so the
            // scrolling text matches what the preview last showed.
            if (binding.rbSize12.isChecked()) {
                binding.tvDanmu.setTextSize(12.0f);
            } else if (binding.rbSize18.isChecked()) {
                binding.tvDanmu.setTextSize(18.0f);
            } else if (binding.rbSize24.isChecked()) {
                binding.tvDanmu.setTextSize(24.0f);
            } else if (binding.rbSize28.isChecked()) {
                binding.tvDanmu.setTextSize(28.0f);
            } else if (binding.rbSize32.isChecked()) {
                binding.tvDanmu.setTextSize(32.0f);
            } else if (binding.rbSize37.isChecked()) {
                binding.tvDanmu.setTextSize(37.0f);
            }
            if (binding.rbFontSour.isChecked()) {
                Typeface typeface = Typeface.createFromAsset(assetManager, "font/sour.ttf");
                binding.tvDanmu.setTypeface(typeface);
            } else if (binding.rbFontAlihan.isChecked()) {
                Typeface typeface = Typeface.createFromAsset(assetManager, "font/alihan.ttf");
                binding.tvDanmu.setTypeface(typeface);
            } else if (binding.rbFontPanzheng.isChecked()) {
                Typeface typeface = Typeface.createFromAsset(assetManager, "font/panzheng.ttf");
                binding.tvDanmu.setTypeface(typeface);
            } else if (binding.rbFontGaoduan.isChecked()) {
                Typeface typeface = Typeface.createFromAsset(assetManager, "font/gaoduan.ttf");
                binding.tvDanmu.setTypeface(typeface);
            } else if (binding.rbFontPingfang.isChecked()) {
                Typeface typeface = Typeface.createFromAsset(assetManager, "font/pingfang.ttf");
                binding.tvDanmu.setTypeface(typeface);
            }

            scrollAnimation.setDuration(duration);
            // It repeats forever. With the decelerate interpolator, each pass starts fast, slows
            // near the end, then jumps back to the start.
            scrollAnimation.setRepeatCount(Animation.INFINITE);
            // Keeps the final transform if the animation stops, instead of snapping the text back
            // to its laid-out position.
            scrollAnimation.setFillAfter(true);
            scrollAnimation.setInterpolator(new DecelerateInterpolator());
        } else if (binding.rbDirectionDown.isChecked()) {
            // Reverse range: from 1800 px above the laid-out position to 1800 px below, so the
            // text scrolls downward.
            scrollAnimation = new TranslateAnimation(0, 0, -1800, 1800);
            if (binding.rbSpeedSlow.isChecked()) {
                duration = 7500;
            } else if (binding.rbSpeedNormal.isChecked()) {
                duration = 6000;
            } else if (binding.rbSpeedFast.isChecked()) {
                duration = 4500;
            } else if (binding.rbSpeedDouble.isChecked()) {
                duration = 3000;
            }
            if (binding.rbSize12.isChecked()) {
                binding.tvDanmu.setTextSize(12.0f);
            } else if (binding.rbSize18.isChecked()) {
                binding.tvDanmu.setTextSize(18.0f);
            } else if (binding.rbSize24.isChecked()) {
                binding.tvDanmu.setTextSize(24.0f);
            } else if (binding.rbSize28.isChecked()) {
                binding.tvDanmu.setTextSize(28.0f);
            } else if (binding.rbSize32.isChecked()) {
                binding.tvDanmu.setTextSize(32.0f);
            } else if (binding.rbSize37.isChecked()) {
                binding.tvDanmu.setTextSize(37.0f);
            }
            if (binding.rbFontSour.isChecked()) {
                Typeface typeface = Typeface.createFromAsset(assetManager, "font/sour.ttf");
                binding.tvDanmu.setTypeface(typeface);
            } else if (binding.rbFontAlihan.isChecked()) {
                Typeface typeface = Typeface.createFromAsset(assetManager, "font/alihan.ttf");
                binding.tvDanmu.setTypeface(typeface);
            } else if (binding.rbFontPanzheng.isChecked()) {
                Typeface typeface = Typeface.createFromAsset(assetManager, "font/panzheng.ttf");
                binding.tvDanmu.setTypeface(typeface);
            } else if (binding.rbFontGaoduan.isChecked()) {
                Typeface typeface = Typeface.createFromAsset(assetManager, "font/gaoduan.ttf");
                binding.tvDanmu.setTypeface(typeface);
            } else if (binding.rbFontPingfang.isChecked()) {
                Typeface typeface = Typeface.createFromAsset(assetManager, "font/pingfang.ttf");
                binding.tvDanmu.setTypeface(typeface);
            }

            // Same timing, repeat, fill and interpolator setup as the upward branch.
            scrollAnimation.setDuration(duration);
            scrollAnimation.setRepeatCount(Animation.INFINITE);
            scrollAnimation.setFillAfter(true);
            scrollAnimation.setInterpolator(new DecelerateInterpolator());
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets up back, play and preview handlers, the two background lists and tab switching,
        // then calls bindListeners for the style controls.
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(view -> onBackClicked(view));
        binding.layoutPlay.setOnClickListener(v -> onPreviewClicked(v));
        binding.btnStart.setOnClickListener(v -> onPlayClicked(v));
        // Background options are resource ids: one color resource followed by 13 mipmap images,
        // shown in a 4-column grid.
        List<Integer> list = new ArrayList<>();
        list.add(R.color.white);
        list.add(R.mipmap.mo_bg_1);
        list.add(R.mipmap.mo_bg_2);
        list.add(R.mipmap.mo_bg_3);
        list.add(R.mipmap.mo_bg_4);
        list.add(R.mipmap.mo_bg_5);
        list.add(R.mipmap.mo_bg_6);
        list.add(R.mipmap.mo_bg_7);
        list.add(R.mipmap.mo_bg_8);
        list.add(R.mipmap.mo_bg_9);
        list.add(R.mipmap.mo_bg_10);
        list.add(R.mipmap.mo_bg_11);
        list.add(R.mipmap.mo_bg_12);
        list.add(R.mipmap.mo_bg_13);
        backgroundAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.mo_item, list) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, Integer item) {
                // setImageResource takes the id directly, so the color resource and the images all
                // show through the same ImageView.
                helper.setImageResource(R.id.iv_image, item);
            }
        };
        backgroundAdapter.setOnItemClickListener((adapter, view, position)
                -> onBackgroundItemClick(adapter, view, position));
        binding.rvBackground.setAdapter(backgroundAdapter);
        binding.rvBackground.setLayoutManager(new GridLayoutManager(this, 4));
        // The same five ARGB values the text color buttons use, offered here as solid backgrounds
        // in a horizontal row.
        List<Integer> list2 = new ArrayList<>();
        list2.add(Color.parseColor("#FFFFBF74"));
        list2.add(Color.parseColor("#FFFF7474"));
        list2.add(Color.parseColor("#FFA074FF"));
        list2.add(Color.parseColor("#FF74FFEE"));
        list2.add(Color.parseColor("#FFFF7495"));
        colorAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.bgcolor_item, list2) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, Integer item) {
                // Each swatch is a new rectangle GradientDrawable filled with the item, since the
                // item is a color value and not a drawable resource.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(item);
                helper.setImageDrawable(R.id.iv_image_color, gradientDrawable);
            }
        };
        colorAdapter.setOnItemClickListener((adapter, view, position)
                -> onColorItemClick(adapter, view, position));
        binding.rvColor.setAdapter(colorAdapter);
        binding.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rbFirstTab.setOnCheckedChangeListener((buttonView, isChecked) -> selectFirstTab(buttonView, isChecked));
        binding.rbSecondTab.setOnCheckedChangeListener((buttonView, isChecked) -> selectSecondTab(buttonView, isChecked));
        binding.rbThirdTab.setOnCheckedChangeListener((buttonView, isChecked) -> selectThirdTab(buttonView, isChecked));
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers leaving before any play; cancel stops the infinitely repeating
        // animation.
        if (scrollAnimation != null) {
            scrollAnimation.cancel();
        }
    }
}
