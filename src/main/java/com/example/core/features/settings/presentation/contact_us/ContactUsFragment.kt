/*
 * Inflates the contact screen from its view binding and wires only the toolbar's back arrow to
 * navigateUp; the screen has no other runtime logic.
 */
package com.example.core.features.settings.presentation.contact_us

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.core.databinding.FragmentContactUsBinding
import com.example.uppapp.core.utils.Extensions.navigateUp

/**
 * Shows the email, phone and address to reach the team; the entries are fixed in the layout.
 */
class ContactUsFragment : Fragment() {
    /**
     * lateinit: assigned in onCreateView and never cleared. Reading it before the view exists
     * throws, and the binding is still held after the view is destroyed.
     */
    private lateinit var contactUsBinding: FragmentContactUsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        contactUsBinding = FragmentContactUsBinding.inflate(inflater, container, false)
        contactUsBinding.topAppBar.setNavigationOnClickListener { navigateUp() }
        return contactUsBinding.root
    }
}
