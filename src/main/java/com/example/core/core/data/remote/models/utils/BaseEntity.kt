/*
 * Abstract base that makes subclasses supply nullable created and updated Long values.
 */
package com.example.core.core.data.remote.models.utils

abstract class BaseEntity {
    abstract val created: Long?
    abstract val updated: Long?
}
