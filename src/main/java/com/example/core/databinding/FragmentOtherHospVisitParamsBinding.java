/*
 * Binds a layout whose FrameLayout root holds a single RecyclerView, exposed as a final field.
 * inflate hands the inflated view to bind. bind checks that other_visit_data_recycler exists and
 * wraps it with the root, throwing a NullPointerException that names the id when it is absent.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class FragmentOtherHospVisitParamsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView otherVisitDataRecycler;

  private FragmentOtherHospVisitParamsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView otherVisitDataRecycler) {
    this.rootView = rootView;
    this.otherVisitDataRecycler = otherVisitDataRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherHospVisitParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherHospVisitParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, addView attaches the
    // view and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other_hosp_visit_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherHospVisitParamsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id for the error message.
    int id;
    missingId: {
      // This is the only required child, so a miss here always names other_visit_data_recycler.
      id = R.id.other_visit_data_recycler;
      RecyclerView otherVisitDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (otherVisitDataRecycler == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentOtherHospVisitParamsBinding((FrameLayout) rootView,
          otherVisitDataRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
