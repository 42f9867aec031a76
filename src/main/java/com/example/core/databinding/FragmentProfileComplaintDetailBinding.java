/*
 * Binds the fragment_profile_complaint_detail layout, rooted in a LinearLayout, to typed fields.
 * inflate builds the view tree and passes it to bind, which looks up six required views by ID and
 * turns three of them into nested bindings. The description and symptom views share one binding
 * type, and the notes view uses the multi-value list binding. bind stops at the first absent ID
 * and throws with its resource name; otherwise every field is set once and is non-null.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentProfileComplaintDetailBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * complaintDetailDescription and complaintDetailSymptom have the same binding type but are built
   * from two separate views, so each holds its own child views.
   */
  @NonNull
  public final LayoutDoctorProfileOneItemBinding complaintDetailDescription;

  @NonNull
  public final LayoutDoctorProfileMultipleValueListBinding complaintDetailNotes;

  @NonNull
  public final LayoutDoctorProfileOneItemBinding complaintDetailSymptom;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentProfileComplaintDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8,
      @NonNull LayoutDoctorProfileOneItemBinding complaintDetailDescription,
      @NonNull LayoutDoctorProfileMultipleValueListBinding complaintDetailNotes,
      @NonNull LayoutDoctorProfileOneItemBinding complaintDetailSymptom,
      @NonNull ProgressBar profileProgress, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.complaintDetailDescription = complaintDetailDescription;
    this.complaintDetailNotes = complaintDetailNotes;
    this.complaintDetailSymptom = complaintDetailSymptom;
    this.profileProgress = profileProgress;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; when attachToParent is true the root is
    // added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_complaint_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileComplaintDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int id;
    // A failed lookup breaks out with id naming the failing view; the return at the end of the
    // block is reached only when all six lookups succeed.
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.complaint_detail_description;
      View complaintDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (complaintDetailDescription == null) {
        break missingId;
      }
      // Each nested binding is built right after its view is found, before the next ID is tried.
      LayoutDoctorProfileOneItemBinding binding_complaintDetailDescription = LayoutDoctorProfileOneItemBinding.bind(complaintDetailDescription);

      id = R.id.complaint_detail_notes;
      View complaintDetailNotes = ViewBindings.findChildViewById(rootView, id);
      if (complaintDetailNotes == null) {
        break missingId;
      }
      LayoutDoctorProfileMultipleValueListBinding binding_complaintDetailNotes = LayoutDoctorProfileMultipleValueListBinding.bind(complaintDetailNotes);

      id = R.id.complaint_detail_symptom;
      View complaintDetailSymptom = ViewBindings.findChildViewById(rootView, id);
      if (complaintDetailSymptom == null) {
        break missingId;
      }
      LayoutDoctorProfileOneItemBinding binding_complaintDetailSymptom = LayoutDoctorProfileOneItemBinding.bind(complaintDetailSymptom);

      id = R.id.profile_progress;
      ProgressBar profileProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileProgress == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new FragmentProfileComplaintDetailBinding((LinearLayout) rootView, appBarLayout8,
          binding_complaintDetailDescription, binding_complaintDetailNotes,
          binding_complaintDetailSymptom, profileProgress, topAppBar);
    }
    // Converts the ID to its package:id/name form so the NullPointerException names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
