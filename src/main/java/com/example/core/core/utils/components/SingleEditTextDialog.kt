/*
 * Shows a titled dialog with one text field, optionally prefilled, and hands the entered text to
 * onProvidedText when the finish text is tapped. All views are set up in onCreateView. The finish
 * tap closes the dialog only when the field is not empty.
 */
package com.example.core.core.utils.components

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.core.databinding.DialogSingleEditTextBinding
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.setEditTextToPhoneTypeOrOtherIdentifier
import com.example.uppapp.core.utils.Extensions.showLongToast

class SingleEditTextDialog(
    private val title: String = "",
    private val hint: String = "",
    private val finishText: String = "",
    private val text: String? = null,
    private val type: String? = null,
    private val inputType: Int = InputType.TYPE_CLASS_TEXT,
    private val onProvidedText: (String) -> Unit = {}
) : DialogFragment() {

    companion object {
        /**
         * When type equals this value, the contact extension is applied to the field.
         */
        const val TYPE_CONTACT = "contact"
    }

    private lateinit var singleEditTextDialogSingleEditTextBinding: DialogSingleEditTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system rebuilds (rotation, process restore) has lost its field and callback,
        // so it closes itself and the user can open it again.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_Alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        singleEditTextDialogSingleEditTextBinding =
            DialogSingleEditTextBinding.inflate(inflater, container, false)
        singleEditTextDialogSingleEditTextBinding.headerTextSingleTextdialog.setText(this.title)

        singleEditTextDialogSingleEditTextBinding.saveTextTxt.setText(finishText)
        singleEditTextDialogSingleEditTextBinding.singleEditTextInputTl.setHint(this.hint)
        // This assignment happens before the contact extension runs, so whatever that extension
        // changes on the field is not overwritten afterwards.
        singleEditTextDialogSingleEditTextBinding.singleEditTextInputTl.editText?.inputType =
            inputType
        if (type == TYPE_CONTACT)
            singleEditTextDialogSingleEditTextBinding.singleEditTextInputTl.editText?.setEditTextToPhoneTypeOrOtherIdentifier()
        // A null text leaves the field empty. An empty string is still written into the field.
        text?.let {
            singleEditTextDialogSingleEditTextBinding.singleEditTextInputTl.editText?.setText(it)
        }

        // An empty field keeps the dialog open and shows a toast built from the hint, so the hint
        // "Name" gives "Name can't be empty". Non-empty text is passed to the callback first, and
        // then the dialog is dismissed.
        singleEditTextDialogSingleEditTextBinding.saveTextTxt.setOnClickListener {
            val text =
                singleEditTextDialogSingleEditTextBinding.singleEditTextInputTl.getTextString()
            if (text.isNotEmpty()) {
                onProvidedText.invoke(text)
                dismiss()
            } else {
                activity?.showLongToast("$hint can't be empty")
            }

        }

        return singleEditTextDialogSingleEditTextBinding.root
    }


}
