/*
 * Groups FirebaseMeta records by category: user data is a single record, and each other category
 * is a list.
 */
package com.example.core.features.data_migration.domain.model

import com.example.core.core.data.remote.models.migration.FirebaseMeta

/**
 * Every field is mutable and defaults to null, and list entries may also be null.
 */
data class  SelectedFirebaseMapsData (var firebaseUserData: FirebaseMeta? = null,var firebaseCertificates: List<FirebaseMeta?>? = null, var firebaseDoctorNotes: List<FirebaseMeta?>? = null
                                      ,var firebasePrescriptions: List<FirebaseMeta?>? = null, var firebaseMedications: List<FirebaseMeta?>? = null
                                      ,var firebaseinvoices: List<FirebaseMeta?>? = null,var allFirebaseData: List<FirebaseMeta?>? = null)
