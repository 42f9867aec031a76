/*
 * Two kinds of speciality lookup: all specialities, or those matching a query.
 */
package com.example.core.features.marketplace.presentation.doctors.search_speciality

enum class SpecialityQueryType {
    ALL,
    QUERY
}
