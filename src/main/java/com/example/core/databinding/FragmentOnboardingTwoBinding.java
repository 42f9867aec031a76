/*
 * Binds the second onboarding page layout, exposing its image, two text views and linear layout as
 * final fields. Control runs from either inflate overload into bind. bind looks up the four
 * children in a fixed order, then wraps the ConstraintLayout root together with them. A missing
 * child aborts with a NullPointerException carrying that child's resource name, and no holder is
 * created.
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

public final class FragmentOnboardingTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fooImg2;

  @NonNull
  public final TextView fooText3;

  @NonNull
  public final TextView fooText4;

  @NonNull
  public final LinearLayout linearLayout8;

  private FragmentOnboardingTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fooImg2, @NonNull TextView fooText3, @NonNull TextView fooText4,
      @NonNull LinearLayout linearLayout8) {
    this.rootView = rootView;
    this.fooImg2 = fooImg2;
    this.fooText3 = fooText3;
    this.fooText4 = fooText4;
    this.linearLayout8 = linearLayout8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only shapes layout params and
    // the addView below does the attaching. For that, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingTwoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      // The search order decides which id is reported. If both foo_img2 and foo_text4 are absent,
      // only foo_img2 appears in the message, because the first miss ends the block.
      id = R.id.foo_img2;
      ImageView fooImg2 = ViewBindings.findChildViewById(rootView, id);
      if (fooImg2 == null) {
        break missingId;
      }

      id = R.id.foo_text3;
      TextView fooText3 = ViewBindings.findChildViewById(rootView, id);
      if (fooText3 == null) {
        break missingId;
      }

      id = R.id.foo_text4;
      TextView fooText4 = ViewBindings.findChildViewById(rootView, id);
      if (fooText4 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // All four views exist at this point. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new FragmentOnboardingTwoBinding((ConstraintLayout) rootView, fooImg2, fooText3,
          fooText4, linearLayout8);
    }
    // The message is built from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
