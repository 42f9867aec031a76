/*
 * Callback that writes each received part into a shared Ref, so the caller can read the latest
 * value.
 */
package com.example.core.features.form_participation.domain.viewmodel

import kotlin.jvm.internal.Ref

private class RespondToQuestionPartSetter(
    private val newPart: Ref.ObjectRef<Long?>,
) : (Long) -> Unit {

    override fun invoke(part: Long) {
        newPart.element = part
    }
}
