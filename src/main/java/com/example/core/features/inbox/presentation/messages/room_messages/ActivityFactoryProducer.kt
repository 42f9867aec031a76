/*
 * Returns the host activity's default ViewModelProvider.Factory, so ViewModels are built with the
 * activity's factory, not the fragment's.
 */
package com.example.core.features.inbox.presentation.messages.room_messages

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
