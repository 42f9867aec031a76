/*
 * Hands a form collection key and optional page keys straight to the BaseRemoteKeys constructor.
 */
package com.example.core.core.data.local.models.forms

import com.example.core.core.data.local.models.BaseRemoteKeys

data class FormCollectionRemoteKeys(
    val key: Long,
    val pKey: Int?,
    val nKey: Int?,
) : BaseRemoteKeys(key, pKey, nKey)
