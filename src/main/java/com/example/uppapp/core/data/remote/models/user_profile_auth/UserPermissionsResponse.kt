/*
 * Represents a response as a plain list of strings with no added members.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

class UserPermissionsResponse : ArrayList<String>()
