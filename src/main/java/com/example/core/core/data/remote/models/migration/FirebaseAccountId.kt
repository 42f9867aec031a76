/*
 * Pairs a contact id with a user id; both are nullable and default to null.
 */
package com.example.core.core.data.remote.models.migration

data class FirebaseAccountId(val contactId: Long? = null, val userId: Long? = null)
