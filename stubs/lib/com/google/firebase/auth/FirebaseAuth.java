/* Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served by Maven Central):
 * a plain local sign-in that lets the app run; only the members the app calls. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
  private static FirebaseAuth instance;
  private FirebaseUser currentUser;

  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) instance = new FirebaseAuth();
    return instance;
  }

  /** Signs in an anonymous user of its own. */
  public Task<AuthResult> signInAnonymously() {
    // Makes a new user each call; Firebase returns the anonymous user already signed in.
    currentUser = new FirebaseUser("anonymous-" + java.util.UUID.randomUUID());
    return Tasks.forResult(new AuthResult(currentUser));
  }

  /** Signs in the user the credential names: a phone credential stands for its phone number. */
  public Task<AuthResult> signInWithCredential(AuthCredential credential) {
    currentUser = new FirebaseUser(credential.getUid());
    return Tasks.forResult(new AuthResult(currentUser));
  }
}
