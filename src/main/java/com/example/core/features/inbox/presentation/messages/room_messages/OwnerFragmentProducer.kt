/*
 * Returns the fragment passed at construction, unchanged, on every call.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
