/*
 * Shows a modal bottom sheet that reports how a form participation ended, with a status icon, a
 * message and up to two buttons. onCreate applies the sheet theme, onCreateDialog makes the sheet
 * non-draggable once shown, onCreateView inflates the binding and onViewCreated fills it from the
 * constructor values. The status picks the icon, its tint and the primary button label. The
 * primary button runs the optional onRetry callback and then dismisses, while the cancel button
 * only dismisses.
 */
package com.example.core.features.form_participation.presentation.form_question.util

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.example.core.databinding.BottomSheetFormParticipationEndBinding
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.setResImage
import com.example.uppapp.core.utils.Extensions.setTint
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FormParticipationEndBottomSheet(
    val status: SnackBarType = SnackBarType.ALERT_ATTENTION,
    val title: String = "",
    val message: String = "",
    val onRetry : (() -> Unit)? = null,
    val finishText : String? = null
) :
    BottomSheetDialogFragment() {




    /**
     * Assigned in onCreateView and read in onViewCreated, so it must not be used before the view
     * exists.
     */
    private lateinit var formParticipationEndBinding: BottomSheetFormParticipationEndBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        formParticipationEndBinding =
            BottomSheetFormParticipationEndBinding.inflate(inflater, container, false)
        return formParticipationEndBinding.root
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs when the dialog is shown, finds the Material sheet container by its library id and
        // turns dragging off, so the sheet cannot be swiped away.
        dialog.setOnShowListener { di ->
            val dialog: BottomSheetDialog = di as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
            val bsb = BottomSheetBehavior.from(bottomSheet)
            bsb.isDraggable = false
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the dialog is created, since setStyle only affects dialogs created after
        // it.
        setStyle(STYLE_NORMAL, com.example.core.R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Together with the non-draggable sheet, this keeps the sheet open until a button is
        // pressed, though the back key is not blocked here.
        dialog?.setCanceledOnTouchOutside(false)
        formParticipationEndBinding.rationelTxt.setText(message)
        // ALERT_ATTENTION and SUCCESS rename the primary button, ERROR keeps the layout's label
        // and both buttons, and any other type leaves the inflated layout unchanged.
        when (status) {
            SnackBarType.ALERT_ATTENTION -> {
                formParticipationEndBinding.imageView11.setTint(com.example.core.R.color.monza)
                formParticipationEndBinding.retryBt.setText("Continue")
                formParticipationEndBinding.imageView11.setResImage(com.example.core.R.drawable.ic_baseline_priority_high_24)
            }
            SnackBarType.ERROR -> {
                formParticipationEndBinding.imageView11.setTint(com.example.core.R.color.monza)
                formParticipationEndBinding.imageView11.setResImage(com.example.core.R.drawable.ic_baseline_cancel_24_red)
            }
            SnackBarType.SUCCESS -> {
                formParticipationEndBinding.imageView11.setTint(com.google.android.libraries.places.R.color.quantum_googgreen700)
                formParticipationEndBinding.imageView11.setResImage(com.example.core.R.drawable.baseline_check_circle_24)
                // A success offers only the Finish button, so cancel is hidden.
                formParticipationEndBinding.cancelBt.visibility= View.GONE
                formParticipationEndBinding.retryBt.setText("Finish")
            }
            else -> {}
        }
        formParticipationEndBinding.retryBt.setOnClickListener {
            // The callback runs before dismissal. With no callback, the button just closes the
            // sheet.
            onRetry?.invoke()
            dialog?.dismiss()
        }
        formParticipationEndBinding.cancelBt.setOnClickListener {
            // Cancel only dismisses and never calls onRetry.
            dialog?.dismiss()
        }




    }
}
