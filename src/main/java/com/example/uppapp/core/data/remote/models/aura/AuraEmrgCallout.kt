/*
 * Immutable data model of one callout, holding its ids, status flags, Long timestamps and the
 * nested SubscribeAuraEmrgResponse customer, and usable wherever an ApiResponse is expected.
 */
package com.example.uppapp.core.data.remote.models.aura

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * Fields typed Any carry no static type, so callers must check or cast them before use; every
 * other field is non-nullable.
 */
data class AuraEmrgCallout(
    val calloutClassification: Int,
    val calloutId: Int,
    val cancelledByCustomer: Boolean,
    val createdAt: Long,
    val customer: SubscribeAuraEmrgResponse,
    val dispatchRequired: Boolean,
    val inCoverage: Boolean,
    val incidentCategory: Any,
    val incidentDetails: Any,
    val internalTest: Boolean,
    val lastUpdatedBy: Any,
    val loggedAt: Any,
    val resolvedAt: Any,
    val responderArrivedAt: Long,
    val responderCompletedAt: Long,
    val responderDispatchedAt: Long,
    val responseType: String,
    val status: String,
    val updatedAt: Long,
    val verified: Boolean,
    val verifiedAt: Any,
    val verifiedBy: Any
): ApiResponse
