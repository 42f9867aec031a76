/*
 * Declares the single method through which a FirebasePushNotificationService receives its injected
 * dependencies.
 */
package com.example.core.component.services;

public interface FirebasePushNotificationService_GeneratedInjector {
  void injectFirebasePushNotificationService(
      FirebasePushNotificationService firebasePushNotificationService);
}
