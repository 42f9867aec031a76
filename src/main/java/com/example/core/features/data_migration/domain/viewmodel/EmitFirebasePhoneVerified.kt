/*
 * Sends a phone-verified event on the migration event channel, carrying the signed-in user's uid.
 */
package com.example.core.features.data_migration.domain.viewmodel

import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent
import com.google.firebase.auth.FirebaseUser


internal suspend fun DataMigrationViewmodel.emitFirebasePhoneVerified(
  firebaseUser: FirebaseUser?
) {
  // A null user sends an empty uid.
  val event = DataMigrationUiEvent.FirebasePhoneVerified(firebaseUser?.uid ?: "")
  _migrationUiEvent.send(event)
}
