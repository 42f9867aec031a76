/*
 * Inflates or wraps the migration layout and checks that its single nav host child exists, so a
 * caller gets a binding whose fields are never null. Both inflate overloads end in bind, which is
 * the one place where the lookup and its failure happen.
 */
package app.ixrenor.rekod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ixrenor.rekod.R;

/**
 * Binds the views of fragment_firebase_migration_main: the nav host of the migration wizard.
 */
public final class FragmentFirebaseMigrationMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView firebaseMigrationNav;

  private FragmentFirebaseMigrationMainBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView firebaseMigrationNav) {
    this.rootView = rootView;
    this.firebaseMigrationNav = firebaseMigrationNav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirebaseMigrationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirebaseMigrationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false and adds the view itself, so bind gets the layout's own FrameLayout
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_firebase_migration_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirebaseMigrationMainBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block to the code below, which puts the id's resource
    // name in the exception.
    missingId: {
      id = R.id.firebase_migration_nav;
      FragmentContainerView firebaseMigrationNav = ViewBindings.findChildViewById(rootView, id);
      if (firebaseMigrationNav == null) {
        break missingId;
      }

      return new FragmentFirebaseMigrationMainBinding((FrameLayout) rootView, firebaseMigrationNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
