/*
 * Shows the marketplace detail screen for one service provider, either a doctor or an
 * organisation, chosen by the providerType navigation argument. The header is filled from the
 * activity-scoped MarketPlaceViewModel's UI state, and a two-page pager (description, services) is
 * kept in step with a chip group. onViewCreated sets up the header by type, requests the profile,
 * starts collecting state and events, and builds the pager. onResume resets the selection to the
 * about chip. An organisation emission that brings a new account id rebuilds the pager, and error
 * events show a snackbar and pass the message to an authentication or network check.
 */
package com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_start

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.example.core.core.data.remote.models.doctor.OrganisationResponse
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.databinding.FragmentDoctorDetailBinding
import com.example.core.features.file.presentation.utils.openImgVideoFile
import com.example.core.features.marketplace.domain.model.MarketPlaceUiEvent
import com.example.core.features.marketplace.domain.viewmodel.MarketPlaceViewModel
import com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_overview.MarketPlaceServiceProviderDetailDescFragment
import com.example.core.features.marketplace.presentation.services.all_services.MarketplaceAllServicesFragment
import com.example.uppapp.core.data.remote.models.doctor.DoctorPublicProfile
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.loadImage
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showLongToast
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ProgressBarDialog
import com.example.uppapp.core.utils.components.ViewPagerAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ServiceProviderDetailFragment : Hilt_ServiceProviderDetailFragment() {
    /**
     * Scoped to the activity, so its state is shared with other fragments of that activity and can
     * still hold profiles loaded on earlier screens.
     */
    private val marketPlaceViewModel: MarketPlaceViewModel by activityViewModels()
    private lateinit var doctorDetailBinding: FragmentDoctorDetailBinding
    private val serviceProviderDetailArgs: ServiceProviderDetailFragmentArgs by navArgs()
    /**
     * Stays null until an organisation emission supplies an account id, so the first pager is
     * always built with null here.
     */
    private var accountId: Long? = null
    private lateinit var pagerAdapter: ViewPagerAdapter
    /**
     * Holds the id of the checked chip in docTabLayout. The initial 0 matches neither chip, so
     * onChipSelectedChange ignores it until onResume sets a real id.
     */
    private var selectedChip: Int = 0
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>
    /**
     * Assigned in setUpPager during onViewCreated, which runs before onResume calls
     * onChipSelectedChange, the first code that reads it.
     */
    private lateinit var detailGroupPager: ViewPager2

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    private lateinit var loadingProgressDialog: ProgressBarDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reload the profile once the launched activity returns
        activityResultContent = registerForActivityResult { getData() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        doctorDetailBinding = FragmentDoctorDetailBinding.inflate(inflater, container, false)
        return doctorDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before collectLatestStates so the state collector always finds an instance to
        // pass isLoading to.
        loadingProgressDialog = ProgressBarDialog()

        // Any value other than "doctor" takes the organisation branch, which hides both images and
        // the booking button.
        if (serviceProviderDetailArgs.providerType == "doctor") {
            doctorDetailBinding.topAppBar.title = "Doctor Details"
            // Only the doctor branch records the id in the shared view model.
            marketPlaceViewModel.selectedDoctorId = serviceProviderDetailArgs.providerId
        } else {
            doctorDetailBinding.topAppBar.title = "Organisation Details"
            doctorDetailBinding.docBannerMktImg.visibility = View.GONE
            doctorDetailBinding.docProfileMktImg.visibility = View.GONE
            doctorDetailBinding.bookDocAppointBt.visibility = View.GONE
        }


        getData()

        collectLatestStates()
        setUpPager()


        // Checking the services chip fires the listener installed in onResume, which sets
        // selectedChip and moves the pager to page 1. getCheckedChip then applies the same
        // selection again and reinstalls the listener.
        doctorDetailBinding.bookDocAppointBt.setOnClickListener {
            activity?.showLongToast("Select the service you want to book an appointment for")

            doctorDetailBinding.docTabLayout.check(doctorDetailBinding.markPlScheduleListChip.id)
            getCheckedChip()
        }


        doctorDetailBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }

    /**
     * Also runs from the activity-result callback registered in onAttach, so a returning activity
     * refetches the same provider.
     */
    private fun getData() {
        if (serviceProviderDetailArgs.providerType == "doctor") {
            marketPlaceViewModel.getSelectedDoctorProfile(serviceProviderDetailArgs.providerId)
        } else {
            marketPlaceViewModel.getSelectedOrgProfile(serviceProviderDetailArgs.providerId)
        }

    }

    override fun onResume() {
        super.onResume()

        val screenName = this::class.java.simpleName
        logFBFragmentView(mFirebaseAnalytics, screenName)

        // Every resume lands on the description page, even if the services page was showing before
        // leaving. This also installs the chip listener for the first time.
        selectedChip = doctorDetailBinding.markPlAboutDocChip.id
        getCheckedChip()
    }



    /**
     * Every call creates fresh page fragments and a new adapter, and registers another page-change
     * callback on the same ViewPager2.
     */
    private fun setUpPager() {
        detailGroupPager = doctorDetailBinding.paramsPager

        val groupPagerList: ArrayList<Fragment> = arrayListOf(

            MarketPlaceServiceProviderDetailDescFragment(serviceProviderDetailArgs.providerId,
                serviceProviderDetailArgs.providerType),
            MarketplaceAllServicesFragment(serviceProviderDetailArgs.providerId,
                serviceProviderDetailArgs.providerType,
            accountId ),


            )
        pagerAdapter = ViewPagerAdapter(groupPagerList, childFragmentManager, lifecycle)
        detailGroupPager.adapter = pagerAdapter

        // Keeps the chips matching the page when the user swipes. The check fires the chip
        // listener, which sets currentItem to the page already shown, so no further page change
        // follows.
        detailGroupPager.registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        doctorDetailBinding.docTabLayout.check(doctorDetailBinding.markPlAboutDocChip.id)
                    }
                    1 -> {
                        doctorDetailBinding.docTabLayout.check(doctorDetailBinding.markPlScheduleListChip.id)
                    }
                }
                super.onPageSelected(position)
            }
        })
    }

    /**
     * Applies the current selectedChip to the pager, then replaces any earlier check listener so
     * later chip taps update selectedChip before moving the pager.
     */
    private fun getCheckedChip() {
        onChipSelectedChange()
        doctorDetailBinding.docTabLayout.setOnCheckedChangeListener { _, checkedId ->
            selectedChip = checkedId

            onChipSelectedChange()
        }
    }

    /**
     * Maps the about chip to page 0 and the services chip to page 1. Any other id, such as the
     * initial 0 or the id reported when nothing is checked, leaves the page unchanged.
     */
    private fun onChipSelectedChange() {
        when (selectedChip) {
            doctorDetailBinding.markPlAboutDocChip.id -> detailGroupPager.currentItem = 0
            doctorDetailBinding.markPlScheduleListChip.id -> detailGroupPager.currentItem = 1

        }
    }

    private fun onDoctorProfileReturned(doctor: DoctorPublicProfile) {

        // The click handler is only attached when a system name exists, and it opens the file by
        // the profile image's id.
        doctor.profileImage?.systemName?.let {
            doctorDetailBinding.docProfileMktImg.loadImage(it)
            doctorDetailBinding.docProfileMktImg.setOnClickListener {
                openImgVideoFile(doctor.profileImage!!.id!!)
            }
        }
        // Only the first banner entry is shown, and an empty list leaves the banner view
        // untouched.
        doctor.banner?.let { imgVideoRespList ->
            if (imgVideoRespList.isNotEmpty())
                doctorDetailBinding.docBannerMktImg.loadImage(imgVideoRespList.first().systemName)
        }

        // Missing names become empty strings, so firstName "Sam" with a null lastName shows "Sam "
        // with a trailing space.
        doctorDetailBinding.docNameMktTxt.text = (doctor.firstName ?: "") + " " + (doctor.lastName ?: "")

        val specialityList = doctor.speciality
        // joinToString uses ", " by default, so specialities named Cardiology and Dermatology show
        // as "Cardiology, Dermatology".
        if (!specialityList.isNullOrEmpty()) {
            doctorDetailBinding.docSpecialitiesMktTxt.text =
                specialityList.map { it.name }.joinToString()
        } else
            doctorDetailBinding.docSpecialitiesMktTxt.visibility = View.GONE

        val addressList = doctor.address
        if (!addressList.isNullOrEmpty()) {
            doctorDetailBinding.docLocationMktTxt.visibility = View.VISIBLE

            // Countries are deduplicated, so three addresses in two countries show two names.
            doctorDetailBinding.docLocationMktTxt.text =
                addressList.map { it.country }.distinct().joinToString()

        } else {
            doctorDetailBinding.docLocationMktTxt.visibility = View.GONE

        }

    }

    /**
     * Fills the header from an organisation response and tracks its account id for the services
     * page.
     */
    private fun onOrgProfileReturned(org: OrganisationResponse) {
        doctorDetailBinding.docNameMktTxt.text = org.name ?: ""

        val services = org.services
        if (!services.isNullOrEmpty()) {
            doctorDetailBinding.docSpecialitiesMktTxt.text =
                services.map { it.name }.distinct().joinToString()
        } else
            doctorDetailBinding.docSpecialitiesMktTxt.visibility = View.GONE

        val addressList = org.address
        if (!addressList.isNullOrEmpty()) {
            doctorDetailBinding.docLocationMktTxt.text =
                addressList.map { it.country }.distinct().joinToString()

        } else {
            doctorDetailBinding.docLocationMktTxt.visibility = View.GONE
        }

        // Prefers acc and falls back to the nested account id. If both are missing the result is
        // null, which only triggers a rebuild when an id was stored before.
        val newAccountId = org.acc ?: org.account?.id

        // Rebuilds the pager so the services page receives the accountId, which is still null when
        // onViewCreated first builds it. This runs only when an emission changes the accountId.
        if (newAccountId != accountId) {
            accountId = newAccountId
            setUpPager()
        }

    }


    /**
     * Both flows are collected through the lifecycle-aware helper, so rendering follows the view's
     * lifecycle.
     */
    private fun collectLatestStates() {
        collectLatestLifecycleFlow(marketPlaceViewModel.marketPlaceUiState) { uiState ->


            uiState.selectedDoctorProfile?.let { doctor ->
                if (serviceProviderDetailArgs.providerType == "doctor")
                onDoctorProfileReturned(doctor)
            }


            // Only the exact type "organisation" renders here, which is stricter than the
            // doctor-or-else branching in onViewCreated.
            uiState.selectedOrg?.let { org ->
                if (serviceProviderDetailArgs.providerType == "organisation")
                onOrgProfileReturned(org)
            }


            // Every emission, with or without a profile, updates the progress dialog from
            // isLoading.
            loadingProgressDialog.enableProgress(uiState.isLoading, this)
        }



        // Only Error events get a response, and every other event type is ignored.
        collectLatestLifecycleFlow(marketPlaceViewModel.marketPlaceUiEvent) { uiEvent ->
            when(uiEvent) {
                is MarketPlaceUiEvent.Error -> {
                    activity?.showLongSnackBar(
                        doctorDetailBinding.root,
                        uiEvent.message,
                        SnackBarType.ERROR
                    )
                    // Receives the launcher registered in onAttach, so an activity started through
                    // it leads to getData when it returns. The trailing callback does nothing.
                    checkErrorIsFailedToAuthenticateOrNet(
                        activityResultContent,
                        uiEvent.message
                    ) {

                    }
                }
                else -> {}
            }

        }
    }


}
