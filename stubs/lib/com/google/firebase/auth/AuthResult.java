/* Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven Central):
 * a plain local sign-in that lets the app run; only the members the app calls. */
package com.google.firebase.auth;

public class AuthResult {
  private final FirebaseUser user;

  AuthResult(FirebaseUser user) {
    this.user = user;
  }

  public FirebaseUser getUser() {
    return user;
  }
}
