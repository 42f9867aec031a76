/*
 * Declares one method that takes an EditChatProfileFragment to inject its members.
 */
package com.example.core.features.inbox.presentation.messages.chat_profile;

public interface EditChatProfileFragment_GeneratedInjector {
  void injectEditChatProfileFragment(EditChatProfileFragment editChatProfileFragment);
}
