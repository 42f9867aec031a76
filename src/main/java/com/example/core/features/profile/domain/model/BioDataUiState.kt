/*
 * Holds the profile screen's state: the fetched profile, update responses, the allergy list and a
 * success flag, plus loading and error fields shared by all requests. Every property defaults to
 * null or false.
 */
package com.example.core.features.profile.domain.model

import com.example.uppapp.core.data.remote.models.biodata.Allergy
import com.example.uppapp.core.data.remote.models.biodata.BioProfileUpdateResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.GetProfileResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

/**
 * isError is a nullable Boolean, so it has three states, and it starts as null rather than false.
 */
data class BioDataUiState(
    val bioData: GetProfileResponse? = null,
    val updateBioDataResponse: BioProfileUpdateResponse? = null,
    val allergiesList: List<Allergy>? = null,
    val updateContactResponse: User? = null,
    val updateDataSuccess: Boolean = false,
    val updateUserResponse: User? = null,

    //Shared vars for loading and error states
    val isLoading: Boolean = false,
    val isError: Boolean? = null,
    val errorMessage: String? = null,
)
