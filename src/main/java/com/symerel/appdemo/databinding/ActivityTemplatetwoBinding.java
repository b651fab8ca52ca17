/*
 * Wraps the views of the activity_templatetwo layout so callers read them as final fields instead
 * of looking each one up. Either inflate overload turns the layout into a view tree and hands it
 * to bind. bind can also be called directly on a tree inflated elsewhere. It looks up every
 * required id in a fixed order and then calls the private constructor. Twelve theme image views
 * and a back button are kept as fields, while the title container and title text are checked for
 * but not kept. A missing id makes bind throw, so no instance ever holds a null view.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xhyakf.gofenwei.R;

/**
 * Instances are created only through bind because the constructor is private, and every field is
 * final and set once.
 */
public final class ActivityTemplatetwoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView themeMintCyan;

  @NonNull
  public final ImageView themeBlueRed;

  @NonNull
  public final ImageView themeBlueMint;

  @NonNull
  public final ImageView themeBlueGreen;

  @NonNull
  public final ImageView themeLavenderPink;

  @NonNull
  public final ImageView themeYellowPink;

  @NonNull
  public final ImageView themeYellowMint;

  @NonNull
  public final ImageView themeBlueCoral;

  @NonNull
  public final ImageView themeBlueRose;

  @NonNull
  public final ImageView themeLimeGreen;

  @NonNull
  public final ImageView themePeachPink;

  @NonNull
  public final ImageView themeCream;

  @NonNull
  public final ImageView back;

  /**
   * Parameters follow the ids sorted as text, so iv_10, iv_11 and iv_12 come between iv_1 and
   * iv_2. Each is then stored under a theme name, for example iv10 becomes themeBlueRed.
   * layoutTitle and tvTitle arrive here but no field receives them.
   */
  private ActivityTemplatetwoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv10, @NonNull ImageView iv11, @NonNull ImageView iv12,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView iv7,
      @NonNull ImageView iv8, @NonNull ImageView iv9, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.themeMintCyan = iv1;
    this.themeBlueRed = iv10;
    this.themeBlueMint = iv11;
    this.themeBlueGreen = iv12;
    this.themeLavenderPink = iv2;
    this.themeYellowPink = iv3;
    this.themeYellowMint = iv4;
    this.themeBlueCoral = iv5;
    this.themeBlueRose = iv6;
    this.themeLimeGreen = iv7;
    this.themePeachPink = iv8;
    this.themeCream = iv9;
    this.back = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a parent container.
   */
  @NonNull
  public static ActivityTemplatetwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplatetwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_templatetwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplatetwoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if iv_5 is absent, id holds R.id.iv_5 when the break runs, so the error names that
    // id and none of the later lookups happen.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_10;
      ImageView iv10 = rootView.findViewById(id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv_11;
      ImageView iv11 = rootView.findViewById(id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv_12;
      ImageView iv12 = rootView.findViewById(id);
      if (iv12 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_8;
      ImageView iv8 = rootView.findViewById(id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv_9;
      ImageView iv9 = rootView.findViewById(id);
      if (iv9 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivityTemplatetwoBinding((ConstraintLayout) rootView, iv1, iv10, iv11, iv12, iv2,
          iv3, iv4, iv5, iv6, iv7, iv8, iv9, ivBack, layoutTitle, tvTitle);
    }
    // getResourceName turns the numeric id back into its full package:type/name form so the
    // exception message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
