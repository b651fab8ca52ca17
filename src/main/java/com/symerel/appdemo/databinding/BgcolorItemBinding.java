/*
 * Binds the bgcolor_item layout, whose root must be a ConstraintLayout holding a RoundedImageView
 * with id iv_image_color. inflate builds the tree, and bind checks for that single view before
 * wrapping the root.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xhyakf.gofenwei.R;

public final class BgcolorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the image view to exist, but only the root is stored, so callers reach the tree
   * through getRoot.
   */
  private BgcolorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImageColor) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgcolorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgcolorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bgcolor_item, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgcolorItemBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block; a failed lookup builds the message directly
    // from R.id.iv_image_color.
    RoundedImageView ivImageColor = rootView.findViewById(R.id.iv_image_color);
    if (ivImageColor == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_image_color);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BgcolorItemBinding((ConstraintLayout) rootView, ivImageColor);
  }
}
