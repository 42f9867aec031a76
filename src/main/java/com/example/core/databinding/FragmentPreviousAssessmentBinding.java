/*
 * Binds the previous-assessment list layout, whose root is a LinearLayout, to four typed views: an
 * app bar, a progress bar, a RecyclerView and a toolbar. inflate builds the tree from
 * R.layout.fragment_previous_assessment and calls bind. bind resolves the views by id in that
 * order and hands them to the private constructor. The first view it cannot find ends bind with a
 * NullPointerException naming that resource.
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

public final class FragmentPreviousAssessmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts to LinearLayout, so a root of another class fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final RecyclerView recyclerId;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentPreviousAssessmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull ProgressBar profileProgress,
      @NonNull RecyclerView recyclerId, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.profileProgress = profileProgress;
    this.recyclerId = recyclerId;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviousAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviousAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout's own root is returned and handed to bind.
    View root = inflater.inflate(R.layout.fragment_previous_assessment, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviousAssessmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here with id naming the missing view. Only four successes reach
    // the return.
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.profile_progress;
      ProgressBar profileProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileProgress == null) {
        break missingId;
      }

      id = R.id.recycler_id;
      RecyclerView recyclerId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerId == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      return new FragmentPreviousAssessmentBinding((LinearLayout) rootView, appBarLayout8,
          profileProgress, recyclerId, topAppBar);
    }
    // If recycler_id is missing, for example, id holds R.id.recycler_id and the message reports
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
