/*
 * A list of test order requests that also counts as an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import java.util.ArrayList

class GetAllTestOrderRequestResponse : ArrayList<TestOrderRequestResponse>(),ApiResponse{}
