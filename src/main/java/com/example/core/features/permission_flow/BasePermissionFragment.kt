/*
 * Base class for each page of a permission bottom sheet, shown in a ViewPager2 inside a
 * BottomSheetDialogFragment. onCreateView inflates the shared layout, asks the subclass for its
 * rationale text and binds the grant button to the subclass's requestPermission. Because of this,
 * subclasses must have any state the rationale uses ready before they call super.onCreateView.
 * Subclasses call goToNext to move to the next page, which dismisses the sheet after the last
 * page. They use the helpers to build settings-aware text and to open the app details screen.
 */
package com.example.core.features.permission_flow

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.example.core.core.utils.Extensions.getApplicationPackedgedName
import com.example.core.core.utils.Extensions.log
import com.example.core.databinding.LayoutSpecificPermissionBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BasePermissionFragment(val viewPager: ViewPager2? = null, val dialogFragment: BottomSheetDialogFragment? = null) : Fragment() {
    /**
     * Set only in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var layoutSpecificPermissionBottomSheetBinding: LayoutSpecificPermissionBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layoutSpecificPermissionBottomSheetBinding =
            LayoutSpecificPermissionBottomSheetBinding.inflate(inflater, container, false)
        setPermissionRationale()
        layoutSpecificPermissionBottomSheetBinding.requestGrantPermissionBt.setOnClickListener {
            requestPermission()
        }
        return layoutSpecificPermissionBottomSheetBinding.root
    }

    abstract fun requestPermission()

    /**
     * Does nothing when viewPager is null. With 3 pages, index 0 moves to 1 and 1 moves to 2,
     * while at index 2 (itemCount - 1) the dialog is dismissed. The adapter cast throws if the
     * pager holds any other adapter type.
     */
    protected fun goToNext(){
        viewPager?.let {viewPager->
                val index = viewPager.currentItem
                if (index < (viewPager.adapter as PermissionMainBottomSheet.PermissionViewPagerAdapter).itemCount -1){
                    viewPager.currentItem = index + 1
                    log((index + 1).toString())
                } else
                    dialogFragment?.dismiss()

        }
    }
    abstract fun setPermissionRationale()

    /**
     * For example, with rational "Need camera", true and "Camera", the result is the rationale, a
     * blank line, then steps ending "tap on Camera and then select allow permission." With false,
     * it returns rational unchanged.
     */
    protected fun setPermissionRationale(rational: String, isGettingFromSettings: Boolean = false, permissionName: String = "") = if (isGettingFromSettings) "$rational \n\n By clicking on grant permission, you will be taken to the app detail page, there tap on permission then tap on $permissionName and then select allow permission." else rational

    /**
     * True only for a non-null record whose requestCount is 2 or more. A null record, or a count
     * of 0 or 1, keeps the in-app request.
     */
    protected fun checkIfShouldGoToSettings(perm: PreferenceAndroidPermission?) = (perm!=null &&perm.requestCount >=2)

    /**
     * Opens this app's details page in system settings, where the user can change a permission
     * after repeated requests.
     */
    protected fun goToSettingsScreen() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireActivity().getApplicationPackedgedName(), null)
            )
        )

    }
}
