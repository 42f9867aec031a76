/*
 * Shows the patient home screen, with a header holding the signed-in user's name, code, photo and
 * blood group, and a three-column grid of feature tiles that each navigate elsewhere. On view
 * creation it builds the tile adapter, fills it, then asks the auth view model to check the stored
 * session; success loads account and bio data, and failure logs the user out. Flows from
 * activity-scoped and fragment-scoped view models drive the header, the loading dialog, logout on
 * a "401" error and the migration bottom sheet. Most taps are logged to Firebase Analytics before
 * navigating, and a back-press callback asks for confirmation before finishing the activity.
 */
package app.ixrenor.rekod.patient.presentation.dashboard

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import app.ixrenor.rekod.R
import app.ixrenor.rekod.firebase_migration.domain.model.FirebaseMigrationUiEvent
import app.ixrenor.rekod.firebase_migration.domain.viewmodel.FirebaseMigrationViewModel
import app.ixrenor.rekod.firebase_migration.presentation.main_bs.FirebaseMigrationMainFragment

import com.example.core.core.utils.Extensions.greetings
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.logFBButtonPress
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.onLogout
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.core.utils.Extensions.showComingSoon
import com.example.core.core.utils.components.DashboardRecyclerViewAdapter
import com.example.core.databinding.FragmentPatientDashboardBinding
import com.example.core.databinding.ListItemDashboardItemBinding
import com.example.core.features.auth.domain.model.LoginUiEvent
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.profile.domain.viewmodel.BioDataViewModel
import com.example.core.features.profile.utils.getUiBloodGroup
import com.example.core.shared_domain.models.DashBoardOptionData
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.isDebug
import com.example.uppapp.core.utils.Extensions.loadImage
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.setPreference
import com.example.uppapp.core.utils.Extensions.setResImage
import com.example.uppapp.core.utils.Extensions.setViewToGoneIfNullOrEmpty
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.example.uppapp.core.utils.components.ProgressBarDialog
import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PatientDashboardFragment : Hilt_PatientDashboardFragment() {
    /**
     * Created anew in each onViewCreated, before collectLatestStates runs, because the login-state
     * collector toggles it through enableProgress.
     */
    private lateinit var loadingProgressDialog: ProgressBarDialog
    private lateinit var patientDashboardBinding: FragmentPatientDashboardBinding
    /**
     * Activity-scoped, so this account state is shared with other fragments of the same activity,
     * while bioDataViewModel below is scoped to this fragment alone.
     */
    private val authViewModel : AuthViewModel by activityViewModels()
    private val sharedViewModel : SharedViewModel by activityViewModels()
    private val bioDataViewModel: BioDataViewModel by viewModels()
    private val firebaseMigrationViewModel: FirebaseMigrationViewModel by activityViewModels()
    /**
     * One sheet instance is created per view, and the isAdded check in the migration-event
     * collector keeps this same instance from being shown twice.
     */
    private lateinit var firebaseMigrationMainBs : FirebaseMigrationMainFragment
    @Inject lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Assigned in setUpDashboardRecyclerView and read by populateDashboardOptions, which is why
     * onViewCreated calls those two in that order.
     */
    private lateinit var dashboardRecyclerViewAdapter: DashboardRecyclerViewAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        patientDashboardBinding = FragmentPatientDashboardBinding.inflate(
            inflater,
            container,
            false
        )
        return patientDashboardBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingProgressDialog = ProgressBarDialog()
        firebaseMigrationMainBs = FirebaseMigrationMainFragment()
        // The adapter must exist before populateDashboardOptions assigns it to the recycler;
        // swapping these two calls would throw UninitializedPropertyAccessException on the
        // lateinit field.
        setUpDashboardRecyclerView()
        populateDashboardOptions()
        getAuthObject() //check for the authentication
        // Each header listener logs its button name together with this class's simple name, then
        // navigates; the switch-profile button targets a deep-link URI rather than a
        // navigation-graph action.
        patientDashboardBinding.apply {
            dashSettingsImg.setOnClickListener {
                logFBButtonPress(mFirebaseAnalytics, "settings", this@PatientDashboardFragment.javaClass.simpleName)
                navigate(R.id.action_patientDashboardFragment_to_setting_navigation)
            }
            dashProfileImg.setOnClickListener {
                logFBButtonPress(mFirebaseAnalytics, "profile", this@PatientDashboardFragment.javaClass.simpleName)
                navigate(com.example.core.R.id.patient_profile_navigation)
            }
            addDiaryEntriesLlGroup.setOnClickListener {
                logFBButtonPress(mFirebaseAnalytics, "diaries", this@PatientDashboardFragment.javaClass.simpleName)
                navigate(R.id.action_patientDashboardFragment_to_diary_navigation)
            }
            switchProfileImg.setOnClickListener {
                logFBButtonPress(mFirebaseAnalytics, "switch_profile", this@PatientDashboardFragment.javaClass.simpleName)
                val link = "app://family.patient-app.example"
                val deepLinkUri = Uri.parse(link)
                navigate(deepLinkUri)
            }
        }
        // Registered last, after the binding, the progress dialog and the migration sheet that the
        // collectors touch have all been created.
        collectLatestStates()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, not only the first, so the profile-type preference
        // is reset to "patient" and the greeting text is reassigned each time.
        logFBFragmentView(mFirebaseAnalytics, this.javaClass.simpleName)
        setPreference(requireContext(), Constants.CURRENT_PROFILE_TYPE, "patient")
        patientDashboardBinding.dashGreetingsTxt.text = greetings

    }

    /**
     * Loads the stored auth together with its settings; success continues to onAuthenticated, and
     * any error goes straight to onLogout with no retry.
     */
    private fun getAuthObject() {
        authViewModel.getDbAuth(
            getSettings = true,
            onSuccess = { onAuthenticated() },
            onError = { onLogout() })
    }

    private fun onAuthenticated() {
        // This lifecycleScope belongs to the fragment, not to viewLifecycleOwner, so the job is
        // cancelled only when the fragment itself is destroyed. Account info is requested before
        // bio data, and the results reach the screen through the flows collected in
        // collectLatestStates rather than as return values.
        lifecycleScope.launch(Dispatchers.Main) {
            authViewModel.getAccountInfo()
            bioDataViewModel.getUserBioData()
        }
    }

    /**
     * Attaches a click listener to each tile by matching its title string exactly, so every title
     * here must equal one in populateDashboardOptions. A title with no branch gets no listener and
     * taps on it do nothing, and bindings of any other type are left untouched.
     */
    private fun setUpDashboardRecyclerView() {
        dashboardRecyclerViewAdapter = DashboardRecyclerViewAdapter { viewBinding, dashboardData ->
            when(viewBinding){
                is ListItemDashboardItemBinding -> {
                    when(dashboardData.title) {
                        "Health records" -> {
                            viewBinding.root.setOnClickListener {
                                logFBButtonPress(mFirebaseAnalytics, "Health records", this@PatientDashboardFragment.javaClass.simpleName)
                                navigate(
                                    PatientDashboardFragmentDirections.actionPatientDashboardFragmentToFileCenterNav()
                                )
                            }
                        }
                        "Forms and surveys" -> {
                            viewBinding.root.setOnClickListener {
                                logFBButtonPress(mFirebaseAnalytics, "Forms and surveys", this@PatientDashboardFragment.javaClass.simpleName)
                                navigate(
                                    PatientDashboardFragmentDirections.actionPatientDashboardFragmentToFormNav()
                                )
                            }
                        }
                        "Inbox" -> {
                            viewBinding.root.setOnClickListener {
                                // Outside debug builds the Inbox tile only shows a coming-soon
                                // message and logs no button press; debug builds log the press and
                                // navigate.
                                if (isDebug().not()) {
                                    showComingSoon(patientDashboardBinding.root)
                                } else {
                                    logFBButtonPress(mFirebaseAnalytics, "Inbox", this@PatientDashboardFragment.javaClass.simpleName)
                                    navigate(
                                        PatientDashboardFragmentDirections.actionPatientDashboardFragmentToInboxNavigation()
                                    )
                                }
                            }
                        }
                        "Health resources" -> {
                            viewBinding.root.setOnClickListener {
                                logFBButtonPress(mFirebaseAnalytics, "Health resources", this@PatientDashboardFragment.javaClass.simpleName)
                                navigate(
                                    PatientDashboardFragmentDirections.actionPatientDashboardFragmentToHealthResNav()
                                )
                            }
                        }
                        "Health profile" -> {
                            viewBinding.root.setOnClickListener {
                                logFBButtonPress(mFirebaseAnalytics, "Health profile", this@PatientDashboardFragment.javaClass.simpleName)
                                navigate(
                                    PatientDashboardFragmentDirections.actionPatientDashboardFragmentToHealthProfileFragment()
                                )
                            }
                        }

                        "My health journal" -> {
                            viewBinding.root.setOnClickListener {
                                logFBButtonPress(mFirebaseAnalytics, "My health journal", this@PatientDashboardFragment.javaClass.simpleName)
                                navigate(
                                    PatientDashboardFragmentDirections.actionPatientDashboardFragmentToDiaryNavigation()
                                )
                            }
                        }
                        "Other products and services" -> {
                            viewBinding.root.setOnClickListener {
                                logFBButtonPress(mFirebaseAnalytics, "Other products and services", this@PatientDashboardFragment.javaClass.simpleName)
                                navigate(
                                    PatientDashboardFragmentDirections.actionPatientDashboardFragmentToOtherNav()
                                )
                            }
                        }
                        "Appointments" -> {
                            viewBinding.root.setOnClickListener {
                                logFBButtonPress(mFirebaseAnalytics, "Appointments", this@PatientDashboardFragment.javaClass.simpleName)
                                navigate(
                                    PatientDashboardFragmentDirections.actionPatientDashboardFragmentToPatientAppointmentNav()
                                )
                            }
                        }
                        "Marketplace" -> {
                            viewBinding.root.setOnClickListener {
                                logFBButtonPress(mFirebaseAnalytics, "Marketplace", this@PatientDashboardFragment.javaClass.simpleName)
                                navigate(
                                    PatientDashboardFragmentDirections.actionPatientDashboardFragmentToMarketplaceNav()
                                )
                            }
                        }

                    }
                }
                else-> {
                }
            }

        }

    }

    /**
     * Registers the screen's collectors, each of which updates the header or reacts to an event
     * whenever its flow emits.
     */
    private fun collectLatestStates(){
        collectLatestLifecycleFlow(authViewModel.loginUiState){ state ->

            val accountUser = state.accountUser
            // The header is filled only when an account is present; a null user leaves whatever
            // text was shown before.
            if (accountUser != null) {
                log("the user is " + accountUser)
                patientDashboardBinding.apply {
                    dashArCodeTxt.text  =  accountUser.arcode ?: ""
                    val firstName = accountUser.firstName ?: ""
                    val lastName = accountUser.lastName ?: ""
                    // Missing names become empty strings, so with both names null the label is a
                    // single space, and with only a first name it ends in a trailing space.
                    val name = "$firstName $lastName"
                    dashUserNameTxt.text = name
                    // The picture id is resolved through the shared view model, which calls back
                    // with the file whose systemName is loaded into the image view.
                    accountUser.profilePicture?.also { profilePicId ->
                        sharedViewModel.getFile(profilePicId, { file ->
                            dashProfileImg.loadImage(file.systemName!!)
                        })
                    }
                    // Without a picture id the generic avatar drawable is shown instead.
                    if (accountUser.profilePicture == null) {
                        dashProfileImg.setResImage(com.example.core.R.drawable.ic_abstract_user_flat_4)
                    }
                }
            }
            // The dialog shows only while no user has been loaded yet; for example, isLoading true
            // with a user already present hides it, so refreshes after the first load run without
            // the dialog.
            if (state.accountUser == null && state.isLoading){
                loadingProgressDialog.enableProgress(true, this)
            }else {
                loadingProgressDialog.enableProgress(false, this)
            }

        }

        collectLatestLifecycleFlow(authViewModel.loginUiEvent) { event ->
            when (event) {
                is LoginUiEvent.Error -> {
                    // Only an error message of exactly "401" logs the user out and then runs
                    // onLogout; other errors and all other events are ignored here.
                    if (event.message == "401") {
                        authViewModel.logOut { onLogout() }
                    }
                }

                else -> {}
            }
        }
        collectLatestLifecycleFlow(bioDataViewModel.basicDataUiState){ bioDataState ->
            patientDashboardBinding.apply {
                // The blood value is passed to setViewToGoneIfNullOrEmpty only when the whole
                // chain down to it is non-null.
                bioDataState.bioData?.bloodType?.value?.also { bloodValue ->
                    bloodValue.setViewToGoneIfNullOrEmpty(listOf(dashBloodGroup))
                }
                // Falls back to "- -" when the bio data, its blood type or that value is null; for
                // example, a null bloodType gives "Blood Group: - -".
                dashBloodGroup.text = "Blood Group: ${bioDataState.bioData?.bloodType?.value?.getUiBloodGroup() ?: "- -" }"
            }
        }

        collectLatestLifecycleFlow(firebaseMigrationViewModel.firebaseMigrationUiState) { }

        collectLatestLifecycleFlow(firebaseMigrationViewModel.firebaseMigrationUiEvent) { event ->
            when (event){
                FirebaseMigrationUiEvent.ShowPerformFirebaseMigration -> {
                    // Guards against showing the same sheet twice, because show on a fragment
                    // already added to a manager throws IllegalStateException and repeat events
                    // may arrive while it is open.
                    if (firebaseMigrationMainBs.dialog?.isShowing != true && !firebaseMigrationMainBs.isAdded) {
                        firebaseMigrationMainBs.show(childFragmentManager, firebaseMigrationMainBs.javaClass.simpleName)
                    }
                }

                else -> {}
            }
        }

    }

    /**
     * Nine tiles in a three-column grid give three rows, and list order is display order.
     */
    private fun populateDashboardOptions(){


        val dashList : List<DashBoardOptionData> = listOf(
            DashBoardOptionData("My health journal", com.example.core.R.drawable.ic_dash_diary),
            DashBoardOptionData("Health profile", com.example.core.R.drawable.ic_dash_summary),
            DashBoardOptionData("Health records", com.example.core.R.drawable.ic_dash_folder),
            DashBoardOptionData("Marketplace", com.example.core.R.drawable.dash_market_place),
            DashBoardOptionData("Appointments", com.example.core.R.drawable.calendar_out),
            DashBoardOptionData("Health resources", com.example.core.R.drawable.ic_dash_health_resources),
            DashBoardOptionData("Inbox", com.example.core.R.drawable.dash_inbox),
            DashBoardOptionData("Forms and surveys", com.example.core.R.drawable.ic_dash_survey_assessments),
            DashBoardOptionData("Other products and services", com.example.core.R.drawable.dash_other),


            )

        patientDashboardBinding.apply {
            // Reached from onViewCreated, so the fragment is attached and activity supplies the
            // context for the grid.
            patientDashRecycler.layoutManager = GridLayoutManager(activity, 3)
            patientDashRecycler.adapter = dashboardRecyclerViewAdapter
            dashboardRecyclerViewAdapter.items = dashList
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from creation, so it intercepts every back press while registered.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                confirmCloseApp()
            }
        }

        // Registering with this fragment as lifecycle owner makes the callback active only while
        // the fragment is at least started and removes it when the fragment is destroyed, so back
        // presses on other screens are unaffected.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
    /**
     * Cancel does nothing and keeps the dashboard open; Yes finishes the hosting activity rather
     * than popping the back stack.
     */
    private fun confirmCloseApp() {
        showAlertDialog(
            title = "Close App",
            message = "Are you sure you want to exit the app",
            negativeText = "Cancel",
            positiveText = "Yes",
            negativeAction = { },
            positiveAction = { requireActivity().finish() }
        )
    }
}
