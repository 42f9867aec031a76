/*
 * Maps "doctor" and "patient" to constants, and of throws NoSuchElementException for any other
 * string.
 */
package com.example.uppapp.core.utils.components

enum class ArProfileContext(var context: String) {
    DOCTOR("doctor"), PATIENT("patient");

    companion object {
        fun of(per: String) = ArProfileContext.values().first {
            it.context == per
        }
    }
}
