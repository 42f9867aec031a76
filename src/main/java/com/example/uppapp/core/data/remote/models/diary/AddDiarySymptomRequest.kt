/*
 * Request body that is itself a mutable list of Symptom objects and has no fields of its own.
 */
package com.example.uppapp.core.data.remote.models.diary

import com.example.core.core.data.remote.models.hospital_visit.Symptom

class AddDiarySymptomRequest : ArrayList<Symptom>()
