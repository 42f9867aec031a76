/*
 * A permission page that asks for phone storage access inside a pager or bottom sheet. The stored
 * record for WRITE_EXTERNAL_STORAGE is loaded when the view is created. onResume moves on when
 * checkPermission returns an empty list for the write permission. requestPermission uses that
 * stored record to choose between the system permission dialog for read and write storage and the
 * app's settings screen. The dialog's callback moves on in every case.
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

class StoragePermissionFrag(
    mViewPager: ViewPager2? = null,
    mDialogFragment: BottomSheetDialogFragment? = null,
    val mRational:String? = null,
    val onPermissionDenied: ((String) -> Unit)? = null
) : BasePermissionFragment(mViewPager, mDialogFragment) {

    /**
     * Loaded only in onCreateView and not reloaded in onResume, so the rationale text and the
     * dialog-or-settings choice use the value from view creation.
     */
    private var oldPerm: PreferenceAndroidPermission? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        oldPerm = getPreference(requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE, PreferenceAndroidPermission::class.java)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val permission = requireActivity().checkPermission(
            listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )

        if (permission.isEmpty()) {
            goToNext()
        }
    }

    /**
     * Created as a property initializer, so it exists before requestPermission() can launch it.
     * perms maps each requested permission name to a Boolean result.
     */
    val requestPermission: ActivityResultLauncher<Array<String>> = requestPermission({ perms ->
        if (perms.containsValue(true)) {
            onPermissionDenied?.invoke(perms.keys.first())
        }
        // Runs whatever the result, so the page never stays open after the dialog closes.
        goToNext()

    })

    override fun setPermissionRationale() {
        layoutSpecificPermissionBottomSheetBinding.permissionRationelTxt.text =
            setPermissionRationale(
                mRational
                    ?: "This feature need access to your phone storage",
                checkIfShouldGoToSettings(oldPerm), "Camera"
            )
    }

    override fun requestPermission() {
        // Both read and write are requested, while onResume only checks write.
        if (!checkIfShouldGoToSettings(oldPerm)) {
            requestPermission.launch(
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).toTypedArray()
            )
        } else {
            // Used when the stored record says the system dialog should give way to the settings
            // screen.
            goToSettingsScreen()
        }
    }

}
