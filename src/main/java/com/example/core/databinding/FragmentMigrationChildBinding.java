/*
 * Binds the fragment_migration_child layout, a LinearLayout root holding a RecyclerView and a
 * TextView, to typed fields; inflate builds the tree and bind fills both fields or throws, so a
 * returned instance never holds a null view.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class FragmentMigrationChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView migrationDataRecycler;

  @NonNull
  public final TextView migrationDataTxt;

  private FragmentMigrationChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView migrationDataRecycler, @NonNull TextView migrationDataTxt) {
    this.rootView = rootView;
    this.migrationDataRecycler = migrationDataRecycler;
    this.migrationDataTxt = migrationDataTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMigrationChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMigrationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned View is the layout root; the parent only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_migration_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMigrationChildBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // With only two lookups, the message names migration_data_recycler whenever the recycler is
    // absent, even if the text view is also missing, because the recycler is checked first.
    missingId: {
      id = R.id.migration_data_recycler;
      RecyclerView migrationDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (migrationDataRecycler == null) {
        break missingId;
      }

      id = R.id.migration_data_txt;
      TextView migrationDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (migrationDataTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when both children were
      // found.
      return new FragmentMigrationChildBinding((LinearLayout) rootView, migrationDataRecycler,
          migrationDataTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
