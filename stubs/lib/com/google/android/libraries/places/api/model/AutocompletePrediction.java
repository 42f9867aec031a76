/* Stand-in for the Places SDK for Android (com.google.android.libraries.places:places, whose served
 * versions lack TypeFilter): a plain place search with no place data behind it, so a query finds
 * no prediction. Only the members the app calls. */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

public class AutocompletePrediction {
  private final String placeId;
  private final String primaryText;
  private final String secondaryText;

  AutocompletePrediction(String placeId, String primaryText, String secondaryText) {
    this.placeId = placeId;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public String getPlaceId() {
    return placeId;
  }

  /**
   * Both getters ignore the style; the SDK spans each matched range with it.
   */
  public SpannableString getPrimaryText(CharacterStyle matchStyle) {
    return new SpannableString(primaryText);
  }

  public SpannableString getSecondaryText(CharacterStyle matchStyle) {
    return new SpannableString(secondaryText);
  }
}
