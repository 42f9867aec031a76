/*
 * Lets a list of FormParticipationGetResponse serve as an ApiResponse by extending ArrayList.
 */
package com.example.uppapp.core.data.remote.models.forms

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class FormParticipationGetAllResponse : ArrayList<FormParticipationGetResponse>(), ApiResponse
