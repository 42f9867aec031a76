/*
 * Typed list of FormParticipationResponseResponse items.
 */
package com.example.core.core.data.remote.models.forms

import com.example.uppapp.core.data.remote.models.forms.FormParticipationResponseResponse

class GetFormParticipationResponseResponse : ArrayList<FormParticipationResponseResponse>(){
    override val size: Int
        get() = super.size

    /**
     * Removes and returns the element at index exactly as ArrayList does, throwing for an
     * out-of-range index.
     */
    override fun removeAt(index: Int): FormParticipationResponseResponse {
        return super.removeAt(index)
    }
}
