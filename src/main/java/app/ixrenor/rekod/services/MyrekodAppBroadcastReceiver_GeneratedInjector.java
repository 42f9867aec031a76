/*
 * Declares the hook Hilt calls to inject dependencies into a MyrekodAppBroadcastReceiver.
 */
package app.ixrenor.rekod.services;

public interface MyrekodAppBroadcastReceiver_GeneratedInjector {
  void injectMyrekodAppBroadcastReceiver(MyrekodAppBroadcastReceiver myrekodAppBroadcastReceiver);
}
