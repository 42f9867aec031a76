/*
 * Binds the account-switch confirmation sheet, whose root is a LinearLayout holding three
 * TextViews and one Button that are all required. inflate builds the view tree and passes its root
 * to bind. bind looks the four views up in order and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.example.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.core.R;

public final class BottomSheetConfirmSwitchingAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmDependantLoginWelcomeTxt;

  @NonNull
  public final Button confirmSwitchingAccountBt;

  @NonNull
  public final TextView switchAccountConsentTxt;

  @NonNull
  public final TextView switchInfoTxt;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private BottomSheetConfirmSwitchingAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmDependantLoginWelcomeTxt,
      @NonNull Button confirmSwitchingAccountBt, @NonNull TextView switchAccountConsentTxt,
      @NonNull TextView switchInfoTxt) {
    this.rootView = rootView;
    this.confirmDependantLoginWelcomeTxt = confirmDependantLoginWelcomeTxt;
    this.confirmSwitchingAccountBt = confirmSwitchingAccountBt;
    this.switchAccountConsentTxt = switchAccountConsentTxt;
    this.switchInfoTxt = switchInfoTxt;
  }

  /**
   * Narrows the root type to LinearLayout, matching the cast bind applies.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmSwitchingAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmSwitchingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and always false for attachment, so it
    // returns the inflated root itself.
    View root = inflater.inflate(R.layout.bottom_sheet_confirm_switching_account, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmSwitchingAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id
    // identifies exactly that view.
    missingId: {
      id = R.id.confirm_dependant_login_welcome_txt;
      TextView confirmDependantLoginWelcomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmDependantLoginWelcomeTxt == null) {
        break missingId;
      }

      id = R.id.confirm_switching_account_bt;
      Button confirmSwitchingAccountBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmSwitchingAccountBt == null) {
        break missingId;
      }

      id = R.id.switch_account_consent_txt;
      TextView switchAccountConsentTxt = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountConsentTxt == null) {
        break missingId;
      }

      id = R.id.switch_info_txt;
      TextView switchInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (switchInfoTxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new BottomSheetConfirmSwitchingAccountBinding((LinearLayout) rootView,
          confirmDependantLoginWelcomeTxt, confirmSwitchingAccountBt, switchAccountConsentTxt,
          switchInfoTxt);
    }
    // Example: if only switch_info_txt is missing, the three earlier lookups pass and the message
    // names switch_info_txt in package:id/switch_info_txt form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
