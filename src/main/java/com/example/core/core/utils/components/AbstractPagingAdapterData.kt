/*
 * Pairs a list item with the Long id that BasePagingEntity requires.
 */
package com.example.core.core.utils.components

import com.example.core.core.data.local.models.BasePagingEntity

class AbstractPagingAdapterData<T>(
    val data: T,
    override val id: Long
) : BasePagingEntity
