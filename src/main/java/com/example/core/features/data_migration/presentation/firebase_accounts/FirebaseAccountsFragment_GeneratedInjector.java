/*
 * Declares the method a component calls to inject fields into FirebaseAccountsFragment.
 */
package com.example.core.features.data_migration.presentation.firebase_accounts;

public interface FirebaseAccountsFragment_GeneratedInjector {
  void injectFirebaseAccountsFragment(FirebaseAccountsFragment firebaseAccountsFragment);
}
