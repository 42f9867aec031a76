/*
 * Resolves CreationExtras in three tiers: the optional producer's result, then the lazily obtained
 * owner's default extras, then CreationExtras.Empty.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val producer = this.extrasProducer
    // The owner Lazy is read only when no producer was given; an owner without
    // HasDefaultViewModelProviderFactory yields Empty.
    return (if (producer != null)
      producer.invoke() else null)
      ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
  }
}
