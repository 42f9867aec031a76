/*
 * A parcelable string list, accepted wherever an ArrayList<String> is expected.
 */
package com.example.uppapp.core.data.remote.models.user_profile_auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize()
class AccountPermissionsResponse : ArrayList<String>(), Parcelable
