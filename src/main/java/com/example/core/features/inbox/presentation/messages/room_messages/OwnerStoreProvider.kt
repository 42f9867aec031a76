/*
 * Returns the ViewModelStore of the lazily resolved owner, so ViewModels are scoped to whichever
 * owner that Lazy yields.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
