/*
 * Models a subscription record received from the server: its customer, subscription type, active
 * flag and validity window.
 */
package com.example.uppapp.core.data.remote.models.aura

import com.example.core.core.data.remote.models.utils.BaseEntity
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

/**
 * All properties default to null; created and updated override members of BaseEntity.
 */
data class SubscribeAuraEmrgResponse(
    override val created: Long? = null,
    val customerId: Int? = null,
    val id: Int? = null,
    val parent: Any? = null,
    val subscriptionActive: Boolean? = null,
    val subscriptionId: Int? = null,
    val subscriptionTypeId: Int? = null,
    override val updated: Long? = null,
    val validFrom: String? = null,
    val validTo: String? = null
) : BaseEntity(), ApiResponse
