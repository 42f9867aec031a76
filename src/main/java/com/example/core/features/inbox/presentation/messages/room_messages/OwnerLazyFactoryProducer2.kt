/*
 * Chooses a ViewModelProvider.Factory: the lazily resolved owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory, else the fragment's.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerLazyFactoryProducer2(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    val owner: ViewModelStoreOwner = ownerDelegate.value
    // The owner's own factory wins over the fragment's whenever one exists.
    return (if(owner is HasDefaultViewModelProviderFactory) owner else null)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
