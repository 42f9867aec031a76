/*
 * Binds the switch-profile bottom sheet layout, a ConstraintLayout root holding two TextViews and
 * a RecyclerView. Both inflate overloads end in bind, which resolves the three children by id in
 * order and throws naming the first absent one. A constructed binding therefore never has a null
 * field.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class BottomSheetSwitchProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dependantsTxt;

  @NonNull
  public final RecyclerView switchAccountOptionsRecycler;

  @NonNull
  public final TextView textView6;

  private BottomSheetSwitchProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dependantsTxt, @NonNull RecyclerView switchAccountOptionsRecycler,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.dependantsTxt = dependantsTxt;
    this.switchAccountOptionsRecycler = switchAccountOptionsRecycler;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSwitchProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the root is attached only by the
    // addView below. That call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_switch_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSwitchProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dependants_txt;
      TextView dependantsTxt = ViewBindings.findChildViewById(rootView, id);
      if (dependantsTxt == null) {
        break missingId;
      }

      id = R.id.switch_account_options_recycler;
      RecyclerView switchAccountOptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountOptionsRecycler == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast fails with ClassCastException if the root of the
      // bound tree is not a ConstraintLayout.
      return new BottomSheetSwitchProfileBinding((ConstraintLayout) rootView, dependantsTxt,
          switchAccountOptionsRecycler, textView6);
    }
    // If dependants_txt is found but switch_account_options_recycler is not, id holds the
    // recycler's id and textView6 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
