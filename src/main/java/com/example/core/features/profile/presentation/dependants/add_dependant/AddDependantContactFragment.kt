/*
 * Collects a dependant's email, phone and country code and hands them to the activity-scoped
 * AddDependantViewModel, then reacts to its UI state. Pressing continue calls setContact with the
 * current field text and the no-contact flag. Each state emission can carry an error, shown in a
 * snackbar, or moveNext, which navigates to the password step. Every emission also writes the
 * stored email, phone and country code back into the fields.
 */
package com.example.core.features.profile.presentation.dependants.add_dependant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.core.R
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.databinding.FragmentAddDependantContactBinding
import com.example.core.features.profile.domain.viewmodel.AddDependantViewModel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddDependantContactFragment : Hilt_AddDependantContactFragment() {
    /**
     * Assigned in onCreateView, so it may only be read from onViewCreated onward.
     */
    private lateinit var addDependantContactBinding: FragmentAddDependantContactBinding

    // View model
    private val addDependantViewModel: AddDependantViewModel by activityViewModels()

    // Analytics
    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    // whether the dependant has no contact information (email or phone)
    private var noContact: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        addDependantContactBinding = FragmentAddDependantContactBinding.inflate(inflater, container, false)
        return addDependantContactBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onAppBarAction()

        collectLatestStates()

        // Fields are read at click time, so setContact receives whatever text is in them when
        // continue is pressed.
        addDependantContactBinding.addDependantPhoneContinueBt.setProperty {
            // submit the contact details
            addDependantViewModel.setContact(
                email = addDependantContactBinding.addDependantEmailTl.getTextString(),
                phone = addDependantContactBinding.addDependantPhoneTl.getTextString(),
                countryCode = addDependantContactBinding.addDependantPhoneCountryCodeTl.getTextString(),
                noContact = noContact
            )
        }

        addDependantContactBinding.noContactDependantPhoneCheckbox.setOnCheckedChangeListener { _, isChecked ->
            noContact = isChecked
        }

        // show the appropriate view for adding a parent
        if (addDependantViewModel.isAddingAParent) {
            addDependantContactBinding.topAppBar.title = "Add contact"
            addDependantContactBinding.noContactDependantPhoneCheckbox.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen logs another view.
        logFBFragmentView(mFirebaseAnalytics, this.javaClass.simpleName)
    }

    /**
     * Handles the navigation icon click action
     */
    private fun onAppBarAction() {
        addDependantContactBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }

    /**
     * Collects the latest states on the ui
     */
    private fun collectLatestStates() {
        collectLatestLifecycleFlow(addDependantViewModel.addDependantUiState) {
            // errorMessage is force-unwrapped, so an error state without a message throws here.
            // Both branches reset the button and call resetState before showing feedback or
            // navigating.
            if (it.isError) {
                addDependantContactBinding.addDependantPhoneContinueBt.resetTransition()
                addDependantViewModel.resetState()
                activity?.showLongSnackBar(
                    addDependantContactBinding.root,
                    it.errorMessage!!,
                    SnackBarType.ERROR
                )
            }

            if (it.moveNext) {
                addDependantContactBinding.addDependantPhoneContinueBt.resetTransition()
                addDependantViewModel.resetState()
                // Uses the same action id that AddDependantContactFragmentDirections wraps.
                findNavController().navigate(R.id.action_addDependantContactFragment_to_addDependantPasswordFragment)
            }

            // Set country code with previously entered value
            addDependantContactBinding.addDependantPhoneCountryCodeTl.editText?.setText(
                it.countryCode?.substringAfterLast("+") ?: ""
            )

            // Set phone with previously entered value
            addDependantContactBinding.addDependantPhoneTl.editText?.setText(
                it.phoneNumber?.toString() ?: ""
            )

            // Set email with previously entered value
            addDependantContactBinding.addDependantEmailTl.editText?.setText(it.email ?: "")
        }
    }
}
