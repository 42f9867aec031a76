/* Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging): no push
 * message arrives here, so the service only hands what it is given to the app's overrides. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
  public void onMessageReceived(RemoteMessage message) {}

  public void onNewToken(String token) {}

  @Override
  public IBinder onBind(Intent intent) {
    // Firebase's service returns its own binder, not null.
    return null;
  }
}
