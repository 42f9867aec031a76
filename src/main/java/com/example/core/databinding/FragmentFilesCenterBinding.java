/*
 * Ties the views of the fragment_files_center layout to typed fields so callers reach them without
 * their own lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up nine child views by ID in a fixed order and builds the object only if every one is
 * found. The root must be a LinearLayout, and the first missing view ends the lookup with a
 * NullPointerException naming its resource. The fields are final and set once, so a binding always
 * refers to the view tree it was built from.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentFilesCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final Button btnShareCenter;

  @NonNull
  public final CardView cvFolderInfo;

  @NonNull
  public final RecyclerView fileCenterDashRecycler;

  @NonNull
  public final ProgressBar fileCenterProgressBar;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final Button trashFileCenterBt;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvUsageValues;

  private FragmentFilesCenterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull Button btnShareCenter,
      @NonNull CardView cvFolderInfo, @NonNull RecyclerView fileCenterDashRecycler,
      @NonNull ProgressBar fileCenterProgressBar, @NonNull MaterialToolbar topAppBar,
      @NonNull Button trashFileCenterBt, @NonNull TextView tvFolderName,
      @NonNull TextView tvUsageValues) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.btnShareCenter = btnShareCenter;
    this.cvFolderInfo = cvFolderInfo;
    this.fileCenterDashRecycler = fileCenterDashRecycler;
    this.fileCenterProgressBar = fileCenterProgressBar;
    this.topAppBar = topAppBar;
    this.trashFileCenterBt = trashFileCenterBt;
    this.tvFolderName = tvFolderName;
    this.tvUsageValues = tvUsageValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent's type shape the
    // root's layout parameters while leaving attachment to the step below; with attachToParent
    // true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_files_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesCenterBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup tried, so after a break it names the view that was
    // absent; e.g. if btnShareCenter is missing, the block stops there, never reaches
    // cvFolderInfo, and the error names btnShareCenter's resource.
    int id;
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.btnShareCenter;
      Button btnShareCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCenter == null) {
        break missingId;
      }

      id = R.id.cvFolderInfo;
      CardView cvFolderInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvFolderInfo == null) {
        break missingId;
      }

      id = R.id.file_Center_dash_recycler;
      RecyclerView fileCenterDashRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileCenterDashRecycler == null) {
        break missingId;
      }

      id = R.id.file_center_progress_bar;
      ProgressBar fileCenterProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fileCenterProgressBar == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.trash_file_center_bt;
      Button trashFileCenterBt = ViewBindings.findChildViewById(rootView, id);
      if (trashFileCenterBt == null) {
        break missingId;
      }

      id = R.id.tvFolderName;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tvUsageValues;
      TextView tvUsageValues = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageValues == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type fails here
      // with a ClassCastException even when every child was found.
      return new FragmentFilesCenterBinding((LinearLayout) rootView, appBarLayout8, btnShareCenter,
          cvFolderInfo, fileCenterDashRecycler, fileCenterProgressBar, topAppBar,
          trashFileCenterBt, tvFolderName, tvUsageValues);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the ID is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
