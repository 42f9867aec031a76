/*
 * Caches health resources as rows of the Room table health_resources, keyed by the server id with
 * no auto-generation. The companion converter turns a HealthResourcePostResponse into a row.
 * Scalar fields copy across unchanged. The nested createdBy, links, media and target values are
 * serialized to JSON strings with toJson. The creator's id is also copied into its own createdById
 * column.
 */
package com.example.core.core.data.local.models.health_resource

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.core.core.utils.Extensions.toJson
import com.example.uppapp.core.data.remote.models.health_res.HealthResourcePostResponse

@Entity(tableName = "health_resources")
data class HealthResourceResponseEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val content: String? = null,
    val created: Long? = null,
    val createdBy: String? = null,
    val didLike: Boolean? = null,
    val isAvailable: Boolean? = null,
    val isDeleted: Boolean? = null,
    val likes: Int? = null,
    val links: String? = null,
    val media: String? = null,
    val target: String? = null,
    val title: String? = null,
    val views: Int? = null,
    val createdById : Long? = null,
    val updated: Long? = null
) {
    companion object {
        /**
         * A response with a null id gets id 0L, so all id-less responses share primary key 0 in
         * this table.
         */
        fun fromHealthResourceResponse(healthResourceResponse: HealthResourcePostResponse): HealthResourceResponseEntity {
            return HealthResourceResponseEntity(
                content = healthResourceResponse.content,
                created = healthResourceResponse.created,
                createdBy = if (healthResourceResponse.createdBy != null) {
                    // Each nested value is null-checked before toJson, so a missing creator,
                    // links, media or target stays a null column instead of reaching toJson;
                    // createdById reads the same creator object's id.
                    toJson(healthResourceResponse.createdBy!!)
                } else null,
                createdById = healthResourceResponse.createdBy?.id,
                didLike = healthResourceResponse.didLike,
                id = healthResourceResponse.id ?: 0L,
                isAvailable = healthResourceResponse.isAvailable,
                isDeleted = healthResourceResponse.isDeleted,
                likes = healthResourceResponse.likes,
                links = if (healthResourceResponse.links != null) {
                    toJson(healthResourceResponse.links!!)
                } else null,
                media = if (healthResourceResponse.media != null) {
                    toJson(healthResourceResponse.media!!)
                } else null,
                target = if (healthResourceResponse.target != null) {
                    toJson(healthResourceResponse.target!!)
                } else null,
                title = healthResourceResponse.title,
                views = healthResourceResponse.views,
                updated = healthResourceResponse.updated
            )
        }
    }
}
