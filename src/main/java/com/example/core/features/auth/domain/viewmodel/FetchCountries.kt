/*
 * Suspends while the repository fetches countries, then returns its SimpleResource result
 * unchanged.
 */
package com.example.core.features.auth.domain.viewmodel

import com.example.core.core.utils.SimpleResource
import com.example.uppapp.core.data.remote.models.user_profile_auth.CountriesResponse

suspend fun AuthViewModel.fetchCountries(): SimpleResource<CountriesResponse> =
    repository.getCountries()
