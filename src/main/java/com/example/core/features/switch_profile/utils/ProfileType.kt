/*
 * Three profile kinds share a name, an optional id and an optional icon resource. Each kind
 * forwards its own defaulted fields to the shared ones. Being data classes, equal field values
 * make equal profiles, which the bottom sheet relies on to find each row's position.
 */
package com.example.core.features.switch_profile.utils

/** class displays the various types of profiles */
sealed class ProfileType(
    val name: String,
    val id: Long?,
    val startIcon: Int? = null
) {

    data class Doctor(
        val dName: String = "Doctor",
        val dId: Long? = null,
        val dIcon: Int? = null
    ) : ProfileType(dName, dId, dIcon)

    data class Organisation(
        val oName: String = "Organisation",
        val oId: Long? = null,
        val oIcon: Int? = null
    ) : ProfileType(
        oName, oId, oIcon
    )

    data class Patient(
        val pName: String = "Patient",
        val pId: Long? = null,
        val pIcon: Int? = null
    ) : ProfileType(
        pName, pId, pIcon
    )


}
