/*
 * Gives typed access to the views of fragment_diary_entries_list without data binding. inflate
 * inflates the layout and, if asked, adds it to a parent; bind then looks up each required child
 * by ID and wraps the two included layouts in their own binding types. If any child is missing,
 * the lookup stops and a NullPointerException names the missing ID. All references are fixed when
 * the instance is built, and getRoot returns the root ConstraintLayout.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Final, with a private constructor, so every instance comes from bind and has every view
 * resolved.
 */
public final class FragmentDiaryEntriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addNewEntryDiaryEntries;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar diaryEntriesProgress;

  @NonNull
  public final Button diarySettingsBt;

  @NonNull
  public final RecyclerView entryListRecycler;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView noDataDiaryEntries;

  /**
   * The two included layouts are held as their own binding objects, so their children are reached
   * through them.
   */
  @NonNull
  public final LayoutNoDataReturnedViewBinding noDataLayout;

  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The constructor only stores the references; checking them and failing on a missing view is
   * done in bind.
   */
  private FragmentDiaryEntriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addNewEntryDiaryEntries, @NonNull AppBarLayout appBarLayout8,
      @NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar diaryEntriesProgress,
      @NonNull Button diarySettingsBt, @NonNull RecyclerView entryListRecycler,
      @NonNull Guideline guideline4, @NonNull TextView noDataDiaryEntries,
      @NonNull LayoutNoDataReturnedViewBinding noDataLayout,
      @NonNull LayoutNoInternetPageBinding noInternetLayout,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.addNewEntryDiaryEntries = addNewEntryDiaryEntries;
    this.appBarLayout8 = appBarLayout8;
    this.constraintLayout = constraintLayout;
    this.diaryEntriesProgress = diaryEntriesProgress;
    this.diarySettingsBt = diarySettingsBt;
    this.entryListRecycler = entryListRecycler;
    this.guideline4 = guideline4;
    this.noDataDiaryEntries = noDataDiaryEntries;
    this.noDataLayout = noDataLayout;
    this.noInternetLayout = noInternetLayout;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is not attached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentDiaryEntriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryEntriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the returned view is the layout's own root, which
    // bind needs; attachment is then done by hand. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_diary_entries_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryEntriesListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to look up in id before searching, so a break leaves id
    // on the first missing view. Example: if diary_settings_bt is absent, id still holds
    // R.id.diary_settings_bt and the message ends with that resource name.
    missingId: {
      id = R.id.add_new_entry_diary_entries;
      Button addNewEntryDiaryEntries = ViewBindings.findChildViewById(rootView, id);
      if (addNewEntryDiaryEntries == null) {
        break missingId;
      }

      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.diary_entries_progress;
      ProgressBar diaryEntriesProgress = ViewBindings.findChildViewById(rootView, id);
      if (diaryEntriesProgress == null) {
        break missingId;
      }

      id = R.id.diary_settings_bt;
      Button diarySettingsBt = ViewBindings.findChildViewById(rootView, id);
      if (diarySettingsBt == null) {
        break missingId;
      }

      id = R.id.entry_list_recycler;
      RecyclerView entryListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (entryListRecycler == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.no_data_diary_entries;
      TextView noDataDiaryEntries = ViewBindings.findChildViewById(rootView, id);
      if (noDataDiaryEntries == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      // Looked up as a plain View because it is an include; the nested bind then resolves that
      // layout's own children.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      LayoutNoDataReturnedViewBinding binding_noDataLayout = LayoutNoDataReturnedViewBinding.bind(noDataLayout);

      id = R.id.no_internet_layout;
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      LayoutNoInternetPageBinding binding_noInternetLayout = LayoutNoInternetPageBinding.bind(noInternetLayout);

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to hold, because the root is typed that
      // way.
      return new FragmentDiaryEntriesListBinding((ConstraintLayout) rootView,
          addNewEntryDiaryEntries, appBarLayout8, constraintLayout, diaryEntriesProgress,
          diarySettingsBt, entryListRecycler, guideline4, noDataDiaryEntries, binding_noDataLayout,
          binding_noInternetLayout, topAppBar);
    }
    // Reached only through a break, with id naming the first child not found; the lookup order
    // decides which one is reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
