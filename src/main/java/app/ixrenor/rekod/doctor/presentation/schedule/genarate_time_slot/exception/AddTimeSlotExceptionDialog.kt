/*
 * Shows an untitled, alert-styled dialog where the user picks a start time and an end time with
 * time pickers, then passes the pair to the activity-scoped schedule ViewModel as an exception.
 * Each picker click overwrites its stored time and writes it into its text field. The add action
 * forwards the times only when both are set, and it closes the dialog either way.
 */
package app.ixrenor.rekod.doctor.presentation.schedule.genarate_time_slot.exception

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import app.ixrenor.rekod.doctor.domain.viewmodel.DoctorScheduleViewmodel

import com.example.core.databinding.DialogAddTimeSlotExceptionBinding
import com.example.uppapp.core.utils.Extensions.showTimePicker

import java.time.LocalTime

class AddTimeSlotExceptionDialog : DialogFragment() {
    lateinit var addTimeSlotExceptionBinding: DialogAddTimeSlotExceptionBinding
    /**
     * Both times stay null until the matching picker returns, and the add action checks both.
     */
    var startTime: LocalTime? = null
    var endTime: LocalTime? = null
    /**
     * Scoped to the hosting activity, so the added exception outlives this dialog's dismissal.
     */
    private val doctorScheduleViewmodel by activityViewModels<DoctorScheduleViewmodel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_Alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        addTimeSlotExceptionBinding =
            DialogAddTimeSlotExceptionBinding.inflate(inflater, container, false)
        return addTimeSlotExceptionBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addTimeSlotExceptionBinding.startTimeExceptionEditTextInputTl.editText?.setOnClickListener {
            showTimePicker("Choose Start time") { hour: Int, minute: Int ->
                startTime = LocalTime.of(hour, minute)
                // LocalTime.toString gives HH:mm when seconds are zero, so 9 hours and 5 minutes
                // shows as 09:05.
                addTimeSlotExceptionBinding.startTimeExceptionEditTextInputTl.editText?.setText(
                    startTime.toString()
                )
            }
        }
        addTimeSlotExceptionBinding.endTimeExceptionEditTextInputTl.editText?.setOnClickListener {
            showTimePicker("Choose end time") { hour: Int, minute: Int ->
                endTime = LocalTime.of(hour, minute)
                addTimeSlotExceptionBinding.endTimeExceptionEditTextInputTl.editText?.setText(endTime.toString())

            }
        }

        addTimeSlotExceptionBinding.addExceptionTxt.setOnClickListener {
            if (startTime != null && endTime != null) {
                // The non-null assertions rely on the check above, because mutable properties
                // can't be smart-cast.
                doctorScheduleViewmodel.addException(startTime!!, endTime!!)
            }
            // Dismisses even when a time is missing, so incomplete input is dropped without any
            // message.
            dismiss()
        }
    }
}
