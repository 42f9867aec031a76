/*
 * Declares one method that takes a NotificationFragment to inject its members.
 */
package com.example.core.features.inbox.presentation.notification_list;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
