package com.example.uppapp.common.edit_profile.presentation

/**
 * Click callback of the edit field dialog that does nothing.
 */
internal object EditFieldSingleValueDialogHandleOnClickEvent11 : () -> Unit {
    /**
     * Empty body: one shared instance, and invoking it changes no state.
     */
    override fun invoke() {}
}
