/*
 * Abstract data-binding type for the vital sign card, holding its nine views with IDs and the two
 * bindable variables. The setters and the rebinding live in LayoutBioDataItemBindingImpl. The
 * static inflate and bind methods here fill in the default binding component and give the layout
 * ID to ViewDataBinding, which builds that subclass. The getters return the stored values as last
 * set, even before a rebind has pushed them to the views.
 */
package com.example.core.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.core.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Data-binding base for layout_bio_data_item, one vital sign card with its history. The card
 * title and icon come from the cardTitle and mySrc variables.
 */
public abstract class LayoutBioDataItemBinding extends ViewDataBinding {
  @NonNull
  public final LineChart bioDataHistoryChart;

  @NonNull
  public final ConstraintLayout bioDataHistoryCl;

  @NonNull
  public final LinearLayout bioDataHistoryDataLl;

  @NonNull
  public final RecyclerView bioDataHistoryRecycler;

  @NonNull
  public final TextView bioDataPrimaryTxt;

  @NonNull
  public final TextView bioDataSecondaryTxt;

  @NonNull
  public final TextView bioDataVitalMoreTxt;

  @NonNull
  public final ProgressBar bioHistoryProgress;

  @NonNull
  public final ImageView editBioDetailImg;

  /**
   * Backing value for getCardTitle. Only the subclass setter writes it, and that setter also marks
   * it dirty so the next rebind copies it to the title text.
   */
  @Bindable
  protected String mCardTitle;

  /**
   * Backing value for getMySrc. The subclass setter stores it and flags the icon for the next
   * rebind.
   */
  @Bindable
  protected Drawable mMySrc;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * LayoutBioDataItemBindingImpl passes 0.
   */
  protected LayoutBioDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart bioDataHistoryChart, ConstraintLayout bioDataHistoryCl,
      LinearLayout bioDataHistoryDataLl, RecyclerView bioDataHistoryRecycler,
      TextView bioDataPrimaryTxt, TextView bioDataSecondaryTxt, TextView bioDataVitalMoreTxt,
      ProgressBar bioHistoryProgress, ImageView editBioDetailImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioDataHistoryChart = bioDataHistoryChart;
    this.bioDataHistoryCl = bioDataHistoryCl;
    this.bioDataHistoryDataLl = bioDataHistoryDataLl;
    this.bioDataHistoryRecycler = bioDataHistoryRecycler;
    this.bioDataPrimaryTxt = bioDataPrimaryTxt;
    this.bioDataSecondaryTxt = bioDataSecondaryTxt;
    this.bioDataVitalMoreTxt = bioDataVitalMoreTxt;
    this.bioHistoryProgress = bioHistoryProgress;
    this.editBioDetailImg = editBioDetailImg;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. The text view
   * changes only when the bindings run, not inside this call.
   */
  public abstract void setCardTitle(@Nullable String CardTitle);

  @Nullable
  public String getCardTitle() {
    // Returns the last value set, or null if none was set, whether or not it has reached the view
    // yet.
    return mCardTitle;
  }

  public abstract void setMySrc(@Nullable Drawable MySrc);

  @Nullable
  public Drawable getMySrc() {
    return mMySrc;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot is passed through unchanged.
   */
  @NonNull
  public static LayoutBioDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBioDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding class inflateInternal builds.
    return ViewDataBinding.<LayoutBioDataItemBinding>inflateInternal(inflater, R.layout.layout_bio_data_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static LayoutBioDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBioDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout ID as the attached form. Without a parent, the root's own layout params come
    // only from the layout file.
    return ViewDataBinding.<LayoutBioDataItemBinding>inflateInternal(inflater, R.layout.layout_bio_data_item, null, false, component);
  }

  /**
   * The view must be the root of layout_bio_data_item, since the result is cast to this type.
   */
  public static LayoutBioDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBioDataItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout ID lets ViewDataBinding pick the matching Impl for this view.
    return (LayoutBioDataItemBinding)bind(component, view, R.layout.layout_bio_data_item);
  }
}
