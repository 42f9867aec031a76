/*
 * Names a list of Directory objects as one ApiResponse type.
 */
package com.example.uppapp.core.data.remote.models.files

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetDirectories: ArrayList<Directory>(), ApiResponse
