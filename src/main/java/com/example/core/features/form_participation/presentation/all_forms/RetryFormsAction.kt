/*
 * A () -> Unit callback that reloads forms and collections through the fragment.
 */
package com.example.core.features.form_participation.presentation.all_forms

internal class RetryFormsAction(
    private val fragment: AllFormsFragment
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            getFormsAndCollections()
        }
    }
}
