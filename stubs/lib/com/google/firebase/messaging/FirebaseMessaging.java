/* Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the served library needs a
 * FirebaseApp of a Google project and fetches its token from Google's servers, which no run here may call.
 * Only the members the app calls: the token is one made on this device, and no push message arrives. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {
  private static FirebaseMessaging instance;
  /**
   * A fresh token each process; Firebase's token outlives app restarts.
   */
  private final String token = UUID.randomUUID().toString();

  public static synchronized FirebaseMessaging getInstance() {
    if (instance == null) instance = new FirebaseMessaging();
    return instance;
  }

  public Task<String> getToken() {
    return Tasks.forResult(token);
  }
}
