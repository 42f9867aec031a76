/*
 * Request body carrying one optional text reason, null unless given.
 */
package com.example.uppapp.core.data.remote.models.aura

data class UnsubscribeAuraRequest(
        val reason: String? = null
)
