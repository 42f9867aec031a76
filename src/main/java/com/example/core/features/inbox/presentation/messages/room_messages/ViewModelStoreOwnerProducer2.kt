/*
 * Delegates every invocation straight to ownerProducer and returns whatever owner it yields.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer2(
  private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
