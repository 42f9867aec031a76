/*
 * Response that is itself a list of TimeSlot, usable wherever ApiResponse is expected.
 */
package com.example.uppapp.core.data.remote.models.schedule_appointment

import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetDoctorTimeSlotResponse : ArrayList<TimeSlot>(), ApiResponse
