/*
 * Hosts a ViewPager2 of permission pages inside a bottom sheet dialog, with swiping turned off.
 * Each entry of permissions is a map: its PERMISSION_NAME picks the page class and its
 * PERMISSION_RATIONAL becomes that page's rationale. Every page also gets the pager, this sheet
 * and onPermissionGranted. Pages are built in onCreateView and handed to
 * PermissionViewPagerAdapter in onViewCreated. button3 moves forward one page per tap and
 * dismisses the sheet on the last page.
 */
package com.example.core.features.permission_flow

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.core.R
import com.example.core.databinding.BottomSheetPermissionMainBinding
import com.example.uppapp.core.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionMainBottomSheet(private val permissions: List<Map<String, String?>>? = null,val onPermissionGranted: ((String) -> Unit)? = null) :
    Hilt_PermissionMainBottomSheet() {

    private lateinit var permissionMainBottomSheetBinding: BottomSheetPermissionMainBinding
    /**
     * Filled in onCreateView with one fragment per matching map, in the order of permissions; the
     * adapter shows them in that order.
     */
    private val permissionsFrags = arrayListOf<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        permissionMainBottomSheetBinding = BottomSheetPermissionMainBinding.inflate(inflater, container, false)

        // Null permissions leaves the pager empty, and a map whose name matches no branch adds
        // nothing. READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE each add a
        // StoragePermissionFrag, so listing both gives two storage pages.
        permissions?.forEach {
            if(it[Constants.PERMISSION_NAME] == Manifest.permission.CAMERA){
                permissionsFrags.add(CameraPermissionFrag(permissionMainBottomSheetBinding.permissionViewpagerFrags, this, it[Constants.PERMISSION_RATIONAL], onPermissionGranted))
            }
            if(it[Constants.PERMISSION_NAME] == Manifest.permission.ACCESS_FINE_LOCATION){
                permissionsFrags.add(AccessFineLocationPermissionFrag(permissionMainBottomSheetBinding.permissionViewpagerFrags, this, it[Constants.PERMISSION_RATIONAL], onPermissionGranted))
            }
            if(it[Constants.PERMISSION_NAME] == Manifest.permission.POST_NOTIFICATIONS){
                permissionsFrags.add(NotificationPermissionFrag(permissionMainBottomSheetBinding.permissionViewpagerFrags, this, it[Constants.PERMISSION_RATIONAL], onPermissionGranted))
            }
            if(it[Constants.PERMISSION_NAME] == Manifest.permission.SCHEDULE_EXACT_ALARM){
                permissionsFrags.add(ScheduleExactAlarmPermissionFrag(permissionMainBottomSheetBinding.permissionViewpagerFrags, this, it[Constants.PERMISSION_RATIONAL], onPermissionGranted))
            }
            if(it[Constants.PERMISSION_NAME] == Manifest.permission.ACCESS_BACKGROUND_LOCATION){
                permissionsFrags.add(AccessBackgroundLocationPermissionFrag(permissionMainBottomSheetBinding.permissionViewpagerFrags, this, it[Constants.PERMISSION_RATIONAL], onPermissionGranted))
            }
            if(it[Constants.PERMISSION_NAME] == Manifest.permission.READ_EXTERNAL_STORAGE || it[Constants.PERMISSION_NAME] == Manifest.permission.WRITE_EXTERNAL_STORAGE){
                permissionsFrags.add(StoragePermissionFrag(permissionMainBottomSheetBinding.permissionViewpagerFrags, this, it[Constants.PERMISSION_RATIONAL], onPermissionGranted))
            }
        }

        return permissionMainBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Taps outside the sheet don't close it.
        dialog?.setCanceledOnTouchOutside(false)


        // Page changes come from code, such as the button3 listener below, not from swipes.
        permissionMainBottomSheetBinding
            .permissionViewpagerFrags.isUserInputEnabled = false

        permissionMainBottomSheetBinding
            .permissionViewpagerFrags.adapter = PermissionViewPagerAdapter(permissionsFrags, this)

        permissionMainBottomSheetBinding.button3.setOnClickListener {
            // With three pages, taps at positions 0 and 1 advance the pager, and a tap at position
            // 2 (itemCount-1) dismisses the sheet. With no pages, 0 < -1 is false, so the first
            // tap dismisses.
            if (permissionMainBottomSheetBinding.permissionViewpagerFrags.currentItem <
                permissionMainBottomSheetBinding.permissionViewpagerFrags.adapter!!.itemCount-1){
                permissionMainBottomSheetBinding.permissionViewpagerFrags.setCurrentItem(permissionMainBottomSheetBinding.permissionViewpagerFrags.currentItem+1)
            }
            else
            {
                this.dismiss()
            }
        }

    }


    /**
     * Returns the pre-built fragment instances as they are. It uses the sheet's child fragment
     * manager, tied to the sheet's lifecycle.
     */
    class PermissionViewPagerAdapter(private val permissionFragments:List<Fragment>, callingFragment: Fragment):
        FragmentStateAdapter(callingFragment.childFragmentManager, callingFragment.lifecycle){

        override fun getItemCount(): Int {
            return permissionFragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return permissionFragments[position]
        }

    }
}
