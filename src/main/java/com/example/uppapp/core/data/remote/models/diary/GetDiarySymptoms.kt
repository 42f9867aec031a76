/*
 * Concrete, non-generic list of Symptom items that also counts as an ApiResponse.
 */
package com.example.uppapp.core.data.remote.models.diary

import com.example.core.core.data.remote.models.hospital_visit.Symptom
import com.example.uppapp.core.data.remote.models.user_profile_auth.ApiResponse

class GetDiarySymptoms : ArrayList<Symptom>(), ApiResponse
