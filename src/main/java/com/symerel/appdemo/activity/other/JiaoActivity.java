/*
 * Offers fixed solid colors and two-color gradients as buttons; each button passes
 * ToastUtils.putString the key "color" with its own string value, and the back icon closes the
 * screen. Nothing in this class reads that value back or restyles its own views.
 */
package com.symerel.appdemo.activity.other;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.symerel.appdemo.databinding.JiaoActivityBinding;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.util.ToastUtils;

public class JiaoActivity extends BaseActivity<JiaoActivityBinding> {

    /**
     * Every handler writes the same key "color"; solid colors are passed as a single #RRGGBB
     * string.
     */
    private void applyYellowColor(View view) {
        ToastUtils.putString(this, "color", "#F4E426");
    }

    private void applyGreenColor(View view) {
        ToastUtils.putString(this, "color", "#7BFA04");
    }

    private void applyBlueColor(View view) {
        ToastUtils.putString(this, "color", "#1847DC");
    }

    private void applyPinkColor(View view) {
        ToastUtils.putString(this, "color", "#FAACFA");
    }

    private void applyCyanColor(View view) {
        ToastUtils.putString(this, "color", "#07F1F8");
    }

    private void applyBlackColor(View view) {
        ToastUtils.putString(this, "color", "#060504");
    }

    /**
     * Gradient values are two #RRGGBB codes joined by " ~ ", so code reading this key gets either
     * the single form or this pair form and must handle both.
     */
    private void applyMintGradient(View view) {
        ToastUtils.putString(this, "color", "#5CFDC1 ~ #77E7FD");
    }

    private void applyLavenderGradient(View view) {
        ToastUtils.putString(this, "color", "#B3B1FD ~ #FFABAD");
    }

    private void applySunsetGradient(View view) {
        ToastUtils.putString(this, "color", "#FDEE94 ~ #FFABAD");
    }

    private void applyMintYellowGradient(View view) {
        ToastUtils.putString(this, "color", "#FEF78F ~ #5DFCC1");
    }

    private void applyBlueGradient(View view) {
        ToastUtils.putString(this, "color", "#99B6F8 ~ #FCACAB");
    }

    private void applyOceanGradient(View view) {
        ToastUtils.putString(this, "color", "#1698DF ~ #F88B9B");
    }

    private void applyLimeGradient(View view) {
        ToastUtils.putString(this, "color", "#E8EC6D ~ #5EBF2A");
    }

    private void applyPeachGradient(View view) {
        ToastUtils.putString(this, "color", "#FBD5C1 ~ #FFA1C5");
    }

    private void applyPeriwinkleGradient(View view) {
        ToastUtils.putString(this, "color", "#97B7FA ~ #FCA1C4");
    }

    /**
     * The back icon goes through the normal back handling, so this screen leaves nothing behind
     * for its caller.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fifteen buttons are wired, six solid colors and nine gradients, each bound to one fixed
        // value with no state read at click time.
        binding.ivBack.setOnClickListener(view -> onBackClicked(view));
        binding.colorYellow.setOnClickListener(view -> applyYellowColor(view));
        binding.colorGreen.setOnClickListener(view -> applyGreenColor(view));
        binding.colorBlue.setOnClickListener(view -> applyBlueColor(view));
        binding.colorPink.setOnClickListener(view -> applyPinkColor(view));
        binding.colorCyan.setOnClickListener(view -> applyCyanColor(view));
        binding.colorBlack.setOnClickListener(view -> applyBlackColor(view));
        binding.gradientMint.setOnClickListener(view -> applyMintGradient(view));
        binding.gradientLavender.setOnClickListener(view -> applyLavenderGradient(view));
        binding.gradientSunset.setOnClickListener(view -> applySunsetGradient(view));
        binding.gradientMintYellow.setOnClickListener(view -> applyMintYellowGradient(view));
        binding.gradientBlue.setOnClickListener(view -> applyBlueGradient(view));
        binding.gradientOcean.setOnClickListener(view -> applyOceanGradient(view));
        binding.gradientLime.setOnClickListener(view -> applyLimeGradient(view));
        binding.gradientPeach.setOnClickListener(view -> applyPeachGradient(view));
        binding.gradientPeriwinkle.setOnClickListener(view -> applyPeriwinkleGradient(view));
    }
}
