/*
 * Gives subclass fragments a shared location flow: a permission step, a GPS check, then
 * fused-provider updates that land in appLocation. onCreate builds the client, and
 * requestPermissionFromFrag or getLocation starts updates. locationCallback turns each fix into an
 * AppLocation posted to the LiveData, and onPause removes the callback, so updates stop whenever
 * the fragment pauses. getAddress resolves a LatLng to the first geocoder match, and toLatLng
 * turns a stored AppLocation back into a LatLng.
 */
package com.example.core.core.utils.components

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.example.core.core.data.remote.models.location.AppLocation
import com.example.core.features.permission_flow.PermissionMainBottomSheet
import com.example.core.core.utils.Extensions.getLocationRequest
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.safeClose
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.checkGps
import com.example.uppapp.core.utils.Extensions.checkIfLocationPermissionAreGranted
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

abstract class LocationAwareFragment : Fragment() {

    /**
     * Stays null until onCreate, so getLocation and stopLocationUpdates called earlier do nothing
     * through their safe calls.
     */
    var fusedLocationProviderClient: FusedLocationProviderClient? =
        null

    val appLocation =
        MutableLiveData(AppLocation())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationProviderClient =
            FusedLocationProviderClient(requireContext())
    }

    /**
     * A batch may hold several fixes. postValue hands each value to the main thread, and when
     * several are posted before it runs, observers see only the last, so in effect the newest fix
     * of a batch wins. Accuracy is truncated by toInt, so 12.7 becomes 12.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                appLocation.postValue(
                    AppLocation(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        accuracy = location.accuracy.toInt()
                    )
                )
                log(this, appLocation.toString())
            }
        }
    }

    fun stopLocationUpdates() {
        fusedLocationProviderClient?.removeLocationUpdates(locationCallback)
    }

    /**
     * A non-empty result from checkIfLocationPermissionAreGranted opens the bottom sheet, which
     * lists only ACCESS_FINE_LOCATION entries, each with rationnel as its rationale; other entries
     * are dropped. An empty result goes straight to checkGps and getLocation.
     */
    fun requestPermissionFromFrag(rationnel: String) {
        if (!checkIfLocationPermissionAreGranted().isEmpty()) {
            val permissionList =
                ArrayList<Map<String, String>>()
            for (permission in checkIfLocationPermissionAreGranted()) {
                if (permission == Manifest.permission.ACCESS_FINE_LOCATION)
                    permissionList.add(
                        mapOf(
                            Constants.PERMISSION_NAME to permission,
                            Constants.PERMISSION_RATIONAL to rationnel
                        )
                    )
            }

            PermissionMainBottomSheet(permissionList) {
                // From the sheet, updates start only once it reports ACCESS_FINE_LOCATION.
                if (it == Manifest.permission.ACCESS_FINE_LOCATION) {
                    this.checkGps {
                        getLocation()
                    }
                }
            }.show(parentFragmentManager, "")
        } else {
            this.checkGps {
                getLocation()
            }
        }
    }

    /**
     * Updates continue until stopLocationUpdates runs, which onPause calls; nothing here restarts
     * them on resume, so callers must request again.
     */
    fun getLocation() {
        fusedLocationProviderClient?.requestLocationUpdates(
            getLocationRequest(),
            locationCallback,
            Looper.getMainLooper()
        )
    }


    /**
     * Asks the geocoder for up to 4 matches but passes only the first on. On API 33 and above the
     * result arrives through the listener; below that it comes from the blocking call on the
     * caller's thread. When onResult is null, the lookup still runs and its result is dropped.
     */
    fun getAddress(loc: LatLng, onResult: ((address: Address?) -> Unit)? = null) {
        safeClose {
            // The listener-based Geocoder lookup is only available from API 33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val geocoder = Geocoder(requireContext(), Locale.getDefault())

                geocoder.getFromLocation(
                    loc.latitude, loc.longitude, 4
                ) { addresses ->
                    if (onResult != null) {
                        onResult(addresses.firstOrNull())
                    }
                }
            } else {
                safeClose {
                    val address: MutableList<Address>? =
                        Geocoder(
                            requireContext(),
                            Locale.getDefault()
                        ).getFromLocation(loc.latitude, loc.longitude, 4)
                    if (onResult != null) {
                        onResult(
                            address?.get(0)
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    fun AppLocation.toLatLng(): LatLng? {
        return if (this.latitude != null && this.longitude != null) {
            LatLng(this.latitude!!, this.longitude!!)

        } else
            null
    }
}
