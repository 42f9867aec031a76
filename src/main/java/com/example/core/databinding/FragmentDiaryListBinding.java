/*
 * Gives typed access to the fragment_diary_list layout without data binding: an app bar, a
 * toolbar, a list and a progress bar under a LinearLayout root. inflate inflates the layout,
 * attaches it by hand if asked, and calls bind, which resolves each child by ID in turn. If one is
 * missing, it throws a NullPointerException that names the missing ID.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Instances come only from bind, so the four child references are always non-null.
 */
public final class FragmentDiaryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final RecyclerView diaryListRecycler;

  @NonNull
  public final ProgressBar formDetailProgress;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentDiaryListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull RecyclerView diaryListRecycler,
      @NonNull ProgressBar formDetailProgress, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.diaryListRecycler = diaryListRecycler;
    this.formDetailProgress = formDetailProgress;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps root as the layout's own root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_diary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first missing child. For
    // example, a layout with no form_detail_progress fails with that name even if topAppBar is
    // also missing.
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.diary_list_recycler;
      RecyclerView diaryListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (diaryListRecycler == null) {
        break missingId;
      }

      id = R.id.form_detail_progress;
      ProgressBar formDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (formDetailProgress == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, matching the type getRoot returns.
      return new FragmentDiaryListBinding((LinearLayout) rootView, appBarLayout8, diaryListRecycler,
          formDetailProgress, topAppBar);
    }
    // getResourceName turns the numeric ID into its resource name so that the error message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
