/*
 * Hosts the profile screen as a ViewPager2 of tab fragments kept in step with a chip group, and
 * handles the toolbar's back and dependants actions. setUpPager picks the tabs from the app
 * flavour, the global settings permission and the access token. A page callback checks the chip
 * that matches the shown page, and onChipSelectedChange turns the checked chip back into a page
 * index. onCreateView must build the binding before the toolbar is wired, and the pager exists
 * only after onViewCreated, which onResume relies on when it reapplies the checked chip. Settings
 * updates that carry a non-empty permission rebuild the pager.
 */
package com.example.core.features.profile.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.example.core.R
import com.example.core.core.utils.Extensions.checkIfIsOnChvApp
import com.example.core.core.utils.Extensions.checkIfIsOnPatientApp
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.databinding.FragmentProfileStartBinding
import com.example.core.features.form_participation.domain.viewmodel.FormsViewModel
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel
import com.example.core.features.patient.health_profile.HealthProfileFragment
import com.example.core.features.profile.domain.viewmodel.AddDependantViewModel
import com.example.core.features.settings.domain.viewmodel.SettingsGlobalAppViewmodel
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ProgressBarDialog
import com.example.uppapp.core.utils.components.ViewPagerAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileStartFragment : Hilt_ProfileStartFragment() {

    @Inject
    lateinit var globalAppViewmodel: SettingsGlobalAppViewmodel

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    private lateinit var profileBinding: FragmentProfileStartBinding
    private lateinit var profilePagerAdapter: ViewPagerAdapter
    private lateinit var profilePager: ViewPager2
    private lateinit var progressDialog: ProgressBarDialog
    /**
     * Holds a chip view id, not a page index, and onChipSelectedChange maps it to a page. The
     * initial 0 and View.NO_ID, which is returned when no chip is checked, match no branch, so the
     * pager stays where it is.
     */
    private var selectedChip: Int = 0
    private val profileArgs: ProfileStartFragmentArgs by navArgs()

    /**
     * Activity-scoped, so the isAddingAParent flag cleared in the menu handler is set on the same
     * instance that other fragments of this activity obtain.
     */
    private val addDependantViewModel: AddDependantViewModel by activityViewModels()
    private val formsViewModel: FormsViewModel by activityViewModels()
    private val marketPlaceViewModel: MarketPlaceViewModel by activityViewModels()
    private val appointmentViewModel: AppointmentViewModel by activityViewModels()
    private val shareViewModel: SharedViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        profileBinding = FragmentProfileStartBinding.inflate(inflater, container, false)
        progressDialog = ProgressBarDialog()
        onToolBarAction()
        return profileBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpPager()
        collectLatestStates()
        // Stores the navigation-argument token on the activity-scoped forms view model, where it
        // outlasts this fragment's view.
        formsViewModel.accessToken = profileArgs.accessToken
    }

    override fun onResume() {
        super.onResume()
        val screenName = this::class.java.simpleName
        logFBFragmentView(mFirebaseAnalytics, screenName)
        // Reads the chip that is currently checked before reapplying it, so coming back to the
        // screen shows the page that matches the checked chip.
        selectedChip = profileBinding.profileChipGroup.checkedChipId
        getCheckedChip()
    }

    private fun setUpPager() {
        profilePager = profileBinding.profilePager
        val tabFragmentsMutable = mutableListOf<Fragment>()

        val accessToken = profileArgs.accessToken

        // Page order defines the indices that both the page callback and onChipSelectedChange use:
        // 0 is bio data, 1 is health profile and 2 is medical history. The patient app gets all
        // three pages; any other app gets at most two.
        tabFragmentsMutable.add(ProfileFragment(accessToken))
        if (requireActivity().checkIfIsOnPatientApp()) {
            profileBinding.healthProfileChip.visibility = View.VISIBLE
            tabFragmentsMutable.addAll(listOf(
                HealthProfileFragment(false, profileArgs.accessToken),
                HealthProfileMainFragment(accessToken)))
        }else{
            // Outside the patient app the health profile tab depends on the "Bio" permission
            val chvSettingsPermission = globalAppViewmodel.appSettingUiState.value.chvSettingsPermission
            // Both a permission list containing Bio and a non-empty token are required. If either
            // is missing, only the bio page remains and the whole chip row is hidden.
            if(!chvSettingsPermission.isNullOrEmpty() && chvSettingsPermission.contains("Bio")
                && !accessToken.isNullOrEmpty()){
                profileBinding.healthProfileChip.visibility = View.VISIBLE
                profileBinding.profileChipGroup.visibility = View.VISIBLE
                tabFragmentsMutable.add(HealthProfileFragment(false, profileArgs.accessToken))
            }else{
                profileBinding.profileChipGroup.visibility = View.GONE
            }

        }

        val tabFragments = ArrayList(tabFragmentsMutable)
        profilePagerAdapter = ViewPagerAdapter(
            tabFragments,
            childFragmentManager,
            lifecycle
        )

        if (requireActivity().checkIfIsOnChvApp()) {
            profileBinding.medicalHistoryChip.visibility = View.GONE
        } else {
            profileBinding.medicalHistoryChip.visibility = View.VISIBLE
        }
        profilePager.adapter = profilePagerAdapter

        // Mirrors swipes onto the chips. Selecting page 1, for example, checks the health profile
        // chip, which fires the chip listener and sets currentItem to the page already shown.
        profilePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(newPage: Int) {
                when (newPage) {
                    0 -> {
                        profileBinding.profileChipGroup.check(profileBinding.bioDataChip.id)
                    }
                    1 -> {
                        profileBinding.profileChipGroup.check(profileBinding.healthProfileChip.id)
                    }
                    2 -> {
                        profileBinding.profileChipGroup.check(profileBinding.medicalHistoryChip.id)
                    }
                }
                super.onPageSelected(newPage)
            }
        })

    }


    /**
     * Applies the chip read in onResume first and only then installs the listener.
     * setOnCheckedChangeListener replaces any listener installed by an earlier resume, so only one
     * listener is active at a time.
     */
    private fun getCheckedChip() {
        onChipSelectedChange()
        profileBinding.profileChipGroup.setOnCheckedChangeListener { _, checkedId ->
            selectedChip = checkedId
            onChipSelectedChange()
        }
    }

    private fun onChipSelectedChange() {
        when (selectedChip) {
            profileBinding.bioDataChip.id -> {
                profilePager.currentItem = 0
            }
            profileBinding.healthProfileChip.id -> {
                profilePager.currentItem = 1
            }
            profileBinding.medicalHistoryChip.id -> {
                profilePager.currentItem = 2
            }
        }
    }

    private fun onToolBarAction() {
        profileBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }

        profileBinding.topAppBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.user_profile_dependants_menu -> {
                    // Outside the chv app the user goes to the family and friends list with the
                    // token. In the chv app the add-dependant flow starts directly, and
                    // isAddingAParent is cleared before navigating.
                    if (!addDependantViewModel.isOnChvApp) {
                        navigate(
                            ProfileStartFragmentDirections.actionProfileFragmentToFamilyFriendListFragment(profileArgs.accessToken)
                        )
                    } else {
                        addDependantViewModel.isAddingAParent = false
                        navigate(
                            ProfileStartFragmentDirections.actionProfileFragmentToAddDependantNameFragment()
                        )
                    }
                    // Returning true marks the click as consumed, while any other item id returns
                    // false and is left to the toolbar.
                    true
                }
                else -> false
            }
        }
    }

    private fun collectLatestStates(){
        // Rebuilds the pager on every emission with a non-empty permission list, because the tabs
        // built in onViewCreated may have been chosen while the list was still empty. The new
        // adapter replaces the old pages.
        collectLatestLifecycleFlow(globalAppViewmodel.appSettingUiState) { uiStates ->
            val chvSettingsPermission = uiStates.chvSettingsPermission
            if(!chvSettingsPermission.isNullOrEmpty()){
                setUpPager()
            }
        }


    }




}
