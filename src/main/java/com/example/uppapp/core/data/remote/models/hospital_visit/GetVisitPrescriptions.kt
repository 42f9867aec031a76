/*
 * Holds a list of FullPrescriptionResponse items and is itself an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetVisitPrescriptions: ArrayList<FullPrescriptionResponse>(),ApiResponse
