/*
 * Hosts the marketplace services flow inside a bottom sheet dialog that opens fully expanded and
 * fills the screen height. The arguments it receives are passed on unchanged as the start
 * arguments of a nested navigation graph, which a child NavHostFragment runs. Each resume logs a
 * screen view to Firebase Analytics.
 */
package com.example.core.features.marketplace.presentation.services.service_main

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.example.core.R
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MarketPlaceServicesMainFragment : Hilt_MarketPlaceServicesMainFragment() {

    @Inject
    lateinit var mFirebaseAnalytics : FirebaseAnalytics

    /**
     * Resolved lazily on first access, in onViewCreated. It throws there if service_id or
     * provider_type is missing from the fragment's arguments.
     */
    private val args : MarketPlaceServicesMainFragmentArgs by navArgs<MarketPlaceServicesMainFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Force the custom theme for full-height bottom sheet
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_market_place_services_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inflated layout must hold a NavHostFragment in this container, or this cast throws.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.marketplace_services_nav_host) as NavHostFragment
        val navController = navHostFragment.navController

        // Setting the graph with the bundle built from args hands service_id, provider_id and
        // provider_type to the nested graph's start destination.
        navController.setGraph(R.navigation.marketplace_services_nav, args.toBundle())
    }

    override fun onResume() {
        super.onResume()
        // Uses the runtime class name, so a subclass would be logged under its own name.
        val fragmentName = this::class.java.simpleName
        logFBFragmentView(mFirebaseAnalytics, fragmentName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Create the BottomSheetDialog
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)

        // Set up a listener to expand the bottom sheet on show
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )

            bottomSheet?.let {
                // The height is forced to MATCH_PARENT before the sheet is expanded, so the
                // expanded sheet covers the screen instead of wrapping its content.
                val behavior = BottomSheetBehavior.from(it)

                // Set the bottom sheet to full height
                setupFullHeight(it)

                // Set initial state to expanded (so it doesn't start half-height)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With fit-to-contents on, the expanded sheet takes its content height, which the
                // MATCH_PARENT height set above turns into full height.
                behavior.isFitToContents = true
            }
        }

        return bottomSheetDialog
    }

    /**
     * Reassigning layoutParams, rather than only changing the height field, makes the view request
     * a new layout with the new height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }



}
