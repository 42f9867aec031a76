/*
 * A list of file responses that is both an ApiResponse and a TypeFirebaseData.
 */
package com.example.core.core.data.remote.models.migration

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetFirebaseFileResponse : ArrayList<FirebaseFileResponse>(), ApiResponse, TypeFirebaseData
