/*
 * Stores nullable integer acuity values for the left and right eye, with created and updated
 * timestamps overriding BaseEntity.
 */
package com.example.uppapp.core.data.remote.models.biodata

import com.example.core.core.data.remote.models.utils.BaseEntity

data class VisualAcuity(
  val id: Int? = null,
  val leftEye: Int? = null,
  val rightEye: Int? = null,
  override val created: Long? = null,
  override val updated: Long? = null
): BaseEntity()
