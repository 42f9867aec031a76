/*
 * Holds direct references to the views of the place search layout, found once by id so callers
 * skip repeated lookups. inflate builds the view tree and passes its root to bind. bind looks up
 * each required child and calls the private constructor only when all of them exist. If any is
 * absent, bind throws instead of returning a partial binding. getRoot hands back the LinearLayout
 * that bind received.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class FragmentSearchPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RecyclerView placesRecyclerView;

  @NonNull
  public final ImageView searchTermBackBt;

  @NonNull
  public final EditText searchTermEt;

  private FragmentSearchPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout7, @NonNull RecyclerView placesRecyclerView,
      @NonNull ImageView searchTermBackBt, @NonNull EditText searchTermEt) {
    this.rootView = rootView;
    this.linearLayout7 = linearLayout7;
    this.placesRecyclerView = placesRecyclerView;
    this.searchTermBackBt = searchTermBackBt;
    this.searchTermEt = searchTermEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind always gets the inflated
    // root; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_search_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of the labelled block leaves id naming
    // the first missing view. For example, if search_term_back_bt is absent, the message names
    // that id and searchTermEt is never looked up.
    missingId: {
      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.places_recycler_view;
      RecyclerView placesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (placesRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_term_back_bt;
      ImageView searchTermBackBt = ViewBindings.findChildViewById(rootView, id);
      if (searchTermBackBt == null) {
        break missingId;
      }

      id = R.id.search_term_et;
      EditText searchTermEt = ViewBindings.findChildViewById(rootView, id);
      if (searchTermEt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so rootView must itself be a LinearLayout.
      return new FragmentSearchPlaceBinding((LinearLayout) rootView, linearLayout7,
          placesRecyclerView, searchTermBackBt, searchTermEt);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
