/* Stand-in for Cloud Functions for Firebase (com.google.firebase:firebase-functions, not served by Maven
 * Central); only the members the app calls. */
package com.google.firebase.functions;

public class FirebaseFunctions {
  private static FirebaseFunctions instance;

  public static synchronized FirebaseFunctions getInstance() {
    // Needs no FirebaseApp; Firebase's getInstance throws without an initialized default app.
    if (instance == null) instance = new FirebaseFunctions();
    return instance;
  }

  public HttpsCallableReference getHttpsCallable(String name) {
    return new HttpsCallableReference(name);
  }
}
