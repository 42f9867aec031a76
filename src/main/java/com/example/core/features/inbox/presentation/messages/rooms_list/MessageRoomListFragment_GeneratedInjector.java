/*
 * Declares one method that takes a MessageRoomListFragment to inject its members.
 */
package com.example.core.features.inbox.presentation.messages.rooms_list;

public interface MessageRoomListFragment_GeneratedInjector {
  void injectMessageRoomListFragment(MessageRoomListFragment messageRoomListFragment);
}
