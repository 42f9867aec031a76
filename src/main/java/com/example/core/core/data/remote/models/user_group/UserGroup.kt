/*
 * Models a user group as an ApiResponse and rebuilds one from a local UserGroupEntity. The
 * conversion copies the scalar fields directly. It parses the entity's location and target through
 * fromJson into GetAddressResponse and GetStringList.
 */
package com.example.core.core.data.remote.models.user_group

import com.example.core.core.data.local.models.user_groups.UserGroupEntity
import com.example.core.core.data.remote.models.user_profile_auth.GetAddressResponse
import com.example.core.core.data.remote.models.utils.GetStringList
import com.example.core.core.utils.Extensions.fromJson
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

data class UserGroup(
  val created: Long? = null,
  val description: String? = null,
  val id: Long? = null,
  val name: String? = null,
  val type: String? = null,
  val location: GetAddressResponse? = null,
  val target: GetStringList? = null,
  val updated: Long? = null
): ApiResponse {
  companion object {
    fun fromUserGroupEntity(userGroup: UserGroupEntity): UserGroup {
      return UserGroup(
          created = userGroup.created,
          description = userGroup.description,
          id = userGroup.id,
          name = userGroup.name,
          type = userGroup.type,
          location = userGroup.location?.fromJson(GetAddressResponse::class.java),
          target = userGroup.target?.fromJson(GetStringList::class.java),
          updated = userGroup.updated
      )
    }
  }
}
