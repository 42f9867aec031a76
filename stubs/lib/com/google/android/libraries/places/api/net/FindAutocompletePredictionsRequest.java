/* Stand-in for the Places SDK for Android (com.google.android.libraries.places:places, whose served
 * versions lack TypeFilter): a plain place search with no place data behind it, so a query finds
 * no prediction. Only the members the app calls. */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

public class FindAutocompletePredictionsRequest {
  final String query;

  private FindAutocompletePredictionsRequest(String query) {
    this.query = query;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Builder {
    private String query;

    /**
     * This and setTypeFilter drop their argument, keeping only the query; the SDK's request
     * carries both.
     */
    public Builder setSessionToken(AutocompleteSessionToken token) {
      return this;
    }

    public Builder setTypeFilter(TypeFilter typeFilter) {
      return this;
    }

    public Builder setQuery(String query) {
      this.query = query;
      return this;
    }

    public FindAutocompletePredictionsRequest build() {
      return new FindAutocompletePredictionsRequest(query);
    }
  }
}
