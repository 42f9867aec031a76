/*
 * Lets a plain list of Contacts be handled as an ApiResponse by extending ArrayList<Contacts>.
 */
package com.example.afyarekodui.data.remote.models.api

import com.example.core.core.data.remote.models.user_profile_auth.Contacts
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetContactsResponse : ArrayList<Contacts>(), ApiResponse
