/*
 * Collects a note's text and a privacy flag in a dialog and returns them through a callback.
 * onCreateView inflates the binding and shows the privacy checkbox only when noteCanBePrivate is
 * true. Tapping save hands the checkbox state and the text to onNoteGiven, then dismisses the
 * dialog.
 */
package com.example.core.features.patient.patient_health_profile.presentation.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.core.databinding.DialogNewDoctorNoteBinding
import com.example.uppapp.core.utils.Extensions.getTextString

class NewDoctorNoteDialog(
    val noteCanBePrivate:Boolean = false,
    val onNoteGiven:(Boolean,String) -> Unit = { _, _ -> }
) :DialogFragment(){
    // Assigned in onCreateView; reading it before then throws
    // UninitializedPropertyAccessException.
    private lateinit var newDoctorNoteBinding: DialogNewDoctorNoteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog window is built.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_Alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        newDoctorNoteBinding = DialogNewDoctorNoteBinding.inflate(inflater, container, false)

        // The checkbox is still read on save when hidden, so isPrivate then reports its unchanged
        // state.
        if (!noteCanBePrivate){
            newDoctorNoteBinding.checkBox.visibility = View.GONE
        }else{
            newDoctorNoteBinding.checkBox.visibility = View.VISIBLE
        }

        newDoctorNoteBinding.saveTextTxt.setOnClickListener {
            val isPrivate = newDoctorNoteBinding.checkBox.isChecked
            val text = newDoctorNoteBinding.singleEditTextInputTl.getTextString()

            // The callback runs before dismiss, and the text is passed on with no check here for
            // an empty value.
            onNoteGiven(isPrivate,text)
            this.dismiss()
        }

        return newDoctorNoteBinding.root
    }
}
