/* Stand-in for the Places SDK for Android (com.google.android.libraries.places:places, whose served
 * versions lack TypeFilter): a plain place search with no place data behind it, so a query finds
 * no prediction. Only the members the app calls. */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;

public class PlacesClient {
  public PlacesClient() {
  }

  /** No place data is held here, so every query answers an empty prediction list. */
  public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
    return Tasks.forResult(new FindAutocompletePredictionsResponse(Collections.emptyList()));
  }
}
