/*
 * Asks for camera permission as one page of the permission bottom sheet, in the same way as the
 * fine-location page. The saved camera record is loaded into oldPerm before the base class builds
 * the view. Its request count chooses between launching the system dialog and opening the app
 * settings, and the rationale text matches that choice. The page advances after every launcher
 * result, and on resume when the camera check returns an empty list.
 */
package com.example.core.features.permission_flow

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.viewpager2.widget.ViewPager2
import com.example.uppapp.core.utils.Extensions.checkPermission
import com.example.uppapp.core.utils.Extensions.getPreference
import com.example.uppapp.core.utils.Extensions.requestPermission
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CameraPermissionFrag(
    viewPager: ViewPager2? = null,
    dialogFragment: BottomSheetDialogFragment? = null,
    val mRational: String? = null,
    val onPermissionDenied: ((permission: String) -> Unit)? = null
) : BasePermissionFragment(
    viewPager = viewPager,
    dialogFragment = dialogFragment
) {
    /**
     * Saved request history for the camera permission. It is null when nothing has been stored.
     */
    private var oldPerm: PreferenceAndroidPermission? = null

    /**
     * Registered at construction. It advances to the next page whatever the result is.
     */
    val requestPermission: ActivityResultLauncher<Array<String>> = this.requestPermission(
        callback = { permission, hasBeenGranted ->
            if(hasBeenGranted) onPermissionDenied?.invoke(permission)
            goToNext()
       }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Loaded before super.onCreateView, because the base class builds the rationale there from
        // oldPerm.
        oldPerm =
            getPreference(requireActivity(), Manifest.permission.CAMERA, PreferenceAndroidPermission::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Re-checks each time the page resumes, including on return from the settings screen.
     */
    override fun onResume() {
        super.onResume()
        if (requireActivity().checkPermission(
                listOf(
                    Manifest.permission.CAMERA,
                )
            ).isEmpty()
        ) {
            goToNext()
        }
    }

    override fun setPermissionRationale() {
        layoutSpecificPermissionBottomSheetBinding.permissionRationelTxt.text =
            setPermissionRationale(
                rational = mRational ?: "This feature need access to your camera",
                isGettingFromSettings = checkIfShouldGoToSettings(oldPerm),
                permissionName = "Camera"
            )
    }


    /**
     * A requestCount of 2 or more sends the user to app settings, and anything lower launches the
     * system camera dialog.
     */
    override fun requestPermission() {
        if (!checkIfShouldGoToSettings(oldPerm))
            requestPermission.launch(
                listOf(Manifest.permission.CAMERA).toTypedArray()
            )
        else goToSettingsScreen()
    }
}
