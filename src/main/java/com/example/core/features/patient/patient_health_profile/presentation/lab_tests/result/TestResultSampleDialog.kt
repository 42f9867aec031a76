/*
 * Shows an alert-styled dialog with no title and three text inputs for a sample's name, value and
 * unit. When the save text is clicked, it passes the entered strings to the onResult callback and
 * then closes itself.
 */
package com.example.core.features.patient.patient_health_profile.presentation.lab_tests.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.core.databinding.DialogTestResultSampleBinding
import com.example.uppapp.core.utils.Extensions.getTextString

/**
 * Every constructor parameter has a default, so the class also gets a no-argument constructor, and
 * that constructor uses the no-op callback.
 */
class TestResultSampleDialog (private val onResult: (name: String, value: String, unit: String) -> Unit = { _, _, _ -> }) : DialogFragment() { private lateinit var dialogResultUnitBinding: DialogTestResultSampleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE,android.R.style.Theme_Material_Light_Dialog_Alert)}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned here, before onViewCreated runs, so the lateinit is set when the
        // click listener is attached.
        dialogResultUnitBinding = DialogTestResultSampleBinding.inflate(inflater, container, false)
        return dialogResultUnitBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogResultUnitBinding.saveTextTxt.setOnClickListener {
            val name =  dialogResultUnitBinding.sampleNameEditTextInputTl.getTextString()
            val value =  dialogResultUnitBinding.sampleValueEditTextInputTl.getTextString()
            val unit =  dialogResultUnitBinding.sampleUnitEditTextInputTl.getTextString()
            // Fields are read at click time and passed on unchecked, in name, value, unit order.
            onResult.invoke(name,value,unit)
            // Dismissal comes after the callback, so the callback runs while the dialog is still
            // showing.
            dismiss()
        }
    }

}
