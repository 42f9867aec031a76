/*
 * Shows a blocking progress spinner as a dialog fragment whose content is the inflated
 * progress-bar layout. It is made non-cancelable in onCreate, before the dialog exists, so back
 * presses and outside touches leave it up.
 */
package com.example.uppapp.core.utils.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.core.databinding.DialogProgressBarBinding

/**
 * The loading dialog: a spinner the user cannot dismiss.
 */
class ProgressBarDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogProgressBarBinding.inflate(inflater, container, false).root
}
