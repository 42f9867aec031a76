/*
 * Carries one temperature reading in Celsius, Kelvin and Fahrenheit as nullable floats, with
 * created and updated overriding the BaseEntity timestamps.
 */
package com.example.uppapp.core.data.remote.models.biodata

import com.example.core.core.data.remote.models.utils.BaseEntity

data class Temperature(
  val id: Int? = null,
  val celsius: Float? = null,
  val kelvin: Float? = null,
  val fahrenheit: Float? = null,
  override val created: Long? = null,
  override val updated: Long? = null
): BaseEntity()
