/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner, using the owner's default
 * factory if it has one and otherwise the fragment's default factory.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerLazyFactoryProducer(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading value may run the owner producer at this point.
    val owner:ViewModelStoreOwner = ownerDelegate.value
    val provider :HasDefaultViewModelProviderFactory? = if(owner is HasDefaultViewModelProviderFactory) owner else null

    // A plain ViewModelStoreOwner falls back to the fragment's factory.
    return provider?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
