/*
 * Supplies CreationExtras, preferring the caller's optional producer and otherwise falling back to
 * the host activity's default extras.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
  private val extrasProducer: Function0<CreationExtras>?,
  private val fragment: Fragment
) : Function0<CreationExtras> {
  /**
   * requireActivity throws IllegalStateException if the fragment is not attached.
   */
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
