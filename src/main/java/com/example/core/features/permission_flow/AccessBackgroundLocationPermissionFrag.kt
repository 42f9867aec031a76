/*
 * Shows one page of the permission bottom sheet, which asks for background location and then moves
 * the ViewPager2 on. The base class inflates the layout, fills the rationale text and wires the
 * grant button to requestPermission, and this class supplies both. On Android 10 (Q) and above the
 * system dialog is launched, and on older versions the page is skipped. When the launcher reports
 * the permission as not granted, the app details settings screen opens instead. onResume and
 * onAttachFragment can also dismiss the sheet or skip the page, based on permission checks.
 */
package com.example.core.features.permission_flow

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.activity.result.ActivityResultLauncher
import androidx.viewpager2.widget.ViewPager2
import com.example.uppapp.core.utils.Extensions.checkIfLocationPermissionAreGranted
import com.example.uppapp.core.utils.Extensions.checkPermission
import com.example.uppapp.core.utils.Extensions.requestPermission
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AccessBackgroundLocationPermissionFrag(
    viewPager: ViewPager2? = null,
    dialogFragment: BottomSheetDialogFragment? = null,
    val mRational: String? = null,
    val onPermissionDenied: ((permission: String) -> Unit)? = null
) : BasePermissionFragment(
    viewPager = viewPager,
    dialogFragment = dialogFragment,
) {
    /**
     * Built while the fragment is constructed, which is when the Activity Result API expects
     * launchers to be registered. The callback gets the permission name and whether it was
     * granted.
     */
    val requestPermission: ActivityResultLauncher<Array<String>> = this.requestPermission(
        callback = { permission, hasBeenGranted ->
            if (hasBeenGranted) {
                onPermissionDenied?.invoke(permission)
                goToNext()
            } else {
                // Open the app details screen so the permission can be changed there
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts(
                            "package",
                            activity?.packageName ?: "", null
                        )
                    )
                )
            }


        },
    )

    /**
     * Uses the caller's rationale when given, or else a fixed location message.
     */
    override fun setPermissionRationale() {
        layoutSpecificPermissionBottomSheetBinding.permissionRationelTxt.text =
            mRational ?: "This feature need access to your location"
    }

    override fun requestPermission() {
                // Background location is a separate runtime permission only from API 29 (Q). On
                // older versions there is nothing to ask, so the page simply advances.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    requestPermission.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                        )
                    )
                else goToNext()

    }

    /**
     * This runs again each time the user comes back, for example from the settings screen opened
     * by the launcher callback. That is when the sheet may be dismissed.
     */
    override fun onResume() {
        super.onResume()
        if (checkIfLocationPermissionAreGranted().isEmpty())
            dialogFragment?.dismiss()
    }

    /**
     * Runs only when a child fragment attaches to this one. It advances when the check returns
     * entries for both location permissions it was given.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (requireContext().checkPermission(
                listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ).size>1
        )
            goToNext()
    }


}
