package com.example.uppapp.core.data.remote.models.aura

/**
 * Request body for a subscription.
 */
data class SubscriptionRequest(

    val dependantCustomerIds: List<Long>? = emptyList(),

    val subscriptionTypeId: Long
)
