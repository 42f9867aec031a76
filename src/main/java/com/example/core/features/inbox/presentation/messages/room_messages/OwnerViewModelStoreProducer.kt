/*
 * Returns the ViewModelStore of a lazily held owner, putting off resolving that owner until invoke
 * is first called.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
