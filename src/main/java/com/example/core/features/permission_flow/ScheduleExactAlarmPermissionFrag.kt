/*
 * A permission page, shown inside a pager or bottom sheet, that gets the exact-alarm permission.
 * requestPermission sends the user to the system's exact-alarm settings screen for this package,
 * and onResume checks again when the user comes back and moves on if alarms can now be scheduled.
 * alarmMgr is set in onCreateView, which must run before onResume or requestPermission touch it.
 */
package com.example.core.features.permission_flow

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.example.uppapp.core.utils.Extensions.getPreference
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ScheduleExactAlarmPermissionFrag(
    mViewPager: ViewPager2? = null,
    mDialogFragment: BottomSheetDialogFragment? = null,
    val mRational: String? = null,
    val onPermissionDenied: ((String) -> Unit)? = null
): BasePermissionFragment(mViewPager,mDialogFragment) {


    private var oldPerm: PreferenceAndroidPermission? = null
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var alarmMgr: AlarmManager


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        alarmMgr = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        oldPerm = getPreference(requireActivity(),
             Manifest.permission.SCHEDULE_EXACT_ALARM, PreferenceAndroidPermission::class.java)
        // Below Android 12 (S) there is no exact-alarm permission and canScheduleExactAlarms does
        // not exist, so the version test comes first and older devices skip the page.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmMgr.canScheduleExactAlarms()){
            goToNext()
        }
    }

    override fun setPermissionRationale() {
        // Uses the caller's mRational when given, otherwise the built-in reminder text.
        layoutSpecificPermissionBottomSheetBinding.permissionRationelTxt.text =
            setPermissionRationale(mRational
                ?: "This feature may need to post reminders, please enable the alarm permission.", false,
                "Alarm"
            )
    }

    override fun requestPermission(){

        // Same version guard as onResume; when nothing is needed the page is skipped straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmMgr.canScheduleExactAlarms()) {
            requestAlarmPermission()
        } else {
            goToNext()
        }

    }

    private fun requestAlarmPermission() {
        // This settings screen returns no result here, so the grant is only detected by the check
        // in onResume.
        Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
            val uri: Uri = Uri.fromParts("package", activity?.packageName ?: "", null)
            data = uri
            startActivity(this)
        }
    }

}
