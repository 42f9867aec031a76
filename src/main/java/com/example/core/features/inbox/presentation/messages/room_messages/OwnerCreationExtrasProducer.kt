/*
 * Supplies CreationExtras for a ViewModel lookup, resolving the lazily held store owner only when
 * no explicit extras producer is given, so the owner is otherwise never read.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class OwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    // Explicit extras first, then the owner's defaults, then empty extras.
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        // The lazy owner is first resolved here, on the first call that reaches this branch.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
