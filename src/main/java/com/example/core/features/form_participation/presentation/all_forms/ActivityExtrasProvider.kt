/*
 * Supplies view-model creation extras: the given producer's result, or else the host activity's
 * default extras.
 */
package com.example.core.features.form_participation.presentation.all_forms

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when this is
     * invoked.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment
        .requireActivity()
        .defaultViewModelCreationExtras
}
