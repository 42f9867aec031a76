/*
 * Abstract data-binding type for the fragment_upload_file layout. It declares typed fields for its
 * image, text and text-input views and a nested LoadingBtLayoutBinding for the included save
 * button. Its static factories only supply the layout id and a component to
 * ViewDataBinding.inflateInternal or bind. Those calls return an instance created by the
 * data-binding library for this layout, which the concrete subclass fills through the protected
 * constructor.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.core.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentUploadFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeUploadImg;

  @NonNull
  public final TextInputLayout countryListFragRegDropdown;

  @NonNull
  public final ImageView deleteFileUploadFileImg;

  @NonNull
  public final TextView docNameUploadFileTxt;

  @NonNull
  public final TextInputLayout fileNameUploadFileTl;

  /**
   * This is the included layout's own binding, not a view, so the button's views are reached
   * through it.
   */
  @NonNull
  public final LoadingBtLayoutBinding saveFileUploadFileBt;

  @NonNull
  public final ImageView uploadImageImg;

  /**
   * The view arguments must arrive in this parameter order. _localFieldCount is the number of
   * observed fields handed to ViewDataBinding; the subclass passes 1, for the nested binding.
   */
  protected FragmentUploadFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeUploadImg, TextInputLayout countryListFragRegDropdown,
      ImageView deleteFileUploadFileImg, TextView docNameUploadFileTxt,
      TextInputLayout fileNameUploadFileTl, LoadingBtLayoutBinding saveFileUploadFileBt,
      ImageView uploadImageImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeUploadImg = closeUploadImg;
    this.countryListFragRegDropdown = countryListFragRegDropdown;
    this.deleteFileUploadFileImg = deleteFileUploadFileImg;
    this.docNameUploadFileTxt = docNameUploadFileTxt;
    this.fileNameUploadFileTl = fileNameUploadFileTl;
    this.saveFileUploadFileBt = saveFileUploadFileBt;
    this.uploadImageImg = uploadImageImg;
  }

  @NonNull
  public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so callers without a custom component use this
    // non-deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to build. Unlike the view bindings, attaching
    // is handled by inflateInternal itself.
    return ViewDataBinding.<FragmentUploadFileBinding>inflateInternal(inflater, R.layout.fragment_upload_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent.
    return ViewDataBinding.<FragmentUploadFileBinding>inflateInternal(inflater, R.layout.fragment_upload_file, null, false, component);
  }

  /**
   * Unlike inflate, this has no non-null annotation on its result.
   */
  public static FragmentUploadFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so the view passed in must belong to
    // fragment_upload_file.
    return (FragmentUploadFileBinding)bind(component, view, R.layout.fragment_upload_file);
  }
}
