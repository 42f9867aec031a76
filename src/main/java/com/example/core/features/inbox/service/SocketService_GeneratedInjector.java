/*
 * Declares one method that takes a SocketService to inject its members.
 */
package com.example.core.features.inbox.service;

public interface SocketService_GeneratedInjector {
  void injectSocketService(SocketService socketService);
}
