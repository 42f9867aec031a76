/*
 * Abstract data-binding type for the doctor profile document card. Its static inflate and bind
 * methods fill in the default binding component and give the layout_doctor_profile_document ID to
 * ViewDataBinding, which creates the concrete subclass. Callers then set cardTitle, which the
 * subclass copies to the title text on its next rebind.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.core.R;

/**
 * Base binding for layout_doctor_profile_document: a titled card with an add action and a media
 * pager of the documents. It holds the views that have ids and the bindable cardTitle; a subclass
 * supplies setCardTitle and the rebinding logic.
 */
public abstract class LayoutDoctorProfileDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView docProfileDocumentAddTxt;

  /**
   * The included media pager is exposed as its own binding, so its views are reached through this
   * field rather than by ID.
   */
  @NonNull
  public final LayoutMediaPagerBinding docProfileDocumentMedia;

  @NonNull
  public final TextView docProfileDocumentTitleTxt;

  /**
   * Backing value for getCardTitle. The subclass setter writes it before marking the title dirty.
   */
  @Bindable
  protected String mCardTitle;

  protected LayoutDoctorProfileDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView docProfileDocumentAddTxt,
      LayoutMediaPagerBinding docProfileDocumentMedia, TextView docProfileDocumentTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docProfileDocumentAddTxt = docProfileDocumentAddTxt;
    this.docProfileDocumentMedia = docProfileDocumentMedia;
    this.docProfileDocumentTitleTxt = docProfileDocumentTitleTxt;
  }

  public abstract void setCardTitle(@Nullable String cardTitle);

  @Nullable
  public String getCardTitle() {
    return mCardTitle;
  }

  /**
   * Uses the default component. When root is non-null and attachToRoot is false, root only
   * supplies layout params.
   */
  @NonNull
  public static LayoutDoctorProfileDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorProfileDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDoctorProfileDocumentBinding>inflateInternal(inflater, R.layout.layout_doctor_profile_document, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDoctorProfileDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDoctorProfileDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<LayoutDoctorProfileDocumentBinding>inflateInternal(inflater, R.layout.layout_doctor_profile_document, null, false, component);
  }

  public static LayoutDoctorProfileDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDoctorProfileDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view is the root of this layout, since the layout ID decides which
    // binding class is created.
    return (LayoutDoctorProfileDocumentBinding)bind(component, view, R.layout.layout_doctor_profile_document);
  }
}
