/*
 * Pairs one price with its optional, nullable discount entries for a service.
 */
package com.example.core.core.data.remote.models.marketplace

data class ItemServicePrice(

	val discount: List<ServiceOrderDiscount?>? = null,

	val price: ServiceOrderPrice? = null
)
