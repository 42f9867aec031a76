/*
 * Shows one appointment, picked by the navigation argument, and loads it through the
 * activity-scoped AppointmentViewModel. It renders the doctor, organisation, date, time, type,
 * status and specialities, and hides the actions that the status or the end time rule out. Data
 * moves one way: getAppointmentDetails asks the view model to load, collectLatestStates receives
 * the state and caches the appointment in selectedAppointment, and the click handlers read that
 * cache or the view model's current state. Cancel, delete and reschedule go through dialogs or a
 * schedule sheet to the view model, whose update event reloads the appointment and whose delete
 * event closes the screen. A button opens a chat with the doctor through MessagesViewmodel, and
 * the screen navigates to the room once one is emitted.
 */
package com.example.core.features.appointment.presentation.schedule_detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.example.core.R
import com.example.core.core.utils.Extensions.checkErrorIsFailedToAuthenticateOrNet
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.registerForActivityResult
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.FragmentScheduleDetailBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.hospital_visit.domain.model.ScheduleUiEvent
import com.example.core.features.hospital_visit.domain.viewmodel.AppointmentViewModel
import com.example.core.features.inbox.domain.viewmodel.MessagesViewmodel
import com.example.core.features.inbox.presentation.messages.room_messages.RoomMessagesFragmentArgs
import com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule.MarketPlaceDoctorScheduleFragment
import com.example.core.features.profile.utils.DoctorScheduleBookingType
import com.example.core.features.profile.utils.checkIfCallShouldBeStarted
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.enableProgress
import com.example.uppapp.core.utils.Extensions.getFullDateFromLong
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.toLocalDate
import com.example.uppapp.core.utils.Extensions.toLocalTime
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import javax.inject.Inject

@AndroidEntryPoint
class ScheduleDetailFragment : Hilt_ScheduleDetailFragment() {
    /**
     * Supplies appointmentId, the only input that decides which appointment this screen loads.
     */
    private val scheduleArgs: ScheduleDetailFragmentArgs by navArgs()
    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Scoped to the activity, so its state and selectedDoctor are shared with other fragments of
     * the same activity, including the schedule sheet opened below.
     */
    private val scheduleViewModel: AppointmentViewModel by activityViewModels()
    val messageViewModel: MessagesViewmodel by activityViewModels()
    lateinit var scheduleDetailBinding: FragmentScheduleDetailBinding
    /**
     * Null until the first state that carries selectedAppoint; the call and chat handlers read it
     * and do nothing while it is null.
     */
    private var selectedAppointment: BookAppointmentResponse? = null
    /**
     * Scoped to this fragment through viewModels, unlike the three activity-scoped view models
     * above.
     */
    private val sharedViewModel: SharedViewModel by viewModels()
    private lateinit var activityResultContent: ActivityResultLauncher<Intent>
    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach, before the fragment starts, and handed to the error check in
        // collectLatestStates; any result it delivers reloads the appointment.
        activityResultContent = registerForActivityResult {
            getAppointmentDetails()
        }
    }
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {
        scheduleDetailBinding = FragmentScheduleDetailBinding.inflate(inflater, container,false)
        return scheduleDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onToolBarAction()
        onViewAction()
        collectLatestStates()
    }

    /**
     * Reloads on every resume, so the details are fresh again after returning from the schedule
     * sheet, a deep link or another screen.
     */
    override fun onResume() {
        super.onResume()
        val className = this::class.java.simpleName
        logFBFragmentView(mFirebaseAnalytics, className)
        getAppointmentDetails()
    }

    /**
     * Sets the appointment id on the shared view model, then requests the appointment and the
     * doctor's specialities; results arrive through scheduleUiState rather than as return values.
     */
    private fun getAppointmentDetails(){
        scheduleViewModel.setSelectedAppointment(scheduleArgs.appointmentId)
        scheduleViewModel.getAppointment()
        scheduleViewModel.getDoctorSpeciality()
    }

    /**
     * Only ever sets views to GONE and never back to VISIBLE, so an action hidden once stays
     * hidden for this view. PENDING keeps cancel and reschedule but hides call and map, CONFIRMED
     * keeps call and map but hides cancel and reschedule, and any other status hides all four.
     */
    private fun displayScheduleDetails(schedule: BookAppointmentResponse){
        val status = schedule.status
        if (status !="PENDING"){
           scheduleDetailBinding.cancelScheduleDetailTxt.visibility = View.GONE
            scheduleDetailBinding.rescheduleScheduleDetailTxt.visibility = View.GONE
        }
        if (status != "CONFIRMED"){
            scheduleDetailBinding.callDocScheduleDetailBt.visibility = View.GONE
            scheduleDetailBinding.openMapScheduleDetailBt.visibility = View.GONE
        }

        // Hide all actions once the appointment has already ended
        if (LocalDateTime.now(defaultZoneId) > schedule.date?.toLocalDate()!!.atTime(schedule.end!!.toLocalTime())){
            // The end moment is the appointment date at its end time, compared with now in
            // defaultZoneId; for example, an appointment dated today that ends at 10:30 loses all
            // four actions after 10:30. Both date and end must be non-null at this point.
            scheduleDetailBinding.cancelScheduleDetailTxt.visibility = View.GONE
            scheduleDetailBinding.rescheduleScheduleDetailTxt.visibility = View.GONE
            scheduleDetailBinding.callDocScheduleDetailBt.visibility = View.GONE
            scheduleDetailBinding.openMapScheduleDetailBt.visibility = View.GONE
        }

        val docFirstName = schedule.doctor?.firstName
        val docLastName = schedule.doctor?.lastName
        // Shows "N/A" unless both names are present, so a doctor with only a first name is shown
        // as "N/A".
        val docName = if (docFirstName== null || docLastName == null){
            "N/A"
        }else{
            "${schedule.doctor?.firstName} ${schedule.doctor?.lastName}"
        }

        scheduleDetailBinding.docNameAppointmentDetailTxt.text =
            getString(R.string.doctor_name, docName)

        val orgName = schedule.organisation?.name
        scheduleDetailBinding.docOrgAppointmentDetailTxt.text =
            getString(R.string.organization_schedule_detail, (orgName ?: "N/A"))

        val appDate = schedule.date?.getFullDateFromLong().toString()
        scheduleDetailBinding.appDateAppointmentDetailTxt.text =
            getString(R.string.appointment_date_schedule_detail, appDate)

        val appTime = schedule.start?.toLocalTime().toString()
        scheduleDetailBinding.appTimeAppointmentDetailTxt.text =
            getString(R.string.appointment_time_schedule_detail, appTime)

        val appType = schedule.type ?: "N/A"
        scheduleDetailBinding.appTypeAppointmentDetailTxt.text =
            getString(R.string.appointment_type_schedule_detail, appType)

        val appStatus = schedule.status ?: "N/A"
        scheduleDetailBinding.appStatusAppointmentDetailTxt.text =
            getString(R.string.appointment_status_schedule_detail, appStatus)


    }

    /**
     * Wires the four action buttons; each acts on the appointment that was last loaded, not on the
     * navigation argument.
     */
    private fun onViewAction(){
        scheduleDetailBinding.cancelScheduleDetailTxt.setOnClickListener {
            confirmCancellingAppointment()
        }

        scheduleDetailBinding.rescheduleScheduleDetailTxt.setOnClickListener {
            openDoctorScheduleTimeSlot(DoctorScheduleBookingType.RESCHEDULING_APPOINTMENT)
        }

        // This button starts a conversation: it fetches the current user with the access token,
        // then opens a chat between that user id and the doctor's arcode. Nothing happens if
        // either value is missing. Navigation to the room happens later, when newRoom arrives in
        // messagesUiStates.
        scheduleDetailBinding.openMapScheduleDetailBt.setOnClickListener {
            // The message view model gets the current auth token, or an empty string when the
            // login state has none.
            messageViewModel.token = authViewModel.loginUiState.value.authToken ?: ""
            sharedViewModel.getUserInfo(
                authViewModel.accessToken,
                onResult = { user, _ ->
                    user.id?.let { currentUserId->
                        if (selectedAppointment?.doctor?.arcode != null) {
                            messageViewModel.startConvo(currentUserId, selectedAppointment!!.doctor!!.arcode!!)
                        }
                    }

                },
                onError = { message ->
                    activity?.showLongSnackBar(scheduleDetailBinding.root, message, SnackBarType.ERROR)
                },
            )
        }

        scheduleDetailBinding.callDocScheduleDetailBt.setOnClickListener {
            onStartCallClicked()
        }
    }

    /**
     * Does nothing until an appointment has been loaded; checkIfCallShouldBeStarted decides
     * whether a call starts, and its callback is empty.
     */
    private fun onStartCallClicked() {
        selectedAppointment?.let{ bookAppointmentResponse ->
            checkIfCallShouldBeStarted(bookAppointmentResponse) {}
        }
    }

    private fun comingSoon() {
        activity?.showLongSnackBar(
            scheduleDetailBinding.cancelScheduleDetailTxt, "Coming soon", SnackBarType.ALERT_ATTENTION
        )
    }

    private fun collectLatestStates() {
        // Every emission updates both the cached appointment and the views, so a reload after
        // cancel or reschedule re-applies the visibility rules.
        collectLatestLifecycleFlow(scheduleViewModel.scheduleUiState) { scheduleUiState ->
            with(scheduleUiState) {
                selectedAppoint?.let {
                    selectedAppointment = it
                    displayScheduleDetails(selectedAppoint!!)
                }

                if (!doctorSpecialities.isNullOrEmpty() ){
                    // Joins the speciality names with ", " and leaves no separator after the last
                    // one; for example, Cardiology and Neurology give "Cardiology, Neurology". An
                    // empty or null list leaves the previous text unchanged.
                    val specialisations = buildString {
                        doctorSpecialities?.forEach {
                            append(it.name)
                            if (it != doctorSpecialities!!.last())
                                append( ", ")
                        }
                    }
                    scheduleDetailBinding.docSpecAppointmentDetailTxt.text =
                        getString(R.string.doctor_speciality_schedule_detail, specialisations)
                }

                // Progress and the detail text are mutually exclusive: while loading, the spinner
                // shows and the text is hidden.
                scheduleDetailBinding.scheduleDetailProgress.enableProgress(isLoading)
                scheduleDetailBinding.scheduleDetailTxt.isVisible = !isLoading
            }
        }
        collectLatestLifecycleFlow(messageViewModel.messagesUiStates) { messageUiState ->
            with(messageUiState) {
                // Stores the new room id and resets the message states before navigating, using
                // the parent fragment's controller with the room id as the argument.
                newRoom?.let { newChatRoom->
                    messageViewModel.selectedRoomId = newChatRoom.id!!
                    messageViewModel.resetStates()
                    parentFragment?.findNavController()?.navigate(R.id.roomMessagesFragment, RoomMessagesFragmentArgs(newChatRoom.id!!).toBundle())
                }

            }
        }

        // An update, for example after a cancel, reloads only the appointment; the specialities
        // are not requested again.
        collectLatestLifecycleFlow(scheduleViewModel.updateAppointmentEvent) {
            scheduleViewModel.getAppointment()
        }
        // A successful delete leaves this screen, since there is nothing left to show.
        collectLatestLifecycleFlow(scheduleViewModel.deleteAppointmentEvent) {
            navigateUp()
        }
        // Only error events are handled. They show a snackbar, then
        // checkErrorIsFailedToAuthenticateOrNet gets the launcher and the no-internet layout, with
        // a retry that reloads all details.
        collectLatestLifecycleFlow(scheduleViewModel.scheduleAppointmentUiEvent) {uiEvent->
            when(uiEvent){
                is ScheduleUiEvent.ErrorScheduleUiEvent -> {
                    activity?.showLongSnackBar(
                        scheduleDetailBinding.topAppBar, uiEvent.message, SnackBarType.ERROR, )
                    checkErrorIsFailedToAuthenticateOrNet(activityResultContent, uiEvent.message, scheduleDetailBinding.noInternetLayout
                    ){
                        getAppointmentDetails()
                    }
                }
                else -> Unit
            }
        }
    }

    private fun onToolBarAction() {
        // Removes the add item from this toolbar's menu; the back arrow leaves the screen.
        scheduleDetailBinding.topAppBar.menu.removeItem(R.id.add_appointment_schedule_menu)
        scheduleDetailBinding.topAppBar.setNavigationOnClickListener { navigateUp() }

        scheduleDetailBinding.topAppBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.add_appointment_schedule_menu -> {
                    onRescheduleOrScheduleNewAppointment(DoctorScheduleBookingType.SCHEDULING_APPOINTMENT)
                    true
                }
                R.id.delete_appointment_schedule_menu -> {
                    confirmDeletingAppointment()
                    true
                }
                else -> false
            }
        }

    }

    /**
     * If the loaded appointment has a doctor id, this opens that doctor's detail through
     * openDoctorScheduleTimeSlot. Otherwise it deep-links to the organisation's detail page, and
     * it does nothing when neither id exists.
     */
    private fun onRescheduleOrScheduleNewAppointment(schedulingAppointment: DoctorScheduleBookingType) {
        if ( scheduleViewModel.scheduleUiState.value.selectedAppoint?.doctor?.id != null ) {
            openDoctorScheduleTimeSlot(DoctorScheduleBookingType.SCHEDULING_APPOINTMENT)
        } else {
            val organisation =
                scheduleViewModel.scheduleUiState.value.selectedAppoint?.organisation
            if (organisation?.id != null) {
                val uri =
                    Uri.parse("https://clinic.example/market_place_doctor_detail?providerId=${organisation.id}&providerType=organisation")
                navigate(uri)
            }
        }
    }

    /**
     * Requires a loaded appointment with a doctor. A reschedule shows the schedule sheet in
     * childFragmentManager with the appointment and doctor ids, and any other type deep-links to
     * the doctor's detail page.
     */
    private fun openDoctorScheduleTimeSlot(type: DoctorScheduleBookingType) {
        val doctor = scheduleViewModel.scheduleUiState.value.selectedAppoint?.doctor
        // Stored on the activity-scoped view model before either branch, so the doctor is set
        // whichever path follows.
        scheduleViewModel.selectedDoctor = doctor!!
        if (type == DoctorScheduleBookingType.RESCHEDULING_APPOINTMENT) {
            // A reschedule picks a new slot of this appointment's doctor in the schedule sheet,
            // which moves the appointment and then leaves this screen.
            MarketPlaceDoctorScheduleFragment(type, scheduleViewModel.scheduleUiState.value.selectedAppoint?.id, doctor.id)
                .show(childFragmentManager, "")
        } else if (scheduleViewModel.selectedDoctor?.id != null ) {
            val uri = Uri.parse("https://clinic.example/market_place_doctor_detail?providerId=${scheduleViewModel.selectedDoctor?.id}&providerType=doctor")
            navigate(uri)
        }
    }

    /**
     * Deletion is offered only for a CANCELED appointment. Any other status, including a missing
     * one, gets an information dialog with a single Ok button, and the outcome of a delete arrives
     * through deleteAppointmentEvent.
     */
    private fun confirmDeletingAppointment() {
        val deleteAppointmentStatus = scheduleViewModel.scheduleUiState.value.selectedAppoint?.status
        if (deleteAppointmentStatus == "CANCELED"){
            showAlertDialog(
                "Delete Appointment",
                "Are you sure you want to Delete this appointment",
                "Dismiss",
                "Yes",
                negativeAction = {},
                positiveAction = {
                    scheduleViewModel.deleteAppointment()
                }
            )
        }else {
            showAlertDialog(
                "Delete Appointment",
                "Sorry, you can only delete a canceled appointment",
                null,
                "Ok",
                negativeAction = null,
                positiveAction = {}
            )
        }
    }

    /**
     * The dialog asks the user to confirm before cancelAppointment is called; the screen reacts
     * through the collected events, not through a return value.
     */
    private fun confirmCancellingAppointment() {
        showAlertDialog(
            "Cancel Appointment",
            "Are you sure you want to Cancel this appointment",
            "Dismiss",
            "Yes",
            negativeAction = {

            },
            positiveAction = {
                scheduleViewModel.cancelAppointment()
            }
        )
    }
}
