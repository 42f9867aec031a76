/*
 * Sealed set of health resource outcomes; only the error case carries data, and the four object
 * cases are single instances matched by identity.
 */
package com.example.core.features.health_resources.domain.models

sealed class HealthResourceUiEvent {
    object PostLikedHealthResourceUiEvent : HealthResourceUiEvent()
    object PostLikeRemovedHealthResourceUiEvent : HealthResourceUiEvent()
    data class ErrorHealthResourceUiEvent(val errorMessage: String) : HealthResourceUiEvent()
    object EmptyPostHealthResourceUiEvent : HealthResourceUiEvent()
    object CommentAddedHealthResourceUiEvent : HealthResourceUiEvent()
}
