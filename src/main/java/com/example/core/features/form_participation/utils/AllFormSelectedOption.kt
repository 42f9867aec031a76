/*
 * Defines a distinct list type for the options picked in one multi-select question, so
 * `getAnswer(Any)` can tell such a list apart from a single option. Each override passes straight
 * to `ArrayList` and adds no behaviour.
 */
package com.example.core.features.form_participation.utils

import com.example.uppapp.core.data.remote.models.forms.FormQuestionOption

class AllFormSelectedOption : ArrayList<FormQuestionOption>() {

    override fun contains(element: FormQuestionOption): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: FormQuestionOption): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: FormQuestionOption): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: FormQuestionOption): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): FormQuestionOption {
        return super.removeAt(index)
    }
}
