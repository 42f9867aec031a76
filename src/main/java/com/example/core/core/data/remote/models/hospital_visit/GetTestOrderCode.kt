/*
 * List of TestOrderCode items that also implements ApiResponse, so it can be passed wherever that
 * type is expected.
 */
package com.example.core.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetTestOrderCode : ArrayList<TestOrderCode>(),
    ApiResponse {
    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): TestOrderCode {
        return super.removeAt(index)
    }
}
