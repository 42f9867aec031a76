/*
 * Typed list of form questions, used as the decode target for a form's questions.
 */
package com.example.uppapp.core.data.remote.models.forms

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetAllFormQuestionResponse : ArrayList<FormQuestionResponse>(), ApiResponse
