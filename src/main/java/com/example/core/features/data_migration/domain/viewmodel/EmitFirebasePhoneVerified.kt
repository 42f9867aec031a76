package com.example.core.features.data_migration.domain.viewmodel

import com.example.core.features.data_migration.domain.model.DataMigrationUiEvent
import com.google.firebase.auth.FirebaseUser

import kotlin.jvm.internal.Ref

private suspend fun DataMigrationViewmodel.emitFirebasePhoneVerified(
  firebaseUser: Ref.ObjectRef<FirebaseUser>
) {
  // A missing user still sends the event, with an empty uid in place of null.
  val event = DataMigrationUiEvent.FirebasePhoneVerified(firebaseUser.element?.uid ?: "")
  _migrationUiEvent.send(event)
}
