/*
 * Gives typed access to the six views of the hospital-visit list item, whose root is a
 * LinearLayout. inflate builds the tree from R.layout.list_item_hospital_visit, optionally adds it
 * to a parent, and hands the root to bind. bind resolves each required view by ID and either
 * returns a fully populated instance or throws an exception naming the first view it could not
 * find. The shimmer layout, card, image and three text views are only referenced here; this class
 * sets no content or animation on them.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class ListItemHospitalVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout hospNameHospVisitListShimmer;

  @NonNull
  public final TextView hospNameHospVisitlsListTxt;

  @NonNull
  public final MaterialCardView hospVisitItem;

  @NonNull
  public final ImageView hospVisitProfileImg;

  @NonNull
  public final TextView visitDateHospVisitlsListTxt;

  @NonNull
  public final TextView visitTimeHospVisitlsListTxt;

  /**
   * Only bind calls this, and only after all six views were found, so no field is ever null.
   */
  private ListItemHospitalVisitBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout hospNameHospVisitListShimmer,
      @NonNull TextView hospNameHospVisitlsListTxt,
      @NonNull MaterialCardView hospVisitItem,
      @NonNull ImageView hospVisitProfileImg,
      @NonNull TextView visitDateHospVisitlsListTxt,
      @NonNull TextView visitTimeHospVisitlsListTxt) {
    this.rootView = rootView;
    this.hospNameHospVisitListShimmer = hospNameHospVisitListShimmer;
    this.hospNameHospVisitlsListTxt = hospNameHospVisitlsListTxt;
    this.hospVisitItem = hospVisitItem;
    this.hospVisitProfileImg = hospVisitProfileImg;
    this.visitDateHospVisitlsListTxt = visitDateHospVisitlsListTxt;
    this.visitTimeHospVisitlsListTxt = visitTimeHospVisitlsListTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHospitalVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is neither attached nor given a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHospitalVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, so bind can use it.
    // Attaching is done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_hospital_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHospitalVisitBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return below and lands on the throw, with id
    // holding whichever lookup failed first. The order here, starting with
    // hosp_name_hosp_visit_list_shimmer, decides which name is reported when several views are
    // missing.
    missingId: {
      id = R.id.hosp_name_hosp_visit_list_shimmer;
      ShimmerFrameLayout hospNameHospVisitListShimmer = ViewBindings.findChildViewById(rootView, id);
      if (hospNameHospVisitListShimmer == null) {
        break missingId;
      }

      id = R.id.hosp_name_hosp_visitls_list_txt;
      TextView hospNameHospVisitlsListTxt = ViewBindings.findChildViewById(rootView, id);
      if (hospNameHospVisitlsListTxt == null) {
        break missingId;
      }

      id = R.id.hosp_visit_item;
      MaterialCardView hospVisitItem = ViewBindings.findChildViewById(rootView, id);
      if (hospVisitItem == null) {
        break missingId;
      }

      id = R.id.hosp_visit_profile_img;
      ImageView hospVisitProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (hospVisitProfileImg == null) {
        break missingId;
      }

      id = R.id.visit_date_hosp_visitls_list_txt;
      TextView visitDateHospVisitlsListTxt = ViewBindings.findChildViewById(rootView, id);
      if (visitDateHospVisitlsListTxt == null) {
        break missingId;
      }

      id = R.id.visit_time_hosp_visitls_list_txt;
      TextView visitTimeHospVisitlsListTxt = ViewBindings.findChildViewById(rootView, id);
      if (visitTimeHospVisitlsListTxt == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a LinearLayout; getRoot returns that
      // same object.
      return new ListItemHospitalVisitBinding((LinearLayout) rootView, hospNameHospVisitListShimmer,
          hospNameHospVisitlsListTxt, hospVisitItem, hospVisitProfileImg,
          visitDateHospVisitlsListTxt, visitTimeHospVisitlsListTxt);
    }
    // The message carries the resource name of the failed ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
