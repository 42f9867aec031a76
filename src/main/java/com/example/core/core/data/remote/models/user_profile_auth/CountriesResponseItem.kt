/*
 * Holds a country's name, its short value and a list of format strings.
 */
package com.example.core.core.data.remote.models.user_profile_auth

data class CountriesResponseItem(
    val formats: List<String>? = null,
    val name: String? = null,
    val short: String? = null)
