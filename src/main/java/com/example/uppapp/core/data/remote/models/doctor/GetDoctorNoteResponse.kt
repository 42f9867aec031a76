/*
 * Types a bare list of DoctorNoteResponse entries as one ApiResponse and adds no members.
 */
package com.example.uppapp.core.data.remote.models.doctor

import com.example.uppapp.core.data.remote.models.hospital_visit.DoctorNoteResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetDoctorNoteResponse : ArrayList<DoctorNoteResponse>(), ApiResponse{
}
