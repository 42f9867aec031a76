/*
 * Declares the data-binding base for the hospital-visit detail layout, with ten public view fields
 * covering the collapsing app bar, a shimmer placeholder, the hospital name, visit date and time
 * texts, a tab layout and a frame that hosts a child fragment. Subclasses hand the already
 * resolved views to the protected constructor, which passes the binding component, root and
 * observable field count on to ViewDataBinding. The inflate and bind overloads that take no
 * component supply DataBindingUtil's default component and delegate to the overloads that take
 * one. Those overloads defer to ViewDataBinding, which picks the concrete binding for the layout
 * id.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHospitalVisitDetailBinding extends ViewDataBinding {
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
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView visitDateHospVisitlsDetailTxt;

  @NonNull
  public final FrameLayout visitDetailHostFragment;

  @NonNull
  public final TabLayout visitTabLayout;

  @NonNull
  public final TextView visitTimeHospVisitDetailTxt;

  protected FragmentHospitalVisitDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout4, CollapsingToolbarLayout collapsingToolbar,
      ShimmerFrameLayout hospNameHospVisitDetailShimmer, TextView hospNameHospVisitlsDetailTxt,
      ImageView imageView77, MaterialToolbar topAppBar, TextView visitDateHospVisitlsDetailTxt,
      FrameLayout visitDetailHostFragment, TabLayout visitTabLayout,
      TextView visitTimeHospVisitDetailTxt) {
    // _localFieldCount is the number of observable fields this binding tracks; the implementation
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout4 = appBarLayout4;
    this.collapsingToolbar = collapsingToolbar;
    this.hospNameHospVisitDetailShimmer = hospNameHospVisitDetailShimmer;
    this.hospNameHospVisitlsDetailTxt = hospNameHospVisitlsDetailTxt;
    this.imageView77 = imageView77;
    this.topAppBar = topAppBar;
    this.visitDateHospVisitlsDetailTxt = visitDateHospVisitlsDetailTxt;
    this.visitDetailHostFragment = visitDetailHostFragment;
    this.visitTabLayout = visitTabLayout;
    this.visitTimeHospVisitDetailTxt = visitTimeHospVisitDetailTxt;
  }

  @NonNull
  public static FragmentHospitalVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the overload it calls is marked
    // deprecated but is still the path used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHospitalVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is left to ViewDataBinding and the inflater rather than done by hand with
    // addView.
    return ViewDataBinding.<FragmentHospitalVisitDetailBinding>inflateInternal(inflater, R.layout.fragment_hospital_visit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHospitalVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHospitalVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root carries no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentHospitalVisitDetailBinding>inflateInternal(inflater, R.layout.fragment_hospital_visit_detail, null, false, component);
  }

  public static FragmentHospitalVisitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHospitalVisitDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast relies on the view being the
    // root of the detail layout.
    return (FragmentHospitalVisitDetailBinding)bind(component, view, R.layout.fragment_hospital_visit_detail);
  }
}
