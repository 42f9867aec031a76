/*
 * A plain list of form descriptions, not typed as an ApiResponse.
 */
package com.example.core.core.data.remote.models.forms

class GetFormDescription : ArrayList<FormDescription>()
