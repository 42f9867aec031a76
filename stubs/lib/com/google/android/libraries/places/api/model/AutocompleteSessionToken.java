/* Stand-in for the Places SDK for Android (com.google.android.libraries.places:places, whose served
 * versions lack TypeFilter): a plain place search with no place data behind it, so a query finds
 * no prediction. Only the members the app calls. */
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
  /**
   * Unlike the SDK, no newInstance() makes a token.
   */
  private AutocompleteSessionToken() {
  }
}
