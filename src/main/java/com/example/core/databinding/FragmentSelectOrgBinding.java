/*
 * Gives typed access to the views of the organization selection layout: an app bar, a toolbar, a
 * recycler list, a progress bar and two text views. inflate creates the view tree and passes its
 * root to bind. bind finds each child by id in a fixed order and builds the binding only when all
 * six are present; otherwise it throws, naming the first id it could not find. Once built, every
 * field is final and non-null.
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

public final class FragmentSelectOrgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout8;

  @NonNull
  public final RecyclerView docOrgsRecycler;

  @NonNull
  public final TextView loadDocInfoErrorTxt;

  @NonNull
  public final ProgressBar loadDocInfoProgress;

  @NonNull
  public final TextView retryDocOrgs;

  @NonNull
  public final MaterialToolbar topAppBar;

  private FragmentSelectOrgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout8, @NonNull RecyclerView docOrgsRecycler,
      @NonNull TextView loadDocInfoErrorTxt, @NonNull ProgressBar loadDocInfoProgress,
      @NonNull TextView retryDocOrgs, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.appBarLayout8 = appBarLayout8;
    this.docOrgsRecycler = docOrgsRecycler;
    this.loadDocInfoErrorTxt = loadDocInfoErrorTxt;
    this.loadDocInfoProgress = loadDocInfoProgress;
    this.retryDocOrgs = retryDocOrgs;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, and addView is called only afterwards, so bind sees
    // the layout's own root; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_select_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectOrgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, from appBarLayout8 to topAppBar. If both
    // load_doc_info_progress and topAppBar were absent, the message would name
    // load_doc_info_progress, because the block stops at the first null.
    missingId: {
      id = R.id.appBarLayout8;
      AppBarLayout appBarLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout8 == null) {
        break missingId;
      }

      id = R.id.doc_orgs_recycler;
      RecyclerView docOrgsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (docOrgsRecycler == null) {
        break missingId;
      }

      id = R.id.load_doc_info_error_txt;
      TextView loadDocInfoErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadDocInfoErrorTxt == null) {
        break missingId;
      }

      id = R.id.load_doc_info_progress;
      ProgressBar loadDocInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadDocInfoProgress == null) {
        break missingId;
      }

      id = R.id.retry_doc_orgs;
      TextView retryDocOrgs = ViewBindings.findChildViewById(rootView, id);
      if (retryDocOrgs == null) {
        break missingId;
      }

      // Like the other views, the toolbar is searched for from rootView rather than from
      // appBarLayout8, so it is found even though it may sit inside the app bar.
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // rootView is cast, so it must be a ConstraintLayout or this line throws ClassCastException.
      return new FragmentSelectOrgBinding((ConstraintLayout) rootView, appBarLayout8,
          docOrgsRecycler, loadDocInfoErrorTxt, loadDocInfoProgress, retryDocOrgs, topAppBar);
    }
    // Reached only through a break, when id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
