/*
 * Sends a search to getDoctors for the DOCTOR type, and to getOrganizations with the type for any
 * other type.
 */
package com.example.core.features.marketplace.domain.viewmodel

import com.example.core.features.marketplace.util.MarketPlaceSearchType

suspend fun MarketPlaceViewModel.getDoctorOrOrgs(type: MarketPlaceSearchType){
    if (type == MarketPlaceSearchType.DOCTOR){
        getDoctors()
    } else {
        getOrganizations(type)
    }
}
