/*
 * Gives typed access to a layout whose one field is an included button binding, and sends every
 * inflate and bind call to ViewDataBinding, which picks the concrete class by layout id through
 * the registered mapper. Overloads without a component pass DataBindingUtil's default one.
 */
package app.ixrenor.rekod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ixrenor.rekod.R;

import com.example.core.databinding.LoadingBtLayoutBinding;

/**
 * Abstract binding for fragment_firebase_migration_finish: the button that closes the migration flow.
 */
public abstract class FragmentFirebaseMigrationFinishBinding extends ViewDataBinding {
  /**
   * The included layout's binding; the concrete subclass registers it as contained, so it is
   * rebound along with this one.
   */
  @NonNull
  public final LoadingBtLayoutBinding btnSave;

  /**
   * _localFieldCount sizes the observable fields this binding tracks; the concrete subclass passes
   * 1.
   */
  protected FragmentFirebaseMigrationFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBtLayoutBinding btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
  }

  @NonNull
  public static FragmentFirebaseMigrationFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirebaseMigrationFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentFirebaseMigrationFinishBinding>inflateInternal(inflater, R.layout.fragment_firebase_migration_finish, null, false, component);
  }

  @NonNull
  public static FragmentFirebaseMigrationFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirebaseMigrationFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirebaseMigrationFinishBinding>inflateInternal(inflater, R.layout.fragment_firebase_migration_finish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirebaseMigrationFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirebaseMigrationFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class through the mapper, and the result is cast to this
    // type.
    return (FragmentFirebaseMigrationFinishBinding)bind(component, view, R.layout.fragment_firebase_migration_finish);
  }
}
