/*
 * Fills two fields of a FirebasePushNotificationService, settings and messagesNotificationService,
 * from Dagger providers. create and the constructor only store the providers. injectMembers asks
 * each provider for a value when it is called and passes that value to the matching static setter.
 * Each setter can also be called on its own to place a known value.
 */
package com.example.core.component.services;

import com.example.core.features.inbox.service.MessagesNotificationService;
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebasePushNotificationService_MembersInjector implements MembersInjector<FirebasePushNotificationService> {
  private final Provider<SettingsGlobalAppViewmodel> settingsProvider;

  private final Provider<MessagesNotificationService> messagesNotificationServiceProvider;

  public FirebasePushNotificationService_MembersInjector(
      Provider<SettingsGlobalAppViewmodel> settingsProvider,
      Provider<MessagesNotificationService> messagesNotificationServiceProvider) {
    this.settingsProvider = settingsProvider;
    this.messagesNotificationServiceProvider = messagesNotificationServiceProvider;
  }

  public static MembersInjector<FirebasePushNotificationService> create(
      Provider<SettingsGlobalAppViewmodel> settingsProvider,
      Provider<MessagesNotificationService> messagesNotificationServiceProvider) {
    return new FirebasePushNotificationService_MembersInjector(settingsProvider, messagesNotificationServiceProvider);
  }

  @Override
  public void injectMembers(FirebasePushNotificationService instance) {
    // Settings is assigned before the notification service. Whether each get returns a new or a
    // shared instance is decided by the provider, not here.
    injectSettings(instance, settingsProvider.get());
    injectMessagesNotificationService(instance, messagesNotificationServiceProvider.get());
  }

  public static void injectSettings(FirebasePushNotificationService instance,
      SettingsGlobalAppViewmodel settings) {
    // Plain field writes: both fields must be visible in this package, and they stay unset until
    // injectMembers or these setters run.
    instance.settings = settings;
  }

  public static void injectMessagesNotificationService(FirebasePushNotificationService instance,
      MessagesNotificationService messagesNotificationService) {
    instance.messagesNotificationService = messagesNotificationService;
  }
}
