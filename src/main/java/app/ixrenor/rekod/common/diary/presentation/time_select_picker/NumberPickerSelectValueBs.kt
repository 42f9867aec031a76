/*
 * Shows a bottom sheet with a titled wheel of hour labels and reports the chosen position to a
 * listener. The type string picks the labels, setPicker fills and wires the wheel, and the confirm
 * button sends the type and the picked index as text, then closes the sheet. setListener must run
 * before the user confirms, as reading the unset lateinit listener throws.
 */
package app.ixrenor.rekod.common.diary.presentation.time_select_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.core.core.utils.Extensions.log
import com.example.core.databinding.BottomSheetNumberPickerSelectValueBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NumberPickerSelectValueBs(
    val displayValue: List<String> = emptyList(),
    val title: String = "",
    val type : String = ""
) :
    BottomSheetDialogFragment() {

    private lateinit var numberPickerSelectValueBinding: BottomSheetNumberPickerSelectValueBinding

    interface NumberPickerSelectValueListener {
        fun onNumberPickerValueSelected(type :String, value: String)
    }

    private lateinit var numberPickerSelectValueListener: NumberPickerSelectValueListener

    /**
     * Holds the wheel's index, not its label, and stays 0 if the wheel is never moved, so
     * confirming at once sends the first entry.
     */
    var selectedValue: Int = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        numberPickerSelectValueBinding =
            BottomSheetNumberPickerSelectValueBinding.inflate(inflater, container, false)
        numberPickerSelectValueBinding.numberPickerSelectValueTitle.text = title
        // A copy the system rebuilds (rotation, process restore) has lost its type and listener, so
        // it closes itself and the user opens it again.
        if (savedInstanceState != null) dismiss() else setPicker()
        return numberPickerSelectValueBinding.root
    }

    fun setPicker() {
        val values = mutableListOf<String>()

        // interval gives 25 labels, 0 hours to 24 hours, so the index equals the hour count; both
        // quiet-hour types give 24 labels, 0:00 to 23:00, so the index equals the hour.
        if (type == "interval") {
            for (i in 0..24) {
                values.add("$i hours")
            }
        } else if (type == "noDisturbFrom") {
            for (i in 0..23) {
                values.add("$i:00")
            }
        } else if (type == "noDisturbTo") {
            for (i in 0..23) {
                values.add("$i:00")
            }
        }
        numberPickerSelectValueBinding.numberPickerSelectValuePicker.minValue = 0
        // The range has to match the label array: with 25 labels the wheel runs from 0 to 24.
        numberPickerSelectValueBinding.numberPickerSelectValuePicker.maxValue = values.size - 1
        numberPickerSelectValueBinding.numberPickerSelectValuePicker.displayedValues =
            values.toTypedArray()
        numberPickerSelectValueBinding.numberPickerSelectValuePicker.setOnValueChangedListener { picker, oldVal, newVal ->
            selectedValue = newVal
            log("$selectedValue")
        }
        numberPickerSelectValueBinding.button2.setOnClickListener {
            // Sends the index as a string, for example "8" for the label 8:00.
            numberPickerSelectValueListener.onNumberPickerValueSelected(type, "$selectedValue")
            log("$selectedValue")
            this.dismiss()
        }
    }

    fun setListener(listener: NumberPickerSelectValueListener) {
        this.numberPickerSelectValueListener = listener
    }
}
