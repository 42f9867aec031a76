/*
 * Holds a weight in grams, kilograms and pounds-and-ounces. It does not extend BaseEntity.
 */
package com.example.uppapp.core.data.remote.models.biodata

data class Weight(
  val created: Long? = null,
  val grams: Double? = null,
  val id: Long? = null,
  val kgs: Double? = null,
  val poundsAndOunces: PoundsAndOunces? = null,
  val updated: Long? = null
)
