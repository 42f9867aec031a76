/*
 * Edits a first and last name in a full-screen dialog, sends valid input to BioDataViewModel and
 * reacts to the events that view model emits. onCreateView creates the binding, and onViewCreated
 * then runs setupName and collectLatestFlow, both of which read it. A success event shows a
 * snackbar, asks AuthViewModel to reload account info and closes the dialog. An error event resets
 * the update button and shows the message. Both view models are scoped to the host activity, so
 * they outlive the dialog.
 */
package com.example.core.features.profile.presentation.edit_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.example.core.core.utils.Extensions.launchOnMain
import com.example.core.databinding.DialogEditNameBinding
import com.example.core.features.auth.domain.viewmodel.AuthViewModel
import com.example.core.features.edit_profile.domain.model.EditProfileUiOption
import com.example.core.features.profile.domain.model.DialogUpdateProfileUiEvent
import com.example.core.features.profile.domain.viewmodel.BioDataViewModel
import com.example.core.features.profile.utils.setData
import com.example.uppapp.core.utils.Extensions.SnackBarType
import com.example.uppapp.core.utils.Extensions.getTextString
import com.example.uppapp.core.utils.Extensions.isFullScreenDialog
import com.example.uppapp.core.utils.Extensions.resetTransition
import com.example.uppapp.core.utils.Extensions.setProperty
import com.example.uppapp.core.utils.Extensions.showLongSnackBar
import com.example.uppapp.core.utils.collectLatestLifecycleFlow

/**
 * Dialog for editing the first and last name. Which fields are prefilled and what the update
 * button does depend on the uiOption variant. A copy the system rebuilds (rotation, process
 * restore) has no option and closes itself, so the user can open it again.
 */
class EditNameDialog(val uiOption: EditProfileUiOption? = null) : DialogFragment() {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editNameBinding: DialogEditNameBinding
    /**
     * activityViewModels gives the same instance to every fragment of the activity, so an update
     * started here continues after dismiss.
     */
    private val bioDataViewModel: BioDataViewModel by activityViewModels()
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFullScreenDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        editNameBinding = DialogEditNameBinding.inflate(inflater, container, false)

        editNameBinding.editProfileCloseImg.setOnClickListener {
            dismiss()
        }
        editNameBinding.editProfileHeaderLayout.setData("Name", "Set your name")
        return editNameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismiss only requests closing, and the method goes on. With a null option, setupName
        // matches no branch and fills nothing, but flow collection still starts.
        if (uiOption == null) dismiss()

        setupName()
        collectLatestFlow()
    }

    private fun setupName() {
        // The smart cast works because uiOption is a read-only val, so each branch can read that
        // variant's firstName and lastName directly.
        if (uiOption is EditProfileUiOption.EditName) {
            editNameBinding.firstNameUserInfoTl.editText?.setText(uiOption.firstName)
            editNameBinding.secondNameUserInfoTl.editText?.setText(uiOption.lastName)

            editNameBinding.updateNameBt.setProperty {
                // Both fields must be non-empty as returned by getTextString. For example, first
                // "Ana" with an empty last name takes the else branch, and no update request is
                // sent.
                if (editNameBinding.firstNameUserInfoTl.getTextString().isNotEmpty() &&
                    editNameBinding.secondNameUserInfoTl.getTextString().isNotEmpty()
                ) {
                    bioDataViewModel.updateBasicInfo(
                        editNameBinding.firstNameUserInfoTl.getTextString(),
                        editNameBinding.secondNameUserInfoTl.getTextString()
                    )
                } else {
                    activity?.showLongSnackBar(
                        editNameBinding.root,
                        "Please provide both names",
                        snackType = SnackBarType.ERROR
                    )
                    // Resets the button so the user can try again after the validation error. The
                    // valid path leaves the button as it is until collectLatestFlow receives an
                    // event.
                    launchOnMain {
                        editNameBinding.updateNameBt.resetTransition()
                    }
                }
            }
        } else if (uiOption is EditProfileUiOption.EditNameDoctorProfile) {
            editNameBinding.firstNameUserInfoTl.editText?.setText(uiOption.firstName)
            editNameBinding.secondNameUserInfoTl.editText?.setText(uiOption.lastName)

            editNameBinding.updateNameBt.setProperty {

            }

        }
    }

    private fun collectLatestFlow() {
        // The collection is tied to the fragment lifecycle through the helper. With latest
        // semantics, a new event cancels any handling of the previous one that is still running.
        collectLatestLifecycleFlow(bioDataViewModel.dialogUpdateProfile) {
            when (it) {
                is DialogUpdateProfileUiEvent.FieldUpdated -> {
                    activity?.showLongSnackBar(
                        editNameBinding.root,
                        "Name updated",
                        snackType = SnackBarType.SUCCESS
                    )
                    // Reloads the account so the shared AuthViewModel holds the new name, then
                    // closes the dialog.
                    authViewModel.getAccountInfo()
                    dismiss()
                }

                is DialogUpdateProfileUiEvent.Error -> {
                    // Resets the button before showing the error, so the same dialog can submit
                    // again.
                    editNameBinding.updateNameBt.resetTransition()
                    activity?.showLongSnackBar(
                        editNameBinding.root, it.message, snackType = SnackBarType.ERROR
                    )
                }

                else -> {}
            }
        }
    }

}
