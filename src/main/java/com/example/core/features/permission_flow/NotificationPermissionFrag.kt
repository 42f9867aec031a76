/*
 * Shows one page of the permission bottom sheet for the notification permission. onCreateView
 * loads the stored PreferenceAndroidPermission for POST_NOTIFICATIONS into oldPerm before the base
 * view is built. setPermissionRationale and requestPermission both pass that record to
 * checkIfShouldGoToSettings, so the text and the action use the same stored state. The action is
 * either the system permission request or this app's notification settings screen. Each time the
 * page resumes, an empty result from checkPermission calls goToNext.
 */
package com.example.core.features.permission_flow

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.viewpager2.widget.ViewPager2
import com.example.core.core.utils.Extensions.getApplicationPackedgedName
import com.example.uppapp.core.utils.Extensions.checkPermission
import com.example.uppapp.core.utils.Extensions.getPreference
import com.example.uppapp.core.utils.Extensions.requestPermission
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NotificationPermissionFrag (viewPager: ViewPager2?= null,
                                  dialogFragment: BottomSheetDialogFragment?= null,
                                  val mRational: String?= null,
                                  val onPermissionDenied: ((String) -> Unit)? = null,
) : BasePermissionFragment(viewPager, dialogFragment) {

    /**
     * Null until onCreateView runs; read once per view creation and not updated after a request in
     * this class.
     */
    private var oldPerm: PreferenceAndroidPermission? = null

    override fun setPermissionRationale() {
        // Falls back to a fixed English message when no rationale was passed in.
        layoutSpecificPermissionBottomSheetBinding.permissionRationelTxt.text =
            setPermissionRationale(mRational?:"This feature need to display a notification", checkIfShouldGoToSettings(oldPerm), "Notification")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Loaded before super.onCreateView so the record is in place while the base view is built.
        oldPerm =
            getPreference(requireActivity(), Manifest.permission.POST_NOTIFICATIONS, PreferenceAndroidPermission::class.java)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if(requireActivity().checkPermission(
                listOf(Manifest.permission.POST_NOTIFICATIONS)).isEmpty()) goToNext()
    }

    /**
     * Registered as a property initializer, so it exists from construction, before any lifecycle
     * callback runs.
     */
    val requestPermission: ActivityResultLauncher<Array<String>> = requestPermission { permission, isGranted ->
        if (isGranted){
            // The callback receives the permission name only when the result reports it granted.
            onPermissionDenied?.invoke(permission)
        }
        // Runs for both outcomes, so a refusal still moves the pager on.
        goToNext()
    }
    override fun requestPermission() {
        if (!checkIfShouldGoToSettings(oldPerm))
        {
            requestPermission.launch(listOf(Manifest.permission.POST_NOTIFICATIONS).toTypedArray())
        }
        else
        {
            // Opens this app's notification settings instead of the dialog; onResume re-checks the
            // permission when the user comes back.
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity?.getApplicationPackedgedName())
            startActivity(intent)
        }
    }
}
