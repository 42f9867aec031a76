/*
 * Requests a doctor's private profile by user id from the remote API and hands back the
 * unprocessed Retrofit response.
 */
package com.example.core.core.data

import com.example.uppapp.core.data.remote.models.doctor.DoctorPrivateProfile
import retrofit2.Response

class GetDoctorPrivateProfileApiResponse(
    private val repository: MainRepositoryImplementation,
    private val userId: Long
) {
    suspend operator fun invoke(): Response<DoctorPrivateProfile> =
        repository.arSpringApi.getDoctorPrivateProfileById(userId = userId)
}
