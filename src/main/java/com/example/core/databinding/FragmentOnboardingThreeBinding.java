/*
 * Binds the third onboarding page layout, exposing its image, two text views and linear layout as
 * final fields. Callers either inflate through this class, optionally attaching to a parent, or
 * pass an existing view to bind. Both routes meet in bind, which fails fast on the first child it
 * cannot find. The root is kept private and is reached only through getRoot.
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

public final class FragmentOnboardingThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fooImg3;

  @NonNull
  public final TextView fooText5;

  @NonNull
  public final TextView fooText6;

  @NonNull
  public final LinearLayout linearLayout10;

  private FragmentOnboardingThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fooImg3, @NonNull TextView fooText5, @NonNull TextView fooText6,
      @NonNull LinearLayout linearLayout10) {
    this.rootView = rootView;
    this.fooImg3 = fooImg3;
    this.fooText5 = fooText5;
    this.fooText6 = fooText6;
    this.linearLayout10 = linearLayout10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and addView attaches the view afterwards when
    // asked. A true attachToParent with a null parent cannot be honoured.
    View root = inflater.inflate(R.layout.fragment_onboarding_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingThreeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on a miss id already names the absent view.
      // A missing linearLayout10 yields a message ending in id/linearLayout10.
      id = R.id.foo_img3;
      ImageView fooImg3 = ViewBindings.findChildViewById(rootView, id);
      if (fooImg3 == null) {
        break missingId;
      }

      id = R.id.foo_text5;
      TextView fooText5 = ViewBindings.findChildViewById(rootView, id);
      if (fooText5 == null) {
        break missingId;
      }

      id = R.id.foo_text6;
      TextView fooText6 = ViewBindings.findChildViewById(rootView, id);
      if (fooText6 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null. The root must also be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentOnboardingThreeBinding((ConstraintLayout) rootView, fooImg3, fooText5,
          fooText6, linearLayout10);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
