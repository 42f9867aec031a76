/*
 * Is a list of GetLinkedAccountResponseItem entries that also counts as an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

class GetLinkedAccountResponse : ArrayList<GetLinkedAccountResponseItem>() , ApiResponse
