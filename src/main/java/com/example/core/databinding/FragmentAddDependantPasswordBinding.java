/*
 * Declares the typed views of the add-dependant password screen and the static ways to obtain its
 * binding. Each inflate or bind overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_add_dependant_password. The library then constructs the matching subclass,
 * whose constructor supplies the four views to the protected constructor here. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data-binding base for the add-dependant password screen. The finish button is an included
 * loading_bt_layout, exposed as its own binding.
 */
public abstract class FragmentAddDependantPasswordBinding extends ViewDataBinding {
  /**
   * The finish button is reached through its own binding, so its text is set with setButtonText
   * and not on a plain Button.
   */
  @NonNull
  public final LoadingBtLayoutBinding addDependantPasswordFinishBt;

  @NonNull
  public final TextInputLayout confirmPasswordAddDependantTl;

  @NonNull
  public final TextInputLayout passwordAddDependantTl;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Only subclasses call this. The local field count reserves that many observable slots in the
   * base.
   */
  protected FragmentAddDependantPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingBtLayoutBinding addDependantPasswordFinishBt,
      TextInputLayout confirmPasswordAddDependantTl, TextInputLayout passwordAddDependantTl,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDependantPasswordFinishBt = addDependantPasswordFinishBt;
    this.confirmPasswordAddDependantTl = confirmPasswordAddDependantTl;
    this.passwordAddDependantTl = passwordAddDependantTl;
    this.topAppBar = topAppBar;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot is passed through unchanged.
   */
  @NonNull
  public static FragmentAddDependantPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the two-argument form below.
   */
  @Deprecated
  @NonNull
  public static FragmentAddDependantPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding class inflateInternal builds.
    return ViewDataBinding.<FragmentAddDependantPasswordBinding>inflateInternal(inflater, R.layout.fragment_add_dependant_password, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragmentAddDependantPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddDependantPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentAddDependantPasswordBinding>inflateInternal(inflater, R.layout.fragment_add_dependant_password, null, false, component);
  }

  /**
   * The view must be the root of fragment_add_dependant_password, since the result is cast to this type.
   */
  public static FragmentAddDependantPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because passing this layout ID makes the library build this type's subclass.
   */
  @Deprecated
  public static FragmentAddDependantPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout ID lets ViewDataBinding pick the matching Impl for this view.
    return (FragmentAddDependantPasswordBinding)bind(component, view, R.layout.fragment_add_dependant_password);
  }
}
