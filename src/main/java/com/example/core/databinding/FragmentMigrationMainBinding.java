/*
 * Binds the fragment_migration_main layout, with a LinearLayout root, to six typed child fields: a
 * FrameLayout named dataMigrationChild, four TextViews and a ProgressBar. The inflate overloads
 * build the view tree and hand its root to bind. bind resolves every child by ID in a fixed order
 * and either constructs the binding or throws, naming the first ID it could not find. getRoot
 * returns that same root.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class FragmentMigrationMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dataMigrationChild;

  @NonNull
  public final TextView dataMigrationNextTxt;

  @NonNull
  public final TextView dataMigrationSkipTxt;

  @NonNull
  public final TextView migrationDataTypeTxt;

  @NonNull
  public final TextView migrationLoadDataNoData;

  @NonNull
  public final ProgressBar migrationLoadDataProgress;

  /**
   * Private: instances come only from bind, after all six lookups succeed.
   */
  private FragmentMigrationMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dataMigrationChild, @NonNull TextView dataMigrationNextTxt,
      @NonNull TextView dataMigrationSkipTxt, @NonNull TextView migrationDataTypeTxt,
      @NonNull TextView migrationLoadDataNoData,
      @NonNull ProgressBar migrationLoadDataProgress) {
    this.rootView = rootView;
    this.dataMigrationChild = dataMigrationChild;
    this.dataMigrationNextTxt = dataMigrationNextTxt;
    this.dataMigrationSkipTxt = dataMigrationSkipTxt;
    this.migrationDataTypeTxt = migrationDataTypeTxt;
    this.migrationLoadDataNoData = migrationLoadDataNoData;
    this.migrationLoadDataProgress = migrationLoadDataProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMigrationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMigrationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent; attachment,
    // if asked for, happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_migration_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMigrationMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which error is reported: if both the next and skip texts are missing,
    // data_migration_next_txt is named because it is checked before data_migration_skip_txt.
    missingId: {
      id = R.id.data_migration_child;
      FrameLayout dataMigrationChild = ViewBindings.findChildViewById(rootView, id);
      if (dataMigrationChild == null) {
        break missingId;
      }

      id = R.id.data_migration_next_txt;
      TextView dataMigrationNextTxt = ViewBindings.findChildViewById(rootView, id);
      if (dataMigrationNextTxt == null) {
        break missingId;
      }

      id = R.id.data_migration_skip_txt;
      TextView dataMigrationSkipTxt = ViewBindings.findChildViewById(rootView, id);
      if (dataMigrationSkipTxt == null) {
        break missingId;
      }

      id = R.id.migration_data_type_txt;
      TextView migrationDataTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (migrationDataTypeTxt == null) {
        break missingId;
      }

      id = R.id.migration_load_data_no_data;
      TextView migrationLoadDataNoData = ViewBindings.findChildViewById(rootView, id);
      if (migrationLoadDataNoData == null) {
        break missingId;
      }

      id = R.id.migration_load_data_progress;
      ProgressBar migrationLoadDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (migrationLoadDataProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; other root types throw ClassCastException
      // here.
      return new FragmentMigrationMainBinding((LinearLayout) rootView, dataMigrationChild,
          dataMigrationNextTxt, dataMigrationSkipTxt, migrationDataTypeTxt, migrationLoadDataNoData,
          migrationLoadDataProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
