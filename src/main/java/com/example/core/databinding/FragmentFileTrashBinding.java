/*
 * Binds the file-trash screen, which has an app bar, a toolbar, a no-data text, a progress bar, a
 * list and an included no-internet layout. bind checks six ids in order. For the included layout,
 * it finds the container view and binds its contents with that layout's own bind before moving on.
 * The constructor runs only when everything resolves. Otherwise the first missing id is reported
 * by name in a NullPointerException.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentFileTrashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final TextView noDataTrashTxt;

  @NonNull
  public final LayoutNoInternetPageBinding noInternetLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final ProgressBar trashFolderProgress;

  @NonNull
  public final RecyclerView trashFolderRecycler;

  private FragmentFileTrashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull TextView noDataTrashTxt,
      @NonNull LayoutNoInternetPageBinding noInternetLayout, @NonNull MaterialToolbar topAppBar,
      @NonNull ProgressBar trashFolderProgress, @NonNull RecyclerView trashFolderRecycler) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.noDataTrashTxt = noDataTrashTxt;
    this.noInternetLayout = noInternetLayout;
    this.topAppBar = topAppBar;
    this.trashFolderProgress = trashFolderProgress;
    this.trashFolderRecycler = trashFolderRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileTrashBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A true attachToParent adds the root manually and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_file_trash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileTrashBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.no_data_trash_txt;
      TextView noDataTrashTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataTrashTxt == null) {
        break missingId;
      }

      id = R.id.no_internet_layout;
      // Only the include's container is looked up here, as a plain View; its inner views are
      // resolved by the nested bind on the next step.
      View noInternetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so a child missing inside the
      // no-internet layout fails before the toolbar, progress bar and list are checked.
      LayoutNoInternetPageBinding binding_noInternetLayout = LayoutNoInternetPageBinding.bind(noInternetLayout);

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.trash_folder_progress;
      ProgressBar trashFolderProgress = ViewBindings.findChildViewById(rootView, id);
      if (trashFolderProgress == null) {
        break missingId;
      }

      id = R.id.trash_folder_recycler;
      RecyclerView trashFolderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trashFolderRecycler == null) {
        break missingId;
      }

      // The constructor is given the nested binding instead of the container view, so callers
      // reach its widgets through noInternetLayout.
      return new FragmentFileTrashBinding((ConstraintLayout) rootView, appBarLayout8,
          noDataTrashTxt, binding_noInternetLayout, topAppBar, trashFolderProgress,
          trashFolderRecycler);
    }
    // The id recorded by the last attempted step becomes the full resource name in the message,
    // pointing at the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
