/* Stand-in for Cloud Functions for Firebase (com.google.firebase:firebase-functions, not served by Maven
 * Central); only the members the app calls. */
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;

public class HttpsCallableReference {
  private final String name;

  HttpsCallableReference(String name) {
    this.name = name;
  }

  /**
   * Calls the function [name] with [data]. No function backend runs here yet, so
   * getUsersByPhones finds no user: its result is an empty list.
   */
  public Task<HttpsCallableResult> call(Object data) {
    return Tasks.forResult(new HttpsCallableResult(Collections.emptyList()));
  }
}
