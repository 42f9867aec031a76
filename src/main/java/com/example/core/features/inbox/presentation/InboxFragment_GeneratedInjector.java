/*
 * Declares one method that takes an InboxFragment to inject its members.
 */
package com.example.core.features.inbox.presentation;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(InboxFragment inboxFragment);
}
