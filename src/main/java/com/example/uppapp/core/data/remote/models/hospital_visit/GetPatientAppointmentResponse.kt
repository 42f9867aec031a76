/*
 * Holds a list of BookAppointmentResponse items, the schedule_appointment model type, and is
 * itself an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.hospital_visit

import com.example.uppapp.core.data.remote.models.schedule_appointment.BookAppointmentResponse
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetPatientAppointmentResponse: ArrayList<BookAppointmentResponse>(), ApiResponse {
}
