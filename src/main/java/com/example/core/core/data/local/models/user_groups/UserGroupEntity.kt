/*
 * Holds a user group for local storage, built from a network response by the companion factory;
 * the nested location and target objects are kept as JSON strings rather than as structured
 * fields.
 */
package com.example.core.core.data.local.models.user_groups

import com.example.core.core.data.local.models.BasePagingEntity
import com.example.core.core.data.remote.models.user_group.UserGroup
import com.example.core.core.utils.Extensions.toJson

data class UserGroupEntity(
    override val id: Long,

    val description: String? = null,
    val name: String? = null,
    val type: String? = null,
    val location: String? = null,
    val created: Long? = null,
    val target: String? = null,
    val updated: Long? = null,
) : BasePagingEntity {

    companion object {
        /**
         * Copies each field one to one; a response with a null id is stored with id 0.
         */
        fun fromUserGroupResponse(userGroup: UserGroup) = UserGroupEntity(
            created = userGroup.created,
            description = userGroup.description,
            id = userGroup.id ?: 0,
            name = userGroup.name,
            type = userGroup.type,
            location = userGroup.location?.toJson(),
            target = userGroup.target?.toJson(),
            updated = userGroup.updated,
        )
    }
}
