/*
 * Wraps the ids of the users to add to a group; the list may be null.
 */
package com.example.core.core.data.remote.models.user_group

data class AddUsersToGroupRequest(
  val userIds: List<Long>? = null
)
