/*
 * Gives typed access to the views of a visit heading layout whose root is an app bar. Each inflate
 * overload inflates the layout detached and adds it to the parent only when asked. It then passes
 * the layout's own root to bind. bind looks up each required child by id in a fixed order and
 * returns a binding, or throws naming the first id it could not find. Because the root itself is
 * the app bar, appBarLayout4 and getRoot hold the same object.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class LayoutVisitHeadingBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Unlike the other fields, this is not looked up by id: bind stores the cast root here, so it is
   * the same instance that getRoot returns.
   */
  @NonNull
  public final AppBarLayout appBarLayout4;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ShimmerFrameLayout hospNameHospVisitDetailShimmer;

  @NonNull
  public final TextView hospNameHospVisitlsDetailTxt;

  @NonNull
  public final ImageView imageView77;

  @NonNull
  public final TextView visitDateHospVisitlsDetailTxt;

  @NonNull
  public final TextView visitTimeHospVisitDetailTxt;

  private LayoutVisitHeadingBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout4, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ShimmerFrameLayout hospNameHospVisitDetailShimmer,
      @NonNull TextView hospNameHospVisitlsDetailTxt, @NonNull ImageView imageView77,
      @NonNull TextView visitDateHospVisitlsDetailTxt,
      @NonNull TextView visitTimeHospVisitDetailTxt) {
    this.rootView = rootView;
    this.appBarLayout4 = appBarLayout4;
    this.collapsingToolbar = collapsingToolbar;
    this.hospNameHospVisitDetailShimmer = hospNameHospVisitDetailShimmer;
    this.hospNameHospVisitlsDetailTxt = hospNameHospVisitlsDetailTxt;
    this.imageView77 = imageView77;
    this.visitDateHospVisitlsDetailTxt = visitDateHospVisitlsDetailTxt;
    this.visitTimeHospVisitDetailTxt = visitTimeHospVisitDetailTxt;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisitHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view comes back unattached, so the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false and attaches by hand below. With true, LayoutInflater
    // would return the parent instead of the layout's root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.layout_visit_heading, parent, false);
    // A true flag with a null parent throws NullPointerException here, after inflation has already
    // happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitHeadingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The successful return sits inside the labelled block, so the code after it runs only when a
    // lookup failed and id still holds that view's id.
    missingId: {
      // A root of any type other than AppBarLayout throws ClassCastException here, before any
      // child is searched.
      AppBarLayout appBarLayout4 = (AppBarLayout) rootView;

      id = R.id.collapsing_toolbar;
      // Each lookup searches below the root. The first null result stops the sequence, so later
      // views are not checked.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.hosp_name_hosp_visit_detail_shimmer;
      ShimmerFrameLayout hospNameHospVisitDetailShimmer = ViewBindings.findChildViewById(rootView, id);
      if (hospNameHospVisitDetailShimmer == null) {
        break missingId;
      }

      id = R.id.hosp_name_hosp_visitls_detail_txt;
      TextView hospNameHospVisitlsDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (hospNameHospVisitlsDetailTxt == null) {
        break missingId;
      }

      id = R.id.imageView77;
      ImageView imageView77 = ViewBindings.findChildViewById(rootView, id);
      if (imageView77 == null) {
        break missingId;
      }

      id = R.id.visit_date_hosp_visitls_detail_txt;
      TextView visitDateHospVisitlsDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (visitDateHospVisitlsDetailTxt == null) {
        break missingId;
      }

      id = R.id.visit_time_hosp_visit_detail_txt;
      TextView visitTimeHospVisitDetailTxt = ViewBindings.findChildViewById(rootView, id);
      if (visitTimeHospVisitDetailTxt == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as appBarLayout4, so both fields refer
      // to one object.
      return new LayoutVisitHeadingBinding((AppBarLayout) rootView, appBarLayout4, collapsingToolbar,
          hospNameHospVisitDetailShimmer, hospNameHospVisitlsDetailTxt, imageView77,
          visitDateHospVisitlsDetailTxt, visitTimeHospVisitDetailTxt);
    }
    // getResourceName turns the numeric id into its package-qualified resource name. If only
    // imageView77 were missing, the message would name imageView77.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
