/*
 * Holds one discount that an ItemServicePrice can list. It carries both a fixed reduction and a
 * percentage, and every value is nullable.
 */
package com.example.core.core.data.remote.models.marketplace

data class ServiceOrderDiscount(

	val active: Boolean? = null,

	val countries: List<String?>? = null,

	val created: Long? = null,

	val discountCode: String? = null,

	val fixedReduction: Double? = null,

	val id: Long? = null,

	val maxRedeemable: Double? = null,

	val offset: String? = null,

	val percentage: Double? = null,

	val updated: Long? = null,

	val validFrom: Long? = null,

	val validTo: Long? = null
)
