package com.example.uppapp.common.edit_profile.presentation

import com.example.uppapp.core.utils.Extensions.resetTransition

/**
 * Suspend block that resets the transition of the dialog's update profile button.
 */
internal fun editFieldSingleValueDialogHandleOnClickEvent61(
    dialog: EditFieldSingleValueDialog
): suspend () -> Unit = {
    dialog.editFieldSingleValueBinding.updateProfileBt.resetTransition()
}
