/*
 * Shows a confirmation dialog for a chosen time slot. The greeting is filled with the user's first
 * name once SharedViewModel returns it, and the date and time lines come from the constructor's
 * timeSlot. Tapping the schedule button runs confirmBooking and then dismisses the dialog, while
 * the close image only dismisses it.
 */
package com.example.core.features.marketplace.presentation.doctors.doctor_detail.detail_schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.example.core.databinding.DialogConfirmAppointmentBinding
import com.example.core.shared_domain.viewModel.SharedViewModel
import com.example.uppapp.core.data.remote.models.schedule_appointment.TimeSlot
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmAppointmentDialog(
    val timeSlot: TimeSlot? = null,
    val confirmBooking: () -> Unit = {}
) : Hilt_ConfirmAppointmentDialog() {

    private lateinit var confirmAppointmentBinding: DialogConfirmAppointmentBinding
    private val sharedViewModel: SharedViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style here in onCreate comes before the dialog is built, so the dialog has
        // no title bar and uses the platform light alert theme.
        val style = DialogFragment.STYLE_NO_TITLE
        val theme = android.R.style.Theme_Material_Light_Dialog_Alert
        setStyle(style, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        confirmAppointmentBinding =
            DialogConfirmAppointmentBinding.inflate(inflater, container, false)

        // The greeting is set inside the callback, so it appears only after getUserInfo delivers a
        // user; the callback's second argument is ignored.
        sharedViewModel.getUserInfo(
            onResult =
                { user, _ ->
                    confirmAppointmentBinding.patientNameConfirmAppointmentTxt.text =
                        getString(
                            com.example.core.R.string.alright_placeholder_your_appointment_has_been_made,
                            user.firstName.toString()
                        )
                }
        )

        // When timeSlot is null, the date text is set to null and the template on the next line
        // renders the text "null" for the time.
        confirmAppointmentBinding.dateConfirmAppointmentTxt.text = timeSlot?.day

        confirmAppointmentBinding.timeAndDocConfirmAppointmentTxt.text =
            "${timeSlot?.startTime}"

        confirmAppointmentBinding.myScheduleConfirmAppointmentBt.setOnClickListener {

            // The callback runs before dismiss, so it runs while the dialog is still shown.
            confirmBooking()

            dismiss()

        }

        confirmAppointmentBinding.closeDialogConfirmAppointmentImg.setOnClickListener {
            // Closing through this image dismisses the dialog without calling confirmBooking.
            dismiss()
        }
        return confirmAppointmentBinding.root
    }
}
