/*
 * Request fields for a user group, including an Address location and a list of target strings;
 * each field defaults to null.
 */
package com.example.core.core.data.remote.models.user_group

import com.example.uppapp.core.data.remote.models.user_profile_auth.Address

data class AddUserGroupRequest(
  val description: String? = null,
  val id: Long? = null,
  val type: String? = null,
  val name: String? = null,
  val location: Address? = null,
  val target: List<String>? = null
)
