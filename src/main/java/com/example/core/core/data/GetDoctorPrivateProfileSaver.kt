/*
 * Stores a fetched doctor private profile locally by converting the API model to an entity and
 * inserting it.
 */
package com.example.core.core.data

import com.example.core.core.data.local.models.userProfile.DoctorPrivateProfileEntity
import com.example.uppapp.core.data.remote.models.doctor.DoctorPrivateProfile

class GetDoctorPrivateProfileSaver(
    private val repository: MainRepositoryImplementation,
    private val responseData: DoctorPrivateProfile,
    private val userId: Long
) {
    suspend operator fun invoke() {
        // copy replaces whatever userId the conversion produced with the constructor's userId, so
        // the row belongs to the requested user.
        repository.database.profileDao.insertDoctorPrivateProfile(
            DoctorPrivateProfileEntity.fromPrivateProfileResponse(responseData).copy(
                userId = userId
            )
        )
    }
}
