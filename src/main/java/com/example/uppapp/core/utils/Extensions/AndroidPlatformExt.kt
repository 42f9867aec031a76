/*
 * Collects Android helpers for preferences, screen protection, file viewing, permissions, location
 * and coroutines. Every preference helper reads and writes one private SharedPreferences file
 * named "APP_PREFS", with values stored as JSON strings. requestPermission uses setPreference and
 * getPreference to keep a per-permission denial count, and clearAllPreferences wipes that file,
 * including those counts. Location flows go from checkGps, through enableGps's settings check, to
 * the caller's callback, while getLocation streams coordinates on the main looper. launchOnMain
 * runs suspend blocks in the ViewModel's own scope.
 */
package com.example.uppapp.core.utils.Extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.example.core.component.ApplicationConfig
import com.example.core.core.utils.Extensions.checkIfIsOnPatientApp
import com.example.core.core.utils.Extensions.getLocationRequest
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.toJson
import com.example.core.features.file.presentation.utils.getFileAuthority
import com.example.core.features.permission_flow.PreferenceAndroidPermission
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Pops the fragment's NavController back stack one level; the Boolean result of navigateUp is
 * discarded.
 */
fun Fragment.navigateUp(){

    findNavController().navigateUp()
}
fun isDebug():Boolean{
    return false
}

/**
 * Serializes any value with toJson and stores the resulting string under key, so getPreference
 * must be given a class Gson can rebuild from that JSON.
 */
fun setPreference(context: Context, key: String, value: Any) {

    // 0 - for private mode
    val pref = context.applicationContext.getSharedPreferences("APP_PREFS", 0)

    // apply updates the in-memory preferences at once and writes to disk asynchronously, so a read
    // right after this call already sees the new value.
    pref.edit().putString(key, value.toJson()).apply()
    val editor = pref.edit()
    editor.apply()
}

/**value from preference and convert from json to*/
fun <T> getPreference(context: Context, key: String, t: Class<T>): T? {
    // Reads from the same "APP_PREFS" file that setPreference writes, so both helpers share one
    // key space.
    val pref = context.applicationContext.getSharedPreferences("APP_PREFS", 0)
    val value = pref.getString(key, "")
    // Logs each key read at error level; the value itself is not logged.
    Log.e("PREF_GET", key)
    // Any exception thrown while Gson decodes the stored JSON into t is caught and turned into
    // null, so callers cannot tell a bad value from a missing one.
    return try {
        if (value != null) Gson().fromJson(value, t) else null
    }catch (e:Exception){

        null
    }
}
/**
 * Runs only on the patient app and only when neither build flag is set and
 * shouldSecureSettingsEnabled is false. It sets FLAG_SECURE on the window to block screenshots and
 * screen recording, and on API 33 and above it also hides the app's snapshot in recents. The
 * hasFocus parameter is not read.
 */
fun Activity.secure(hasFocus:Boolean, shouldSecureSettingsEnabled:Boolean) {
    // Debug and staging builds skip the protection, and so does a user whose setting allows
    // screen sharing (shouldSecureSettingsEnabled true). Both build flags are constant false here.
    if (!isDebug() && !isStaging && !shouldSecureSettingsEnabled) {
        if (this.checkIfIsOnPatientApp()) {
            if (Build.VERSION.SDK_INT >= 33) {
                this.setRecentsScreenshotEnabled(false)
            }
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

}

/**
 * Casts the receiver's Application to ApplicationConfig; a null receiver or an Application of
 * another type makes the cast throw.
 */
val Activity?.applicationConfig:ApplicationConfig
        get() = this?.application as ApplicationConfig

@Throws(IOException::class)
fun Activity.openDifferentFile(context: Context, url: File) {
    // FileProvider builds a content URI from the authority supplied by the app config; this runs
    // before the try, so its exceptions reach the caller.
    val photoURI: Uri = FileProvider.getUriForFile(this, this.applicationConfig.getFileAuthority(), url)
    val intent = Intent(Intent.ACTION_VIEW)

    val type = when {
        url.toString().contains(".doc") -> {
            // Word document
            "application/msword"
        }

        url.toString().contains(".docx") -> {
            // Word document
            "application/msword"
        }

        url.toString().contains(".pdf") -> {
            // PDF file
            "application/pdf"
        }

        url.toString().contains(".ppt") -> {
            // Powerpoint file
            "application/vnd.ms-powerpoint"
        }

        url.toString().contains(".pptx") -> {
            // Powerpoint file
            "application/vnd.ms-powerpoint"
        }

        url.toString().contains(".xls") -> {
            // Excel file
            "application/vnd.ms-excel"
        }

        url.toString().contains(".xlsx") -> {
            // Excel file
            "application/vnd.ms-excel"
        }

        url.toString().contains(".zip") -> {
            // ZIP file
            "application/zip"
        }

        url.toString().contains(".rar") -> {
            // RAR file
            "application/vnd.rar"
        }

        url.toString().contains(".rtf") -> {
            // RTF file
            "application/rtf"
        }

        url.toString().contains(".wav") -> {
            // WAV audio file
            "audio/x-wav"
        }

        url.toString().contains(".mp3") -> {
            // MP3 audio file
            "audio/mpeg"
        }

        url.toString().contains(".gif") -> {
            // GIF file
            "image/gif"
        }

        url.toString().contains(".jpg") -> {
            // JPG file
            "image/jpeg"
        }

        url.toString().contains(".jpeg") -> {
            // JPEG file
            "image/jpeg"
        }

        url.toString().contains(".png") -> {
            // PNG file
            "image/jpeg"
        }

        url.toString().contains(".txt") -> {
            // Text file
            "text/plain"
        }

        url.toString().contains(".3gp") -> {
            // Video files
            "video/*"
        }

        url.toString().contains(".mpg") -> {
            // Video files
            "video/*"

        }

        url.toString().contains(".mpeg") -> {
            // Video files
            "video/*"
        }

        url.toString().contains(".mpe") -> {
            // Video files
            "video/*"
        }

        url.toString().contains(".mp4") -> {
            // Video files
            "video/*"
        }

        url.toString().contains(".avi") -> {
            // Video files
            "video/*"
        }

        else -> {
            // Other files
            "*/*"
        }
    }

    // Set intent data and type
    intent.setDataAndType(photoURI, type)

    // Start activity
    try {
        // NEW_TASK is required because the launch goes through the context parameter, which need
        // not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Lets the receiving viewer app read the content URI without holding storage permissions
        // itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent)
    } catch (e: Exception) {
        // Any failure to start the viewer, such as no app handling the type, becomes a toast
        // instead of a crash.
        showLongToast("An error occurred, check if your phone has an app that can open this type of file.")
    }
}

/**
 * Returns the permissions from perms that are not granted, keeping their input order; an empty
 * list means all are granted or none were asked for.
 */
fun Context.checkPermission(perms: List<String>): List<String> {
    val listOfDeniedPerms = mutableListOf<String>()
     perms.forEach { shouldCheck ->

         if (ContextCompat.checkSelfPermission(
                this,
                shouldCheck
                /* 0 -> granted
                   -1 -> denied*/
            ) !=0){

             listOfDeniedPerms.add(shouldCheck)
        }
    }
    return listOfDeniedPerms
}


/* Returns the Play services ConnectionResult code, 0 meaning available */
fun playServiceIsAvailable(ctx:Context) = GooglePlayServicesUtil.isGooglePlayServicesAvailable(ctx)

val isStaging = false

/**
 * Registers a multi-permission launcher; like any registerForActivityResult call, it must run
 * before the fragment is started. Each result first records the denials, then passes the whole map
 * to onPermissionResult, then calls callback once per permission.
 */
fun Fragment.requestPermission(
    onPermissionResult: ((Map<String, Boolean>) -> Unit)?=null,

    callback : ((String, Boolean) -> Unit)?=null): ActivityResultLauncher<Array<String>> {


    return this.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            permissions.filterValues {
                !it
            }.forEach {
                val pref = getPreference(requireActivity(), it.key, PreferenceAndroidPermission::class.java)

                // The first denial stores a new record with count 1; each later denial copies the
                // stored record with the count raised by one, so a third denial leaves
                // requestCount 3.
                val x = pref?.copy(requestCount = pref.requestCount+1) ?: PreferenceAndroidPermission(it.key, 1, it.value)
                setPreference(requireActivity(), it.key, x)
            }
            onPermissionResult?.invoke(permissions)
            permissions.forEach {
                callback?.invoke(it.key, it.value)
            }
        }
}
/**
 * Calls isEnabled at once when the GPS provider is on. Otherwise it defers to enableGps, which
 * calls isEnabled only if the settings check succeeds.
 */
fun Fragment.checkGps(isEnabled:()->Unit){



    val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gpsIsUnavailable = !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    when(gpsIsUnavailable){

        true ->{
            enableGps{
                isEnabled()
            }
        }
        false ->{
            isEnabled()
        }
    }

}

/**
 * Returns true only when a timestamp is stored under "LocationPermissionRequest" and that time
 * plus 24 hours is still in the future. For example, a request 10 hours ago gives 14 hours left,
 * so true; one 30 hours ago gives false, and a missing or unreadable value also gives false.
 */
fun Fragment.locationPermHasBeenRequestedRecently():Boolean{

    var canShowPermDialog = false
    getPreference(requireContext(), "LocationPermissionRequest", Long::class.java)?.let {

        log("the result of last location is ${it.toLocalDateTime().plusHours(24).isAfter( LocalDateTime.now())}")

        canShowPermDialog = it.toLocalDateTime().plusHours(24).isAfter( LocalDateTime.now())
    } ?: log("the result of last location is null")

    return canShowPermDialog
}

/**
 * Lists the fine and coarse location permissions not yet granted, but returns an empty list while
 * a request made in the last 24 hours is still recorded.
 */
fun Fragment.checkIfLocationPermissionAreGranted():List<String>{


    val permissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    var permissionsNotGranted = requireContext().checkPermission(
        permissions
    )

    // After this step an empty result means either the permissions are granted or asking again is
    // suppressed; callers cannot distinguish the two.
    if (permissionsNotGranted.isNotEmpty() && locationPermHasBeenRequestedRecently()) {

    /*location permission has not been granted and will not be requested because user requested it not too long ago*/
        permissionsNotGranted = listOf()
    }
    return permissionsNotGranted
}


/**
 * Does nothing unless fine or coarse location is granted. Otherwise it requests repeated updates
 * using getLocationRequest and calls userLoc on the main thread once for every location in each
 * batch.
 */
fun Activity.getLocation(userLoc: (LatLng) -> Unit) {
    val fusedLocationProviderClient = FusedLocationProviderClient(this)
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                userLoc(LatLng(location.latitude, location.longitude))
            }
        }
    }
    if (ActivityCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return
    }
    fusedLocationProviderClient.requestLocationUpdates(
        getLocationRequest(), locationCallback, Looper.getMainLooper()
    )
    // The updates end when the activity is destroyed.
    (this as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    })
}



/**
 * Checks the device location settings against getLocationRequest. On success it calls isEnabled.
 * On a resolvable failure it shows the system dialog with request code 12345, whose result returns
 * to the activity rather than to isEnabled, and any other failure is ignored.
 */
fun Fragment.enableGps(isEnabled:()->Unit) {

    val client: SettingsClient = LocationServices.getSettingsClient(requireActivity())

    val settingsBuilder = LocationSettingsRequest.Builder().addLocationRequest(getLocationRequest())
    val task: Task<LocationSettingsResponse> = client.checkLocationSettings(settingsBuilder.build())
    task.addOnFailureListener { exception ->
        if (exception is ResolvableApiException) {
            // Location settings are not satisfied, but this can be fixed
            // by showing the user a dialog.
            try {
                // Show the dialog by calling startResolutionForResult().
                exception.startResolutionForResult(
                    requireActivity(),
                    12345
                )
            } catch (sendEx: IntentSender.SendIntentException) {
                // Only the message of a failed dialog launch is logged; isEnabled is not called on
                // this path.
                log(sendEx.message)
            }
        }
    }
    task.addOnSuccessListener {
        isEnabled()
    }
}

/**
 * Launches in viewModelScope, so the block is cancelled when the ViewModel is cleared; the
 * dispatcher defaults to Main but can be overridden.
 */
fun ViewModel.launchOnMain(dispatcher: CoroutineDispatcher = Dispatchers.Main, callThis : suspend ()->Unit){
    viewModelScope.launch (dispatcher){
        callThis()
    }
}


fun Context.clearAllPreferences(){

    // Removes every key in "APP_PREFS", including permission denial counts and the stored location
    // request time, so the 24-hour suppression restarts.
    applicationContext.getSharedPreferences("APP_PREFS", 0).edit().clear().apply()
}
