/*
 * Gets the user's location from a LocationAwareFragment, asking for fine location through a
 * permission sheet when needed and checking GPS before reading it. It also moves a map position
 * away from spots already taken by markers. The JvmName sets the Java class name to ExtentionsKt.
 */
@file:JvmName("ExtentionsKt")

package com.example.core.features.marketplace.util

import android.Manifest
import com.example.core.core.utils.components.LocationAwareFragment
import com.example.core.features.permission_flow.PermissionMainBottomSheet
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.checkGps
import com.example.uppapp.core.utils.Extensions.checkIfLocationPermissionAreGranted
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

fun LocationAwareFragment.getLocationAccess(
    locationAccessRequestRationale: String,
    onLocationGotten: (() -> Unit)? = null
) {
    // A new FusedLocationProviderClient is assigned to the fragment on every call, before
    // getLocation can run in either branch.
    fusedLocationProviderClient = FusedLocationProviderClient(requireContext())

    // A non-empty result routes through the permission sheet. The list is fetched again below, and
    // only ACCESS_FINE_LOCATION entries are passed on, each paired with the given rationale.
    if (checkIfLocationPermissionAreGranted().isNotEmpty()) {
        PermissionMainBottomSheet(
            permissions = ArrayList<Map<String, String>>().apply {

                checkIfLocationPermissionAreGranted().forEach {
                    if (it == Manifest.permission.ACCESS_FINE_LOCATION) {
                        this.add(
                            mapOf(
                                Constants.PERMISSION_NAME to it,
                                Constants.PERMISSION_RATIONAL to locationAccessRequestRationale,
                            )
                        )
                    }
                }
            }, onPermissionGranted = { action ->
                if (action == android.Manifest.permission.ACCESS_FINE_LOCATION) {
                   // Only a grant of fine location continues to the GPS check, then getLocation
                   // and the optional callback, in that order.
                   checkGps {
                       getLocation()
                       onLocationGotten?.invoke()
                   }
                }
            }
        ).show(parentFragmentManager, "")
    } else {
        checkGps {
            getLocation()
            // Runs once permission is granted and the GPS check has passed, after the location
            // request.
            onLocationGotten?.invoke()
        }
    }
}


// Shifts the position in the given direction until it no longer overlaps an existing marker
fun getOffsetLatLng(
    latLng: LatLng, offsetType: Int,
    markers: List<Marker>
): GetMarkerLocationResponse {
    // Overlap means exact equality with some marker's position. Otherwise the position is returned
    // unchanged, together with the same offsetType.
    return if (ArrayList<LatLng>().apply {
            markers.forEach {
                this.add(it.position)
            }
        }.contains(latLng)) {
        var offsetLatLng: LatLng
        // Each step moves by 0.100085 degrees: 0 raises latitude, 1 lowers it, 2 raises longitude,
        // 3 lowers it, and 4 raises both. Any other type yields (0, 0). Example: (10.0, 20.0) on a
        // marker with type 2 becomes (10.0, about 20.100085), which is then checked again.
        offsetLatLng = when (offsetType) {
            0 -> {
                LatLng(latLng.latitude + 0.100085F, latLng.longitude)
            }
            1 -> {
                LatLng(latLng.latitude - 0.100085F, latLng.longitude)
            }
            2 -> {
                LatLng(latLng.latitude, latLng.longitude + 0.100085F)
            }
            3 -> {
                LatLng(latLng.latitude, latLng.longitude - 0.100085F)
            }
            4 -> {
                LatLng(latLng.latitude + 0.100085F, latLng.longitude + 0.100085F)
            }
            else -> {
                LatLng(0.000000, 0.000000)
            }
        }
        // The recursion keeps the same offsetType, except that 5 becomes 0, so repeated overlaps
        // keep moving in one direction.
        getOffsetLatLng(offsetLatLng, if (offsetType == 5) 0 else offsetType, markers)
    } else {
        GetMarkerLocationResponse(offsetType, latLng)
    }
}
