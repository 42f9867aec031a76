/*
 * Holds one height record for a user, in centimeters and feet-inches. Every field defaults to
 * null, and created and updated override the timestamps from BaseEntity.
 */
package com.example.uppapp.core.data.remote.models.biodata

import com.example.core.core.data.remote.models.utils.BaseEntity
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

data class Heights(
  val id: Long? = null,
  val centimeters: Double? = null,
  val user: User? = null,
  val feetInches: FeetInches? = null,
  override val created: Long? = null,
  override val updated: Long? = null
): BaseEntity()
