/*
 * Pairs an appointment id with nullable pKey and nKey, passing all three in order to
 * BaseRemoteKeys.
 */
package com.example.core.core.data.local.models.appointment

import com.example.core.core.data.local.models.BaseRemoteKeys

data class AppointmentSearchRemoteKeys(
    val appointmentId: Long,
    val pKey: Int?,
    val nKey: Int?,
) : BaseRemoteKeys(
    appointmentId,
    pKey,
    nKey
)
