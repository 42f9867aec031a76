/*
 * Shows the marketplace start screen, where the user picks a category chip, types a search term
 * and reviews active filters, while search results appear in a map fragment nested inside this
 * one. Category changes run through onSelectedTab, which swaps the child map fragment and asks the
 * activity-scoped view model to load that category. Three view model flows drive the screen:
 * loading state toggles the progress bar, filter state rebuilds the removable filter chips, and
 * error events show a snackbar. Text input, location updates and the organization from the shared
 * view model are pushed into the view model as they arrive.
 */
package com.example.core.features.marketplace.presentation.market_place_start

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.example.core.R
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.core.utils.Extensions.safeClose
import com.example.core.databinding.FragmentMarketPlaceStartBinding
import com.example.core.features.marketplace.domain.model.MarketPlaceUiEvent
import com.example.core.features.marketplace.domain.model.SearchDocFilterUiState
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel
import com.example.core.features.marketplace.presentation.market_place_start.market_place_map_view_result.MarketPlaceMapViewFragment
import com.example.core.features.marketplace.util.MarketPlaceSearchType
import com.example.core.features.marketplace.util.getLocationAccess
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.listenToTextChange
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint

/*
* Features
* 1. Doctors
* 2. Pharmacies
* 3. Hospitals
* 4. Insurance
* 5. Other
* */

@AndroidEntryPoint
class MarketPlaceStartFragment : Hilt_MarketPlaceStartFragment() {

    private lateinit var marketPlaceStartBinding: FragmentMarketPlaceStartBinding
    /**
     * Activity-scoped, so every fragment in the same activity that asks for it gets this one
     * instance and its search state.
     */
    private val marketPlaceViewModel: MarketPlaceViewModel by activityViewModels()
    /**
     * Fragment-scoped, unlike marketPlaceViewModel, so this instance lives only as long as this
     * fragment.
     */
    private val sharedViewModel: SharedViewModel by viewModels()
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>
    /**
     * Holds the view id of the checked category chip. Zero means no chip has been chosen yet, and
     * onCreateView then replaces it with the doctors chip id.
     */
    var selectedTab: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The launcher is passed to checkErrorIsFailedToAuthenticateOrNet when an error event
        // arrives. Any result it gets back re-runs onSelectedTab, so the current category reloads.
        activityResultContent =
            registerForActivityResult {
                onSelectedTab()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        marketPlaceStartBinding =
            FragmentMarketPlaceStartBinding.inflate(inflater, container, false)
        // The field lives on the fragment, not the view, so it can outlast a view rebuild. For
        // example, if the pharmacy chip was chosen before the view was rebuilt, selectedTab
        // already holds pharmacyChip's id and is kept. Only the first inflation falls back to the
        // doctors chip.
        selectedTab = if (selectedTab == 0) {
            marketPlaceStartBinding.doctorsChip.id
        } else {
            selectedTab
        }
        return marketPlaceStartBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        marketPlaceStartBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }

        checkViewType()
        collectLatestStates()
        // Each text change is passed to the view model as the search name.
        marketPlaceStartBinding.searchFileCenterEt.listenToTextChange {
            marketPlaceViewModel.addSearchDocName(it)
        }

        // Whatever organization the shared view model returns is stored as the search
        // organization.
        sharedViewModel.getOrg({
            marketPlaceViewModel.addSearchOrg(it)
        })

        /*Navigate to filter fragment*/
        marketPlaceStartBinding.filterOptions.setOnClickListener {
            navigateToFilter()
        }

        // Widens the search area in the view model. The button is only visible while a location
        // filter is active (see getSearchFilter).
        marketPlaceStartBinding.increaseSearchLocationRadius.setOnClickListener {
            marketPlaceViewModel.increaseSearchArea()
        }

        // The message is the rationale shown when location access is requested. Inside the granted
        // block, each location emitted while the view lives is sent to the view model.
        getLocationAccess(
            "We need access to your location to recommend doctors that are close to you"
        ) {
            appLocation.observe(viewLifecycleOwner) { location ->
                marketPlaceViewModel.updateLocation(location)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the filter screen reloads results and replaces
        // the child map fragment. The listener is set after this first call, so resuming does not
        // trigger a second load through it.
        onSelectedTab()
        marketPlaceStartBinding.marketPlaceOptionsTabLayout.setOnCheckedChangeListener { _, checkedId ->
            selectedTab = checkedId
            onSelectedTab()
        }
    }

    private fun getSearchFilter(filter: SearchDocFilterUiState) {
        // Rebuilds the chip group from scratch on every filter state, so chips always match the
        // latest state rather than piling up.
        marketPlaceStartBinding.searchFilterChoiceChipGroup.removeAllViews()

        if (filter.organization != null) {
            addChip("Organization: ${filter.organization?.name ?: ""}", "organization")
        }

        if (filter.speciality != null) {
            addChip("Speciality: ${filter.speciality!!.name}", "speciality")
        }

        if (filter.country != null) {
            addChip("Country: ${filter.country?.name}", "country")
        }

        // Only null is skipped, so false still gets a chip. For example, isFeaturedDoc = false
        // yields "Is featured: false".
        if (filter.isFeaturedDoc != null) {
            addChip("Is featured: ${filter.isFeaturedDoc}", "featured")
        }

        if (filter.isVerifiedDoctor != null) {
            addChip("Is verified: ${filter.isVerifiedDoctor}", "verified")
        }

        // The location chip needs both a true flag and a non-null location. The radius button
        // below follows the same rule.
        if (filter.isLocationEnable == true) {
            if (filter.location != null) {
                addChip(
                    "Coordinate: ${filter.location?.latitude ?: "NA"} lat/ ${filter.location?.longitude ?: "NA"} lon",
                    "location"
                )
            }
        }

        marketPlaceStartBinding.increaseSearchLocationRadius.visibility =
            if (filter.isLocationEnable == true && filter.location != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun addChip(text: String, tag: String) {
        // Inflated against the chip group so it gets the group's layout params, but not attached
        // there. addView at the end attaches it.
        val chip: Chip =
            layoutInflater.inflate(
                R.layout.layout_input_chip,
                marketPlaceStartBinding.searchFilterChoiceChipGroup,
                false
            ) as Chip
        chip.text = text
        chip.tag = tag
        chip.isChecked = true
        chip.isChipIconVisible = false
        chip.isCloseIconVisible = true
        chip.isCheckable = false
        chip.setOnCloseIconClickListener {
            // The tag names the filter to drop, for example "speciality". The chip is not removed
            // here; the group changes only when getSearchFilter runs again.
            marketPlaceViewModel.removeDocFilter(chip.tag.toString())
        }
        // Tapping the chip body opens the filter screen so the value can be edited.
        chip.setOnClickListener {
            navigateToFilter()
        }

        marketPlaceStartBinding.searchFilterChoiceChipGroup.addView(chip)
    }

    private fun collectLatestStates() {
        collectLatestLifecycleFlow(marketPlaceViewModel.marketPlaceUiState) { state ->
            marketPlaceStartBinding.marketPlaceProgress.enableProgress(state.isLoading)
        }

        collectLatestLifecycleFlow(marketPlaceViewModel.searchDocFilterUiState) { state ->
            getSearchFilter(state)
        }

        collectLatestLifecycleFlow(marketPlaceViewModel.marketPlaceUiEvent) { event ->
            when (event) {
                is MarketPlaceUiEvent.Error -> {
                    // Every error event shows a long error snackbar and is then checked by
                    // checkErrorIsFailedToAuthenticateOrNet, which gets the result launcher from
                    // onAttach.
                    activity?.showLongSnackBar(
                        marketPlaceStartBinding.root,
                        event.message,
                        SnackBarType.ERROR
                    )
                    checkErrorIsFailedToAuthenticateOrNet(
                        activityResultContent,
                        event.message
                    ) {
                    }
                }
                else -> Unit
            }
        }
    }

    private fun navigateToFilter() {
        // Only the doctors tab opens the filter as "doctor". The other four categories all pass
        // "organization".
        val type = if (selectedTab == marketPlaceStartBinding.doctorsChip.id) {
            "doctor"
        } else {
            "organization"
        }
        navigate(
            MarketPlaceStartFragmentDirections.actionMarketPlaceStartFragmentToSearchDoctorFilterFragment(
                type
            )
        )
    }

    /**
     * Each branch sets the search hint, replaces whatever is in the host container with a new map
     * fragment for that search type, adds the change to the back stack, then asks the view model
     * to load that type. An id matching no chip does nothing.
     */
    private fun onSelectedTab() {

        /*show the map results for doctors*/
        if (selectedTab == marketPlaceStartBinding.doctorsChip.id) {
            marketPlaceStartBinding.searchFileCenterEt.hint = "Search doctors"
            safeClose({
                childFragmentManager.beginTransaction().replace(
                    marketPlaceStartBinding.marketPlaceHostFrag.id,
                    MarketPlaceMapViewFragment(
                        MarketPlaceSearchType.DOCTOR
                    )
                ).addToBackStack(null).commit()
            })

            marketPlaceViewModel.getDoctorOrOrgs(MarketPlaceSearchType.DOCTOR)

        } else if (selectedTab == marketPlaceStartBinding.pharmacyChip.id) {
            // Non-doctor categories first drop the "organization" filter before searching. The
            // doctors branch keeps it.
            marketPlaceViewModel.removeDocFilter("organization")
            marketPlaceStartBinding.searchFileCenterEt.hint = "Search pharmacies"
            safeClose({
                childFragmentManager.beginTransaction().replace(
                    marketPlaceStartBinding.marketPlaceHostFrag.id,
                    MarketPlaceMapViewFragment(
                        MarketPlaceSearchType.PHARMACY
                    )
                ).addToBackStack(null).commit()
            })

            marketPlaceViewModel.getDoctorOrOrgs(MarketPlaceSearchType.PHARMACY)

        } else if (selectedTab == marketPlaceStartBinding.hospitalChip.id) {
            marketPlaceViewModel.removeDocFilter("organization")
            marketPlaceStartBinding.searchFileCenterEt.hint = "Search hospitals"
            safeClose({
                childFragmentManager.beginTransaction().replace(
                    marketPlaceStartBinding.marketPlaceHostFrag.id,
                    MarketPlaceMapViewFragment(
                        MarketPlaceSearchType.HOSPITAL
                    )
                ).addToBackStack(null).commit()
            })

            marketPlaceViewModel.getDoctorOrOrgs(MarketPlaceSearchType.HOSPITAL)

        } else if (selectedTab == marketPlaceStartBinding.insuranceChip.id) {
            marketPlaceViewModel.removeDocFilter("organization")
            marketPlaceStartBinding.searchFileCenterEt.hint = "Search insurance"
            safeClose({
                childFragmentManager.beginTransaction().replace(
                    marketPlaceStartBinding.marketPlaceHostFrag.id,
                    MarketPlaceMapViewFragment(
                        MarketPlaceSearchType.INSURANCE
                    )
                ).addToBackStack(null).commit()
            })

            marketPlaceViewModel.getDoctorOrOrgs(MarketPlaceSearchType.INSURANCE)

        } else if (selectedTab == marketPlaceStartBinding.othersChip.id) {
            marketPlaceViewModel.removeDocFilter("organization")

            marketPlaceStartBinding.searchFileCenterEt.hint = "Search other organizations"
            safeClose({
                childFragmentManager.beginTransaction().replace(
                    marketPlaceStartBinding.marketPlaceHostFrag.id,
                    MarketPlaceMapViewFragment(
                        MarketPlaceSearchType.OTHERS
                    )
                ).addToBackStack(null).commit()
            })

            marketPlaceViewModel.getDoctorOrOrgs(MarketPlaceSearchType.OTHERS)

        }
    }

    private fun checkViewType() {

    }
}
