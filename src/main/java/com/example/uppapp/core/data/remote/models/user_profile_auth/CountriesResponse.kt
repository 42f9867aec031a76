/*
 * Is both a list of CountriesResponseItem entries and an ApiResponse, so one value fills both
 * roles.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

import com.example.core.core.data.remote.models.user_profile_auth.CountriesResponseItem

class CountriesResponse : ArrayList<CountriesResponseItem>() , ApiResponse
