/*
 * Wraps an inflated activity_main tree and resolves both child views by id once, so callers use
 * fields instead of repeated lookups. Every path ends in bind, which requires the root to be a
 * ConstraintLayout and both ids to be present.
 */
package app.ixrenor.rekod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ixrenor.rekod.R;

/**
 * Binds the views of activity_main: the connection-lost banner and the main nav host.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout connectionLostLl;

  @NonNull
  public final FragmentContainerView myNavHostFragment;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout connectionLostLl, @NonNull FragmentContainerView myNavHostFragment) {
    this.rootView = rootView;
    this.connectionLostLl = connectionLostLl;
    this.myNavHostFragment = myNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards still applies the parent's layout
    // params, and lets bind receive the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the missing view. For example, without
    // connection_lost_ll, id stays R.id.connection_lost_ll and the message below names that
    // resource.
    missingId: {
      id = R.id.connection_lost_ll;
      LinearLayout connectionLostLl = ViewBindings.findChildViewById(rootView, id);
      if (connectionLostLl == null) {
        break missingId;
      }

      id = R.id.myNavHostFragment;
      FragmentContainerView myNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (myNavHostFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, connectionLostLl,
          myNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
