/* Stand-in for Cloud Functions for Firebase (com.google.firebase:firebase-functions, not served by Maven
 * Central); only the members the app calls. */
package com.google.firebase.functions;

public class HttpsCallableResult {
  private final Object data;

  HttpsCallableResult(Object data) {
    this.data = data;
  }

  public Object getData() {
    return data;
  }
}
