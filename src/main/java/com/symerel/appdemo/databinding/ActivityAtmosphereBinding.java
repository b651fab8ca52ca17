/*
 * Binds the views of R.layout.activity_atmosphere to typed fields so callers don't look them up
 * again. inflate creates the layout unattached, optionally adds it to a parent, and hands it to
 * bind. bind looks up 43 child views by id in a fixed order and throws a NullPointerException
 * naming the first one that is absent. The root is not looked up but cast to ConstraintLayout. Of
 * the views found, 32 are kept as public fields whose names differ from their ids. The rest must
 * exist in the layout but are passed to the constructor without being stored.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xhyakf.gofenwei.R;

public final class ActivityAtmosphereBinding implements ViewBinding {
  /**
   * Set from the cast root in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.color_one.
   */
  @NonNull
  public final CardView firstColorCard;

  /**
   * Bound from R.id.color_two.
   */
  @NonNull
  public final CardView secondColorCard;

  /**
   * Bound from R.id.hs.
   */
  @NonNull
  public final HorizontalScrollView gradientColorsLayout;

  /**
   * Bound from R.id.iv_color_1.
   */
  @NonNull
  public final RoundedImageView greenBluePreset;

  /**
   * Bound from R.id.iv_color_2.
   */
  @NonNull
  public final RoundedImageView purplePinkPreset;

  /**
   * Bound from R.id.iv_color_3.
   */
  @NonNull
  public final RoundedImageView yellowPinkPreset;

  /**
   * Bound from R.id.iv_color_4.
   */
  @NonNull
  public final RoundedImageView yellowGreenPreset;

  /**
   * Bound from R.id.iv_diy.
   */
  @NonNull
  public final RoundedImageView customColorButton;

  /**
   * Bound from R.id.iv_play.
   */
  @NonNull
  public final ImageView playAnimationButton;

  /**
   * Bound from R.id.iv_shou.
   */
  @NonNull
  public final ImageView gestureButton;

  /**
   * Bound from R.id.iv_stop.
   */
  @NonNull
  public final ImageView pauseAnimationButton;

  /**
   * Bound from R.id.iv_top. R.id.main_top_click goes to lockButton instead.
   */
  @NonNull
  public final ImageView unlockButton;

  /**
   * Bound from R.id.layout_bottom. It is a LinearLayout, while every other layout_bottom id is
   * looked up as a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout settingsLayout;

  /**
   * Bound from R.id.layout_bottom2.
   */
  @NonNull
  public final ConstraintLayout animationOptionsLayout;

  /**
   * Bound from R.id.layout_certen.
   */
  @NonNull
  public final ConstraintLayout optionsLayout;

  /**
   * Not found by id: bind assigns the root view itself here after casting it to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout lightView;

  /**
   * Bound from R.id.layout_top. R.id.layout_title is only checked for presence.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Bound from R.id.main_top_click. R.id.iv_top goes to unlockButton instead.
   */
  @NonNull
  public final ImageView lockButton;

  /**
   * Bound from R.id.rb_1.
   */
  @NonNull
  public final RadioButton singleColorRadio;

  /**
   * Bound from R.id.rb_2.
   */
  @NonNull
  public final RadioButton multiColorRadio;

  /**
   * Bound from R.id.rv_color_single.
   */
  @NonNull
  public final RecyclerView colorRecyclerView;

  /**
   * Bound from R.id.seekbar_an.
   */
  @NonNull
  public final SeekBar brightnessSeekBar;

  /**
   * Bound from R.id.seekbar_color.
   */
  @NonNull
  public final SeekBar colorSeekBar;

  /**
   * Bound from R.id.seekbar_color_lin.
   */
  @NonNull
  public final SeekBar speedSeekBar;

  /**
   * Bound from R.id.seekbar_touming.
   */
  @NonNull
  public final SeekBar alphaSeekBar;

  /**
   * Bound from R.id.tv_inre2. R.id.tv_inre itself is checked by bind but not stored.
   */
  @NonNull
  public final TextView greenBlueMark;

  /**
   * Bound from R.id.tv_inre3.
   */
  @NonNull
  public final TextView purplePinkMark;

  /**
   * Bound from R.id.tv_inre4.
   */
  @NonNull
  public final TextView yellowPinkMark;

  /**
   * Bound from R.id.tv_inre5.
   */
  @NonNull
  public final TextView yellowGreenMark;

  /**
   * Bound from R.id.tv_more.
   */
  @NonNull
  public final TextView templateButton;

  /**
   * Bound from R.id.tv_text_color. R.id.tv_text_color3 and R.id.tv_text_color4 are only checked
   * for presence.
   */
  @NonNull
  public final TextView modeTitleText;

  /**
   * Bound from R.id.tv_text_color2.
   */
  @NonNull
  public final TextView templateTitleText;

  /**
   * Takes every view bind found, in bind's lookup order, and copies 32 of them into fields.
   * ivMingan, ivTouming, ivYanse, layoutBottomMingan, layoutBottomTouming, layoutBottomYanse,
   * layoutTitle, tv1, tvInre, tvTextColor3, tvTextColor4 and tvTitle are accepted but not
   * assigned. A new field needs its assignment added here, since no other code sets it.
   */
  private ActivityAtmosphereBinding(@NonNull ConstraintLayout rootView, @NonNull CardView colorOne,
      @NonNull CardView colorTwo, @NonNull HorizontalScrollView hs,
      @NonNull RoundedImageView ivColor1, @NonNull RoundedImageView ivColor2,
      @NonNull RoundedImageView ivColor3, @NonNull RoundedImageView ivColor4,
      @NonNull RoundedImageView ivDiy, @NonNull ImageView ivMingan,
      @NonNull ImageView ivPlay, @NonNull ImageView ivShou,
      @NonNull ImageView ivStop, @NonNull ImageView ivTop, @NonNull ImageView ivTouming,
      @NonNull ImageView ivYanse, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutBottom2, @NonNull ConstraintLayout layoutBottomMingan,
      @NonNull ConstraintLayout layoutBottomTouming, @NonNull ConstraintLayout layoutBottomYanse,
      @NonNull ConstraintLayout layoutCerten, @NonNull ConstraintLayout layoutRoot,
      @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutTop, @NonNull ImageView mainTopClick,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RecyclerView rvColorSingle,
      @NonNull SeekBar seekbarAn, @NonNull SeekBar seekbarColor,
      @NonNull SeekBar seekbarColorLin, @NonNull SeekBar seekbarTouming, @NonNull TextView tv1,
      @NonNull TextView tvInre, @NonNull TextView tvInre2, @NonNull TextView tvInre3,
      @NonNull TextView tvInre4, @NonNull TextView tvInre5, @NonNull TextView tvMore,
      @NonNull TextView tvTextColor, @NonNull TextView tvTextColor2, @NonNull TextView tvTextColor3,
      @NonNull TextView tvTextColor4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.firstColorCard = colorOne;
    this.secondColorCard = colorTwo;
    this.gradientColorsLayout = hs;
    this.greenBluePreset = ivColor1;
    this.purplePinkPreset = ivColor2;
    this.yellowPinkPreset = ivColor3;
    this.yellowGreenPreset = ivColor4;
    this.customColorButton = ivDiy;
    this.playAnimationButton = ivPlay;
    this.gestureButton = ivShou;
    this.pauseAnimationButton = ivStop;
    this.unlockButton = ivTop;
    this.settingsLayout = layoutBottom;
    this.animationOptionsLayout = layoutBottom2;
    this.optionsLayout = layoutCerten;
    this.lightView = layoutRoot;
    this.headerLayout = layoutTop;
    this.lockButton = mainTopClick;
    this.singleColorRadio = rb1;
    this.multiColorRadio = rb2;
    this.colorRecyclerView = rvColorSingle;
    this.brightnessSeekBar = seekbarAn;
    this.colorSeekBar = seekbarColor;
    this.speedSeekBar = seekbarColorLin;
    this.alphaSeekBar = seekbarTouming;
    this.greenBlueMark = tvInre2;
    this.purplePinkMark = tvInre3;
    this.yellowPinkMark = tvInre4;
    this.yellowGreenMark = tvInre5;
    this.templateButton = tvMore;
    this.modeTitleText = tvTextColor;
    this.templateTitleText = tvTextColor2;
  }

  /**
   * This is the same object as lightView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtmosphereBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_* attributes take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtmosphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and the view is
    // added separately below. A true attachToParent needs a non-null parent, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.activity_atmosphere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout that lacks a required id fails here and
    // not at first use of the field.
    return bind(root);
  }

  @NonNull
  public static ActivityAtmosphereBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, then on null breaks out of this labelled block, skips the return
    // and falls through to the throw. The binding is built only when all 43 lookups succeed. The
    // order decides the error: if color_one and hs are both absent, the message names color_one.
    missingId: {
      id = R.id.color_one;
      CardView colorOne = rootView.findViewById(id);
      if (colorOne == null) {
        break missingId;
      }

      id = R.id.color_two;
      CardView colorTwo = rootView.findViewById(id);
      if (colorTwo == null) {
        break missingId;
      }

      id = R.id.hs;
      HorizontalScrollView hs = rootView.findViewById(id);
      if (hs == null) {
        break missingId;
      }

      id = R.id.iv_color_1;
      RoundedImageView ivColor1 = rootView.findViewById(id);
      if (ivColor1 == null) {
        break missingId;
      }

      id = R.id.iv_color_2;
      RoundedImageView ivColor2 = rootView.findViewById(id);
      if (ivColor2 == null) {
        break missingId;
      }

      id = R.id.iv_color_3;
      RoundedImageView ivColor3 = rootView.findViewById(id);
      if (ivColor3 == null) {
        break missingId;
      }

      id = R.id.iv_color_4;
      RoundedImageView ivColor4 = rootView.findViewById(id);
      if (ivColor4 == null) {
        break missingId;
      }

      id = R.id.iv_diy;
      RoundedImageView ivDiy = rootView.findViewById(id);
      if (ivDiy == null) {
        break missingId;
      }

      id = R.id.iv_mingan;
      ImageView ivMingan = rootView.findViewById(id);
      if (ivMingan == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_shou;
      ImageView ivShou = rootView.findViewById(id);
      if (ivShou == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = rootView.findViewById(id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_touming;
      ImageView ivTouming = rootView.findViewById(id);
      if (ivTouming == null) {
        break missingId;
      }

      id = R.id.iv_yanse;
      ImageView ivYanse = rootView.findViewById(id);
      if (ivYanse == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom2;
      ConstraintLayout layoutBottom2 = rootView.findViewById(id);
      if (layoutBottom2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom_mingan;
      ConstraintLayout layoutBottomMingan = rootView.findViewById(id);
      if (layoutBottomMingan == null) {
        break missingId;
      }

      id = R.id.layout_bottom_touming;
      ConstraintLayout layoutBottomTouming = rootView.findViewById(id);
      if (layoutBottomTouming == null) {
        break missingId;
      }

      id = R.id.layout_bottom_yanse;
      ConstraintLayout layoutBottomYanse = rootView.findViewById(id);
      if (layoutBottomYanse == null) {
        break missingId;
      }

      id = R.id.layout_certen;
      ConstraintLayout layoutCerten = rootView.findViewById(id);
      if (layoutCerten == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the 21 lookups above have succeeded.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.main_top_click;
      ImageView mainTopClick = rootView.findViewById(id);
      if (mainTopClick == null) {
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

      id = R.id.rv_color_single;
      RecyclerView rvColorSingle = rootView.findViewById(id);
      if (rvColorSingle == null) {
        break missingId;
      }

      id = R.id.seekbar_an;
      SeekBar seekbarAn = rootView.findViewById(id);
      if (seekbarAn == null) {
        break missingId;
      }

      id = R.id.seekbar_color;
      SeekBar seekbarColor = rootView.findViewById(id);
      if (seekbarColor == null) {
        break missingId;
      }

      id = R.id.seekbar_color_lin;
      SeekBar seekbarColorLin = rootView.findViewById(id);
      if (seekbarColorLin == null) {
        break missingId;
      }

      id = R.id.seekbar_touming;
      SeekBar seekbarTouming = rootView.findViewById(id);
      if (seekbarTouming == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_inre;
      TextView tvInre = rootView.findViewById(id);
      if (tvInre == null) {
        break missingId;
      }

      id = R.id.tv_inre2;
      TextView tvInre2 = rootView.findViewById(id);
      if (tvInre2 == null) {
        break missingId;
      }

      id = R.id.tv_inre3;
      TextView tvInre3 = rootView.findViewById(id);
      if (tvInre3 == null) {
        break missingId;
      }

      id = R.id.tv_inre4;
      TextView tvInre4 = rootView.findViewById(id);
      if (tvInre4 == null) {
        break missingId;
      }

      id = R.id.tv_inre5;
      TextView tvInre5 = rootView.findViewById(id);
      if (tvInre5 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_text_color;
      TextView tvTextColor = rootView.findViewById(id);
      if (tvTextColor == null) {
        break missingId;
      }

      id = R.id.tv_text_color2;
      TextView tvTextColor2 = rootView.findViewById(id);
      if (tvTextColor2 == null) {
        break missingId;
      }

      id = R.id.tv_text_color3;
      TextView tvTextColor3 = rootView.findViewById(id);
      if (tvTextColor3 == null) {
        break missingId;
      }

      id = R.id.tv_text_color4;
      TextView tvTextColor4 = rootView.findViewById(id);
      if (tvTextColor4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as lightView.
      return new ActivityAtmosphereBinding(layoutRoot, colorOne, colorTwo, hs,
          ivColor1, ivColor2, ivColor3, ivColor4, ivDiy, ivMingan, ivPlay, ivShou,
          ivStop, ivTop, ivTouming, ivYanse, layoutBottom, layoutBottom2, layoutBottomMingan,
          layoutBottomTouming, layoutBottomYanse, layoutCerten, layoutRoot, layoutTitle, layoutTop,
          mainTopClick, rb1, rb2, rvColorSingle, seekbarAn, seekbarColor, seekbarColorLin,
          seekbarTouming, tv1, tvInre, tvInre2, tvInre3, tvInre4, tvInre5, tvMore, tvTextColor,
          tvTextColor2, tvTextColor3, tvTextColor4, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name for the message, so a missing seekbar_an is reported by its
    // id/seekbar_an entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Dropping or renaming any of the 43 ids in the layout makes every inflate or bind of it throw
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
