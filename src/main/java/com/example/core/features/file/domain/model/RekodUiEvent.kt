/*
 * A closed set of two events, each carrying only a message string.
 */
package com.example.core.features.file.domain.model

sealed class RekodUiEvent {
    data class Error(val message:String):RekodUiEvent()
    data class NoRekodReturned(val message:String):RekodUiEvent()
}
