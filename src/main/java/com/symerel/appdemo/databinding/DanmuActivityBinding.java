/*
 * Exposes the views of the danmu_activity layout as typed fields. Both inflate overloads create
 * the view tree and pass it to bind. bind looks up each required id in sorted id order, stops at
 * the first one that is absent and reports its resource name, and otherwise calls the private
 * constructor. The constructor renames lookup results to the public field names, for example
 * font_1 becomes rbFontSour and rv2 becomes rvColor. Because of that renaming, the parameter order
 * and the field order differ. The root itself is not looked up but cast from the view given to
 * bind.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xhyakf.gofenwei.R;

/**
 * Holds the views of the danmu_activity layout as final fields. layoutBackground and the view
 * returned by getRoot are the same object, because bind passes the root view for both.
 */
public final class DanmuActivityBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is set from the cast root view in bind, never from a
   * findViewById lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * color_1 to color_5 fill, in order, the yellow, red, purple, cyan and pink fields.
   */
  @NonNull
  public final ImageView colorYellow;

  @NonNull
  public final ImageView colorRed;

  @NonNull
  public final ImageView colorPurple;

  @NonNull
  public final ImageView colorCyan;

  @NonNull
  public final ImageView colorPink;

  /**
   * Filled from edi_text, the only EditText in the binding.
   */
  @NonNull
  public final EditText etContent;

  /**
   * font_1 to font_5 map in order to the Sour, Alihan, Panzheng, Gaoduan and Pingfang fields.
   */
  @NonNull
  public final RadioButton rbFontSour;

  @NonNull
  public final RadioButton rbFontAlihan;

  @NonNull
  public final RadioButton rbFontPanzheng;

  @NonNull
  public final RadioButton rbFontGaoduan;

  @NonNull
  public final RadioButton rbFontPingfang;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from iv_commit, which is an ImageView rather than a button widget.
   */
  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final ConstraintLayout layoutSettings;

  @NonNull
  public final ConstraintLayout layoutSecondTab;

  @NonNull
  public final ConstraintLayout layoutBackground;

  /**
   * Filled from line_layout, the only LinearLayout in the binding.
   */
  @NonNull
  public final LinearLayout layoutThirdTab;

  /**
   * rb_1, rb_2 and rb_3 map in order to the first, second and third tab buttons.
   */
  @NonNull
  public final RadioButton rbFirstTab;

  @NonNull
  public final RadioButton rbSecondTab;

  @NonNull
  public final RadioButton rbThirdTab;

  /**
   * The speed fields are declared slow, fast, normal, double. The constructor receives the same
   * buttons as rbBei05, rbBei1, rbBei15, rbBei2, so rb_bei1_5 becomes rbSpeedFast and rb_bei1
   * becomes rbSpeedNormal.
   */
  @NonNull
  public final RadioButton rbSpeedSlow;

  @NonNull
  public final RadioButton rbSpeedFast;

  @NonNull
  public final RadioButton rbSpeedNormal;

  @NonNull
  public final RadioButton rbSpeedDouble;

  /**
   * Filled from rb_left, while rbDirectionDown below is filled from rb_right.
   */
  @NonNull
  public final RadioButton rbDirectionUp;

  @NonNull
  public final RadioButton rbDirectionDown;

  /**
   * Filled from rv, and rvColor from rv2, so the two must stay paired this way when either id
   * changes.
   */
  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final RecyclerView rvColor;

  /**
   * size_1 through size_6 map in order onto rbSize12 through rbSize37.
   */
  @NonNull
  public final RadioButton rbSize12;

  @NonNull
  public final RadioButton rbSize18;

  @NonNull
  public final RadioButton rbSize24;

  @NonNull
  public final RadioButton rbSize28;

  @NonNull
  public final RadioButton rbSize32;

  @NonNull
  public final RadioButton rbSize37;

  /**
   * An ImageView despite its name, filled from text_setting.
   */
  @NonNull
  public final ImageView layoutPlay;

  /**
   * Filled from tv_text, while tvDanmu below is filled from tv_xian.
   */
  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvDanmu;

  /**
   * Called only from bind, after every view has been found. layout1, layoutTitle, rg, tvBgColor
   * and tvTitle must exist for bind to succeed, but they are not stored as fields.
   */
  private DanmuActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView color1,
      @NonNull ImageView color2, @NonNull ImageView color3, @NonNull ImageView color4,
      @NonNull ImageView color5, @NonNull EditText ediText, @NonNull RadioButton font1,
      @NonNull RadioButton font2, @NonNull RadioButton font3, @NonNull RadioButton font4,
      @NonNull RadioButton font5, @NonNull ImageView ivBack, @NonNull ImageView ivCommit,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout4, @NonNull ConstraintLayout layout5,
      @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout lineLayout,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rbBei05, @NonNull RadioButton rbBei1, @NonNull RadioButton rbBei15,
      @NonNull RadioButton rbBei2, @NonNull RadioButton rbLeft, @NonNull RadioButton rbRight,
      @NonNull RadioGroup rg, @NonNull RecyclerView rv, @NonNull RecyclerView rv2,
      @NonNull RadioButton size1, @NonNull RadioButton size2, @NonNull RadioButton size3,
      @NonNull RadioButton size4, @NonNull RadioButton size5, @NonNull RadioButton size6,
      @NonNull ImageView textSetting, @NonNull TextView tvBgColor, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull TextView tvXian) {
    this.rootView = rootView;
    this.colorYellow = color1;
    this.colorRed = color2;
    this.colorPurple = color3;
    this.colorCyan = color4;
    this.colorPink = color5;
    this.etContent = ediText;
    this.rbFontSour = font1;
    this.rbFontAlihan = font2;
    this.rbFontPanzheng = font3;
    this.rbFontGaoduan = font4;
    this.rbFontPingfang = font5;
    this.ivBack = ivBack;
    this.btnStart = ivCommit;
    this.layoutSettings = layout2;
    this.layoutSecondTab = layout4;
    this.layoutBackground = layout5;
    this.layoutThirdTab = lineLayout;
    this.rbFirstTab = rb1;
    this.rbSecondTab = rb2;
    this.rbThirdTab = rb3;
    // Parameters arrive in id order, so rbBei15 goes to rbSpeedFast and rbBei1 to rbSpeedNormal.
    // Swapping these two lines would swap which radio button each field refers to, with no error
    // raised.
    this.rbSpeedSlow = rbBei05;
    this.rbSpeedFast = rbBei15;
    this.rbSpeedNormal = rbBei1;
    this.rbSpeedDouble = rbBei2;
    this.rbDirectionUp = rbLeft;
    this.rbDirectionDown = rbRight;
    this.rvBackground = rv;
    this.rvColor = rv2;
    this.rbSize12 = size1;
    this.rbSize18 = size2;
    this.rbSize24 = size3;
    this.rbSize28 = size4;
    this.rbSize32 = size5;
    this.rbSize37 = size6;
    this.layoutPlay = textSetting;
    this.tvPreview = tvText;
    this.tvDanmu = tvXian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root keeps no parent-derived layout
   * params.
   */
  @NonNull
  public static DanmuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanmuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. The explicit addView below does that
    // instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.danmu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanmuActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if rb_right is missing, every earlier lookup has passed, id is R.id.rb_right at the
    // break, and the exception names rb_right.
    missingId: {
      id = R.id.color_1;
      ImageView color1 = rootView.findViewById(id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color_2;
      ImageView color2 = rootView.findViewById(id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color_3;
      ImageView color3 = rootView.findViewById(id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color_4;
      ImageView color4 = rootView.findViewById(id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color_5;
      ImageView color5 = rootView.findViewById(id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.edi_text;
      EditText ediText = rootView.findViewById(id);
      if (ediText == null) {
        break missingId;
      }

      id = R.id.font_1;
      RadioButton font1 = rootView.findViewById(id);
      if (font1 == null) {
        break missingId;
      }

      id = R.id.font_2;
      RadioButton font2 = rootView.findViewById(id);
      if (font2 == null) {
        break missingId;
      }

      id = R.id.font_3;
      RadioButton font3 = rootView.findViewById(id);
      if (font3 == null) {
        break missingId;
      }

      id = R.id.font_4;
      RadioButton font4 = rootView.findViewById(id);
      if (font4 == null) {
        break missingId;
      }

      id = R.id.font_5;
      RadioButton font5 = rootView.findViewById(id);
      if (font5 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_commit;
      ImageView ivCommit = rootView.findViewById(id);
      if (ivCommit == null) {
        break missingId;
      }

      id = R.id.layout_1;
      ConstraintLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      ConstraintLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      ConstraintLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      // No lookup and no null check: the root view itself serves as layout5, so a cast is enough.
      // If the root is not a ConstraintLayout, a ClassCastException is thrown here, but only after
      // the sixteen lookups above have all succeeded.
      ConstraintLayout layout5 = (ConstraintLayout) rootView;

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.line_layout;
      LinearLayout lineLayout = rootView.findViewById(id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      // Underscored resource names map to camel-case names, so rb_bei0_5 becomes rbBei05 and
      // rb_bei1_5 becomes rbBei15.
      id = R.id.rb_bei0_5;
      RadioButton rbBei05 = rootView.findViewById(id);
      if (rbBei05 == null) {
        break missingId;
      }

      id = R.id.rb_bei1;
      RadioButton rbBei1 = rootView.findViewById(id);
      if (rbBei1 == null) {
        break missingId;
      }

      id = R.id.rb_bei1_5;
      RadioButton rbBei15 = rootView.findViewById(id);
      if (rbBei15 == null) {
        break missingId;
      }

      id = R.id.rb_bei2;
      RadioButton rbBei2 = rootView.findViewById(id);
      if (rbBei2 == null) {
        break missingId;
      }

      id = R.id.rb_left;
      RadioButton rbLeft = rootView.findViewById(id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rb_right;
      RadioButton rbRight = rootView.findViewById(id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // rv and rv2 are both RecyclerViews, so swapped ids would still bind without error and only
      // show up as the wrong list in rvBackground or rvColor.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.size_1;
      RadioButton size1 = rootView.findViewById(id);
      if (size1 == null) {
        break missingId;
      }

      id = R.id.size_2;
      RadioButton size2 = rootView.findViewById(id);
      if (size2 == null) {
        break missingId;
      }

      id = R.id.size_3;
      RadioButton size3 = rootView.findViewById(id);
      if (size3 == null) {
        break missingId;
      }

      id = R.id.size_4;
      RadioButton size4 = rootView.findViewById(id);
      if (size4 == null) {
        break missingId;
      }

      id = R.id.size_5;
      RadioButton size5 = rootView.findViewById(id);
      if (size5 == null) {
        break missingId;
      }

      id = R.id.size_6;
      RadioButton size6 = rootView.findViewById(id);
      if (size6 == null) {
        break missingId;
      }

      id = R.id.text_setting;
      ImageView textSetting = rootView.findViewById(id);
      if (textSetting == null) {
        break missingId;
      }

      id = R.id.tv_bg_color;
      TextView tvBgColor = rootView.findViewById(id);
      if (tvBgColor == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xian;
      TextView tvXian = rootView.findViewById(id);
      if (tvXian == null) {
        break missingId;
      }

      // layout5 is passed twice: once as the root returned by getRoot and once as the
      // layoutBackground field.
      return new DanmuActivityBinding(layout5, color1, color2, color3, color4,
          color5, ediText, font1, font2, font3, font4, font5, ivBack, ivCommit, layout1,
          layout2, layout4, layout5, layoutTitle, lineLayout, rb1, rb2, rb3,
          rbBei05, rbBei1, rbBei15, rbBei2, rbLeft, rbRight, rg, rv, rv2, size1, size2, size3,
          size4, size5, size6, textSetting, tvBgColor, tvText, tvTitle, tvXian);
    }
    // Reached only through a break, so id cannot still be unset. The failure is reported as a
    // NullPointerException carrying the package:type/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
