/* Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven Central):
 * a plain local sign-in that lets the app run; only the members the app calls. */
package com.google.firebase.auth;

public abstract class AuthCredential {
  /** The id of the user this credential signs in. */
  abstract String getUid();
}
