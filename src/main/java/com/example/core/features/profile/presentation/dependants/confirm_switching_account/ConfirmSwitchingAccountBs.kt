/*
 * Shows a bottom sheet asking the user to confirm switching to another account, identified by the
 * id passed to the constructor. Tapping the confirm button asks the activity-scoped AuthViewModel
 * to switch. The result comes back through its loginUiState flow, not from that call. Each state
 * either navigates to the dashboard on success or updates the welcome text and info visibility.
 */
package com.example.core.features.profile.presentation.dependants.confirm_switching_account

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.example.core.R
import com.example.core.core.utils.Extensions.showAlertDialog
import com.example.core.databinding.BottomSheetConfirmSwitchingAccountBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.uppapp.core.utils.collectLatestLifecycleFlow
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A null accountId, the default, makes the sheet dismiss itself as soon as its view is created.
 */
class ConfirmSwitchingAccountBs(private val accountId: Long? = null) : BottomSheetDialogFragment() {
    private lateinit var confirmSwitchingAccountBinding: BottomSheetConfirmSwitchingAccountBinding

    /**
     * Activity-scoped, so this is the same AuthViewModel instance that other fragments in the
     * activity use, including its selectedUserToSwitchAccount.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment attaches the returned root itself.
        confirmSwitchingAccountBinding =
            BottomSheetConfirmSwitchingAccountBinding.inflate(inflater, container, false)
        return confirmSwitchingAccountBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //if accountId is null, dismiss the dialog
        if (accountId == null) {
            dismiss()
        }

        confirmSwitchingAccountBinding.confirmSwitchingAccountBt.setOnClickListener {
            // The outcome of this call is observed in collectLatestState rather than returned
            // here.
            authViewModel.switchAccount(accountId!!)
        }

        collectLatestState()

    }

    private fun collectLatestState() {
        collectLatestLifecycleFlow(authViewModel.loginUiState) { state ->
            if (state.switchingAccountIsSuccesfull == true) {
                // Runs on every state whose success flag is true, before leaving the sheet.
                authViewModel.resetSwitchingAccount()
                // Navigates with the parent fragment's controller using a deep-link URI, not a
                // destination id.
                parentFragment?.findNavController()?.navigate(Uri.parse("app://dashboard.example"))
            }


            // Both branches set the same welcome text with the selected user's first name. A null
            // or false flag shows the two info texts; only true hides them.
            if (state.isChildAccount == true) {
                confirmSwitchingAccountBinding.confirmDependantLoginWelcomeTxt.text =
                    getString(
                        R.string.confirm_logging_into_x_account,
                        authViewModel.selectedUserToSwitchAccount?.owners?.firstName
                    )
                confirmSwitchingAccountBinding.switchInfoTxt.visibility = View.GONE
                confirmSwitchingAccountBinding.switchAccountConsentTxt.visibility = View.GONE


            } else {
                confirmSwitchingAccountBinding.confirmDependantLoginWelcomeTxt.text =
                    getString(
                        R.string.confirm_logging_into_x_account,
                        authViewModel.selectedUserToSwitchAccount?.owners?.firstName
                    )
                confirmSwitchingAccountBinding.switchInfoTxt.visibility = View.VISIBLE
                confirmSwitchingAccountBinding.switchAccountConsentTxt.visibility = View.VISIBLE
            }


        }
    }


    /**
     * Shows a fixed alert about an active callout, and tapping Ok dismisses this sheet.
     */
    private fun canNotSwitchAccountAlert() {
        showAlertDialog(
            "Can not switch account",
            "You can not switch account while there is an active callout in progress",
            null,
            "Ok",
            null
        ) {
            dismiss()
        }
    }
}
