/*
 * Shows a bottom sheet with a text field and passes the typed text to the `onTextProvided`
 * callback when the send icon is tapped, then closes the sheet.
 */
package com.example.core.features.health_resources.presentation.article_comments.new_comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.core.R
import com.example.core.databinding.BottomSheetNewCommentBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NewCommentBottomSheet(
    val onTextProvided: (String) -> Unit = {}
) : BottomSheetDialogFragment() {

    // Assigned in `onCreateView`; reading it before the view exists throws.
    private lateinit var newCommentBottomSheetBinding: BottomSheetNewCommentBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in `onCreate`, before the dialog is built, so the theme applies to it.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        newCommentBottomSheetBinding =
            BottomSheetNewCommentBinding.inflate(inflater, container, false)

        // hands the typed comment back to the caller and closes the sheet
        newCommentBottomSheetBinding.sendCommentImg.setOnClickListener { view ->

            onTextProvided(newCommentBottomSheetBinding.addCommentHealthResourceEt.text.toString())


            dismiss()

        }
        return newCommentBottomSheetBinding.root
    }
}
