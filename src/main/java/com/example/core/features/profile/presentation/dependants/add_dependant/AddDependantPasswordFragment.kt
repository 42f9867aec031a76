/*
 * Shows the final step of adding a dependant or parent. Both password fields are prefilled with
 * one generated password, and tapping Finish opens a confirmation dialog whose Add action passes
 * both field values to the activity-scoped AddDependantViewModel. The outcome returns through that
 * ViewModel's UI state flow. The fragment collects that flow to reset the button animation, clear
 * the state, report errors and pop the back stack. The binding is created in onCreateView and must
 * exist before the app bar listener, the button and the collector are set up.
 */
package com.example.core.features.profile.presentation.dependants.add_dependant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.core.core.utils.Extensions.launchOnMain
import com.example.core.core.utils.Extensions.log
import com.example.core.core.utils.Extensions.logFBFragmentView
import com.example.core.core.utils.Extensions.checkifErrorIsNetworError
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.FragmentAddDependantPasswordBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.profile.domain.viewmodel.AddDependantViewModel
import com.example.uppapp.core.utils.Extensions.navigateUp
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.startTransition
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.security.SecureRandom
import javax.inject.Inject
import kotlin.random.asKotlinRandom

@AndroidEntryPoint
class AddDependantPasswordFragment :Hilt_AddDependantPasswordFragment() {
    private lateinit var addDependantPasswordBinding: FragmentAddDependantPasswordBinding
    @Inject lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Scoped to the activity, so this instance and flags such as isAddingAParent, isOnChvApp and
     * userGroupId are shared with other fragments of the same activity.
     */
    private val addDependantViewModel: AddDependantViewModel by activityViewModels()
    private val authViewModel: AuthViewModel by activityViewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned before onAppBarAction runs, because that method reads it.
        addDependantPasswordBinding = FragmentAddDependantPasswordBinding.inflate(inflater, container, false)
        onAppBarAction()
        return addDependantPasswordBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addDependantPasswordBinding.addDependantPasswordFinishBt.setProperty(loadOnTap = false) {
            showConfirmAddingUser()
        }
        // isAddingAParent is compared with true, so a null value keeps the layout's default title.
        if (addDependantViewModel.isAddingAParent == true){
            addDependantPasswordBinding.topAppBar.setTitle("Add user password")
        }
        // Both fields get the same generated value, so the confirmation matches unless the user
        // edits one of them.
        val randomText = generateRandomString(8)
        addDependantPasswordBinding.passwordAddDependantTl.editText?.setText(randomText)
        addDependantPasswordBinding.confirmPasswordAddDependantTl.editText?.setText(randomText)
        collectLatestStates()
    }

    override fun onResume() {
        super.onResume()
        logFBFragmentView(mFirebaseAnalytics, javaClass.simpleName)
    }

    private fun onAppBarAction(){
        addDependantPasswordBinding.topAppBar.setNavigationOnClickListener {
            navigateUp()
        }
    }

    /**
     * Error handling and success handling are separate checks on the same emitted state;
     * errorMessage is force-unwrapped, so an error state must carry a message.
     */
    private fun collectLatestStates() = collectLatestLifecycleFlow(addDependantViewModel.addDependantUiState){ state ->
        if (state.isError){
            addDependantPasswordBinding.addDependantPasswordFinishBt.resetTransition()
            addDependantViewModel.resetState()
            checkifErrorIsNetworError(state.errorMessage!!)
        }

        // Any state without a created user stops here, so only a successful creation resets the
        // button and navigates.
        if (state.userCreated == null) return@collectLatestLifecycleFlow
        log("The dependant was created successfully")
        addDependantPasswordBinding.addDependantPasswordFinishBt.resetTransition()
        addDependantViewModel.resetState()
        // A null isAddingAParent fails the == false check and takes the else branch. Only a
        // dependant added on the Chv app with a group id other than -1 pops back to
        // profileStartFragment. Both pops also remove the named destination itself.
        if (addDependantViewModel.isAddingAParent == false && addDependantViewModel.isOnChvApp && addDependantViewModel.userGroupId != -1L){
            findNavController().popBackStack(com.example.core.R.id.profileStartFragment, true)
        }else{
            findNavController().popBackStack(com.example.core.R.id.addDependantNameFragment, true)
        }
    }

    /**
     * The Add action only starts the button animation and calls setPassword. Its result arrives
     * later through the state collected in collectLatestStates.
     */
    private fun showConfirmAddingUser(){
        this@AddDependantPasswordFragment.showAlertDialog(
            "Confirm creating user",
            if (addDependantViewModel.isAddingAParent == true)"Are you sure you want to add this person, once this operation is complete, it can not be undone"
            else"Are you sure you want to add this dependant, once this operation is complete, it can not be undone",
            "Cancel", "Add",
            negativeAction = {
                addDependantPasswordBinding.addDependantPasswordFinishBt.startTransition()
                launchOnMain {
                    // Cancel also starts the button transition, then resets it inside
                    // launchOnMain.
                    addDependantPasswordBinding.addDependantPasswordFinishBt.resetTransition()
                }
            }, positiveAction = {
                addDependantPasswordBinding.addDependantPasswordFinishBt.startTransition()
                addDependantViewModel.setPassword(addDependantPasswordBinding.passwordAddDependantTl.getTextString(), addDependantPasswordBinding.confirmPasswordAddDependantTl.getTextString())
            }
            )
    }

    /**
     * Appends length / 4 characters from each of the four category lists, in the fixed order
     * uppercase, lowercase, symbols, digits. The call with 8 yields two capitals, then two
     * lowercase letters, two symbols and two digits. The integer division rounds down, so 10 gives
     * 8 characters and any length below 4 gives an empty string.
     */
    fun generateRandomString(length: Int): String {
        val upperCaseLetters = ('A'..'Z').toList()
        val lowerCaseLetters = ('a'..'z').toList()
        val symbols = listOf('@', '#', '$', '%', '^', '&', '+', '=', '!')
        val digits = ('0'..'9').toList()

        val allChars = upperCaseLetters + lowerCaseLetters + symbols + digits
        val result = StringBuilder()
        // SecureRandom is wrapped as a Kotlin Random so it can be passed to List.random.
        val secureRandom = SecureRandom().asKotlinRandom()

        // Ensure that at least one character from each category is included
        repeat(length / 4) { result.append(upperCaseLetters.random(secureRandom)) }
        repeat(length / 4) { result.append(lowerCaseLetters.random(secureRandom)) }
        repeat(length / 4) { result.append(symbols.random(secureRandom)) }
        repeat(length / 4) { result.append(digits.random(secureRandom)) }

        return result.toString()
    }

}
