/*
 * Gives typed access to a layout with an included button binding and a TextView link, and sends
 * every inflate and bind call to ViewDataBinding, which chooses the concrete class by layout id
 * through the registered mapper. Overloads without a component use DataBindingUtil's default one;
 * the deprecated ones take it explicitly.
 */
package app.ixrenor.rekod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ixrenor.rekod.R;

import com.example.core.databinding.LoadingBtLayoutBinding;

/**
 * Abstract binding for fragment_firebase_migration_intro: the send-code button and the "not now" link.
 */
public abstract class FragmentFirebaseMigrationIntroBinding extends ViewDataBinding {
  /**
   * The included layout's binding, registered by the concrete subclass as contained, so it is
   * rebound along with this one.
   */
  @NonNull
  public final LoadingBtLayoutBinding btnSave;

  @NonNull
  public final TextView stopRequestPrivStatTxt;

  /**
   * _localFieldCount sizes the observable fields tracked; the concrete subclass passes 1, for the
   * included binding only, since the TextView is a plain view.
   */
  protected FragmentFirebaseMigrationIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBtLayoutBinding btnSave, TextView stopRequestPrivStatTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.stopRequestPrivStatTxt = stopRequestPrivStatTxt;
  }

  @NonNull
  public static FragmentFirebaseMigrationIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirebaseMigrationIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and unattached, so the root takes no layout params from a parent.
    return ViewDataBinding.<FragmentFirebaseMigrationIntroBinding>inflateInternal(inflater, R.layout.fragment_firebase_migration_intro, null, false, component);
  }

  @NonNull
  public static FragmentFirebaseMigrationIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirebaseMigrationIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirebaseMigrationIntroBinding>inflateInternal(inflater, R.layout.fragment_firebase_migration_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirebaseMigrationIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirebaseMigrationIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class through the mapper, and the result is cast to this
    // type.
    return (FragmentFirebaseMigrationIntroBinding)bind(component, view, R.layout.fragment_firebase_migration_intro);
  }
}
