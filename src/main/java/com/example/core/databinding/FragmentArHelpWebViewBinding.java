/*
 * Gives typed access to the web view, progress bar, app bar and toolbar of the
 * fragment_ar_help_web_view layout, which has a LinearLayout root. Inflation always ends in bind.
 * bind resolves the four children by ID in a fixed order and throws a NullPointerException naming
 * the first ID it cannot find.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentArHelpWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView arHelpWebView;

  @NonNull
  public final ProgressBar arWvProgress;

  @NonNull
  public final AppBarLayout includeAppBarCoverDetail;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private; only bind constructs instances, after every child has been found.
   */
  private FragmentArHelpWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView arHelpWebView, @NonNull ProgressBar arWvProgress,
      @NonNull AppBarLayout includeAppBarCoverDetail, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.arHelpWebView = arHelpWebView;
    this.arWvProgress = arWvProgress;
    this.includeAppBarCoverDetail = includeAppBarCoverDetail;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArHelpWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the view detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArHelpWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so root stays the layout's own LinearLayout, which
    // bind casts.
    View root = inflater.inflate(R.layout.fragment_ar_help_web_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArHelpWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that view's ID, which the code after the
    // block reports.
    missingId: {
      id = R.id.ar_help_web_view;
      WebView arHelpWebView = ViewBindings.findChildViewById(rootView, id);
      if (arHelpWebView == null) {
        break missingId;
      }

      id = R.id.ar_wv_progress;
      ProgressBar arWvProgress = ViewBindings.findChildViewById(rootView, id);
      if (arWvProgress == null) {
        break missingId;
      }

      id = R.id.include_app_bar_cover_detail;
      AppBarLayout includeAppBarCoverDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBarCoverDetail == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root view passed in is of another
      // type.
      return new FragmentArHelpWebViewBinding((LinearLayout) rootView, arHelpWebView, arWvProgress,
          includeAppBarCoverDetail, topAppBar);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
