/*
 * A mutable list of FirebaseMeta entries that also implements ApiResponse.
 */
package com.example.core.core.data.remote.models.migration

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class SaveFirebaseMapsRequest : ArrayList<FirebaseMeta>(), ApiResponse
