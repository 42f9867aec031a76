/*
 * Returns the fragment's arguments bundle as is, and throws IllegalStateException naming the
 * fragment when no arguments were set.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {
  override fun invoke(): Bundle {
    val arguments = fragment.arguments
    if (arguments == null) {
      throw IllegalStateException("Fragment $fragment has null arguments")
    } else {
      return arguments
    }
  }
}
