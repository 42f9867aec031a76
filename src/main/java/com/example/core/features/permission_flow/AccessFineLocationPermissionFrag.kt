/*
 * Asks for foreground location, fine and coarse together, as one page of the permission bottom
 * sheet. Before the base class builds the view, it stores the request time (except inside the app
 * that checkIfIsOnChvApp detects). It also loads the saved record for fine location into oldPerm.
 * That record decides both the rationale text and what the grant button does: once requestCount
 * reaches 2, the button opens the app settings instead of the system dialog. The page advances
 * after every launcher result, or on resume when the fine-location check returns an empty list.
 */
package com.example.core.features.permission_flow

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.viewpager2.widget.ViewPager2
import com.example.core.core.utils.Extensions.checkIfIsOnChvApp
import com.example.uppapp.core.utils.Extensions.checkPermission
import com.example.uppapp.core.utils.Extensions.getPreference
import com.example.uppapp.core.utils.Extensions.requestPermission
import com.example.uppapp.core.utils.Extensions.setPreference
import com.example.uppapp.core.utils.Extensions.toLong
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.time.LocalDateTime

class AccessFineLocationPermissionFrag(
    viewPager: ViewPager2? = null,
    dialogFragment: BottomSheetDialogFragment? = null,
    val mRational: String? = null,
    val onPermissionDenied: ((permission: String) -> Unit)? = null
) : BasePermissionFragment(
    viewPager = viewPager,
    dialogFragment = dialogFragment
) {
    /**
     * Saved request history for fine location. It stays null when nothing is stored, which keeps
     * the normal request path.
     */
    private var oldPerm: PreferenceAndroidPermission? = null

    /**
     * Receives a map from each requested permission to its granted flag. It advances first,
     * whatever the results are.
     */
    val requestPermission: ActivityResultLauncher<Array<String>> = this.requestPermission(
        { results: Map<String, Boolean> ->
            goToNext()
            if (results.containsValue(true))
                onPermissionDenied?.invoke(results.keys.first())
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The current time is saved as a Long under this key, through the toLong extension.
        if (!requireActivity().checkIfIsOnChvApp()) setPreference(
            requireContext(), "LocationPermissionRequest",
            LocalDateTime.now().toLong()
        )
        // Must be read before super.onCreateView, because the base class calls
        // setPermissionRationale there and that method reads oldPerm.
        oldPerm =
            getPreference(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION, PreferenceAndroidPermission::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Runs again after the user returns from the settings screen, so a change made there is picked
     * up.
     */
    override fun onResume() {
        super.onResume()
        if (requireActivity().checkPermission(
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            ).isEmpty()
        ) {
            goToNext()
        }
    }

    override fun setPermissionRationale() {
        // When the settings path applies, the text gets instructions appended that point to the
        // "Location" entry.
        layoutSpecificPermissionBottomSheetBinding.permissionRationelTxt.text =
            setPermissionRationale(
                rational = mRational ?: "This feature need access to your location",
                isGettingFromSettings = checkIfShouldGoToSettings(oldPerm),
                permissionName = "Location"
            )
    }


    override fun requestPermission() {
        // With a requestCount below 2, or no record at all, both location permissions are
        // requested in one dialog.
        if (!checkIfShouldGoToSettings(oldPerm))
            requestPermission.launch(
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ).toTypedArray()
            )
        else goToSettingsScreen()
    }
}
