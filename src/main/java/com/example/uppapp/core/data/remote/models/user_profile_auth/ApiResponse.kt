/*
 * Empty marker interface; response types that implement it can be handled through this one common
 * type.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

interface ApiResponse
