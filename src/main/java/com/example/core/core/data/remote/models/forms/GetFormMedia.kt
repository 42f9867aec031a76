/*
 * Typed list of FormMediaResponse items; its size and removeAt overrides just delegate to
 * ArrayList.
 */
package com.example.core.core.data.remote.models.forms

import com.example.uppapp.core.data.remote.models.forms.FormMediaResponse

class GetFormMedia : ArrayList<FormMediaResponse>(){
    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): FormMediaResponse {
        return super.removeAt(index)
    }
}
