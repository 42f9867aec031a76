/* Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): the served library starts
 * only in a FirebaseApp of a Google project and reports to Google's servers, which no run here may call.
 * Only the members the app calls: the log goes to the device log. */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static FirebaseCrashlytics instance;

  public static synchronized FirebaseCrashlytics getInstance() {
    if (instance == null) instance = new FirebaseCrashlytics();
    return instance;
  }

  public void log(String message) {
    Log.i("FirebaseCrashlytics", String.valueOf(message));
  }
}
