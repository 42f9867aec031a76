/*
 * A bottom sheet lists the given profiles, passes the tapped one to a callback and then closes.
 * onCreateView builds the adapter, feeds it the list, and attaches it to the recycler with a
 * vertical layout. Each row is bound in the adapter's per-item lambda, which sets the text, icon,
 * click action and a colour that alternates by position. A separate dependants link opens a deep
 * link and closes the sheet. That link is hidden when the calling profile is a patient.
 */
package com.example.core.features.switch_profile.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.core.utils.Extensions.checkIfIsOnChvApp
import com.example.core.databinding.BottomSheetSwitchProfileBinding
import com.example.core.features.switch_profile.utils.ProfileType
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.setColor
import com.example.uppapp.core.utils.Extensions.setResImage
import com.example.uppapp.core.utils.Extensions.setTint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** bottom sheet class to display, choice of profiles to be switched and their functionality */
class SwitchProfileBs : BottomSheetDialogFragment {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var switchProfileBinding: BottomSheetSwitchProfileBinding
    /**
     * Created by setUpRecyclerAdapter and read by setAdapterData, so the two must run in that
     * order.
     */
    private lateinit var switchProfileAdapter: GenericRecyclerViewAdapter

    /**
     * Receives the tapped row's profile just before the sheet dismisses itself.
     */
    val onItemSelected: (ProfileType) -> Unit
    val callingProfile: ProfileType

    /**
     * Supplies both the rows shown and the index each row's colour is chosen from.
     */
    val availableProfileType: List<ProfileType>

    constructor(
        callingProfile: ProfileType,
        availableProfileType: List<ProfileType>,
        onItemSelected: (ProfileType) -> Unit
    ) : super() {
        this.callingProfile = callingProfile
        this.availableProfileType = availableProfileType
        this.onItemSelected = onItemSelected
    }

    /** For the system's rebuild (rotation, process restore): that copy has lost its choices and closes itself. */
    constructor() : this(ProfileType.Patient(), emptyList(), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closes at once, but setStyle below still runs for this instance.
        if (savedInstanceState != null) dismiss()
        // Called in onCreate because a dialog fragment's style must be set before its dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        switchProfileBinding = BottomSheetSwitchProfileBinding.inflate(inflater, container, false)

        // Must come first: setAdapterData reads switchProfileAdapter, which this call initialises.
        setUpRecyclerAdapter()
        setAdapterData()

        if (callingProfile is ProfileType.Patient) switchProfileBinding.dependantsTxt.visibility = View.GONE

        // Only the heading text changes here; the rows and the dependants link are unaffected.
        if (requireActivity().checkIfIsOnChvApp()) {
            switchProfileBinding.textView6.text = "Choose organisation"
        }

        // The dependants link leaves the sheet without calling onItemSelected.
        switchProfileBinding.dependantsTxt.setOnClickListener {
            val url = Uri.parse("app://family.example")
            navigate(url)
            dismiss()
        }

        return switchProfileBinding.root
    }

    private fun setAdapterData() {
        // The whole list is handed over each time the view is created.
        switchProfileAdapter.setData(availableProfileType)

        switchProfileBinding.switchAccountOptionsRecycler.adapter = switchProfileAdapter
        switchProfileBinding.switchAccountOptionsRecycler.layoutManager =
            LinearLayoutManager(activity)
    }

    private fun setUpRecyclerAdapter() {
        switchProfileAdapter = GenericRecyclerViewAdapter(
            onEachItemView = { item: Any, view: View ->

                if (item is ProfileType) {

                    /* bind views */
                    val groupImg = view.findViewById<ImageView>(R.id.group_img_switch_profile_img)
                    val primTitle = view.findViewById<TextView>(R.id.switch_profile_title_txt)
                    val subTitle = view.findViewById<TextView>(R.id.switch_profile_sub_title_txt)
                    val fwrdBt = view.findViewById<ImageView>(R.id.switch_profile_forward_img)

                    val element = item

                    primTitle.text = element.name
                    // Always blank, since no profile field feeds the subtitle.
                    subTitle.text = ""

                    // When there is no icon, the image view is left as it is.
                    element.startIcon?.let {
                        groupImg.setResImage(element.startIcon)
                    }

                    view.setOnClickListener {
                        onItemSelected(item)
                        dismiss()
                    }

                    // alternate item colours by position in the list
                    availableProfileType.forEachIndexed { index, elementToCheck ->
                        if (item == elementToCheck) {
                            // Rows are matched by equality, not position, so equal entries are
                            // coloured once per match and the last match decides. For example,
                            // with [Doctor(), Organisation(), Patient()], indices 0 and 2 get
                            // chathams_blue and index 1 gets monza.
                            if (index % 2 == 0) {
                                setViewItemColor(
                                    groupImg,
                                    primTitle,
                                    fwrdBt,
                                    R.color.chathams_blue
                                )
                            } else {
                                setViewItemColor(groupImg, primTitle, fwrdBt, R.color.monza)
                            }
                        }
                    }

                }

            },
            R.layout.list_item_switch_profile_element
        )
    }

    /**
     * Applies one colour resource to the icon tint, the title text and the forward arrow tint.
     */
    private fun setViewItemColor(
        icon: ImageView,
        title: TextView,
        fowardImg: ImageView,
        i: Int
    ) {
        icon.setTint(i)
        title.setColor(i)
        fowardImg.setTint(i)
    }


}
