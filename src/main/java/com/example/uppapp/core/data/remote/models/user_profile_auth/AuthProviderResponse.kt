/*
 * A plain list of strings; unlike AccountPermissionsResponse, it is not Parcelable.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

class AuthProviderResponse : ArrayList<String>()
