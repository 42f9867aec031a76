/*
 * Maps "edit" and "view" to constants, and of throws NoSuchElementException for any other string.
 */
package com.example.uppapp.core.utils.components

enum class ArBasicPermission(var permission: String) {

    EDIT("edit"), VIEW("view");

    companion object {
        fun of(per: String) = ArBasicPermission.values().first {
            it.permission == per
        }
    }
}
