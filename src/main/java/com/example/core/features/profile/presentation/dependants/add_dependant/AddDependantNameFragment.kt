/*
 * Collects a dependant's first and second name, passes them to a view model shared with the
 * activity, and reacts to that view model's UI state. onCreateView inflates the binding and wires
 * the app bar back button. onViewCreated then wires the continue button and starts collecting
 * state, so the binding must already exist. Each emitted state may show an error snackbar or move
 * on to the contact step, and it always refills both name fields.
 */
package com.example.core.features.profile.presentation.dependants.add_dependant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.core.R
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.databinding.FragmentAddDependantNameBinding
import com.example.core.features.profile.domain.viewmodel.AddDependantViewModel
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddDependantNameFragment : Hilt_AddDependantNameFragment() {


    private lateinit var addDependantNameBinding: FragmentAddDependantNameBinding
    @Inject lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Scoped to the activity, so later add-dependant screens share this instance and the names
     * entered here.
     */
    private val addDependantViewModel: AddDependantViewModel by activityViewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        addDependantNameBinding = FragmentAddDependantNameBinding.inflate(inflater, container, false)
        onAppBarAction()
        return addDependantNameBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addDependantNameBinding.apply {
            addDependantNameContinueBt.setOnClickListener {
                // The typed names are only handed to the view model here; whether to move on or
                // show an error comes back through the collected state.
                addDependantViewModel.addDependantName(
                    firstName = firstNameAddDependantTl.getTextString(),
                    secondName = secondNameAddDependantNameTl.getTextString()
                )
            }
        }

        // The title is replaced only when the view model marks the new dependant as a parent;
        // otherwise the layout's own title stays.
        if (addDependantViewModel.isAddingAParent) {
            addDependantNameBinding.topAppBar.title = "Add name"
        }
        collectLatestStates()
    }


    override fun onResume() {
        super.onResume()
        logFBFragmentView(mFirebaseAnalytics, javaClass.simpleName)
    }


    private fun onAppBarAction() {
        addDependantNameBinding.topAppBar.setNavigationOnClickListener { navigateUp() }
    }


    private fun collectLatestStates() {
        collectLatestLifecycleFlow(addDependantViewModel.addDependantUiState) { state ->

            if (state.isError) {
                // The reset runs before the snackbar, but the message is read from the state value
                // passed to this lambda.
                addDependantViewModel.resetState()
                activity?.showLongSnackBar(
                    view = addDependantNameBinding.addDependantNameContinueBt,
                    pMessage = state.errorMessage!!, snackType = SnackBarType.ERROR
                )
            }

            if (state.moveNext) {
                addDependantViewModel.resetState()
                findNavController().navigate(R.id.action_addDependantNameFragment_to_addDependantContactFragment)
            }

            // This runs on every emission, after both branches, so the fields show the state's
            // names, and a null name leaves the field empty.
            addDependantNameBinding.firstNameAddDependantTl.editText?.setText(state.firstName ?: "")
            addDependantNameBinding.secondNameAddDependantNameTl.editText?.setText(state.secondName ?: "")

        }
    }


}
