/*
 * Orders form questions by ascending serial number; compareValues places a null serial number
 * before any non-null one.
 */
package com.example.core.features.form_participation.domain.viewmodel

import com.example.uppapp.core.data.remote.models.forms.FormQuestionResponse

internal class FormQuestionSerialNumberComparator : Comparator<FormQuestionResponse> {
    override fun compare(left: FormQuestionResponse, right: FormQuestionResponse): Int =
        compareValues(left.serialNumber, right.serialNumber)
}
