/*
 * Passes key and the nullable pKey and nKey unchanged to BaseRemoteKeys.
 */
package com.example.core.core.data.local.models.doctor_patient

import com.example.core.core.data.local.models.BaseRemoteKeys

data class PatientRemoteKeys(
    val key: Long,
    val pKey: Int?,
    val nKey: Int?
) : BaseRemoteKeys(key, pKey, nKey)
