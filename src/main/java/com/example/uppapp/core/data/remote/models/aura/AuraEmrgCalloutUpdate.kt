/*
 * Carries one status update for an AuraEmrgCallout, with the responder's optional identity,
 * vehicle, route, location and distance and duration figures, plus created and updated times, and
 * implements ApiResponse. getResponderLocation turns the two nullable coordinates into a LatLng,
 * and the companion object keeps one mutable currentStatus shared by every instance.
 */
package com.example.uppapp.core.data.remote.models.aura

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse
import com.google.android.gms.maps.model.LatLng

data class AuraEmrgCalloutUpdate(
    val callout: AuraEmrgCallout,
    val created: Long,
    val distanceText: String?,
    val distanceValue: Double?,
    val durationText: String?,
    val durationValue: Double?,
    val id: Int,
    val responderCallSign: String?,
    val responderId: Int?,
    val responderLocationAccuracy: Int?,
    val responderLocationCity: String?,
    val responderLocationCountry: String?,
    val responderLocationLatitude: Double?,
    val responderLocationLongitude: Double?,
    val responderLocationProvider: String?,
    val responderLocationRegion: String?,
    val responderName: String?,
    val responderRoute: String?,
    val responderVehicleColour: String?,
    val responderVehicleLicensePlate: String?,
    val responderVehicleMake: String?,
    val responderVehicleModel: String?,
    val status: String,
    val updated: Long,
) : ApiResponse {
    // Only available when both coordinates are present.
    fun getResponderLocation(): LatLng? {
        // Each early return also smart-casts the stable val to non-null, so LatLng gets plain
        // Doubles; latitude 51.5 with a null longitude still yields null.
        responderLocationLatitude ?: return null
        responderLocationLongitude ?: return null
        return LatLng(responderLocationLatitude, responderLocationLongitude)
    }

    companion object {
        /**
         * Lives outside the constructor, so equals, hashCode and copy ignore it; one value,
         * starting empty, is shared by all instances.
         */
        var currentStatus: String = ""
    }
}
