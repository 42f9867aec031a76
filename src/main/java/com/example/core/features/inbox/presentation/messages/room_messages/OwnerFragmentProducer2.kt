/*
 * Gives back the very fragment it was constructed with, each time.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import androidx.fragment.app.Fragment

class OwnerFragmentProducer2(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
