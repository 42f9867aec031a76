/* Stand-in for the Places SDK for Android (com.google.android.libraries.places:places, whose served
 * versions lack TypeFilter): a plain place search with no place data behind it, so a query finds
 * no prediction. Only the members the app calls. */
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
  private static boolean initialized;

  private Places() {
  }

  public static synchronized void initialize(Context context, String apiKey) {
    // The key is ignored; with the SDK a wrong key fails each request.
    initialized = true;
  }

  public static synchronized PlacesClient createClient(Context context) {
    if (!initialized) throw new IllegalStateException("Places must be initialized first.");
    return new PlacesClient();
  }
}
