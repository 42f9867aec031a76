/* Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven Central):
 * a plain local sign-in that lets the app run; only the members the app calls. */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {
  private static final String VERIFICATION_PREFIX = "verification:";

  /** Sends no SMS: the code is reported sent at once, and any code then verifies the number. */
  public static void verifyPhoneNumber(PhoneAuthOptions options) {
    // Only onCodeSent is ever called, on the main thread; Firebase can also call
    // onVerificationCompleted or onVerificationFailed.
    new Handler(Looper.getMainLooper()).post(() ->
        options.callbacks.onCodeSent(VERIFICATION_PREFIX + options.phoneNumber, new ForceResendingToken()));
  }

  public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
    return new PhoneAuthCredential(verificationId.substring(VERIFICATION_PREFIX.length()));
  }

  public static class ForceResendingToken {
    ForceResendingToken() {
    }
  }

  public abstract static class OnVerificationStateChangedCallbacks {
    public abstract void onVerificationCompleted(PhoneAuthCredential credential);

    public abstract void onVerificationFailed(FirebaseException exception);

    public void onCodeSent(String verificationId, ForceResendingToken token) {
    }

    public void onCodeAutoRetrievalTimeOut(String verificationId) {
    }
  }
}
