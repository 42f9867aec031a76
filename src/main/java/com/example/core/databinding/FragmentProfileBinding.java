/*
 * Declares the typed fields of the profile page for a concrete subclass to fill: an allergies
 * title and list, two profile images, a progress bar and seven rows, each backed by a
 * layout_profile_item binding. The static inflate and bind overloads never build that subclass
 * themselves. They pass R.layout.fragment_profile and a component to ViewDataBinding, and the
 * overloads without a component add DataBindingUtil's default one before delegating.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.core.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data-binding base for the profile page. Each profile row is an included layout_profile_item
 * binding; the Impl gives each its title.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView allergiesTitleTxt;

  @NonNull
  public final RecyclerView allergiesUserInfoRecycler;

  /**
   * This and the other LayoutProfileItemBinding fields are bindings in their own right, not views;
   * their root views are reached through their getRoot.
   */
  @NonNull
  public final LayoutProfileItemBinding bloodGroupGroup;

  @NonNull
  public final ShapeableImageView dashProfileImg;

  @NonNull
  public final LayoutProfileItemBinding dateOfBirthGroup;

  @NonNull
  public final LayoutProfileItemBinding genderGroup;

  @NonNull
  public final LayoutProfileItemBinding organizationGroup;

  @NonNull
  public final LayoutProfileItemBinding phoneNumberGroup;

  @NonNull
  public final LayoutProfileItemBinding profileEmailGroup;

  @NonNull
  public final LayoutProfileItemBinding profileNameGroupLl;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ShapeableImageView updateProfileImg;

  /**
   * Protected, so only subclasses construct it. The views and included bindings arrive already
   * found and are stored exactly as given, in parameter order.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allergiesTitleTxt, RecyclerView allergiesUserInfoRecycler,
      LayoutProfileItemBinding bloodGroupGroup, ShapeableImageView dashProfileImg,
      LayoutProfileItemBinding dateOfBirthGroup, LayoutProfileItemBinding genderGroup,
      LayoutProfileItemBinding organizationGroup, LayoutProfileItemBinding phoneNumberGroup,
      LayoutProfileItemBinding profileEmailGroup, LayoutProfileItemBinding profileNameGroupLl,
      ProgressBar progressBar4, ShapeableImageView updateProfileImg) {
    // ViewDataBinding uses _localFieldCount to size its table of observed fields, so a subclass
    // passes the number of fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.allergiesTitleTxt = allergiesTitleTxt;
    this.allergiesUserInfoRecycler = allergiesUserInfoRecycler;
    this.bloodGroupGroup = bloodGroupGroup;
    this.dashProfileImg = dashProfileImg;
    this.dateOfBirthGroup = dateOfBirthGroup;
    this.genderGroup = genderGroup;
    this.organizationGroup = organizationGroup;
    this.phoneNumberGroup = phoneNumberGroup;
    this.profileEmailGroup = profileEmailGroup;
    this.profileNameGroupLl = profileNameGroupLl;
    this.progressBar4 = progressBar4;
    this.updateProfileImg = updateProfileImg;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot is passed through unchanged.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parent-aware inflate path ends here, so the layout ID passed below decides the result
   * for both overloads.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding class inflateInternal builds.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the returned view
    // has no parent.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * The view must be the root of fragment_profile, since the result is cast to this type.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout ID lets ViewDataBinding pick the matching Impl for this view.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
