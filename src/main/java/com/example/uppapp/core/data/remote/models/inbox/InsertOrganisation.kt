/*
 * Replaces the locally stored organisation with one built from a server response.
 */
package com.example.uppapp.core.data.remote.models.inbox

import com.example.core.core.data.MainRepositoryImplementation
import com.example.core.core.data.local.models.userProfile.OrganisationEntity
import com.example.core.core.data.remote.models.doctor.OrganisationResponse

suspend fun MainRepositoryImplementation.insertOrganisation(responseData: OrganisationResponse) {
    // Clearing first makes the new entity replace earlier organisation rows instead of being added
    // beside them.
    database.profileDao.clearOrgs()
    val entity = OrganisationEntity.fromOrganisationResponse(responseData)
    database.profileDao.insertOrganisation(entity)
}
