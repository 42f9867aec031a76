/*
 * Types a list of FormOptionAnswerResponse as an ApiResponse by subclassing ArrayList.
 */
package com.example.uppapp.core.data.remote.models.forms

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class FormOptionAllAnswerResponse : ArrayList<FormOptionAnswerResponse>(), ApiResponse
