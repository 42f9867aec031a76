/*
 * Wraps the root LinearLayout of the fragment_market_place_select_appointment_time layout and
 * holds direct references to seventeen of its views, so callers reach them without their own
 * lookups. Both inflate overloads inflate the layout and hand its root to bind. bind looks up each
 * required child by ID and either builds an instance or throws. Because construction goes only
 * through bind, every public field is non-null once an instance exists. An instance holds no state
 * beyond these final references.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class FragmentMarketPlaceSelectAppointmentTimeBinding implements ViewBinding {
  /**
   * The layout's own root, typed as LinearLayout because bind casts rootView to that class;
   * getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, set once in the constructor from the bind lookup of the
   * matching R.id, and it points at a view inside rootView's hierarchy.
   */
  @NonNull
  public final Button bookAppointmentBt;

  @NonNull
  public final TextView dateOrgScheduleTxt;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout selectDateDocScheduleLl;

  @NonNull
  public final ImageView selectDateIcon;

  @NonNull
  public final LinearLayout selectDurationDocScheduleLl;

  @NonNull
  public final LinearLayout selectTimeDocScheduleLl;

  @NonNull
  public final ImageView selectTimeIcon;

  @NonNull
  public final ImageView selectTimerIcon;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView546;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView timeOrgScheduleTxt;

  @NonNull
  public final TextView timerOrgScheduleTxt;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor stores them without further checks.
   */
  private FragmentMarketPlaceSelectAppointmentTimeBinding(@NonNull LinearLayout rootView, @NonNull Button bookAppointmentBt,
      @NonNull TextView dateOrgScheduleTxt, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull LinearLayout selectDateDocScheduleLl, @NonNull ImageView selectDateIcon,
      @NonNull LinearLayout selectDurationDocScheduleLl,
      @NonNull LinearLayout selectTimeDocScheduleLl, @NonNull ImageView selectTimeIcon,
      @NonNull ImageView selectTimerIcon, @NonNull TextView textView53,
      @NonNull TextView textView54, @NonNull TextView textView546, @NonNull TextView textView60,
      @NonNull TextView timeOrgScheduleTxt, @NonNull TextView timerOrgScheduleTxt) {
    this.rootView = rootView;
    this.bookAppointmentBt = bookAppointmentBt;
    this.dateOrgScheduleTxt = dateOrgScheduleTxt;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.selectDateDocScheduleLl = selectDateDocScheduleLl;
    this.selectDateIcon = selectDateIcon;
    this.selectDurationDocScheduleLl = selectDurationDocScheduleLl;
    this.selectTimeDocScheduleLl = selectTimeDocScheduleLl;
    this.selectTimeIcon = selectTimeIcon;
    this.selectTimerIcon = selectTimerIcon;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView546 = textView546;
    this.textView60 = textView60;
    this.timeOrgScheduleTxt = timeOrgScheduleTxt;
    this.timerOrgScheduleTxt = timerOrgScheduleTxt;
  }

  /**
   * Declares the concrete LinearLayout as its return type instead of View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build LayoutParams from and the
   * layout_ attributes on the XML root are not applied.
   */
  @NonNull
  public static FragmentMarketPlaceSelectAppointmentTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that inflate returns the layout's own root rather
   * than parent, which is what bind expects; parent then only supplies LayoutParams. When
   * attachToParent is true the root is added afterwards with addView, so parent must be non-null
   * in that case.
   */
  @NonNull
  public static FragmentMarketPlaceSelectAppointmentTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_place_select_appointment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and builds the binding only if all of them are
   * found. rootView must be this layout's root: a view of another class fails the final cast with
   * ClassCastException.
   */
  @NonNull
  public static FragmentMarketPlaceSelectAppointmentTimeBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves this labelled block with id still holding the ID that failed, and
    // construction is skipped. For example, if both book_appointment_bt and textView60 are absent,
    // the block stops at the first check and the message names book_appointment_bt, because the
    // lookups run in declaration order.
    missingId: {
      id = R.id.book_appointment_bt;
      Button bookAppointmentBt = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentBt == null) {
        break missingId;
      }

      id = R.id.date_org_schedule_txt;
      TextView dateOrgScheduleTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateOrgScheduleTxt == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.select_date_doc_schedule_ll;
      LinearLayout selectDateDocScheduleLl = ViewBindings.findChildViewById(rootView, id);
      if (selectDateDocScheduleLl == null) {
        break missingId;
      }

      id = R.id.select_date_icon;
      ImageView selectDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectDateIcon == null) {
        break missingId;
      }

      id = R.id.select_duration_doc_schedule_ll;
      LinearLayout selectDurationDocScheduleLl = ViewBindings.findChildViewById(rootView, id);
      if (selectDurationDocScheduleLl == null) {
        break missingId;
      }

      id = R.id.select_time_doc_schedule_ll;
      LinearLayout selectTimeDocScheduleLl = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeDocScheduleLl == null) {
        break missingId;
      }

      id = R.id.select_time_icon;
      ImageView selectTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeIcon == null) {
        break missingId;
      }

      id = R.id.select_timer_icon;
      ImageView selectTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectTimerIcon == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView546;
      TextView textView546 = ViewBindings.findChildViewById(rootView, id);
      if (textView546 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.time_org_schedule_txt;
      TextView timeOrgScheduleTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeOrgScheduleTxt == null) {
        break missingId;
      }

      id = R.id.timer_org_schedule_txt;
      TextView timerOrgScheduleTxt = ViewBindings.findChildViewById(rootView, id);
      if (timerOrgScheduleTxt == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new FragmentMarketPlaceSelectAppointmentTimeBinding((LinearLayout) rootView,
          bookAppointmentBt, dateOrgScheduleTxt, imageView14, imageView15, imageView16,
          selectDateDocScheduleLl, selectDateIcon, selectDurationDocScheduleLl,
          selectTimeDocScheduleLl, selectTimeIcon, selectTimerIcon, textView53, textView54,
          textView546, textView60, timeOrgScheduleTxt, timerOrgScheduleTxt);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
