/*
 * Shows a dialog with a title, a message whose links can be tapped, a positive button and an
 * optional negative button, and each button runs its callback, if any, and then dismisses.
 * onCreate fixes the style, and onCreateView builds the view from the constructor values, so the
 * binding exists only from onCreateView onward.
 */
package com.example.uppapp.core.utils.components

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.core.databinding.DialogArAlertBinding

/**
 * Every value defaults to null. A copy the system rebuilds (rotation, process restore) has lost
 * the title, text and callbacks, so it closes itself and the user can ask again.
 */
class ArAlertDialog(
    val title: String? = null,
    val alertMessage: String? = null,
    val negTxt: String? = null,
    val posText: String? = null,
    val onNegAction: (() -> Unit)? = null,
    val onPosAction: (() -> Unit)? = null,
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        // setStyle has to run here, before the dialog window is created, or the no-title alert
        // theme would not apply.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_Alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arAlertBinding = DialogArAlertBinding.inflate(
            inflater,
            container,
            false
        )
        // The negative button is only shown when a negative action is provided
        if (onNegAction == null)
            arAlertBinding.alertDialogNegBt.visibility = View.GONE
        else {
            arAlertBinding.alertDialogNegBt.visibility = View.VISIBLE
            // A null negTxt leaves the button with empty text.
            arAlertBinding.alertDialogNegBt.text = negTxt
            arAlertBinding.alertDialogNegBt.setOnClickListener {
                onNegAction.invoke()
                dismiss()
            }
        }
        // Without this movement method, link spans in alertMessage are drawn but do not respond to
        // taps.
        arAlertBinding.alertDialogDescTxt.movementMethod = LinkMovementMethod.getInstance()
        arAlertBinding.alertDialogTitleTxt.text = title
        arAlertBinding.alertDialogDescTxt.text = alertMessage
        arAlertBinding.alertDialogPosBt.text = posText
        // The positive button is always shown, and with no onPosAction a tap only dismisses.
        arAlertBinding.alertDialogPosBt.setOnClickListener {
            onPosAction?.invoke()
            dismiss()
        }
        return arAlertBinding.root
    }

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var arAlertBinding: DialogArAlertBinding

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
