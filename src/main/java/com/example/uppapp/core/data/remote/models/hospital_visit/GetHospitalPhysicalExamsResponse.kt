/*
 * A list of hospital physical exam entries that is also typed as an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import java.util.ArrayList

class GetHospitalPhysicalExamsResponse : ArrayList<HospitalPhysicalExamResponse>(),ApiResponse{}
