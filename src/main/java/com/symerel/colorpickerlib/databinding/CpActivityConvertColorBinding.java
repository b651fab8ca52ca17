/*
 * Binds the cp_activity_convert_color layout to typed fields. inflate builds the view tree, then
 * bind looks up twenty-one views by id, in alphabetical order of field name, and passes them with
 * the root to the private constructor. The result is either fully populated or an exception naming
 * the first missing view. getRoot returns the layout's ConstraintLayout for setContentView.
 */
package com.symerel.colorpickerlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.symerel.colorpickerlib.R;

/**
 * Holds the views of R.layout.cp_activity_convert_color: the type dropdown, the four input
 * fields, the colour card and the eight readouts.
 */
public final class CpActivityConvertColorBinding implements ViewBinding {
  /**
   * Cast from the bound root, so the layout's top element must be a ConstraintLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cvColor;

  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etFourth;

  @NonNull
  public final EditText etSecond;

  @NonNull
  public final EditText etThird;

  @NonNull
  public final TextView hexPrefix;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvArgb;

  @NonNull
  public final TextView tvCmyk;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvHex;

  @NonNull
  public final TextView tvHsl;

  @NonNull
  public final TextView tvHsv;

  @NonNull
  public final TextView tvLab;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXyz;

  /**
   * Parameters follow the fields' alphabetical order, so etFourth comes before etSecond and
   * etThird. Any code that passes them by position has to keep that order.
   */
  private CpActivityConvertColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CardView cvColor, @NonNull EditText etFirst, @NonNull EditText etFourth,
      @NonNull EditText etSecond, @NonNull EditText etThird, @NonNull TextView hexPrefix,
      @NonNull ImageView ivArrow, @NonNull View mask, @NonNull TextView reset,
      @NonNull RecyclerView rvTypes, @NonNull TextView save, @NonNull TextView tvArgb,
      @NonNull TextView tvCmyk, @NonNull TextView tvDec, @NonNull TextView tvHex,
      @NonNull TextView tvHsl, @NonNull TextView tvHsv, @NonNull TextView tvLab,
      @NonNull TextView tvType, @NonNull TextView tvXyz) {
    this.rootView = rootView;
    this.back = back;
    this.cvColor = cvColor;
    this.etFirst = etFirst;
    this.etFourth = etFourth;
    this.etSecond = etSecond;
    this.etThird = etThird;
    this.hexPrefix = hexPrefix;
    this.ivArrow = ivArrow;
    this.mask = mask;
    this.reset = reset;
    this.rvTypes = rvTypes;
    this.save = save;
    this.tvArgb = tvArgb;
    this.tvCmyk = tvCmyk;
    this.tvDec = tvDec;
    this.tvHex = tvHex;
    this.tvHsl = tvHsl;
    this.tvHsv = tvHsv;
    this.tvLab = tvLab;
    this.tvType = tvType;
    this.tvXyz = tvXyz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes are not resolved against a
   * container.
   */
  @NonNull
  public static CpActivityConvertColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is added by hand because LayoutInflater
   * returns the parent, not the layout root, when asked to attach.
   */
  @NonNull
  public static CpActivityConvertColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cp_activity_convert_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and names the first missing one in the error.
   */
  @NonNull
  public static CpActivityConvertColorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so on a break it names the view that was absent.
    int id;
    // Labeled block: a break jumps past the constructor call to the error path, so the return is
    // reached only when all twenty-one views are found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cv_color;
      // findViewById infers its type from the variable, so a view with this id but of another
      // class throws ClassCastException here rather than taking the missing-view path.
      CardView cvColor = rootView.findViewById(id);
      if (cvColor == null) {
        break missingId;
      }

      id = R.id.et_first;
      EditText etFirst = rootView.findViewById(id);
      if (etFirst == null) {
        break missingId;
      }

      id = R.id.et_fourth;
      EditText etFourth = rootView.findViewById(id);
      if (etFourth == null) {
        break missingId;
      }

      id = R.id.et_second;
      EditText etSecond = rootView.findViewById(id);
      if (etSecond == null) {
        break missingId;
      }

      id = R.id.et_third;
      EditText etThird = rootView.findViewById(id);
      if (etThird == null) {
        break missingId;
      }

      id = R.id.hex_prefix;
      TextView hexPrefix = rootView.findViewById(id);
      if (hexPrefix == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rv_types;
      // Only existence is checked; the list's adapter and layout manager are left for the screen
      // to set.
      RecyclerView rvTypes = rootView.findViewById(id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_argb;
      TextView tvArgb = rootView.findViewById(id);
      if (tvArgb == null) {
        break missingId;
      }

      id = R.id.tv_cmyk;
      TextView tvCmyk = rootView.findViewById(id);
      if (tvCmyk == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView tvDec = rootView.findViewById(id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tv_hex;
      TextView tvHex = rootView.findViewById(id);
      if (tvHex == null) {
        break missingId;
      }

      id = R.id.tv_hsl;
      TextView tvHsl = rootView.findViewById(id);
      if (tvHsl == null) {
        break missingId;
      }

      id = R.id.tv_hsv;
      TextView tvHsv = rootView.findViewById(id);
      if (tvHsv == null) {
        break missingId;
      }

      id = R.id.tv_lab;
      TextView tvLab = rootView.findViewById(id);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_xyz;
      TextView tvXyz = rootView.findViewById(id);
      if (tvXyz == null) {
        break missingId;
      }

      // The root is cast without a check; the constructor assigns the fields and performs no
      // further validation.
      return new CpActivityConvertColorBinding((ConstraintLayout) rootView, back, cvColor, etFirst,
          etFourth, etSecond, etThird, hexPrefix, ivArrow, mask, reset, rvTypes, save, tvArgb,
          tvCmyk, tvDec, tvHex, tvHsl, tvHsv, tvLab, tvType, tvXyz);
    }
    // getResourceName turns the numeric id into the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
