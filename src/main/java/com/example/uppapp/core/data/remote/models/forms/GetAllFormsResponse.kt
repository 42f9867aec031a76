/*
 * Typed list of forms that can be used wherever an ApiResponse is expected.
 */
package com.example.uppapp.core.data.remote.models.forms

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetAllFormsResponse : ArrayList<FormResponse>(), ApiResponse
