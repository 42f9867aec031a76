/*
 * Holds one recorded event for an app component; every field is nullable and defaults to null.
 */
package com.example.core.core.data.local.models.android_component

data class AndroidComponentEventEntity(
    val entId : Int? = null,
    val type : AndroidComponentType? = null,
    val name: String? = null,
    val id : String? = null,
    val timeStamp : Long? = null,
    val status : String? = null
)
