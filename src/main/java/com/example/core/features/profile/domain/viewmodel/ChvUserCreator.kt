/*
 * Registers a new patient through the repository using a request prepared when the object is
 * built.
 */
package com.example.core.features.profile.domain.viewmodel

import com.example.core.core.domain.repositories.MainRepository
import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.user_profile_auth.RegisterAccountRequest
import com.example.uppapp.core.data.remote.models.user_profile_auth.User

class ChvUserCreator(
    private val repository: MainRepository,
    private val addDependRequest: SimpleResource<RegisterAccountRequest>
) {
    /**
     * Returns the repository result unchanged; the wrapped request's data must be non-null when
     * this is called.
     */
    suspend operator fun invoke(): SimpleResource<User> {
        return repository.addPatient(
            request = addDependRequest.data!!
        )
    }
}
