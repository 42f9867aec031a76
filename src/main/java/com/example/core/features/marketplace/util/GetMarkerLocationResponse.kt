/*
 * Pairs a map position with the offset type that produced it.
 */
package com.example.core.features.marketplace.util

import com.google.android.gms.maps.model.LatLng

class GetMarkerLocationResponse(
    val offsetType: Int = 0,
    val loc: LatLng = LatLng(0.000000, 0.000000)
)
