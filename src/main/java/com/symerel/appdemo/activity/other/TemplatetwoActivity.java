/*
 * Shows a set of two-colour theme choices and returns the chosen pair to the activity that started
 * this one for a result. onCreate gives each theme view its own handler. Each handler builds an
 * Intent with two #RRGGBB strings under the keys "stringcolor" and "stringcolor2", sets result
 * code 2 and finishes. The back button is the one control that leaves without setting a result.
 */
package com.symerel.appdemo.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.symerel.appdemo.databinding.ActivityTemplatetwoBinding;
import com.symerel.utillib.activity.BaseActivity;

public class TemplatetwoActivity extends BaseActivity<ActivityTemplatetwoBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The listeners below read the inherited binding field, so they are attached only after
        // super.onCreate has run.
        super.onCreate(savedInstanceState);

        // 返回按钮
        binding.back.setOnClickListener(v -> goBack(v));

        // Each theme view has a handler of its own. None of the handlers reads the View argument
        // passed to it.
        binding.themeMintCyan.setOnClickListener(v -> applyMintCyanTheme(v));
        
        binding.themeLavenderPink.setOnClickListener(v -> applyLavenderPinkTheme(v));

        binding.themeYellowPink.setOnClickListener(v -> applyYellowPinkTheme(v));

        binding.themeYellowMint.setOnClickListener(v -> applyYellowMintTheme(v));

        binding.themeBlueCoral.setOnClickListener(v -> applyBlueCoralTheme(v));

        binding.themeBlueRose.setOnClickListener(v -> applyBlueRoseTheme(v));

        binding.themeLimeGreen.setOnClickListener(v -> applyLimeGreenTheme(v));

        binding.themePeachPink.setOnClickListener(v -> applyPeachPinkTheme(v));

        binding.themeCream.setOnClickListener(v -> applyCreamTheme(v));

        binding.themeBlueRed.setOnClickListener(v -> applyBlueRedTheme(v));

        binding.themeBlueMint.setOnClickListener(v -> applyBlueMintTheme(v));

        binding.themeBlueGreen.setOnClickListener(v -> applyBlueGreenTheme(v));
    }

    private void goBack(View v){
        // No setResult call comes before this, so the caller gets the default RESULT_CANCELED with
        // no colour extras instead of code 2.
        onBackPressed();
    }

    private void applyMintCyanTheme(View v){
        // The AtmosphereActivity component only travels with the result. An Intent given to
        // setResult reaches the caller's onActivityResult and does not start that activity.
        // Example: tapping the mint-cyan theme returns stringcolor "#5CFDC1" and stringcolor2
        // "#77E7FD".
        Intent intent = new Intent(this, AtmosphereActivity.class);
        intent.putExtra("stringcolor", "#5CFDC1");
        intent.putExtra("stringcolor2", "#77E7FD");
        // Result code 2 is above RESULT_FIRST_USER (1), so the caller has to test for 2, not
        // RESULT_OK (-1), before reading the colours.
        setResult(2, intent);
        // The result reaches the caller when this activity finishes, so both extras are set before
        // finish().
        finish();
    }

    private void applyLavenderPinkTheme(View v){
        Intent intent = new Intent(this, AtmosphereActivity.class);
        intent.putExtra("stringcolor", "#B3B1FD");
        intent.putExtra("stringcolor2", "#FFABAD");
        setResult(2, intent);
        finish();
    }

    private void applyYellowPinkTheme(View v){
        Intent intent = new Intent(this, AtmosphereActivity.class);
        intent.putExtra("stringcolor", "#FDEE94");
        intent.putExtra("stringcolor2", "#FFABAD");
        setResult(2, intent);
        finish();
    }

    private void applyYellowMintTheme(View v){
        Intent intent = new Intent(this, AtmosphereActivity.class);
        intent.putExtra("stringcolor", "#FEF78F");
        intent.putExtra("stringcolor2", "#5DFCC1");
        setResult(2, intent);
        finish();
    }

    private void applyBlueCoralTheme(View v){
        Intent intent = new Intent(this, AtmosphereActivity.class);
        intent.putExtra("stringcolor", "#99B6F8");
        intent.putExtra("stringcolor2", "#FCACAB");
        setResult(2, intent);
        finish();
    }

    private void applyBlueRoseTheme(View v){
        Intent intent = new Intent(this, AtmosphereActivity.class);
        intent.putExtra("stringcolor", "#1698DF");
        intent.putExtra("stringcolor2", "#F88B9B");
        setResult(2, intent);
        finish();
    }

    private void applyLimeGreenTheme(View v){
        Intent intent = new Intent(this, AtmosphereActivity.class);
        intent.putExtra("stringcolor", "#E8EC6D");
        intent.putExtra("stringcolor2", "#5EBF2A");
        setResult(2, intent);
        finish();
    }

    private void applyPeachPinkTheme(View v){
        Intent intent = new Intent(this, AtmosphereActivity.class);
        intent.putExtra("stringcolor", "#FBD5C1");
        intent.putExtra("stringcolor2", "#FFA1C5");
        setResult(2, intent);
        finish();
    }

    private void applyCreamTheme(View v){
        Intent intent = new Intent(this, AtmosphereActivity.class);
        intent.putExtra("stringcolor", "#FFFCEB");
        intent.putExtra("stringcolor2", "#FFCAA4");
        setResult(2, intent);
        finish();
    }

    private void applyBlueRedTheme(View v){
        Intent intent = new Intent(this, AtmosphereActivity.class);
        intent.putExtra("stringcolor", "#1847DC");
        intent.putExtra("stringcolor2", "#F80707");
        setResult(2, intent);
        finish();
    }

    private void applyBlueMintTheme(View v){
        Intent intent = new Intent(this, AtmosphereActivity.class);
        // This pair has the same first colour, "#1847DC", as the blue-red theme, so a caller must
        // read both extras to tell the two apart.
        intent.putExtra("stringcolor", "#1847DC");
        intent.putExtra("stringcolor2", "#5CFDC1");
        setResult(2, intent);
        finish();
    }

    private void applyBlueGreenTheme(View v){
        Intent intent = new Intent(this, AtmosphereActivity.class);
        // "#1698DF" is also the first colour of the blue-rose theme. Only stringcolor2 tells these
        // two apart.
        intent.putExtra("stringcolor", "#1698DF");
        intent.putExtra("stringcolor2", "#5EBF2A");
        setResult(2, intent);
        finish();
    }
}
