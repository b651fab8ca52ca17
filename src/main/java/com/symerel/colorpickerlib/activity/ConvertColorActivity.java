/*
 * Converts a color typed in one of eight notations into all the others and can store it in the
 * database. The user picks a notation from a dropdown, and onTypeSelected writes it into tvType
 * while updateInputMode shows one, three or four input fields and clears them. Pressing save runs
 * applyInput, which parses the fields for the notation named by tvType and hands the resulting int
 * to showColor. showColor keeps it in currentColor and rewrites every result label from it, then
 * saveColor inserts that color and the notation on an io thread and reports back on the main
 * thread. Tapping a result label copies its text without the label prefix.
 */
package com.symerel.colorpickerlib.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.symerel.colorpickerlib.R;
import com.symerel.colorpickerlib.data.ColorRecord;
import com.symerel.colorpickerlib.data.database.ColorDao;
import com.symerel.colorpickerlib.data.database.ColorDatabase;
import com.symerel.colorpickerlib.databinding.CpActivityConvertColorBinding;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one color at a time in currentColor; the input fields, the eight result labels and the
 * saved record all pass through it.
 */
public class ConvertColorActivity extends BaseActivity<CpActivityConvertColorBinding> {
    /**
     * Fetched in onCreate and used only inside the background step of saveColor.
     */
    private ColorDao colorDao;
    /**
     * Lists the eight notation names; the chosen item's text becomes tvType's text, which
     * applyInput and updateInputMode switch on, so each entry must match a case label exactly.
     */
    private BaseQuickAdapter<String, BaseViewHolder> dropdownAdapter;
    /**
     * Last color passed to showColor: black after clearInputs, the parsed color after a successful
     * applyInput, and the value saveColor stores.
     */
    private int currentColor;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The DAO must exist before any save can run, so it is fetched first in onCreate.
        colorDao = ColorDatabase.getInstance(this).getDatabase().colorDao();

        ((CpActivityConvertColorBinding)binding).back.setOnClickListener(this::onBackClick);
        ((CpActivityConvertColorBinding)binding).tvType.setOnClickListener(this::expandDropdown);
        ((CpActivityConvertColorBinding)binding).mask.setOnClickListener(this::collapseDropdown);

        // Order here is the order shown in the dropdown; the same strings serve as switch keys in
        // updateInputMode and applyInput.
        List<String> dropdownItems = new ArrayList<>();
        dropdownItems.add("DEC");
        dropdownItems.add("HEX");
        dropdownItems.add("ARGB");
        dropdownItems.add("CMYK");
        dropdownItems.add("LAB");
        dropdownItems.add("HSV");
        dropdownItems.add("HSL");
        dropdownItems.add("XYZ");
        dropdownAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.dropdown_list_item, dropdownItems) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, String s) {
                // Each row shows only the notation name; clicks on a row go to onTypeSelected.
                holder.setText(R.id.tv,s);
            }
        };
        dropdownAdapter.setOnItemClickListener(this::onTypeSelected);
        ((CpActivityConvertColorBinding)binding).rvTypes.setAdapter(dropdownAdapter);
        ((CpActivityConvertColorBinding)binding).rvTypes.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Empties the fields and shows black, so every result label has text from the start.
        // updateInputMode is not called here, so which fields are visible before a notation is
        // chosen is set by the layout.
        clearInputs();

        ((CpActivityConvertColorBinding)binding).tvDec.setOnClickListener(this::copyDec);
        ((CpActivityConvertColorBinding)binding).tvLab.setOnClickListener(this::copyLab);
        ((CpActivityConvertColorBinding)binding).tvHex.setOnClickListener(this::copyHex);
        ((CpActivityConvertColorBinding)binding).tvHsv.setOnClickListener(this::copyHsv);
        ((CpActivityConvertColorBinding)binding).tvArgb.setOnClickListener(this::copyArgb);
        ((CpActivityConvertColorBinding)binding).tvHsl.setOnClickListener(this::copyHsl);
        ((CpActivityConvertColorBinding)binding).tvCmyk.setOnClickListener(this::copyCmyk);
        ((CpActivityConvertColorBinding)binding).tvXyz.setOnClickListener(this::copyXyz);
        ((CpActivityConvertColorBinding)binding).reset.setOnClickListener(this::onResetClick);
        ((CpActivityConvertColorBinding)binding).save.setOnClickListener(this::onSaveClick);
    }
    private void onTypeSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads by the clicked position from dropdownAdapter, the same list the row was built
        // from.
        String text = dropdownAdapter.getItem(position);
        ((CpActivityConvertColorBinding)binding).tvType.setText(text);
        ((CpActivityConvertColorBinding)binding).rvTypes.setVisibility(View.GONE);
        ((CpActivityConvertColorBinding)binding).ivArrow.setImageResource(R.mipmap.iv_bottom_la);

        // Switching notation wipes the typed values and resets the shown color to black, since
        // values typed for one notation would mean something else in another.
        updateInputMode(text);
    }

    /**
     * onBackClick:关闭activity
     *
     * @param view view
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * onResetClick:重置
     *
     * @param view view
     */
    private void onResetClick(View view) {
        // Besides emptying the fields this resets currentColor to black through showColor.
        clearInputs();
    }

    /**
     * onSaveClick:保存
     *
     * @param view view
     */
    private void onSaveClick(View view) {
        // The notation comes from the label text, so whatever tvType shows decides how the fields
        // are parsed and what type is saved.
        String colorSpace = ((CpActivityConvertColorBinding)binding).tvType.getText().toString();
        // A failed parse shows the error toast and saves nothing.
        if (!applyInput(colorSpace)) {
            return;
        }
        String argb = ((CpActivityConvertColorBinding)binding).tvArgb.getText().toString();
        if (TextUtils.isEmpty(argb)) {
            return;
        }
        // currentColor now holds the color that applyInput just parsed and displayed.
        saveColor(colorSpace);
    }

    /**
     * expandDropdown:展开下拉列表
     *
     * @param view view
     */

    private void expandDropdown(View view) {
        ((CpActivityConvertColorBinding)binding).rvTypes.setVisibility(View.VISIBLE);
        ((CpActivityConvertColorBinding)binding).ivArrow.setImageResource(R.mipmap.iv_top_la);
    }

    /**
     * collapseDropdown:收起下拉列表
     *
     * @param view view
     */

    private void collapseDropdown(View view) {
        ((CpActivityConvertColorBinding)binding).rvTypes.setVisibility(View.GONE);
        ((CpActivityConvertColorBinding)binding).ivArrow.setImageResource(R.mipmap.iv_bottom_la);
    }

    /**
     * copyDec:复制DEC
     *
     * @param view view
     */

    private void copyDec(View view) {
        // Only the empty label is skipped; otherwise the text is copied without the prefix
        // showColor adds, so DEC:-16777216 copies as -16777216.
        String dec = ((CpActivityConvertColorBinding)binding).tvDec.getText().toString();
        if (TextUtils.isEmpty(dec)) {
            return;
        }
        // replaceAll reads the prefix as a regular expression, but letters and a colon carry no
        // special meaning there, so it acts as a plain removal.
        ToastUtils.copyToClipboard(this, "color", dec.replaceAll("DEC:", ""));
    }

    /**
     * copyLab:复制LAB
     *
     * @param view view
     */
    private void copyLab(View view) {
        String lab = ((CpActivityConvertColorBinding)binding).tvLab.getText().toString();
        if (TextUtils.isEmpty(lab)) {
            return;
        }
        // Same pattern as copyDec, removing the LAB: prefix and leaving the three comma-separated
        // values.
        ToastUtils.copyToClipboard(this, "color", lab.replaceAll("LAB:", ""));
    }

    /**
     * copyHex:复制hex
     *
     * @param view view
     */
    private void copyHex(View view) {
        // For opaque red the label HEX:#ffff0000 copies as #ffff0000, keeping the '#'.
        String hex = ((CpActivityConvertColorBinding)binding).tvHex.getText().toString();
        if (TextUtils.isEmpty(hex)) {
            return;
        }
        ToastUtils.copyToClipboard(this, "color", hex.replaceAll("HEX:", ""));
    }

    /**
     * copyHsv:复制HSV
     *
     * @param view view
     */
    private void copyHsv(View view) {
        // Same pattern: the HSV: prefix is removed and hue, saturation and value stay
        // comma-separated.
        String hsv = ((CpActivityConvertColorBinding)binding).tvHsv.getText().toString();
        if (TextUtils.isEmpty(hsv)) {
            return;
        }
        ToastUtils.copyToClipboard(this, "color", hsv.replaceAll("HSV:", ""));
    }

    /**
     * copyArgb:复制argb
     *
     * @param view view
     */
    private void copyArgb(View view) {
        // For opaque red ARGB:255,255,0,0 copies as 255,255,0,0.
        String argb = ((CpActivityConvertColorBinding)binding).tvArgb.getText().toString();
        if (TextUtils.isEmpty(argb)) {
            return;
        }
        ToastUtils.copyToClipboard(this, "color", argb.replaceAll("ARGB:", ""));
    }

    /**
     * copyHsl:复制hsl
     *
     * @param view view
     */
    private void copyHsl(View view) {
        // Same pattern as the other copy methods, removing the HSL: prefix.
        String hsl = ((CpActivityConvertColorBinding)binding).tvHsl.getText().toString();
        if (TextUtils.isEmpty(hsl)) {
            return;
        }
        ToastUtils.copyToClipboard(this, "color", hsl.replaceAll("HSL:", ""));
    }

    /**
     * copyCmyk:复制cmyk
     *
     * @param view view
     */
    private void copyCmyk(View view) {
        // Same pattern, removing the CMYK: prefix and leaving four values.
        String cmyk = ((CpActivityConvertColorBinding)binding).tvCmyk.getText().toString();
        if (TextUtils.isEmpty(cmyk)) {
            return;
        }
        ToastUtils.copyToClipboard(this, "color", cmyk.replaceAll("CMYK:", ""));
    }

    /**
     * copyXyz:复制xyz
     *
     * @param view view
     */
    private void copyXyz(View view) {
        // Same pattern, removing the XYZ: prefix and leaving three values.
        String xyz = ((CpActivityConvertColorBinding)binding).tvXyz.getText().toString();
        if (TextUtils.isEmpty(xyz)) {
            return;
        }
        ToastUtils.copyToClipboard(this, "color", xyz.replaceAll("XYZ:", ""));
    }

    /**
     * updateInputMode:更新输入框状态以及数目
     *
     * @param colorType colorType
     */
    private void updateInputMode(String colorType) {
        // Shows as many fields as the notation has components: one for DEC and HEX, three for HSL,
        // HSV, LAB and XYZ, four for ARGB and CMYK; a name that matches no case changes nothing.
        switch (colorType) {
            // Signed integers, because any color with alpha above 127 is a negative int, for
            // example opaque black is -16777216.
            case "DEC":
                ((CpActivityConvertColorBinding)binding).hexPrefix.setVisibility(View.GONE);
                ((CpActivityConvertColorBinding)binding).etSecond.setVisibility(View.GONE);
                ((CpActivityConvertColorBinding)binding).etThird.setVisibility(View.GONE);
                ((CpActivityConvertColorBinding)binding).etFourth.setVisibility(View.GONE);
                // Each case clears before setting input types, so no text typed for the previous
                // notation stays in a field that now means something else.
                clearInputs();
                ((CpActivityConvertColorBinding)binding).etFirst.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                break;
            // Plain text input because hex digits include letters; hexPrefix is shown and
            // applyInput adds the '#' itself, so only the digits are typed.
            case "HEX":
                ((CpActivityConvertColorBinding)binding).hexPrefix.setVisibility(View.VISIBLE);
                ((CpActivityConvertColorBinding)binding).etSecond.setVisibility(View.GONE);
                ((CpActivityConvertColorBinding)binding).etThird.setVisibility(View.GONE);
                ((CpActivityConvertColorBinding)binding).etFourth.setVisibility(View.GONE);
                clearInputs();
                ((CpActivityConvertColorBinding)binding).etFirst.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            // The decimal flag allows fractions such as 0.5, which saturation and lightness need.
            case "HSL":
                ((CpActivityConvertColorBinding)binding).hexPrefix.setVisibility(View.GONE);
                ((CpActivityConvertColorBinding)binding).etSecond.setVisibility(View.VISIBLE);
                ((CpActivityConvertColorBinding)binding).etThird.setVisibility(View.VISIBLE);
                ((CpActivityConvertColorBinding)binding).etFourth.setVisibility(View.GONE);
                clearInputs();
                ((CpActivityConvertColorBinding)binding).etFirst.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                ((CpActivityConvertColorBinding)binding).etSecond.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                ((CpActivityConvertColorBinding)binding).etThird.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case "HSV":
                ((CpActivityConvertColorBinding)binding).hexPrefix.setVisibility(View.GONE);
                ((CpActivityConvertColorBinding)binding).etSecond.setVisibility(View.VISIBLE);
                ((CpActivityConvertColorBinding)binding).etThird.setVisibility(View.VISIBLE);
                ((CpActivityConvertColorBinding)binding).etFourth.setVisibility(View.GONE);
                clearInputs();
                ((CpActivityConvertColorBinding)binding).etFirst.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                ((CpActivityConvertColorBinding)binding).etSecond.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                ((CpActivityConvertColorBinding)binding).etThird.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case "LAB":
                ((CpActivityConvertColorBinding)binding).hexPrefix.setVisibility(View.GONE);
                ((CpActivityConvertColorBinding)binding).etSecond.setVisibility(View.VISIBLE);
                ((CpActivityConvertColorBinding)binding).etThird.setVisibility(View.VISIBLE);
                ((CpActivityConvertColorBinding)binding).etFourth.setVisibility(View.GONE);
                clearInputs();
                ((CpActivityConvertColorBinding)binding).etFirst.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                ((CpActivityConvertColorBinding)binding).etSecond.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                ((CpActivityConvertColorBinding)binding).etThird.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case "XYZ":
                ((CpActivityConvertColorBinding)binding).hexPrefix.setVisibility(View.GONE);
                ((CpActivityConvertColorBinding)binding).etSecond.setVisibility(View.VISIBLE);
                ((CpActivityConvertColorBinding)binding).etThird.setVisibility(View.VISIBLE);
                ((CpActivityConvertColorBinding)binding).etFourth.setVisibility(View.GONE);
                clearInputs();
                ((CpActivityConvertColorBinding)binding).etFirst.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                ((CpActivityConvertColorBinding)binding).etSecond.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                ((CpActivityConvertColorBinding)binding).etThird.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            // Whole numbers per channel, in alpha, red, green, blue order; applyInput rejects any
            // outside 0 to 255.
            case "ARGB":
                ((CpActivityConvertColorBinding)binding).hexPrefix.setVisibility(View.GONE);
                ((CpActivityConvertColorBinding)binding).etSecond.setVisibility(View.VISIBLE);
                ((CpActivityConvertColorBinding)binding).etThird.setVisibility(View.VISIBLE);
                ((CpActivityConvertColorBinding)binding).etFourth.setVisibility(View.VISIBLE);
                clearInputs();
                ((CpActivityConvertColorBinding)binding).etFirst.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                ((CpActivityConvertColorBinding)binding).etSecond.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                ((CpActivityConvertColorBinding)binding).etThird.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                ((CpActivityConvertColorBinding)binding).etFourth.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                break;
            // Four decimal fields, read by applyInput in C, M, Y, K order.
            case "CMYK":
                ((CpActivityConvertColorBinding)binding).hexPrefix.setVisibility(View.GONE);
                ((CpActivityConvertColorBinding)binding).etSecond.setVisibility(View.VISIBLE);
                ((CpActivityConvertColorBinding)binding).etThird.setVisibility(View.VISIBLE);
                ((CpActivityConvertColorBinding)binding).etFourth.setVisibility(View.VISIBLE);
                clearInputs();
                ((CpActivityConvertColorBinding)binding).etFirst.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                ((CpActivityConvertColorBinding)binding).etSecond.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                ((CpActivityConvertColorBinding)binding).etThird.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                ((CpActivityConvertColorBinding)binding).etFourth.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;

        }
    }
    /**
     * applyInput:根据颜色空间以及输入的颜色值显示颜色
     *
     * @param colorSpace colorSpace
     * @return false when the input could not be read as a color
     */
    private boolean applyInput(String colorSpace) {
        // Every case parses the visible fields into an int color and calls showColor as the last
        // step of its try, so a parse failure leaves currentColor and the labels as they were. A
        // notation that matches no case leaves the switch and returns true without touching the
        // color.
        switch (colorSpace) {
            case "DEC": {
                try {
                    // An empty field or a number outside int range throws NumberFormatException,
                    // handled below. Example: -1 formats as ffffffff, opaque white.
                    int decInput = Integer.parseInt(((CpActivityConvertColorBinding)binding).etFirst.getText().toString());
                    // Color.parseColor takes 8 hex digits after '#' as ARGB, so the value is
                    // padded: -16777216 gives "ff000000" (opaque black) and 255 gives "000000ff".
                    String hexColor = String.format("%08x", decInput);
                    int color = Color.parseColor("#" + hexColor);
                    showColor(color);
                } catch (Exception e) {
                    // Any exception in the block counts as bad input: it is printed, the error
                    // toast is shown and false tells onSaveClick not to save.
                    e.printStackTrace();
                    showToast("您输入的数值有误");
                    return false;
                }
                break;
            }
            case "HEX": {
                try {
                    String hexInput = ((CpActivityConvertColorBinding)binding).etFirst.getText().toString();
                    // Color.parseColor takes six digits as RRGGBB with full alpha or eight as
                    // AARRGGBB, so ff0000 gives 0xFFFF0000; any other length or a non-hex
                    // character throws IllegalArgumentException.
                    int color = Color.parseColor("#" + hexInput);
                    showColor(color);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("您输入的数值有误");
                    return false;
                }
                break;
            }
            case "HSL": {
                try {
                    float hslH = Float.parseFloat(((CpActivityConvertColorBinding)binding).etFirst.getText().toString());
                    float hslS = Float.parseFloat(((CpActivityConvertColorBinding)binding).etSecond.getText().toString());
                    float hslL = Float.parseFloat(((CpActivityConvertColorBinding)binding).etThird.getText().toString());
                    // HSLToColor expects hue in degrees from 0 to 360 and saturation and lightness
                    // as fractions from 0 to 1; 0, 1, 0.5 gives opaque red, and the result is
                    // always opaque.
                    float[] hslValues = {hslH, hslS, hslL};
                    int colorFromHSL = ColorUtils.HSLToColor(hslValues);
                    showColor(colorFromHSL);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("您输入的数值有误");
                    return false;
                }
                break;
            }
            case "HSV": {
                try {
                    float hsvH = Float.parseFloat(((CpActivityConvertColorBinding)binding).etFirst.getText().toString());
                    float hsvS = Float.parseFloat(((CpActivityConvertColorBinding)binding).etSecond.getText().toString());
                    float hsvV = Float.parseFloat(((CpActivityConvertColorBinding)binding).etThird.getText().toString());
                    // Same ranges as the HSL case; 120, 1, 1 gives opaque green 0xFF00FF00, and
                    // HSVToColor sets alpha to 255.
                    float[] hsvValues = {hsvH, hsvS, hsvV};
                    int colorFromHSV = Color.HSVToColor(hsvValues);
                    showColor(colorFromHSV);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("您输入的数值有误");
                    return false;
                }
                break;
            }
            case "LAB": {
                try {
                    float labL = Float.parseFloat(((CpActivityConvertColorBinding)binding).etFirst.getText().toString());
                    float labA = Float.parseFloat(((CpActivityConvertColorBinding)binding).etSecond.getText().toString());
                    float labB = Float.parseFloat(((CpActivityConvertColorBinding)binding).etThird.getText().toString());
                    // L runs from 0 to 100 and a and b roughly from -128 to 127; 100, 0, 0 gives
                    // white, and the result is opaque.
                    int labColor = ColorUtils.LABToColor(labL, labA, labB);
                    showColor(labColor);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("您输入的数值有误");
                    return false;
                }
                break;
            }
            case "XYZ": {
                try {
                    float xyzX = Float.parseFloat(((CpActivityConvertColorBinding)binding).etFirst.getText().toString());
                    float xyzY = Float.parseFloat(((CpActivityConvertColorBinding)binding).etSecond.getText().toString());
                    float xyzZ = Float.parseFloat(((CpActivityConvertColorBinding)binding).etThird.getText().toString());
                    // X, Y and Z use the scale with maxima 95.047, 100 and 108.883; those maxima
                    // give white.
                    int xyzColor = ColorUtils.XYZToColor(xyzX, xyzY, xyzZ);
                    showColor(xyzColor);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("您输入的数值有误");
                    return false;
                }
                break;
            }
            case "ARGB": {
                try {
                    int argbA = Integer.parseInt(((CpActivityConvertColorBinding)binding).etFirst.getText().toString());
                    int argbR = Integer.parseInt(((CpActivityConvertColorBinding)binding).etSecond.getText().toString());
                    int argbG = Integer.parseInt(((CpActivityConvertColorBinding)binding).etThird.getText().toString());
                    int argbB = Integer.parseInt(((CpActivityConvertColorBinding)binding).etFourth.getText().toString());
                    // Each channel takes 0 to 255; any other value would spill into its neighbours.
                    if (((argbA | argbR | argbG | argbB) & ~0xFF) != 0) {
                        // A negative value such as -1 has every bit above the low eight set, so it
                        // is rejected here as well.
                        throw new IllegalArgumentException("ARGB channel out of range");
                    }
                    // Example: 255, 255, 0, 0 gives 0xFFFF0000, opaque red.
                    int argbColor = Color.argb(argbA, argbR, argbG, argbB);
                    showColor(argbColor);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("您输入的数值有误");
                    return false;
                }
                break;
            }
            case "CMYK": {
                try {
                    float cmykC = Float.parseFloat(((CpActivityConvertColorBinding)binding).etFirst.getText().toString());
                    float cmykM = Float.parseFloat(((CpActivityConvertColorBinding)binding).etSecond.getText().toString());
                    float cmykY = Float.parseFloat(((CpActivityConvertColorBinding)binding).etThird.getText().toString());
                    float cmykK = Float.parseFloat(((CpActivityConvertColorBinding)binding).etFourth.getText().toString());
                    // Conversion is left to ToastUtils.cmykToColor, which sets the range the four
                    // values must lie in.
                    int cmykColor = ToastUtils.cmykToColor(cmykC, cmykM, cmykY, cmykK);
                    showColor(cmykColor);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("您输入的数值有误");
                    return false;
                }
            }
            // This break sits outside the CMYK block but still ends the CMYK case.
            break;
        }
        // Also reached when the notation matched no case, in which case nothing was parsed.
        return true;
    }

    /**
     * clearInputs:清空输入框
     */
    private void clearInputs() {
        ((CpActivityConvertColorBinding)binding).etFirst.setText("");
        ((CpActivityConvertColorBinding)binding).etSecond.setText("");
        ((CpActivityConvertColorBinding)binding).etThird.setText("");
        ((CpActivityConvertColorBinding)binding).etFourth.setText("");
        // Black keeps every label filled and gives saveColor a defined value after a reset.
        showColor(Color.BLACK);
    }
    /**
     * showColor:展示颜色
     *
     * @param color color
     */
    private void showColor(int color) {
        // Stored before the labels are written so saveColor reads exactly the color the labels
        // describe.
        currentColor = color;
        ((CpActivityConvertColorBinding)binding).cvColor.setCardBackgroundColor(color);

        // Channels are extracted one by one for the ARGB label; 0xFFFF0000 gives ARGB:255,255,0,0.
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        ((CpActivityConvertColorBinding)binding).tvArgb.setText("ARGB:" + a + "," + r + "," + g + "," + b);

        // Always eight digits: opaque red 0xFFFF0000 shows "#ffff0000" and a fully transparent
        // 0x000000FF shows "#000000ff".
        String currentHex = String.format("#%08x", color);
        ((CpActivityConvertColorBinding)binding).tvHex.setText("HEX:" + currentHex);

        ((CpActivityConvertColorBinding)binding).tvDec.setText("DEC:" + color);

        // colorToLAB, colorToHSV, colorToHSL and colorToXYZ read only the red, green and blue
        // channels, so only the ARGB, HEX and DEC labels reflect alpha; each component is passed
        // with 3 to the ToastUtils rounding helpers.
        double[] lab = new double[3];
        ColorUtils.colorToLAB(color, lab);
        ((CpActivityConvertColorBinding)binding).tvLab.setText("LAB:" + ToastUtils.roundDouble(lab[0], 3) + "," + ToastUtils.roundDouble(lab[1], 3) + "," + ToastUtils.roundDouble(lab[2], 3));

        // Hue comes out in degrees and saturation and value as 0 to 1 fractions, the same ranges
        // applyInput's HSV case reads back.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        ((CpActivityConvertColorBinding)binding).tvHsv.setText("HSV:" + ToastUtils.roundFloat(hsv[0], 3) + "," + ToastUtils.roundFloat(hsv[1], 3) + "," + ToastUtils.roundFloat(hsv[2], 3));

        // Same layout as HSV: hue in degrees, saturation and lightness as fractions, matching the
        // HSL input.
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        ((CpActivityConvertColorBinding)binding).tvHsl.setText("HSL:" + ToastUtils.roundFloat(hsl[0], 3) + "," + ToastUtils.roundFloat(hsl[1], 3) + "," + ToastUtils.roundFloat(hsl[2], 3));

        // Four slots for C, M, Y, K, filled by ToastUtils.colorToCMYK, the counterpart of the
        // cmykToColor call in applyInput.
        double[] cmyk = new double[4];
        ToastUtils.colorToCMYK(color, cmyk);
        ((CpActivityConvertColorBinding)binding).tvCmyk.setText("CMYK:" + ToastUtils.roundDouble(cmyk[0], 3) + "," + ToastUtils.roundDouble(cmyk[1], 3) + "," + ToastUtils.roundDouble(cmyk[2], 3) + "," + ToastUtils.roundDouble(cmyk[3], 3));

        // X, Y and Z come out on the same scale the XYZ input uses, so a copied value can be typed
        // back in.
        double[] xyz = new double[3];
        ColorUtils.colorToXYZ(color, xyz);
        ((CpActivityConvertColorBinding)binding).tvXyz.setText("XYZ:" + ToastUtils.roundDouble(xyz[0], 3) + "," + ToastUtils.roundDouble(xyz[1], 3) + "," + ToastUtils.roundDouble(xyz[2], 3));
    }
    /**
     * saveColor:在后台线程保存当前颜色，完成后在主线程提示
     *
     * @param colorSpace colorSpace
     */
    private void saveColor(String colorSpace){
        // Read here, on the main thread, so a later showColor does not change what is stored.
        int color = currentColor;
        // just(1) emits one item whose value is unused and only triggers the insert once.
        // subscribeOn moves doOnNext, and so the database write, to an io thread; observeOn brings
        // onNext and onError back to the main thread for the toasts.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Both values were fixed before the background step, so the record pairs
                        // the notation with the color shown when save was pressed.
                        ColorRecord colorRecord = new ColorRecord();
                        colorRecord.type = colorSpace;
                        colorRecord.color = color;
                        // An exception thrown by the insert skips onNext and arrives in onError
                        // instead.
                        colorDao.insert(colorRecord);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the compositeDisposable held by the base
                        // activity.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Integer value) {
                        // Reached once, after the insert has returned on the io thread.
                        showToast("保存成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the error's own message in place of the success toast.
                        showToast(e.getMessage());
                    }

                    // Nothing to do here: onNext has already reported the single emission.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
