/*
 * Models one health resource post and can rebuild it from a locally stored entity. The factory
 * copies plain columns across unchanged and turns the text columns createdBy, links, media and
 * target back into User, GetStringList and GetFiles objects through fromJson. Every field is
 * nullable with a null default, so a partly filled record can still be represented.
 */
package com.example.uppapp.core.data.remote.models.health_res

import com.example.core.core.data.local.models.health_resource.HealthResourceResponseEntity
import com.example.core.core.data.remote.models.utils.GetStringList
import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.files.GetFiles
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

data class HealthResourcePostResponse(
    val content: String? = null,
    val created: Long? = null,
    val createdBy: User? = null,
    val didLike: Boolean? = null,
    val id: Long? = null,
    val isAvailable: Boolean? = null,
    val isDeleted: Boolean? = null,
    val likes: Int? = null,
    val links: GetStringList?= null,
    val media: GetFiles? = null,
    val target: GetStringList? = null,
    val title: String? = null,
    val views: Int? = null,
    val updated: Long? = null,
): ApiResponse {
    /**
     * The factory sits on the companion object, so callers can map an entity without an instance,
     * as in HealthResourcePostResponse.fromHealthResourceResponseEntity(entity).
     */
    companion object {
        // JSON-encoded columns of the entity are decoded back into their model types
        fun fromHealthResourceResponseEntity(
            healthResourceResponseEntity: HealthResourceResponseEntity
        ): HealthResourcePostResponse {
            // Each ?. call skips fromJson when the stored column is null and leaves that field
            // null. A non-null column is decoded, so a stored media string becomes a GetFiles
            // object.
            return  HealthResourcePostResponse(
                content = healthResourceResponseEntity.content,
                created = healthResourceResponseEntity.created,
                createdBy = healthResourceResponseEntity.createdBy?.fromJson(User::class.java),
                didLike = healthResourceResponseEntity.didLike,
                id = healthResourceResponseEntity.id,
                isAvailable = healthResourceResponseEntity.isAvailable,
                isDeleted = healthResourceResponseEntity.isDeleted,
                likes = healthResourceResponseEntity.likes,
                links = healthResourceResponseEntity.links?.fromJson(GetStringList::class.java),
                media = healthResourceResponseEntity.media?.fromJson(GetFiles::class.java),
                target = healthResourceResponseEntity.target?.fromJson(GetStringList::class.java),
                title = healthResourceResponseEntity.title,
                views = healthResourceResponseEntity.views,
                updated = healthResourceResponseEntity.updated
            )

        }
    }
}
