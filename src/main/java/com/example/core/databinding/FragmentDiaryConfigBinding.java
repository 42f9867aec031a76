/*
 * Holds typed references to the views of the fragment_diary_config layout for data binding: the
 * app bar and toolbar, the diary name input, three lists, the repeat and do-not-disturb rows, and
 * an embedded loading-button binding. A concrete subclass maps the inflated views and passes them
 * to the protected constructor, which stores each one in a final field. The static inflate and
 * bind methods create an instance for layout R.layout.fragment_diary_config. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated overloads, which take an
 * explicit component.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so the layout's views and dirty tracking are supplied by a subclass; callers get an
 * instance only through inflate or bind.
 */
public abstract class FragmentDiaryConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout8;

  /**
   * This is the binding of an included layout, not a View, so its own fields and pending work are
   * reached through it rather than through a view lookup.
   */
  @NonNull
  public final LoadingBtLayoutBinding btnSave;

  @NonNull
  public final LinearLayout diaryConfigSymptomLl;

  @NonNull
  public final RelativeLayout doNotDistubFromGroup;

  @NonNull
  public final RelativeLayout doNotDistubToGroup;

  /**
   * The switch is typed as the framework Switch, so a cast in the subclass fails if the layout
   * uses another widget class at this ID.
   */
  @NonNull
  public final Switch hasNoDisturbDiaryConfigSwitch;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ConstraintLayout noDisturbDiaryConfigViewGroup;

  @NonNull
  public final LinearLayout noDisturbFromDiaryConfigLl;

  @NonNull
  public final TextView noDisturbFromDiaryConfigTxt;

  @NonNull
  public final LinearLayout noDisturbToDiaryConfigLl;

  @NonNull
  public final TextView noDisturbToDiaryConfigTxt;

  @NonNull
  public final LinearLayout numberRepeatDiaryConfigLl;

  @NonNull
  public final TextView numberRepeatDiaryConfigTxt;

  @NonNull
  public final RelativeLayout repeatGroup;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final RecyclerView rvSymptoms;

  @NonNull
  public final RecyclerView symptomDiaryConfigSymptom;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextInputEditText tiDiaryName;

  @NonNull
  public final TextInputLayout tilDiaryName;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final View view28;

  @NonNull
  public final View view29;

  /**
   * _localFieldCount is how many observed fields the base class tracks; the subclass passes 1 so
   * that btnSave, as local field 0, can report changes. Every view argument must already be
   * resolved, because each is stored as a non-null final reference.
   */
  protected FragmentDiaryConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout8, LoadingBtLayoutBinding btnSave, LinearLayout diaryConfigSymptomLl,
      RelativeLayout doNotDistubFromGroup, RelativeLayout doNotDistubToGroup,
      Switch hasNoDisturbDiaryConfigSwitch, ImageView imageView21, ImageView imageView22,
      ImageView imageView23, ConstraintLayout noDisturbDiaryConfigViewGroup,
      LinearLayout noDisturbFromDiaryConfigLl, TextView noDisturbFromDiaryConfigTxt,
      LinearLayout noDisturbToDiaryConfigLl, TextView noDisturbToDiaryConfigTxt,
      LinearLayout numberRepeatDiaryConfigLl, TextView numberRepeatDiaryConfigTxt,
      RelativeLayout repeatGroup, RecyclerView rvContact, RecyclerView rvSymptoms,
      RecyclerView symptomDiaryConfigSymptom, TextView textView27, TextView textView28,
      TextView textView29, TextView textView39, TextView textView55, TextView textView56,
      TextView textView57, TextView textView58, TextView textView61, TextView textView65,
      TextInputEditText tiDiaryName, TextInputLayout tilDiaryName, MaterialToolbar topAppBar,
      View view28, View view29) {
    // The base class must be built first, because it keeps the root view and the field count that
    // the later binding steps rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout8 = appBarLayout8;
    this.btnSave = btnSave;
    this.diaryConfigSymptomLl = diaryConfigSymptomLl;
    this.doNotDistubFromGroup = doNotDistubFromGroup;
    this.doNotDistubToGroup = doNotDistubToGroup;
    this.hasNoDisturbDiaryConfigSwitch = hasNoDisturbDiaryConfigSwitch;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.noDisturbDiaryConfigViewGroup = noDisturbDiaryConfigViewGroup;
    this.noDisturbFromDiaryConfigLl = noDisturbFromDiaryConfigLl;
    this.noDisturbFromDiaryConfigTxt = noDisturbFromDiaryConfigTxt;
    this.noDisturbToDiaryConfigLl = noDisturbToDiaryConfigLl;
    this.noDisturbToDiaryConfigTxt = noDisturbToDiaryConfigTxt;
    this.numberRepeatDiaryConfigLl = numberRepeatDiaryConfigLl;
    this.numberRepeatDiaryConfigTxt = numberRepeatDiaryConfigTxt;
    this.repeatGroup = repeatGroup;
    this.rvContact = rvContact;
    this.rvSymptoms = rvSymptoms;
    this.symptomDiaryConfigSymptom = symptomDiaryConfigSymptom;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView39 = textView39;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView61 = textView61;
    this.textView65 = textView65;
    this.tiDiaryName = tiDiaryName;
    this.tilDiaryName = tilDiaryName;
    this.topAppBar = topAppBar;
    this.view28 = view28;
    this.view29 = view29;
  }

  /**
   * Uses the default binding component, so callers who set none get the same result as the
   * explicit-component overload.
   */
  @NonNull
  public static FragmentDiaryConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here and passes the fixed layout ID, so an instance always wraps
   * fragment_diary_config.
   */
  @NonNull
  @Deprecated
  public static FragmentDiaryConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiaryConfigBinding>inflateInternal(inflater, R.layout.fragment_diary_config, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentDiaryConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with false means the root gets no parent layout parameters until the caller adds
   * it somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentDiaryConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same internal path as the four-argument overload, with no parent and attachToRoot false
    // fixed.
    return ViewDataBinding.<FragmentDiaryConfigBinding>inflateInternal(inflater, R.layout.fragment_diary_config, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, using the default component.
   */
  public static FragmentDiaryConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiaryConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given this layout's ID, so the view must be the root of
    // fragment_diary_config for the cast to this type to hold.
    return (FragmentDiaryConfigBinding)bind(component, view, R.layout.fragment_diary_config);
  }
}
