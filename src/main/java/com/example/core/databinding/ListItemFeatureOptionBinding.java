/*
 * Binds a feature-option row: a LinearLayout root with the ImageView featureOptionFwrdImg and the
 * TextView featureOptionTitleTxt. The one-argument inflate delegates with no parent. The
 * three-argument inflate loads list_item_feature_option and may attach it. Both end in bind, which
 * can also be called on a root that was inflated elsewhere.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemFeatureOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView featureOptionFwrdImg;

  @NonNull
  public final TextView featureOptionTitleTxt;

  private ListItemFeatureOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView featureOptionFwrdImg, @NonNull TextView featureOptionTitleTxt) {
    this.rootView = rootView;
    this.featureOptionFwrdImg = featureOptionFwrdImg;
    this.featureOptionTitleTxt = featureOptionTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeatureOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeatureOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_feature_option, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeatureOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // If featureOptionFwrdImg is absent, the block is left at once and the message names
    // feature_option_fwrd_img. featureOptionTitleTxt is checked only when the image was found.
    missingId: {
      id = R.id.feature_option_fwrd_img;
      ImageView featureOptionFwrdImg = ViewBindings.findChildViewById(rootView, id);
      if (featureOptionFwrdImg == null) {
        break missingId;
      }

      id = R.id.feature_option_title_txt;
      TextView featureOptionTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (featureOptionTitleTxt == null) {
        break missingId;
      }

      // Both children are known non-null here, matching the @NonNull fields; the root cast
      // requires a LinearLayout.
      return new ListItemFeatureOptionBinding((LinearLayout) rootView, featureOptionFwrdImg,
          featureOptionTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
