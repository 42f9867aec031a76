/*
 * Supplies the fragment's arguments bundle. If no arguments were set, it fails fast with an
 * IllegalStateException naming the fragment.
 */
package com.example.core.features.form_participation.presentation.all_forms

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
