/*
 * Forwards each call to the wrapped producer, so the owner is fetched again on every invocation.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
  private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
