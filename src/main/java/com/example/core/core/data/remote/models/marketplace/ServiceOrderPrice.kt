/*
 * Holds one service order price record; every field is nullable and defaults to null.
 */
package com.example.core.core.data.remote.models.marketplace

data class ServiceOrderPrice(val active: Boolean? = null, val created: Long? = null, val currency: String? = null, val id: Long? = null, val price: Double? = null, val updated: Long? = null)
