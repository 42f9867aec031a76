/* Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven Central):
 * a plain local sign-in that lets the app run; only the members the app calls. */
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
  private final String phoneNumber;

  PhoneAuthCredential(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  @Override
  String getUid() {
    return "phone-" + phoneNumber;
  }
}
