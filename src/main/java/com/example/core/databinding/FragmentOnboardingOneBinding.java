/*
 * Binds the first onboarding page layout, exposing its image, two text views and linear layout as
 * final fields. inflate either leaves the view detached or adds it to the given parent, and then
 * hands it to bind. bind resolves every child by id before building the holder, so an instance
 * only ever exists with all four references non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class FragmentOnboardingOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fooImg1;

  @NonNull
  public final TextView fooText1;

  @NonNull
  public final TextView fooText2;

  @NonNull
  public final LinearLayout linearLayout4;

  private FragmentOnboardingOneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fooImg1,
      @NonNull TextView fooText1, @NonNull TextView fooText2,
      @NonNull LinearLayout linearLayout4) {
    this.rootView = rootView;
    this.fooImg1 = fooImg1;
    this.fooText1 = fooText1;
    this.fooText2 = fooText2;
    this.linearLayout4 = linearLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without the
    // inflater adding the view. The explicit addView below does the attaching, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingOneBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      // The ids are checked one after another. A missing foo_text1, for example, throws with that
      // name, and foo_text2 and linearLayout4 are not checked at all.
      id = R.id.foo_img1;
      ImageView fooImg1 = ViewBindings.findChildViewById(rootView, id);
      if (fooImg1 == null) {
        break missingId;
      }

      id = R.id.foo_text1;
      TextView fooText1 = ViewBindings.findChildViewById(rootView, id);
      if (fooText1 == null) {
        break missingId;
      }

      id = R.id.foo_text2;
      TextView fooText2 = ViewBindings.findChildViewById(rootView, id);
      if (fooText2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentOnboardingOneBinding((ConstraintLayout) rootView, fooImg1, fooText1,
          fooText2, linearLayout4);
    }
    // getResourceName turns the failing int id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
