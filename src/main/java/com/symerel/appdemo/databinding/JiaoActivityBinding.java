/*
 * Binds the jiao_activity layout to typed fields. inflate builds the view tree from the layout,
 * then bind finds the back button and the fifteen colour buttons by id and hands them, with the
 * root, to the private constructor. A caller either gets a binding with every field set or an
 * exception, so no field is ever null. getRoot returns the layout's ConstraintLayout, which an
 * activity passes to setContentView.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xhyakf.gofenwei.R;

/**
 * Holds the views of R.layout.jiao_activity: the back button and the fifteen colour buttons.
 */
public final class JiaoActivityBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts whatever root it is given to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView colorBlack;

  @NonNull
  public final ImageView colorBlue;

  @NonNull
  public final ImageView colorCyan;

  @NonNull
  public final ImageView colorGreen;

  @NonNull
  public final ImageView colorPink;

  @NonNull
  public final ImageView colorYellow;

  @NonNull
  public final ImageView gradientBlue;

  @NonNull
  public final ImageView gradientLavender;

  @NonNull
  public final ImageView gradientLime;

  @NonNull
  public final ImageView gradientMint;

  @NonNull
  public final ImageView gradientMintYellow;

  @NonNull
  public final ImageView gradientOcean;

  @NonNull
  public final ImageView gradientPeach;

  @NonNull
  public final ImageView gradientPeriwinkle;

  @NonNull
  public final ImageView gradientSunset;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * exists.
   */
  private JiaoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView colorBlack,
      @NonNull ImageView colorBlue, @NonNull ImageView colorCyan, @NonNull ImageView colorGreen,
      @NonNull ImageView colorPink, @NonNull ImageView colorYellow,
      @NonNull ImageView gradientBlue, @NonNull ImageView gradientLavender,
      @NonNull ImageView gradientLime, @NonNull ImageView gradientMint,
      @NonNull ImageView gradientMintYellow, @NonNull ImageView gradientOcean,
      @NonNull ImageView gradientPeach, @NonNull ImageView gradientPeriwinkle,
      @NonNull ImageView gradientSunset, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.colorBlack = colorBlack;
    this.colorBlue = colorBlue;
    this.colorCyan = colorCyan;
    this.colorGreen = colorGreen;
    this.colorPink = colorPink;
    this.colorYellow = colorYellow;
    this.gradientBlue = gradientBlue;
    this.gradientLavender = gradientLavender;
    this.gradientLime = gradientLime;
    this.gradientMint = gradientMint;
    this.gradientMintYellow = gradientMintYellow;
    this.gradientOcean = gradientOcean;
    this.gradientPeach = gradientPeach;
    this.gradientPeriwinkle = gradientPeriwinkle;
    this.gradientSunset = gradientSunset;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static JiaoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is inflated unattached and added
   * afterwards because LayoutInflater returns the parent when attaching, while bind needs the
   * layout's own root.
   */
  @NonNull
  public static JiaoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jiao_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and names the first missing one in the error.
   */
  @NonNull
  public static JiaoActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds exactly the id that was not found.
    int id;
    // Labeled block: any break skips the constructor call and drops to the error path below, so
    // the return inside is reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.color_black;
      ImageView colorBlack = rootView.findViewById(id);
      if (colorBlack == null) {
        break missingId;
      }

      id = R.id.color_blue;
      ImageView colorBlue = rootView.findViewById(id);
      if (colorBlue == null) {
        break missingId;
      }

      id = R.id.color_cyan;
      ImageView colorCyan = rootView.findViewById(id);
      if (colorCyan == null) {
        break missingId;
      }

      id = R.id.color_green;
      ImageView colorGreen = rootView.findViewById(id);
      if (colorGreen == null) {
        break missingId;
      }

      id = R.id.color_pink;
      ImageView colorPink = rootView.findViewById(id);
      if (colorPink == null) {
        break missingId;
      }

      id = R.id.color_yellow;
      ImageView colorYellow = rootView.findViewById(id);
      if (colorYellow == null) {
        break missingId;
      }

      id = R.id.gradient_blue;
      ImageView gradientBlue = rootView.findViewById(id);
      if (gradientBlue == null) {
        break missingId;
      }

      id = R.id.gradient_lavender;
      ImageView gradientLavender = rootView.findViewById(id);
      if (gradientLavender == null) {
        break missingId;
      }

      id = R.id.gradient_lime;
      ImageView gradientLime = rootView.findViewById(id);
      if (gradientLime == null) {
        break missingId;
      }

      id = R.id.gradient_mint;
      ImageView gradientMint = rootView.findViewById(id);
      if (gradientMint == null) {
        break missingId;
      }

      id = R.id.gradient_mint_yellow;
      ImageView gradientMintYellow = rootView.findViewById(id);
      if (gradientMintYellow == null) {
        break missingId;
      }

      id = R.id.gradient_ocean;
      ImageView gradientOcean = rootView.findViewById(id);
      if (gradientOcean == null) {
        break missingId;
      }

      id = R.id.gradient_peach;
      ImageView gradientPeach = rootView.findViewById(id);
      if (gradientPeach == null) {
        break missingId;
      }

      id = R.id.gradient_periwinkle;
      ImageView gradientPeriwinkle = rootView.findViewById(id);
      if (gradientPeriwinkle == null) {
        break missingId;
      }

      id = R.id.gradient_sunset;
      ImageView gradientSunset = rootView.findViewById(id);
      if (gradientSunset == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // findViewById also matches the root itself, and the cast requires the passed root to be the
      // layout's ConstraintLayout.
      return new JiaoActivityBinding((ConstraintLayout) rootView, colorBlack, colorBlue,
          colorCyan, colorGreen, colorPink, colorYellow, gradientBlue, gradientLavender,
          gradientLime, gradientMint, gradientMintYellow, gradientOcean, gradientPeach,
          gradientPeriwinkle, gradientSunset, ivBack);
    }
    // getResourceName gives the qualified name in the form package:id/name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported, even when later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
