/*
 * Lets a Hilt component inject a FamilyFriendListFragment's fields.
 */
package com.example.core.features.profile.presentation.dependants;

public interface FamilyFriendListFragment_GeneratedInjector {
  void injectFamilyFriendListFragment(FamilyFriendListFragment familyFriendListFragment);
}
