/*
 * Resolves view-model creation extras. A supplied producer wins. Otherwise the lazily resolved
 * owner's default extras are used, or CreationExtras.Empty when the owner offers no defaults.
 */
package com.example.core.features.form_participation.presentation.all_forms

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class OwnerExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // Reading value resolves the owner only on this fallback path, when no producer was
            // supplied.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else CreationExtras.Empty
        }
    }
}
