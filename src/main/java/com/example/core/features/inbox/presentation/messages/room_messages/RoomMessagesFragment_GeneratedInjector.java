/*
 * Declares one method that takes a RoomMessagesFragment to inject its members.
 */
package com.example.core.features.inbox.presentation.messages.room_messages;

public interface RoomMessagesFragment_GeneratedInjector {
  void injectRoomMessagesFragment(RoomMessagesFragment roomMessagesFragment);
}
