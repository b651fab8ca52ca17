/*
 * Shows a 3-column grid of color cards and returns the tapped color to the calling screen as an
 * activity result. The adapter draws each card from its ARGB value, and a tap puts that value into
 * the result Intent and finishes.
 */
package com.symerel.appdemo.activity.other;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.symerel.appdemo.databinding.ActivityTemplateBinding;
import com.symerel.utillib.activity.BaseActivity;
import com.xhyakf.gofenwei.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TemplateActivity extends BaseActivity<ActivityTemplateBinding> {
    /**
     * Items are ARGB ints from Color.parseColor, not resource ids.
     */
    private BaseQuickAdapter<Integer, BaseViewHolder> templateAdapter;

    private void onTemplateItemClick(BaseQuickAdapter adapter, View view, int position) {
        Integer item = templateAdapter.getItem(position);
        Intent intent = new Intent(TemplateActivity.this,AtmosphereActivity.class);
        // The color goes under the extra "intcolor" as an Integer; setResult only hands this
        // Intent back to the caller, so AtmosphereActivity is not started by it.
        intent.putExtra("intcolor",item);
        // The result code is 1 rather than RESULT_OK, so the caller must test for 1; leaving
        // through back sets no result, which arrives as RESULT_CANCELED.
        setResult(1,intent);
        finish();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(view -> onBackClicked(view));
        List<Integer> list = new ArrayList<>();
        list.add(Color.parseColor("#07F1F8"));
        list.add(Color.parseColor("#B83BFF"));
        list.add(Color.parseColor("#0AD4FF"));
        list.add(Color.parseColor("#FFB53B"));
        list.add(Color.parseColor("#F4E426"));
        list.add(Color.parseColor("#7BFA04"));
        list.add(Color.parseColor("#1847DC"));
        list.add(Color.parseColor("#FAACFA"));
        // #07F1F8 also sits at position 0, so cards 0 and 8 return the same value.
        list.add(Color.parseColor("#07F1F8"));
        list.add(Color.parseColor("#4CFFB9"));
        templateAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.template_item, list) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, Integer item) {
                // The view with id iv_image is used as a CardView, so template_item must hold a
                // CardView under that id.
                CardView cardView = helper.getView(R.id.iv_image);
                cardView.setCardBackgroundColor(item);
            }
        };
        templateAdapter.setOnItemClickListener((adapter, view, position) -> onTemplateItemClick(adapter, view, position));
        binding.rvTemplate.setAdapter(templateAdapter);
        binding.rvTemplate.setLayoutManager(new GridLayoutManager(this, 3));
    }
}
