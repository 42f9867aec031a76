/*
 * A mutable list of accounts that is also an ApiResponse, built through the of factory.
 */
package com.example.core.core.data.remote.models.migration

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetFirebaseAccountResponse : ArrayList<FirebaseAccount>(), ApiResponse {

    companion object {
        fun of(list: List<FirebaseAccount>?): GetFirebaseAccountResponse {
            return GetFirebaseAccountResponse().apply {
                // A null list leaves the response empty; otherwise its elements are appended in
                // order.
                list?.let { addAll(it) }
            }
        }
    }
}
