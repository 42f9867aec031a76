/*
 * Contract requiring each paged local row to expose a Long id.
 */
package com.example.core.core.data.local.models

interface BasePagingEntity {
    val id: Long
}
