/*
 * Builds the doctor's home screen: a three-column grid of nine dashboard options, each bound by
 * its title to a navigation destination or a "Coming soon" snackbar, plus a header showing the
 * doctor's photo and name. Each resume re-requests the public profile from the activity-scoped
 * view model, and the collected UI state fills the header. onViewCreated must create the adapter
 * before the options are populated, because the grid setup reads the adapter field. Back press
 * always routes to the patient dashboard, and the switch-profile sheet offers Patient as the only
 * other profile.
 */
package app.ixrenor.rekod.doctor.presentation.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import app.ixrenor.rekod.R
import app.ixrenor.rekod.doctor.domain.viewmodel.DoctorProfileViewModel

import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.core.utils.Extensions.greetings
import com.example.core.databinding.FragmentDoctorDashboardBinding
import com.example.core.features.switch_profile.presentation.SwitchProfileBs
import com.example.core.features.switch_profile.utils.ProfileType
import com.example.core.shared_domain.models.DashBoardOptionData
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.doctor.DoctorPublicProfile
import com.example.uppapp.core.utils.Constants
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.loadImage
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.setPreference
import com.example.uppapp.core.utils.Extensions.setResImage
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

class DoctorDashboardFragment : Fragment() {
    /**
     * Assigned only in setRecyclerAdapter; populateDashboardOptions reads it, so calling that
     * first would throw an uninitialized-property error.
     */
    private lateinit var doctorDashboardAdapter: GenericRecyclerViewAdapter
    /**
     * Assigned in onCreateView and read by every other method, so none of them may run before the
     * view is created.
     */
    private lateinit var doctorDashboardBinding: FragmentDoctorDashboardBinding
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Scoped to the hosting activity, so the profile state is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    private val doctorProfileViewModel: DoctorProfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        doctorDashboardBinding =
            FragmentDoctorDashboardBinding.inflate(
                inflater,
                container,
                false,
            )
        return doctorDashboardBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: the adapter must exist before populateDashboardOptions assigns it to
        // the RecyclerView and pushes data.
        setRecyclerAdapter()
        populateDashboardOptions()
        collectLatestStates()
        doctorDashboardBinding.dashSettingsImg.setOnClickListener {
        }
        doctorDashboardBinding.switchProfileImg.setOnClickListener {
            // The sheet is told the caller is the Doctor profile and offers Patient as the single
            // switch target.
            SwitchProfileBs(
                callingProfile = ProfileType.Doctor(),
                availableProfileType = listOf(ProfileType.Patient()),
                onItemSelected = { },
            ).show(parentFragmentManager, "")
        }
        // Tapping the avatar opens the doctor's own profile screen through the generated Safe Args
        // direction.
        doctorDashboardBinding.dashProfileImg.setOnClickListener { navigate(DoctorDashboardFragmentDirections.actionDoctorDashboardFragmentToDoctorProfileFragment()) }
        doctorDashboardBinding.appointmentsLlGroup.setOnClickListener {
            navigate(
                DoctorDashboardFragmentDirections.actionDoctorDashboardFragmentToDoctorScheduleStartFragment(),
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back press leaves the doctor dashboard for the patient dashboard
        val callback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(R.id.patientDashboardFragment)
                }
            }
        // Passing the fragment as lifecycle owner ties the callback to this fragment's lifecycle,
        // so it only intercepts back presses while the fragment is active and is dropped when it
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onResume() {
        super.onResume()
        // Triggers a fresh fetch on every resume; the result arrives through doctorProfileUiState,
        // which collectLatestStates turns into a setDocBio call.
        doctorProfileViewModel.getDoctorPublicProfile()
        // Records "doctor" as the current profile type on every resume, so returning here from
        // another screen restores the stored value.
        setPreference(requireContext(), Constants.CURRENT_PROFILE_TYPE, "doctor")
        // Set on each resume rather than once, so the greeting is recomputed whenever the screen
        // comes back into view.
        doctorDashboardBinding.dashGreetingsTxt.text = greetings
    }

    private fun setDocBio(profile: DoctorPublicProfile) {
        doctorDashboardBinding.dashProfileImg.loadImage(profile.profileImage?.systemName)
        // Null name parts become empty strings around a fixed space: firstName "Ann" with lastName
        // null gives "Ann " with a trailing space, and both null gives a single space.
        doctorDashboardBinding.dashUserNameTxt.text = "${profile.firstName ?: ""} ${profile.lastName ?: ""}"
    }

    private fun collectLatestStates() {
        // States whose publicProfile is null are skipped, so the header keeps whatever bio was
        // last shown instead of being cleared.
        collectLatestLifecycleFlow(doctorProfileViewModel.doctorProfileUiState) { coordinationUiState ->
            coordinationUiState.publicProfile?.let { docProfile ->
                setDocBio(docProfile)
            }
        }
    }

    private fun setRecyclerAdapter() {
        // The binder lambda runs for each bound row and looks up the text and image views by id
        // inside list_item_doctor_dash.
        doctorDashboardAdapter =
            GenericRecyclerViewAdapter(
                { data, itemView ->
                    val doctorTxt = itemView.findViewById<TextView>(com.example.core.R.id.doc_dash_option_txt)
                    val doctorImg = itemView.findViewById<ImageView>(com.example.core.R.id.doc_dash_option_img)
                    // Items that are not DashBoardOptionData are left unbound.
                    if (data is DashBoardOptionData) {
                        doctorTxt.text = data.title
                        // A null image leaves the ImageView as it is rather than clearing it.
                        data.image?.let { doctorImg.setResImage(it) }
                        data.title?.let {
                            // Matching is by exact, case-sensitive title, so each branch must
                            // equal a title in populateDashboardOptions; for example "Health
                            // Records" and "Health resources" differ only in case and wording, and
                            // a title matching no branch gets no click listener.
                            when (it) {
                                "Patients" ->
                                    itemView.setOnClickListener {
                                        showComingSoon()
                                    }

                                "Inbox" ->
                                    itemView.setOnClickListener {
                                        // Destination ids here come from the core module's
                                        // resources, while the "Other products and services"
                                        // branch uses the app module's R.
                                        findNavController().navigate(com.example.core.R.id.inbox_navigation)
                                    }

                                "Health journal" ->
                                    itemView.setOnClickListener {
                                        showComingSoon()
                                    }

                                "Bills and transaction" ->
                                    itemView.setOnClickListener {
                                        showComingSoon()
                                    }

                                "Health Records" ->
                                    itemView.setOnClickListener {
                                        findNavController().navigate(com.example.core.R.id.file_center_nav)
                                    }

                                "Health resources" ->
                                    itemView.setOnClickListener {
                                        findNavController().navigate(com.example.core.R.id.health_res_nav)
                                    }

                                "Market place" ->
                                    itemView.setOnClickListener {
                                        findNavController().navigate(com.example.core.R.id.marketplace_nav)
                                    }

                                "Forms and surveys" ->
                                    itemView.setOnClickListener {
                                        findNavController().navigate(com.example.core.R.id.form_nav)
                                    }

                                "Other products and services" ->
                                    itemView.setOnClickListener {
                                        findNavController().navigate(R.id.other_nav)
                                    }
                            }
                        }
                    }
                },
                layout = com.example.core.R.layout.list_item_doctor_dash,
            )
    }

    /**
     * The safe call means nothing is shown if the fragment is no longer attached to an activity.
     */
    private fun showComingSoon() {
        activity?.showLongSnackBar(doctorDashboardBinding.root, "Coming soon", SnackBarType.ALERT_ATTENTION)
    }

    private fun populateDashboardOptions() {
        // Nine options in display order; with three columns they fill three full rows, and their
        // titles are what the binder's when block switches on.
        val dashboardOptions =
            listOf(
                DashBoardOptionData(
                    title = "Health journal",
                    image = com.example.core.R.drawable.ic_dash_diary,
                ),
                DashBoardOptionData(
                    title = "Bills and transaction",
                    image = com.example.core.R.drawable.ic_outline_monetization_on_24,
                ),
                DashBoardOptionData(
                    title = "Health Records",
                    image = com.example.core.R.drawable.ic_dash_folder,
                ),
                DashBoardOptionData(
                    title = "Forms and surveys",
                    image = com.example.core.R.drawable.ic_dash_survey_assessments,
                ),
                DashBoardOptionData(
                    title = "Patients",
                    image = com.example.core.R.drawable.ic_baseline_people_outline_24,
                ),
                DashBoardOptionData(
                    title = "Health resources",
                    image = com.example.core.R.drawable.ic_dash_health_resources,
                ),
                DashBoardOptionData(
                    title = "Inbox",
                    image = com.example.core.R.drawable.dash_inbox,
                ),
                DashBoardOptionData(
                    title = "Market place",
                    image = com.example.core.R.drawable.dash_market_place,
                ),
                DashBoardOptionData(
                    title = "Other products and services",
                    image = com.example.core.R.drawable.dash_other,
                ),
            )
        // Three spans per row, built with the activity as context.
        doctorDashboardBinding.doctorOptionsRecycler.layoutManager = GridLayoutManager(activity, 3)
        doctorDashboardBinding.doctorOptionsRecycler.adapter = doctorDashboardAdapter
        // Data is pushed only after the adapter is attached, so the grid renders as soon as the
        // adapter gets the list.
        doctorDashboardAdapter.setData(dashboardOptions)
    }
}
