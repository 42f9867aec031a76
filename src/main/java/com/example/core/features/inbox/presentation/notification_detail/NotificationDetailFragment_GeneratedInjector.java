/*
 * Declares one method that takes a NotificationDetailFragment to inject its members.
 */
package com.example.core.features.inbox.presentation.notification_detail;

public interface NotificationDetailFragment_GeneratedInjector {
  void injectNotificationDetailFragment(NotificationDetailFragment notificationDetailFragment);
}
