/*
 * Declares one hook that receives a PermissionMainBottomSheet so that its injected fields can be
 * set.
 */
package com.example.core.features.permission_flow;

public interface PermissionMainBottomSheet_GeneratedInjector {
  void injectPermissionMainBottomSheet(PermissionMainBottomSheet permissionMainBottomSheet);
}
