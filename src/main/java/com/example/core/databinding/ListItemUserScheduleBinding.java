/*
 * Wraps list_item_user_schedule, a ConstraintLayout root holding two plain Views, an ImageView, a
 * CheckBox and three TextViews. inflate builds the tree and hands it to bind, which finds all
 * seven children by id in a fixed order. bind fails on the first child it cannot find, and only
 * when all seven are present does the private constructor store them. Callers reach the children
 * through the public final fields and the root through getRoot.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class ListItemUserScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View bottomViewScheduleList;

  @NonNull
  public final ImageView callScheduleListImg;

  @NonNull
  public final CheckBox checkboxScheduleList;

  @NonNull
  public final TextView docNameScheduleListTxt;

  @NonNull
  public final TextView scheduleTypeScheduleListMainItemTxt;

  @NonNull
  public final TextView timeScheduleListTxt;

  @NonNull
  public final View topViewScheduleList;

  private ListItemUserScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomViewScheduleList, @NonNull ImageView callScheduleListImg,
      @NonNull CheckBox checkboxScheduleList, @NonNull TextView docNameScheduleListTxt,
      @NonNull TextView scheduleTypeScheduleListMainItemTxt, @NonNull TextView timeScheduleListTxt,
      @NonNull View topViewScheduleList) {
    this.rootView = rootView;
    this.bottomViewScheduleList = bottomViewScheduleList;
    this.callScheduleListImg = callScheduleListImg;
    this.checkboxScheduleList = checkboxScheduleList;
    this.docNameScheduleListTxt = docNameScheduleListTxt;
    this.scheduleTypeScheduleListMainItemTxt = scheduleTypeScheduleListMainItemTxt;
    this.timeScheduleListTxt = timeScheduleListTxt;
    this.topViewScheduleList = topViewScheduleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params for the root; the next step attaches the
    // view, if attaching is requested at all.
    View root = inflater.inflate(R.layout.list_item_user_schedule, parent, false);
    // When this is true, parent must be non-null; the one-argument overload passes null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserScheduleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in field order, and id is updated before each one so that on a break it
    // holds the id that came back null. For example, if the CheckBox is missing, the two earlier
    // lookups succeed and id becomes checkbox_schedule_list. The break then skips the remaining
    // four lookups and the constructor, and the message names that id.
    missingId: {
      id = R.id.bottom_view_schedule_list;
      View bottomViewScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewScheduleList == null) {
        break missingId;
      }

      id = R.id.call_schedule_list_img;
      // The assignment casts the generic result to ImageView, so a view with this id but of
      // another class throws ClassCastException rather than the missing-view error.
      ImageView callScheduleListImg = ViewBindings.findChildViewById(rootView, id);
      if (callScheduleListImg == null) {
        break missingId;
      }

      id = R.id.checkbox_schedule_list;
      CheckBox checkboxScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (checkboxScheduleList == null) {
        break missingId;
      }

      id = R.id.doc_name_schedule_list_txt;
      TextView docNameScheduleListTxt = ViewBindings.findChildViewById(rootView, id);
      if (docNameScheduleListTxt == null) {
        break missingId;
      }

      id = R.id.schedule_type_schedule_list_main_item_txt;
      TextView scheduleTypeScheduleListMainItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypeScheduleListMainItemTxt == null) {
        break missingId;
      }

      id = R.id.time_schedule_list_txt;
      TextView timeScheduleListTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeScheduleListTxt == null) {
        break missingId;
      }

      id = R.id.top_view_schedule_list;
      View topViewScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (topViewScheduleList == null) {
        break missingId;
      }

      // By this point all seven references are non-null; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ListItemUserScheduleBinding((ConstraintLayout) rootView, bottomViewScheduleList,
          callScheduleListImg, checkboxScheduleList, docNameScheduleListTxt,
          scheduleTypeScheduleListMainItemTxt, timeScheduleListTxt, topViewScheduleList);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message;
    // it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
