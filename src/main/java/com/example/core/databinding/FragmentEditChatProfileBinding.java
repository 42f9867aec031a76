/*
 * Base data-binding type for the edit-chat-profile layout, with public fields for the save-button
 * include, an image, the phone field, the name input and a text view. The static methods never
 * construct it directly. They pass the layout id to ViewDataBinding, which returns the concrete
 * subclass for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditChatProfileBinding extends ViewDataBinding {
  @NonNull
  public final LoadingBtLayoutBinding btnSave;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final EditText phoneEtLogin;

  @NonNull
  public final TextInputLayout profileNameEt;

  @NonNull
  public final TextView textView59;

  /**
   * Protected so that only the concrete subclass builds it; _localFieldCount is forwarded
   * unchanged to ViewDataBinding as the number of observed fields.
   */
  protected FragmentEditChatProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingBtLayoutBinding btnSave, ImageView imageView19,
      EditText phoneEtLogin, TextInputLayout profileNameEt, TextView textView59) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.imageView19 = imageView19;
    this.phoneEtLogin = phoneEtLogin;
    this.profileNameEt = profileNameEt;
    this.textView59 = textView59;
  }

  @NonNull
  public static FragmentEditChatProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditChatProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_edit_chat_profile under root, attaching only when
    // attachToRoot is true, and returns the binding created for that view.
    return ViewDataBinding.<FragmentEditChatProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_chat_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditChatProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditChatProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, but with no parent and no attaching.
    return ViewDataBinding.<FragmentEditChatProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_chat_profile, null, false, component);
  }

  public static FragmentEditChatProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditChatProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from fragment_edit_chat_profile. The cast
    // assumes the view came from that layout.
    return (FragmentEditChatProfileBinding)bind(component, view, R.layout.fragment_edit_chat_profile);
  }
}
