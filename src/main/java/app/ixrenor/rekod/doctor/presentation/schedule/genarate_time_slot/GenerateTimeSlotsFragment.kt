/*
 * Collects the inputs for generating a doctor's time slots: a date, a start time, an end time, a
 * slot duration and a list of excluded time ranges. Each picker, text change or delete tap writes
 * to the shared schedule view model rather than to the views. The fields and exception list are
 * then refilled from the view model's generateTimeSlotData flow. The generate button asks the view
 * model to build the slots, and the UI event flow either shows an error snackbar or moves to the
 * review screen, resetting the button's transition in both cases.
 */
package app.ixrenor.rekod.doctor.presentation.schedule.genarate_time_slot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ixrenor.rekod.doctor.domain.model.schedule.DoctorScheduleUiEvent
import app.ixrenor.rekod.doctor.domain.viewmodel.DoctorScheduleViewmodel
import app.ixrenor.rekod.doctor.presentation.schedule.genarate_time_slot.exception.AddTimeSlotExceptionDialog
import com.example.afyarekodui.utils.components.GenericRecyclerViewAdapter
import com.example.core.R
import com.example.core.databinding.FragmentGenerateTimeSlotsBinding
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.defaultZoneId
import com.example.uppapp.core.utils.Extensions.getOnlyDateFromLong
import com.example.uppapp.core.utils.Extensions.listenToTextChange
import com.example.uppapp.core.utils.Extensions.navigate
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showDatePicker
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.Extensions.showTimePicker
import com.example.uppapp.core.utils.Extensions.toLocalDate
import com.example.uppapp.core.utils.Extensions.toLong
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import java.time.LocalTime

class GenerateTimeSlotsFragment : Fragment() {

    private lateinit var generateTimeSlotsBinding: FragmentGenerateTimeSlotsBinding
    /**
     * Scoped to the activity, so every fragment in the same activity that asks for it this way
     * gets the same instance and sees the same input state.
     */
    private val doctorScheduleViewmodel: DoctorScheduleViewmodel by activityViewModels()
    /**
     * Assigned in setUpSlotExceptionsAdapter and read by the collector in collectLatestValue, so
     * it must be set before collection starts.
     */
    private lateinit var slotExceptionsAdapter: GenericRecyclerViewAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        generateTimeSlotsBinding = FragmentGenerateTimeSlotsBinding.inflate(
            inflater,
            container,
            false
        )

        return generateTimeSlotsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before collectLatestValue, because the collector calls setData on the adapter
        // and would hit an uninitialised lateinit property.
        setUpSlotExceptionsAdapter()
        onViewAction()
        collectLatestValue()
        onAppActionBar()
    }

    private fun setUpSlotExceptionsAdapter() {

        slotExceptionsAdapter = GenericRecyclerViewAdapter(
            { data, holder ->
                holder.findViewById<TextView>(R.id.exception_time_txt).apply {

                    // Each item is expected to be a map holding "start" and "end" LocalTime
                    // values, e.g. {start=09:00, end=10:00} is shown as "09:00 to 10:00". If
                    // either value is missing or not a LocalTime, the text is left unchanged.
                    val exceptions = data as? MutableMap<String, Any?>

                    //assign the data to the Text view
                     (exceptions?.get("start") as? LocalTime)?.let { start->
                         (exceptions?.get("end") as? LocalTime)?.let { end->
                             this.text = "$start to $end"
                         }
                     }
                }

                // The delete listener is attached only for map items, and the same map is handed
                // back to removeException to pick out the entry to drop.
                if (data is Map<*, *>) {
                    holder.findViewById<ImageView>(R.id.delete_exception_img).setOnClickListener {

                        doctorScheduleViewmodel.removeException(time = data as Map<String, LocalTime>)
                    }
                }
            },
            R.layout.list_item_exception_generate_time_slot
        )

        generateTimeSlotsBinding.timeSlotExceptionsRecycler.adapter = slotExceptionsAdapter
        generateTimeSlotsBinding.timeSlotExceptionsRecycler.layoutManager =
            LinearLayoutManager(requireContext())
    }

    private fun onViewAction() {

        // The pickers never write into the field themselves; the chosen value goes to the view
        // model and the field is filled when the flow emits.
        generateTimeSlotsBinding.timeSlotMainViewLl.dateEditTextInputTl.editText?.setOnClickListener {
            showDatePicker(
                title = "Choose date"
            ){

               // The picked value is turned into a LocalDate using the default zone id, and only
               // the date is passed, leaving the other arguments to the view model's defaults.
               doctorScheduleViewmodel.setGenerateTimeSlotData(
                     date = it.toLocalDate(defaultZoneId.id)
               )
            }
        }

        generateTimeSlotsBinding.timeSlotMainViewLl.startTimeEditTextInputTl.editText?.setOnClickListener {
            showTimePicker(
                title = "Choose Start time"
            ){hour, minute->

                doctorScheduleViewmodel.setGenerateTimeSlotData(
                    startTime = LocalTime.of(hour, minute)
                )

            }
        }

        generateTimeSlotsBinding.timeSlotMainViewLl.endTimeEditTextInputTl.editText?.setOnClickListener {
            showTimePicker(
                title = "Choose end time"
            ){hour, minute->

                doctorScheduleViewmodel.setGenerateTimeSlotData(
                    endTime = LocalTime.of(hour, minute)
                )

            }
        }

        // toIntOrNull makes empty or non-numeric text, such as "" or "30m", send a null duration
        // instead of throwing.
        generateTimeSlotsBinding.timeSlotMainViewLl.durationEditTextInputTl.editText?.listenToTextChange {
            doctorScheduleViewmodel.setGenerateTimeSlotData(
                duration = it.toIntOrNull()
            )
        }


        generateTimeSlotsBinding.addTimeSlotExceptionTxt.setOnClickListener {

            // A new dialog is created on every tap and shown on the parent fragment manager with
            // an empty tag.
            val dialog = AddTimeSlotExceptionDialog()
            dialog.show(parentFragmentManager, "")
        }


        // The button's transition is reset only when an Error or TimeSlotsGenerated event arrives
        // in collectLatestValue.
        generateTimeSlotsBinding.generateTimeSlotsBt.setProperty {


            doctorScheduleViewmodel.generateTimeSlots()
        }



    }


    private fun collectLatestValue() {

        // Each emission rewrites the fields. A null date or time leaves the field's previous text
        // in place, while the exception list is always replaced.
        collectLatestLifecycleFlow(doctorScheduleViewmodel.generateTimeSlotData){data->

            data.generateTimeSlotDate?.let {date->

                generateTimeSlotsBinding.timeSlotMainViewLl.dateEditTextInputTl.editText?.setText(
                    date.toLong(defaultZoneId.id).getOnlyDateFromLong()

                )
            }



            data.generateTimeSlotStartTime?.let {

                // LocalTime.toString prints hours and minutes, so 9:05 shows as "09:05", and
                // seconds appear only when they are non-zero.
                generateTimeSlotsBinding.timeSlotMainViewLl.startTimeEditTextInputTl.editText?.setText(
                    data.generateTimeSlotStartTime.toString()

                )
            }
            data.generateTimeSlotEndTime?.let {

                generateTimeSlotsBinding.timeSlotMainViewLl.endTimeEditTextInputTl.editText?.setText(
                    data.generateTimeSlotEndTime.toString()

                )
            }

            //set the exception time
            slotExceptionsAdapter.setData(data = data.generateTimeSlotException)


        }

         // Only Error and TimeSlotsGenerated are handled here; every other event falls through to
         // the empty branch.
         collectLatestLifecycleFlow(doctorScheduleViewmodel.doctorScheduleUiEvent){event->

             when(event){

                 is DoctorScheduleUiEvent.Error -> {
                     generateTimeSlotsBinding.generateTimeSlotsBt.resetTransition()

                     // The activity can be null if the fragment is detached, and in that case no
                     // snackbar is shown.
                     activity?.let { activity ->
                         activity.showLongSnackBar(
                             view = generateTimeSlotsBinding.root,
                             pMessage = event.message,
                             snackType = SnackBarType.ERROR
                         )
                     }
                 }

                 DoctorScheduleUiEvent.TimeSlotsGenerated -> {
                     generateTimeSlotsBinding.generateTimeSlotsBt.resetTransition()

                     // Uses the generated navigation action to reach the review screen, which
                     // works from the same activity-scoped view model state.
                     navigate(
                         GenerateTimeSlotsFragmentDirections.actionGenerateTimeSlotsFragmentToReviewTimeSlotsFragment()
                     )

                 }

                 else ->{

                 }
             }

         }
    }

    private fun onAppActionBar() {
        // The top bar's back arrow pops this screen and leaves the entered data in the view model.
        generateTimeSlotsBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }


}
