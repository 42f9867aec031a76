/*
 * Holds a weight split into pounds and ounces, both nullable.
 */
package com.example.uppapp.core.data.remote.models.biodata

data class PoundsAndOunces(
  val pounds: Double? = null,
  val ounces: Double? = null
)
